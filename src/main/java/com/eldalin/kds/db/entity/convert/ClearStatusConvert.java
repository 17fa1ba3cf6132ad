/*
 * Translates ClearStatus between its enum constant and an integer, for greenDAO columns on one
 * side and Gson JSON on the other. ValueEnums supplies both the lookup and the numeric value, so
 * each of the four methods is a one-line delegation.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 枚举转换器：ClearStatus
 *
 * 
 */
public class ClearStatusConvert implements PropertyConverter<ClearStatus, Integer>,
                                  JsonSerializer<ClearStatus>, 
                                  JsonDeserializer<ClearStatus> {

    @Override
    public ClearStatus convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(ClearStatus.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(ClearStatus entityProperty) {
        // Returning the value as Integer requires ClearStatus values to be Integers; any other
        // type throws ClassCastException when saving.
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public ClearStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(ClearStatus.class, Integer.valueOf(json.getAsInt()));
    }

    @Override
    public JsonElement serialize(ClearStatus src, Type typeOfSrc, JsonSerializationContext context) {
        // The Number cast chooses JsonPrimitive's numeric constructor, so the JSON holds the
        // number rather than the constant's name.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
