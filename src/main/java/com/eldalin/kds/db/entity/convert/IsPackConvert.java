/*
 * Maps IsPack constants to an integer and back, so a greenDAO column and Gson JSON share one
 * numeric form. Writing uses ValueEnums.getValue, and reading uses ValueEnums.fromValue with
 * IsPack.class. Gson calls only the raw deserialize and serialize bridges, which delegate to the
 * typed overloads. A static JaCoCo probe array, fetched once, gets one flag per method; the slot
 * numbers for the four typed methods differ from the other converters.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.IsPack;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class IsPackConvert implements PropertyConverter<IsPack, Integer>, JsonSerializer, JsonDeserializer {
    /**
     * Coverage flags shared by all instances, left null until the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;

    public IsPackConvert() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Raw Gson deserializer; it delegates to deserializeFromJson and flags slot 8 only after a
     * normal return.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        IsPack deserializeFromJson = deserializeFromJson(jsonElement, type, jsonDeserializationContext);
        $jacocoInit[8] = true;
        return deserializeFromJson;
    }

    /**
     * Gson's Object argument is cast to IsPack, so a value of any other type throws
     * ClassCastException.
     */
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonElement serialize = serialize((IsPack) obj, type, jsonSerializationContext);
        $jacocoInit[7] = true;
        return serialize;
    }

    /**
     * getAsInt accepts numbers and numeric strings, so 1, 1.6 and "1" become 1 before the IsPack
     * lookup. JSON null or non-numeric text throws instead.
     */
    public IsPack deserializeFromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        IsPack fromValue = ValueEnums.fromValue(IsPack.class, Integer.valueOf(jsonElement.getAsInt()));
        $jacocoInit[1] = true;
        return fromValue;
    }

    /**
     * Writes the constant's integer as a JSON number, the same value the column stores.
     */
    public JsonElement serialize(IsPack isPack, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number) ValueEnums.getValue(isPack));
        $jacocoInit[2] = true;
        return jsonPrimitive;
    }

    /**
     * greenDAO calls this when reading a row, resolving the Integer with the same lookup JSON
     * uses.
     */
    public IsPack convertToEntityProperty(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        IsPack fromValue = ValueEnums.fromValue(IsPack.class, num);
        $jacocoInit[3] = true;
        return fromValue;
    }

    /**
     * greenDAO calls this when writing; serialize emits the same integer.
     */
    public Integer convertToDatabaseValue(IsPack isPack) {
        boolean[] $jacocoInit = $jacocoInit();
        Integer num = ValueEnums.getValue(isPack);
        $jacocoInit[4] = true;
        return num;
    }

    /**
     * Returns the cached array, or fetches a 9-slot probe array from Offline.getProbes on first
     * use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-932802141366757267L, "com/eldalin/kds/db/entity/convert/IsPackConvert", 9);
        $jacocoData = probes;
        return probes;
    }
}
