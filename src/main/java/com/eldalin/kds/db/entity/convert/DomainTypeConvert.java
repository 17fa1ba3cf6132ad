/*
 * Converts DomainType constants to a single integer and back, for a greenDAO column and for Gson
 * JSON. ValueEnums carries both directions: getValue gives the integer for a constant, and
 * fromValue looks the integer back up. The raw Gson methods deserialize and serialize forward to
 * the typed deserializeFromJson and serialize overloads, so both the JSON and database forms use
 * the same number. The constructor and each converter method record a flag in one static JaCoCo
 * probe array, which is fetched lazily on the first call.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.DomainType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DomainTypeConvert implements PropertyConverter<DomainType, Integer>, JsonSerializer, JsonDeserializer {
    /**
     * A probe array shared by all instances and set once by $jacocoInit; each method owns one
     * index in it.
     */
    private static transient boolean[] $jacocoData;

    public DomainTypeConvert() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Raw Gson deserializer; it delegates to deserializeFromJson, and slot 8 is marked only if
     * that call returns without throwing.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        DomainType deserializeFromJson = deserializeFromJson(jsonElement, type, jsonDeserializationContext);
        $jacocoInit[8] = true;
        return deserializeFromJson;
    }

    /**
     * The Object from Gson is cast to DomainType, so a value of another type fails here with
     * ClassCastException.
     */
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonElement serialize = serialize((DomainType) obj, type, jsonSerializationContext);
        $jacocoInit[7] = true;
        return serialize;
    }

    /**
     * getAsInt reads a JSON number or numeric string; for example 2.5 becomes 2 and "2" becomes 2,
     * and fromValue then turns that into a DomainType. A JSON null or text such as "x" throws
     * before the lookup.
     */
    public DomainType deserializeFromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        DomainType fromValue = ValueEnums.fromValue(DomainType.class, Integer.valueOf(jsonElement.getAsInt()));
        $jacocoInit[3] = true;
        return fromValue;
    }

    /**
     * Emits the constant's integer as a JSON number, the same integer the database column holds.
     */
    public JsonElement serialize(DomainType domainType, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number) ValueEnums.getValue(domainType));
        $jacocoInit[4] = true;
        return jsonPrimitive;
    }

    /**
     * Used by greenDAO on read: the stored Integer goes straight to ValueEnums.fromValue for
     * DomainType.
     */
    public DomainType convertToEntityProperty(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        DomainType fromValue = ValueEnums.fromValue(DomainType.class, num);
        $jacocoInit[1] = true;
        return fromValue;
    }

    /**
     * Used by greenDAO on write; JSON serialize writes this same integer.
     */
    public Integer convertToDatabaseValue(DomainType domainType) {
        boolean[] $jacocoInit = $jacocoInit();
        // The stored column value must be an Integer. Any other Number type throws here.
        Integer num = ValueEnums.getValue(domainType);
        $jacocoInit[2] = true;
        return num;
    }

    /**
     * Lazily fetches and caches a 9-slot probe array from Offline.getProbes; later calls return
     * the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-4827284563558184452L, "com/eldalin/kds/db/entity/convert/DomainTypeConvert", 9);
        $jacocoData = probes;
        return probes;
    }
}
