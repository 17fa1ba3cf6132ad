/*
 * Converts OpenRing to and from one integer code, serving greenDAO through the PropertyConverter
 * methods and Gson through the serializer and deserializer. All four delegate to ValueEnums, so
 * the JSON form and the database form of a given OpenRing agree.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.OpenRing;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OpenRingConvert
        implements PropertyConverter<OpenRing, Integer>, JsonSerializer<OpenRing>, JsonDeserializer<OpenRing> {
    private static transient boolean[] $jacocoData;

    public OpenRingConvert() {
        boolean[] probes = $jacocoInit();
        // The constructor only marks probe 0. The converter has no fields besides the static probe
        // array.
        probes[0] = true;
    }

    public OpenRing deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        boolean[] probes = $jacocoInit();
        // A JSON number is read with getAsInt and looked up among the OpenRing constants by
        // ValueEnums. Probe 1 is set only after that lookup returns.
        OpenRing ring = ValueEnums.fromValue(OpenRing.class, json.getAsInt());
        probes[1] = true;
        return ring;
    }

    public JsonElement serialize(OpenRing openRingEnum, Type typeOfSrc, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // Emits the constant's integer code as a JSON number rather than its name.
        JsonPrimitive primitive = new JsonPrimitive(ValueEnums.getValue(openRingEnum));
        probes[2] = true;
        return primitive;
    }

    public OpenRing convertToEntityProperty(Integer databaseValue) {
        boolean[] probes = $jacocoInit();
        OpenRing ring = ValueEnums.fromValue(OpenRing.class, databaseValue);
        probes[3] = true;
        return ring;
    }

    public Integer convertToDatabaseValue(OpenRing entityProperty) {
        boolean[] probes = $jacocoInit();
        // The integer stored for a ring comes from the same getValue call used by serialize above.
        Integer value = ValueEnums.getValue(entityProperty);
        probes[4] = true;
        return value;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // On the first call the array is fetched from the coverage runtime and cached in the
        // static field.
        if (probes == null) {
            probes = Offline.getProbes(420614991452820094L, "com/eldalin/kds/db/entity/convert/OpenRingConvert", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
