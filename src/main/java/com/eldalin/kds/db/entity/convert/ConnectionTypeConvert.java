/*
 * Converts ConnectionType to and from one integer code, for greenDAO when it loads or stores the
 * column and for Gson when it reads or writes JSON. Each direction resolves the code through
 * ValueEnums.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.ConnectionType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 连接类型，数据库值及JSON转ConnectionType
 */
public class ConnectionTypeConvert implements PropertyConverter<ConnectionType, Integer>, JsonSerializer<ConnectionType>, JsonDeserializer<ConnectionType> {

    /**
     * Receives the raw column value as an Integer and looks it up among ConnectionType's codes.
     */
    @Override
    public ConnectionType convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(ConnectionType.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(ConnectionType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public ConnectionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(ConnectionType.class, json.getAsInt());
    }

    /**
     * The cast to Number makes Java choose JsonPrimitive's Number constructor, so the code is
     * written as a bare JSON number rather than a string.
     */
    @Override
    public JsonElement serialize(ConnectionType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }

}
