/*
 * Converts DeviceType to and from an integer code, serving Gson for JSON fields and greenDAO for
 * database columns. Both sides go through ValueEnums, so a device type keeps one number whether it
 * is stored or transmitted.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 设备类型，数据库值及JSON转DeviceType
 */
public class DeviceTypeConvert implements PropertyConverter<DeviceType, Integer>, JsonSerializer<DeviceType>, JsonDeserializer<DeviceType> {

    /**
     * The element is read with getAsInt, which takes a JSON number or a numeric string such as
     * "4", and the result is looked up among DeviceType's codes.
     */
    @Override
    public DeviceType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(DeviceType.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(DeviceType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }

    @Override
    public DeviceType convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(DeviceType.class, databaseValue);
    }

    /**
     * The code written to the column comes from the same ValueEnums lookup that serialize uses, so
     * stored and JSON values match.
     */
    @Override
    public Integer convertToDatabaseValue(DeviceType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

}
