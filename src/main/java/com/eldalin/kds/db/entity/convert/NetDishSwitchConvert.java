/*
 * Maps each NetDishSwitch constant to an integer and back, once for greenDAO storage and once for
 * Gson JSON, with ValueEnums doing both lookups. The greenDAO pair runs when an entity column is
 * read or written, and the Gson pair runs when the enum crosses a JSON boundary. None of the four
 * methods keeps state between calls.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class NetDishSwitchConvert
        implements PropertyConverter<NetDishSwitch, Integer>, JsonSerializer<NetDishSwitch>, JsonDeserializer<NetDishSwitch> {
    private static transient boolean[] $jacocoData;

    public NetDishSwitchConvert() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public NetDishSwitch convertToEntityProperty(Integer databaseValue) {
        boolean[] probes = $jacocoInit();
        // The stored integer is resolved to a switch constant by ValueEnums, and the result goes
        // back to greenDAO as is.
        NetDishSwitch dishSwitch = ValueEnums.fromValue(NetDishSwitch.class, databaseValue);
        probes[1] = true;
        return dishSwitch;
    }

    public Integer convertToDatabaseValue(NetDishSwitch entityProperty) {
        boolean[] probes = $jacocoInit();
        Integer value = ValueEnums.getValue(entityProperty);
        probes[2] = true;
        return value;
    }

    public NetDishSwitch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        boolean[] probes = $jacocoInit();
        // getAsInt turns the element into an int before the lookup, so a string element is parsed
        // as a number first.
        NetDishSwitch dishSwitch = ValueEnums.fromValue(NetDishSwitch.class, json.getAsInt());
        probes[3] = true;
        return dishSwitch;
    }

    /**
     * The parameter is named NetDishSwitch, the same as its type. Inside this method that name
     * refers to the parameter, so the getValue call below receives the value being serialized.
     */
    public JsonElement serialize(NetDishSwitch NetDishSwitch, Type typeOfSrc, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        JsonPrimitive primitive = new JsonPrimitive(ValueEnums.getValue(NetDishSwitch));
        probes[4] = true;
        return primitive;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Fetched once per class and cached. After that the null check is false and the cached
        // array is returned.
        if (probes == null) {
            probes = Offline.getProbes(3661256875396586940L, "com/eldalin/kds/db/entity/convert/NetDishSwitchConvert", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
