/*
 * Stores OnlineStatus as an integer column through greenDAO and carries it as a JSON number
 * through Gson, with ValueEnums supplying both the number for a constant and the constant for a
 * number. The methods appear JSON first here, so the probes run 0 for the constructor, 1 and 2 for
 * deserialize and serialize, then 3 and 4 for the database pair.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OnlineStatusConvert
        implements PropertyConverter<OnlineStatus, Integer>, JsonSerializer<OnlineStatus>, JsonDeserializer<OnlineStatus> {
    private static transient boolean[] $jacocoData;

    public OnlineStatusConvert() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public OnlineStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        boolean[] probes = $jacocoInit();
        // The JSON value is read as an int, then matched to an OnlineStatus by ValueEnums.
        OnlineStatus status = ValueEnums.fromValue(OnlineStatus.class, json.getAsInt());
        probes[1] = true;
        return status;
    }

    public JsonElement serialize(OnlineStatus onlineStatusEnum, Type typeOfSrc, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // The number written here is the same one convertToDatabaseValue stores, since both call
        // ValueEnums.getValue.
        JsonPrimitive primitive = new JsonPrimitive(ValueEnums.getValue(onlineStatusEnum));
        probes[2] = true;
        return primitive;
    }

    public OnlineStatus convertToEntityProperty(Integer databaseValue) {
        boolean[] probes = $jacocoInit();
        // greenDAO hands over the column's Integer unchanged, and the lookup result is returned
        // without further checks.
        OnlineStatus status = ValueEnums.fromValue(OnlineStatus.class, databaseValue);
        probes[3] = true;
        return status;
    }

    public Integer convertToDatabaseValue(OnlineStatus entityProperty) {
        boolean[] probes = $jacocoInit();
        Integer value = ValueEnums.getValue(entityProperty);
        probes[4] = true;
        return value;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Supplies the class id, the internal name and a size of 9, so the coverage runtime
            // returns this class's probe array.
            probes = Offline.getProbes(5074622189386867779L, "com/eldalin/kds/db/entity/convert/OnlineStatusConvert", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
