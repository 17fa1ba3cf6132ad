/*
 * Maps DeliveryType to one integer code in both directions, for greenDAO storage and for Gson
 * serialization. Every method resolves the code through ValueEnums with DeliveryType, keeping the
 * database and JSON forms the same.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 配送类型，数据库值及JSON转DeliveryType
 */
public class DeliveryTypeConvert implements PropertyConverter<DeliveryType, Integer>, JsonSerializer<DeliveryType>, JsonDeserializer<DeliveryType> {

    @Override
    public DeliveryType convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(DeliveryType.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(DeliveryType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    /**
     * getAsInt accepts a JSON number or a numeric string and drops any fraction, so 3.5 is looked
     * up as 3.
     */
    @Override
    public DeliveryType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(DeliveryType.class, json.getAsInt());
    }

    /**
     * The Number cast decides which JsonPrimitive constructor is used, and with it the code is
     * emitted as a JSON number rather than a string.
     */
    @Override
    public JsonElement serialize(DeliveryType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }

}
