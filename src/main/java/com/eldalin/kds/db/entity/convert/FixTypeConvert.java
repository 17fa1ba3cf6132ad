/*
 * Converts FixType constants to and from an integer so that a greenDAO column and Gson JSON both
 * carry the same number. ValueEnums.getValue supplies the integer when writing, and
 * ValueEnums.fromValue resolves it back to a FixType when reading. Gson reaches the typed
 * deserializeFromJson and serialize overloads only through the raw-typed deserialize and serialize
 * bridges. A static JaCoCo probe array, created on first use, gets one flag per method, set as
 * that method returns.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.FixType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class FixTypeConvert implements PropertyConverter<FixType, Integer>, JsonSerializer, JsonDeserializer {
    /**
     * Coverage flags common to the whole class, null until $jacocoInit first runs.
     */
    private static transient boolean[] $jacocoData;

    public FixTypeConvert() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Bridge for Gson's raw JsonDeserializer; it calls deserializeFromJson and sets slot 8 only
     * after a successful return.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        FixType deserializeFromJson = deserializeFromJson(jsonElement, type, jsonDeserializationContext);
        $jacocoInit[8] = true;
        return deserializeFromJson;
    }

    /**
     * Casts Gson's Object argument to FixType; anything else throws ClassCastException before
     * serialization starts.
     */
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonElement serialize = serialize((FixType) obj, type, jsonSerializationContext);
        $jacocoInit[7] = true;
        return serialize;
    }

    /**
     * getAsInt reduces the element to an int, so 4, 4.7 and "4" all give 4 before the FixType
     * lookup. A JSON null or a non-numeric string throws at this step.
     */
    public FixType deserializeFromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        FixType fromValue = ValueEnums.fromValue(FixType.class, Integer.valueOf(jsonElement.getAsInt()));
        $jacocoInit[3] = true;
        return fromValue;
    }

    /**
     * Produces a JSON number from the constant's integer, the same value convertToDatabaseValue
     * stores.
     */
    public JsonElement serialize(FixType fixType, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number) ValueEnums.getValue(fixType));
        $jacocoInit[4] = true;
        return jsonPrimitive;
    }

    /**
     * greenDAO's read path: the column's Integer goes straight to ValueEnums.fromValue with
     * FixType.class.
     */
    public FixType convertToEntityProperty(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        FixType fromValue = ValueEnums.fromValue(FixType.class, num);
        $jacocoInit[1] = true;
        return fromValue;
    }

    /**
     * greenDAO's write path; JSON output carries this same integer, so stored and serialized forms
     * agree.
     */
    public Integer convertToDatabaseValue(FixType fixType) {
        boolean[] $jacocoInit = $jacocoInit();
        // If the enum's value is a Long or another non-Integer number, this line throws.
        Integer num = ValueEnums.getValue(fixType);
        $jacocoInit[2] = true;
        return num;
    }

    /**
     * Returns the shared probe array, creating it through Offline.getProbes with 9 slots the first
     * time.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(8696868642253068027L, "com/eldalin/kds/db/entity/convert/FixTypeConvert", 9);
        $jacocoData = probes;
        return probes;
    }
}
