/*
 * Converts PrinterKind constants to a single integer code and back, once for greenDAO's column and
 * once for Gson's JSON. Both paths delegate to ValueEnums, so the two forms stay identical. The
 * class keeps no state, so its four methods are independent of each other.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PrinterKind;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PrinterKindConvert implements PropertyConverter<PrinterKind, Integer>, JsonSerializer<PrinterKind>,
        JsonDeserializer<PrinterKind> {
    public PrinterKind convertToEntityProperty(Integer databaseValue) {
        // Passes the stored Integer straight to ValueEnums, which picks the constant carrying that
        // code.
        PrinterKind printerKind = ValueEnums.fromValue(PrinterKind.class, databaseValue);
        return printerKind;
    }

    public Integer convertToDatabaseValue(PrinterKind entityProperty) {
        // Reads the constant's value from ValueEnums. serialize emits the same number in JSON.
        Integer integer = ValueEnums.getValue(entityProperty);
        return integer;
    }

    public PrinterKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        PrinterKind printerKind = ValueEnums.fromValue(PrinterKind.class, json.getAsInt());
        return printerKind;
    }

    public JsonElement serialize(PrinterKind src, Type typeOfSrc, JsonSerializationContext context) {
        // The Number cast makes Gson write a constant with value 2 as the JSON number 2, which
        // deserialize then reads back through getAsInt.
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number)ValueEnums.getValue(src));
        return jsonPrimitive;
    }

    public PrinterKindConvert() {
    }
}
