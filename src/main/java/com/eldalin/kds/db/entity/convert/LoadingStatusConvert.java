/*
 * Gives LoadingStatus a single integer form shared by JSON and the database. Gson calls serialize
 * and deserialize, greenDAO calls convertToDatabaseValue and convertToEntityProperty, and all four
 * hand the work to ValueEnums. The coverage probes in $jacocoData are numbered in method order, so
 * here the JSON methods take indices 1 and 2.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.LoadingStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LoadingStatusConvert
        implements PropertyConverter<LoadingStatus, Integer>, JsonSerializer<LoadingStatus>, JsonDeserializer<LoadingStatus> {
    private static transient boolean[] $jacocoData;

    public LoadingStatusConvert() {
        // Probe 0 belongs to the constructor, which holds no state of its own.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public LoadingStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        boolean[] probes = $jacocoInit();
        // The element is read as an int, then ValueEnums picks the matching LoadingStatus. Probe 1
        // is reached only if both steps return.
        LoadingStatus status = ValueEnums.fromValue(LoadingStatus.class, json.getAsInt());
        probes[1] = true;
        return status;
    }

    public JsonElement serialize(LoadingStatus loadingStatusEnum, Type typeOfSrc, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // The status becomes a JSON number through ValueEnums.getValue, mirroring the getAsInt
        // read in deserialize.
        JsonPrimitive primitive = new JsonPrimitive(ValueEnums.getValue(loadingStatusEnum));
        probes[2] = true;
        return primitive;
    }

    public LoadingStatus convertToEntityProperty(Integer databaseValue) {
        boolean[] probes = $jacocoInit();
        // Database reads pass the column integer straight to ValueEnums, with no check of their
        // own here.
        LoadingStatus status = ValueEnums.fromValue(LoadingStatus.class, databaseValue);
        probes[3] = true;
        return status;
    }

    public Integer convertToDatabaseValue(LoadingStatus entityProperty) {
        boolean[] probes = $jacocoInit();
        Integer value = ValueEnums.getValue(entityProperty);
        probes[4] = true;
        return value;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Passes the class id, the internal class name and a probe count of 9, so the coverage
            // runtime returns an array of that size for this class.
            probes = Offline.getProbes(5485183407902392720L, "com/eldalin/kds/db/entity/convert/LoadingStatusConvert", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
