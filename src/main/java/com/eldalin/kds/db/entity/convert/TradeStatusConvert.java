/*
 * Maps TradeStatus to and from one integer for both storage and JSON: greenDAO keeps it in the
 * database column and Gson writes it as a JSON number. Both go through ValueEnums, so the column
 * and the JSON hold the same integer.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TradeStatusConvert implements PropertyConverter<TradeStatus, Integer>, JsonSerializer<TradeStatus>, JsonDeserializer<TradeStatus> {

    @Override
    public TradeStatus convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(TradeStatus.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(TradeStatus entityProperty) {
        // Every TradeStatus value must be an Integer; any other type throws
        // ClassCastException here.
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public TradeStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsInt accepts a JSON number or a numeric string such as "3"; anything else makes Gson
        // throw before the enum lookup runs.
        return ValueEnums.fromValue(TradeStatus.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(TradeStatus src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast selects JsonPrimitive's Number constructor, so the output is a bare JSON number
        // that deserialize can read back with getAsInt.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
