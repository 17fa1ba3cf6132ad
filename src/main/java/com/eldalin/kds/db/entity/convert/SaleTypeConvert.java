/*
 * Gives SaleType one integer form, used both in greenDAO entity columns and in Gson JSON. Reading
 * goes through ValueEnums.fromValue and writing through ValueEnums.getValue, the same pair on both
 * sides, so stored and transmitted codes match.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.SaleType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SaleTypeConvert implements PropertyConverter<SaleType, Integer>, JsonSerializer<SaleType>, JsonDeserializer<SaleType> {
    public SaleType convertToEntityProperty(Integer databaseValue) {
        // Turns the column's Integer into the matching SaleType.
        SaleType saleType = ValueEnums.fromValue(SaleType.class, databaseValue);
        return saleType;
    }

    public Integer convertToDatabaseValue(SaleType entityProperty) {
        // The returned code is what the column stores and what serialize emits for the same
        // constant.
        Integer integer = ValueEnums.getValue(entityProperty);
        return integer;
    }

    public SaleType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // JSON codes are read with getAsInt, so a numeric string such as "1" is accepted as well
        // as the number 1.
        SaleType saleType = ValueEnums.fromValue(SaleType.class, json.getAsInt());
        return saleType;
    }

    public JsonElement serialize(SaleType src, Type typeOfSrc, JsonSerializationContext context) {
        // Emits the code as a JSON number through the Number constructor.
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number)ValueEnums.getValue(src));
        return jsonPrimitive;
    }

    public SaleTypeConvert() {
    }
}
