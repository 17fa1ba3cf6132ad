/*
 * Converts DeliveryStatus to and from an integer code for greenDAO columns and Gson fields.
 * Reading and writing both go through ValueEnums, so a status saved locally and one received as
 * JSON share one numbering.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.DeliveryStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 配送状态，数据库值及JSON转DeliveryStatus
 */
public class DeliveryStatusConvert implements PropertyConverter<DeliveryStatus, Integer>, JsonSerializer<DeliveryStatus>, JsonDeserializer<DeliveryStatus> {

    @Override
    public DeliveryStatus convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(DeliveryStatus.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(DeliveryStatus entityProperty) {
        // The Integer that ValueEnums returns is the value greenDAO writes into the column, and
        // convertToEntityProperty reads that same value back.
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public DeliveryStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(DeliveryStatus.class, json.getAsInt());
    }

    /**
     * Casting to Number selects JsonPrimitive's numeric constructor, so the status is written as a
     * plain JSON number.
     */
    @Override
    public JsonElement serialize(DeliveryStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }

}
