/*
 * Bridges BusinessType to an Integer for two consumers: greenDAO, which stores it in a column, and
 * Gson, which writes and reads it as a JSON number. Every direction goes through ValueEnums, so
 * the database value and the JSON value of a constant are the same number.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 枚举转换器：BusinessType
 *
 * 
 */
public class BusinessTypeConvert implements PropertyConverter<BusinessType, Integer>,
                                JsonSerializer<BusinessType>, 
                                JsonDeserializer<BusinessType> {

    @Override
    public BusinessType convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(BusinessType.class, databaseValue);
    }

    /**
     * Every BusinessType value must be an Integer; otherwise saving throws
     * ClassCastException.
     */
    @Override
    public Integer convertToDatabaseValue(BusinessType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public BusinessType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON number such as 4 becomes Integer 4 before the lookup; a JSON object makes
        // getAsInt throw UnsupportedOperationException.
        return ValueEnums.fromValue(BusinessType.class, Integer.valueOf(json.getAsInt()));
    }

    @Override
    public JsonElement serialize(BusinessType src, Type typeOfSrc, JsonSerializationContext context) {
        // A value that is not a Number fails the cast with ClassCastException.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
