/*
 * Maps DishType constants to and from a plain integer, both for a greenDAO integer column and for
 * Gson JSON. Every conversion goes through ValueEnums: getValue turns a constant into its integer,
 * and fromValue turns an integer back into a DishType. Gson calls the raw-typed deserialize and
 * serialize, which hand off to the typed deserializeFromJson and serialize overloads. The
 * constructor and each conversion method first fetch one static JaCoCo probe array and mark their
 * own slot true just before returning.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DishTypeConvert implements PropertyConverter<DishType, Integer>, JsonSerializer, JsonDeserializer {
    /**
     * JaCoCo coverage flags shared by every instance of the class; this stays null until the first
     * $jacocoInit call fills it.
     */
    private static transient boolean[] $jacocoData;

    public DishTypeConvert() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Gson's raw-typed entry point hands off to deserializeFromJson. Slot 8 is set only after that
     * call returns, so a failed parse leaves it false.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        DishType deserializeFromJson = deserializeFromJson(jsonElement, type, jsonDeserializationContext);
        $jacocoInit[8] = true;
        return deserializeFromJson;
    }

    /**
     * Gson passes the value as Object, so a value that is not a DishType throws ClassCastException
     * at the cast.
     */
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonElement serialize = serialize((DishType) obj, type, jsonSerializationContext);
        $jacocoInit[7] = true;
        return serialize;
    }

    /**
     * getAsInt accepts a number or a numeric string, so 3, 3.9 and "3" all become 3 before
     * fromValue maps that to a DishType. A JSON null or a non-numeric string throws instead.
     */
    public DishType deserializeFromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        DishType fromValue = ValueEnums.fromValue(DishType.class, Integer.valueOf(jsonElement.getAsInt()));
        $jacocoInit[3] = true;
        return fromValue;
    }

    /**
     * Writes the constant's integer as a JSON number, so the JSON form matches what
     * convertToDatabaseValue stores.
     */
    public JsonElement serialize(DishType dishType, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number) ValueEnums.getValue(dishType));
        $jacocoInit[4] = true;
        return jsonPrimitive;
    }

    /**
     * greenDAO calls this when it loads a row, and it uses the same ValueEnums.fromValue lookup as
     * the JSON path.
     */
    public DishType convertToEntityProperty(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        DishType fromValue = ValueEnums.fromValue(DishType.class, num);
        $jacocoInit[1] = true;
        return fromValue;
    }

    /**
     * greenDAO calls this when it saves a row; the integer equals the one serialize writes to
     * JSON.
     */
    public Integer convertToDatabaseValue(DishType dishType) {
        boolean[] $jacocoInit = $jacocoInit();
        Integer num = ValueEnums.getValue(dishType);
        $jacocoInit[2] = true;
        return num;
    }

    /**
     * Returns the cached array, or on first use asks Offline.getProbes for a 9-slot array and
     * keeps it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-2047696583134954093L, "com/eldalin/kds/db/entity/convert/DishTypeConvert", 9);
        $jacocoData = probes;
        return probes;
    }
}
