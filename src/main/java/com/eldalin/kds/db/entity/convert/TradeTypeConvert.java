/*
 * Converts TradeType to its integer value for a greenDAO column and for Gson JSON, and back again,
 * with ValueEnums doing each lookup.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TradeType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TradeTypeConvert implements PropertyConverter<TradeType, Integer>, JsonSerializer<TradeType>, JsonDeserializer<TradeType> {

    @Override
    public TradeType convertToEntityProperty(Integer databaseValue) {
        // The reverse of convertToDatabaseValue, so a TradeType stored by that method is read back
        // as the same constant.
        return ValueEnums.fromValue(TradeType.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(TradeType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public TradeType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The JSON form is read as an int and looked up in the same way as a database value, so
        // JSON and rows share one numbering.
        return ValueEnums.fromValue(TradeType.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(TradeType src, Type typeOfSrc, JsonSerializationContext context) {
        // Casting to Number makes Gson emit a numeric primitive rather than a string.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
