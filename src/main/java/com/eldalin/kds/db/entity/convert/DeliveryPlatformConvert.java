/*
 * Turns DeliveryPlatform into an integer code and back, so that greenDAO can keep it in an integer
 * column and Gson can send it as a JSON number. All four methods delegate to ValueEnums, which
 * keeps the stored and transmitted codes identical.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.DeliveryPlatform;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 配送平台类型，数据库值及JSON转DeliveryPlatform
 */
public class DeliveryPlatformConvert implements PropertyConverter<DeliveryPlatform, Integer>, JsonSerializer<DeliveryPlatform>, JsonDeserializer<DeliveryPlatform> {

    /**
     * When a row is read, the stored integer is resolved to its DeliveryPlatform through
     * ValueEnums, the same table that convertToDatabaseValue below uses.
     */
    @Override
    public DeliveryPlatform convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(DeliveryPlatform.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(DeliveryPlatform entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    /**
     * The incoming element must be a JSON primitive, because getAsInt reads a number or parses a
     * numeric string such as "1".
     */
    @Override
    public DeliveryPlatform deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(DeliveryPlatform.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(DeliveryPlatform src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }

}
