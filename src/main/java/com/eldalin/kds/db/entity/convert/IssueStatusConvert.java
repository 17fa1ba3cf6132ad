/*
 * Converts IssueStatus to and from an integer for two callers: greenDAO uses
 * convertToDatabaseValue and convertToEntityProperty for the entity column, and Gson uses
 * serialize and deserialize for JSON. Every direction goes through ValueEnums, so the column and
 * the JSON field hold the same number for a given status.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.IssueStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class IssueStatusConvert
        implements PropertyConverter<IssueStatus, Integer>, JsonSerializer<IssueStatus>, JsonDeserializer<IssueStatus> {
    private static transient boolean[] $jacocoData;

    public IssueStatusConvert() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public IssueStatus convertToEntityProperty(Integer databaseValue) {
        boolean[] probes = $jacocoInit();
        // Looks the status up by its stored integer. Probe 1 is set only after ValueEnums returns,
        // so a lookup that throws leaves it unmarked.
        IssueStatus status = ValueEnums.fromValue(IssueStatus.class, databaseValue);
        probes[1] = true;
        return status;
    }

    public Integer convertToDatabaseValue(IssueStatus entityProperty) {
        boolean[] probes = $jacocoInit();
        // Uses the same ValueEnums mapping as the read path above to produce the column value.
        Integer value = ValueEnums.getValue(entityProperty);
        probes[2] = true;
        return value;
    }

    public IssueStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        boolean[] probes = $jacocoInit();
        // getAsInt needs a JSON number or a numeric string. A JSON object or a non-numeric string
        // throws before any lookup.
        IssueStatus status = ValueEnums.fromValue(IssueStatus.class, json.getAsInt());
        probes[3] = true;
        return status;
    }

    public JsonElement serialize(IssueStatus issueStatusEnum, Type typeOfSrc, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // Writes a bare number, not the constant name, which is the form deserialize reads back.
        JsonPrimitive primitive = new JsonPrimitive(ValueEnums.getValue(issueStatusEnum));
        probes[4] = true;
        return primitive;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4281646385543644507L, "com/eldalin/kds/db/entity/convert/IssueStatusConvert", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
