/*
 * Maps PrinterDeviceType constants to and from one integer code. greenDAO uses it when it reads or
 * writes the entity column, and Gson uses it when it builds or parses JSON. Every direction goes
 * through ValueEnums, so the column and the JSON field carry the same number for a given constant.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PrinterDeviceType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PrinterDeviceTypeConvert implements PropertyConverter<PrinterDeviceType, Integer>, JsonSerializer<PrinterDeviceType>,
        JsonDeserializer<PrinterDeviceType> {
    /**
     * Looks the constant up by its stored code through ValueEnums, the reverse of
     * convertToDatabaseValue below.
     */
    public PrinterDeviceType convertToEntityProperty(Integer databaseValue) {
        PrinterDeviceType printerDeviceType = ValueEnums.fromValue(PrinterDeviceType.class, databaseValue);
        return printerDeviceType;
    }

    public Integer convertToDatabaseValue(PrinterDeviceType entityProperty) {
        // The enum's value must be an Integer; any other type fails here with
        // ClassCastException.
        Integer integer = ValueEnums.getValue(entityProperty);
        return integer;
    }

    public PrinterDeviceType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsInt reads the element as an int, so a JSON number 3 resolves to the constant whose
        // value is 3.
        PrinterDeviceType printerDeviceType = ValueEnums.fromValue(PrinterDeviceType.class, json.getAsInt());
        return printerDeviceType;
    }

    public JsonElement serialize(PrinterDeviceType src, Type typeOfSrc, JsonSerializationContext context) {
        // Casting to Number selects JsonPrimitive's numeric constructor, so the code is written as
        // a JSON number rather than a string.
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number)ValueEnums.getValue(src));
        return jsonPrimitive;
    }

    /**
     * The class holds no fields, so one instance can serve every call in any order.
     */
    public PrinterDeviceTypeConvert() {
    }
}
