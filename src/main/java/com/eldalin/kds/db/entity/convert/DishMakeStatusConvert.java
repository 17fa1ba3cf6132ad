/*
 * Maps DishMakeStatus to a single integer code and back, both for Gson when JSON is read or
 * written and for greenDAO when the column is loaded or saved. Each method delegates to
 * ValueEnums, so a dish's making status has the same number in the database and in JSON.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.DishMakeStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 菜品制作状态，数据库值及JSON转DishMakeStatus
 */
public class DishMakeStatusConvert implements PropertyConverter<DishMakeStatus, Integer>, JsonSerializer<DishMakeStatus>, JsonDeserializer<DishMakeStatus> {

    /**
     * getAsInt reads a JSON number or parses a numeric string, truncating a fraction, so 1.8 is
     * looked up as 1.
     */
    @Override
    public DishMakeStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(DishMakeStatus.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(DishMakeStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }

    @Override
    public DishMakeStatus convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(DishMakeStatus.class, databaseValue);
    }

    /**
     * The column value is the Integer that ValueEnums assigns to the status, and
     * convertToEntityProperty resolves that same number back to the status.
     */
    @Override
    public Integer convertToDatabaseValue(DishMakeStatus entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

}
