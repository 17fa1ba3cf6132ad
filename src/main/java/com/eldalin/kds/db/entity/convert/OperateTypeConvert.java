/*
 * Translates OperateType between its integer code and the enum, for greenDAO columns and Gson JSON
 * alike. Reads go through ValueEnums.fromValue with OperateType.class, and writes go through
 * ValueEnums.getValue. Each method sets its coverage probe only after its conversion has returned.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.OperateType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OperateTypeConvert
        implements PropertyConverter<OperateType, Integer>, JsonSerializer<OperateType>, JsonDeserializer<OperateType> {
    private static transient boolean[] $jacocoData;

    public OperateTypeConvert() {
        // Probe 0 records construction, and no other setup is needed.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public OperateType convertToEntityProperty(Integer databaseValue) {
        boolean[] probes = $jacocoInit();
        // The column integer is looked up among the OperateType constants, and whatever ValueEnums
        // returns goes straight back to greenDAO.
        OperateType operateType = ValueEnums.fromValue(OperateType.class, databaseValue);
        probes[1] = true;
        return operateType;
    }

    public Integer convertToDatabaseValue(OperateType entityProperty) {
        boolean[] probes = $jacocoInit();
        Integer value = ValueEnums.getValue(entityProperty);
        probes[2] = true;
        return value;
    }

    public OperateType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        boolean[] probes = $jacocoInit();
        // A JSON element of 5 or "5" is read as the int 5 before the lookup. An object or a
        // non-numeric string throws first.
        OperateType operateType = ValueEnums.fromValue(OperateType.class, json.getAsInt());
        probes[3] = true;
        return operateType;
    }

    public JsonElement serialize(OperateType operateTypeEnum, Type typeOfSrc, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // Writing a JsonPrimitive number keeps the output readable by the getAsInt call in
        // deserialize.
        JsonPrimitive primitive = new JsonPrimitive(ValueEnums.getValue(operateTypeEnum));
        probes[4] = true;
        return primitive;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // A null array means the probes for this class have not been fetched yet.
        if (probes == null) {
            probes = Offline.getProbes(-2880816180743586734L, "com/eldalin/kds/db/entity/convert/OperateTypeConvert", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
