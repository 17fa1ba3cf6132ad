/*
 * Translates WmType between the enum and its integer value, both for a greenDAO column and for
 * Gson JSON, with ValueEnums handling both directions.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.WmType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WmTypeConvert implements PropertyConverter<WmType, Integer>, JsonSerializer<WmType>, JsonDeserializer<WmType> {

    @Override
    public WmType convertToEntityProperty(Integer databaseValue) {
        // Mirrors convertToDatabaseValue below: the integer it returns for a constant maps back to
        // that constant here.
        return ValueEnums.fromValue(WmType.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(WmType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public WmType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Gson's getAsInt also reads numeric strings, so "2" and 2 resolve to the same WmType.
        return ValueEnums.fromValue(WmType.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(WmType src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast routes to JsonPrimitive's Number constructor, so the JSON carries a number that
        // deserialize reads back.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
