/*
 * Translates HealthStatus constants to an integer and back, so one greenDAO column and Gson JSON
 * both carry the same number. ValueEnums.getValue produces the integer for writing, and
 * ValueEnums.fromValue resolves an integer back to a HealthStatus. Gson enters only through the
 * raw deserialize and serialize methods, which delegate to the typed overloads. A static JaCoCo
 * probe array is looked up on first use, and the constructor and each method flag their own slot
 * in it when they finish.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.HealthStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HealthStatusConvert implements PropertyConverter<HealthStatus, Integer>, JsonSerializer, JsonDeserializer {
    /**
     * Class-wide coverage flags, null until the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;

    public HealthStatusConvert() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Gson's raw entry point delegates to deserializeFromJson and marks slot 8 only after that
     * call returns normally.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        HealthStatus deserializeFromJson = deserializeFromJson(jsonElement, type, jsonDeserializationContext);
        $jacocoInit[8] = true;
        return deserializeFromJson;
    }

    /**
     * Gson supplies an Object; casting it to HealthStatus throws ClassCastException for any other
     * type.
     */
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonElement serialize = serialize((HealthStatus) obj, type, jsonSerializationContext);
        $jacocoInit[7] = true;
        return serialize;
    }

    /**
     * getAsInt takes a number or numeric string, so 0, 0.8 and "0" all yield 0 before the
     * HealthStatus lookup. JSON null or non-numeric text throws here.
     */
    public HealthStatus deserializeFromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        HealthStatus fromValue = ValueEnums.fromValue(HealthStatus.class, Integer.valueOf(jsonElement.getAsInt()));
        $jacocoInit[3] = true;
        return fromValue;
    }

    /**
     * Puts the constant's integer into a JSON number, the same integer the column stores.
     */
    public JsonElement serialize(HealthStatus healthStatus, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number) ValueEnums.getValue(healthStatus));
        $jacocoInit[4] = true;
        return jsonPrimitive;
    }

    /**
     * On read, greenDAO passes the stored Integer here, and it is resolved by the same ValueEnums
     * lookup the JSON reader uses.
     */
    public HealthStatus convertToEntityProperty(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        HealthStatus fromValue = ValueEnums.fromValue(HealthStatus.class, num);
        $jacocoInit[1] = true;
        return fromValue;
    }

    /**
     * On write, greenDAO stores this integer, the same one serialize emits.
     */
    public Integer convertToDatabaseValue(HealthStatus healthStatus) {
        boolean[] $jacocoInit = $jacocoInit();
        // The database column needs an Integer. A Long value throws ClassCastException here.
        Integer num = ValueEnums.getValue(healthStatus);
        $jacocoInit[2] = true;
        return num;
    }

    /**
     * Caches the probe array in $jacocoData after the first Offline.getProbes call, which asks for
     * 9 slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(9015384254619936837L, "com/eldalin/kds/db/entity/convert/HealthStatusConvert", 9);
        $jacocoData = probes;
        return probes;
    }
}
