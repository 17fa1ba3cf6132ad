/*
 * Maps ConfigType to a single integer code in both directions, for greenDAO when it reads or
 * writes a column and for Gson when it reads or writes a JSON field. Each of the four methods goes
 * through ValueEnums with ConfigType, so the database column and the JSON field carry the same
 * number.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 配置类型，数据库值及JSON转ConfigType
 */
public class ConfigTypeConvert implements PropertyConverter<ConfigType, Integer>, JsonSerializer<ConfigType>, JsonDeserializer<ConfigType> {

    @Override
    public ConfigType convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(ConfigType.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(ConfigType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    /**
     * Gson's getAsInt also parses a numeric string and truncates a fraction, so 2, "2" and 2.9 all
     * reach the lookup as 2.
     */
    @Override
    public ConfigType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(ConfigType.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(ConfigType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }

}
