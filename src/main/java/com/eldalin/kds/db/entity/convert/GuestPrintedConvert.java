/*
 * Stores GuestPrinted constants as integers in a greenDAO column and reads and writes them as JSON
 * numbers through Gson. Both directions use ValueEnums, with getValue on the way out and fromValue
 * on the way back, so the JSON and database forms hold the same number. The raw-typed Gson methods
 * deserialize and serialize cast and forward to the typed overloads. The constructor and each
 * conversion method set their own flag in one static JaCoCo probe array, which is fetched on first
 * use and then reused.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.GuestPrinted;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GuestPrintedConvert implements PropertyConverter<GuestPrinted, Integer>, JsonSerializer, JsonDeserializer {
    /**
     * Probe flags shared across all instances, filled lazily by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;

    public GuestPrintedConvert() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Raw Gson deserializer that forwards to deserializeFromJson; slot 8 stays false if that call
     * throws.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        GuestPrinted deserializeFromJson = deserializeFromJson(jsonElement, type, jsonDeserializationContext);
        $jacocoInit[8] = true;
        return deserializeFromJson;
    }

    /**
     * The cast to GuestPrinted throws ClassCastException if Gson hands over any other type.
     */
    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonElement serialize = serialize((GuestPrinted) obj, type, jsonSerializationContext);
        $jacocoInit[7] = true;
        return serialize;
    }

    /**
     * getAsInt turns a number or numeric string into an int, for example 1.9 or "1" into 1, and
     * fromValue maps that to a GuestPrinted. A JSON null or a non-numeric string throws before the
     * lookup.
     */
    public GuestPrinted deserializeFromJson(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        boolean[] $jacocoInit = $jacocoInit();
        GuestPrinted fromValue = ValueEnums.fromValue(GuestPrinted.class, Integer.valueOf(jsonElement.getAsInt()));
        $jacocoInit[3] = true;
        return fromValue;
    }

    /**
     * Writes the constant's integer as a JSON number, matching the value kept in the database.
     */
    public JsonElement serialize(GuestPrinted guestPrinted, Type type, JsonSerializationContext jsonSerializationContext) {
        boolean[] $jacocoInit = $jacocoInit();
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number) ValueEnums.getValue(guestPrinted));
        $jacocoInit[4] = true;
        return jsonPrimitive;
    }

    /**
     * greenDAO calls this on load and resolves the stored Integer with the same fromValue lookup
     * used for JSON.
     */
    public GuestPrinted convertToEntityProperty(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        GuestPrinted fromValue = ValueEnums.fromValue(GuestPrinted.class, num);
        $jacocoInit[1] = true;
        return fromValue;
    }

    /**
     * greenDAO calls this on save; the result equals the number serialize writes.
     */
    public Integer convertToDatabaseValue(GuestPrinted guestPrinted) {
        boolean[] $jacocoInit = $jacocoInit();
        Integer num = ValueEnums.getValue(guestPrinted);
        $jacocoInit[2] = true;
        return num;
    }

    /**
     * Hands back the cached probe array, or gets a 9-slot one from Offline.getProbes on the first
     * call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8111026900673049781L, "com/eldalin/kds/db/entity/convert/GuestPrintedConvert", 9);
        $jacocoData = probes;
        return probes;
    }
}
