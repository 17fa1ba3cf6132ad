/*
 * Converts MakeStatus to an integer and back for both greenDAO entity columns and Gson JSON
 * fields. The PropertyConverter methods and the Gson adapter methods share one mapping in
 * ValueEnums, so a status written to the database and one sent as JSON use the same code number.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MakeStatusConvert
        implements PropertyConverter<MakeStatus, Integer>, JsonSerializer<MakeStatus>, JsonDeserializer<MakeStatus> {
    private static transient boolean[] $jacocoData;

    public MakeStatusConvert() {
        boolean[] probes = $jacocoInit();
        // Marks the constructor's probe. Each converter method sets its own index, from 1 to 4,
        // after its work completes.
        probes[0] = true;
    }

    public MakeStatus convertToEntityProperty(Integer databaseValue) {
        boolean[] probes = $jacocoInit();
        // Passes MakeStatus.class together with the column integer to ValueEnums.fromValue and
        // returns its result to greenDAO unchanged.
        MakeStatus status = ValueEnums.fromValue(MakeStatus.class, databaseValue);
        probes[1] = true;
        return status;
    }

    public Integer convertToDatabaseValue(MakeStatus entityProperty) {
        boolean[] probes = $jacocoInit();
        Integer value = ValueEnums.getValue(entityProperty);
        probes[2] = true;
        return value;
    }

    public MakeStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        boolean[] probes = $jacocoInit();
        // Because the element is read with getAsInt, a JSON value of 2 and a string "2" both reach
        // the lookup as the int 2.
        MakeStatus status = ValueEnums.fromValue(MakeStatus.class, json.getAsInt());
        probes[3] = true;
        return status;
    }

    public JsonElement serialize(MakeStatus makeStatusEnum, Type typeOfSrc, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // The output is a JsonPrimitive number, so the enum never appears by name in the JSON.
        JsonPrimitive primitive = new JsonPrimitive(ValueEnums.getValue(makeStatusEnum));
        probes[4] = true;
        return primitive;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // A null field means this class has not fetched its probes yet. The fetched array is then
        // kept in the static field for every later call.
        if (probes == null) {
            probes = Offline.getProbes(-2229221779836601964L, "com/eldalin/kds/db/entity/convert/MakeStatusConvert", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
