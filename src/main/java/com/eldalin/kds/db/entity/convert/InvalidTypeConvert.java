/*
 * Converts InvalidType constants to an integer and back, for greenDAO storage and for Gson JSON.
 * ValueEnums links the two sides: getValue gives the integer to write, and fromValue resolves a
 * read integer to a constant, so JSON and the database hold identical numbers. The raw Gson
 * deserialize and serialize methods are bridges that cast or forward into the typed overloads.
 * Each method flags a slot in a static JaCoCo probe array that is created lazily.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InvalidTypeConvert implements PropertyConverter<InvalidType, Integer>, JsonSerializer, JsonDeserializer {
    /**
     * A probe array shared by all instances; $jacocoInit assigns it once.
     */
    private static transient boolean[] $jacocoData;

    public InvalidTypeConvert() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Forwards Gson's raw call to deserializeFromJson; a thrown exception skips the slot 8 flag.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        InvalidType deserializeFromJson = deserializeFromJson(jsonElement, type, jsonDeserializationContext);
        $jacocoInit[8] = true;
        return deserializeFromJson;
    }

    /**
     * Casts to InvalidType, so Gson passing any other object fails with ClassCastException.
     */
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonElement serialize = serialize((InvalidType) obj, type, jsonSerializationContext);
        $jacocoInit[7] = true;
        return serialize;
    }

    /**
     * getAsInt reads numbers and numeric strings alike, for example 5.2 or "5" gives 5, which
     * fromValue then maps to an InvalidType. A JSON null or non-numeric text throws first.
     */
    public InvalidType deserializeFromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        InvalidType fromValue = ValueEnums.fromValue(InvalidType.class, Integer.valueOf(jsonElement.getAsInt()));
        $jacocoInit[3] = true;
        return fromValue;
    }

    /**
     * Emits the constant's integer as a JSON number, identical to the stored column value.
     */
    public JsonElement serialize(InvalidType invalidType, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number) ValueEnums.getValue(invalidType));
        $jacocoInit[4] = true;
        return jsonPrimitive;
    }

    /**
     * greenDAO's load path, which uses the same fromValue lookup as JSON reading.
     */
    public InvalidType convertToEntityProperty(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        InvalidType fromValue = ValueEnums.fromValue(InvalidType.class, num);
        $jacocoInit[1] = true;
        return fromValue;
    }

    /**
     * greenDAO's save path; the integer matches what serialize writes.
     */
    public Integer convertToDatabaseValue(InvalidType invalidType) {
        boolean[] $jacocoInit = $jacocoInit();
        Integer num = ValueEnums.getValue(invalidType);
        $jacocoInit[2] = true;
        return num;
    }

    /**
     * First call obtains a 9-slot probe array from Offline.getProbes and caches it; later calls
     * reuse it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-5116036821289934596L, "com/eldalin/kds/db/entity/convert/InvalidTypeConvert", 9);
        $jacocoData = probes;
        return probes;
    }
}
