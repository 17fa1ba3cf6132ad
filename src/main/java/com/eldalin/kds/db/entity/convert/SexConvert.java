/*
 * Converts Sex to and from its integer code for greenDAO columns and Gson JSON. It uses ValueEnums
 * in every direction, so both representations agree.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.Sex;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SexConvert implements PropertyConverter<Sex, Integer>, JsonSerializer<Sex>, JsonDeserializer<Sex> {
    public Sex convertToEntityProperty(Integer databaseValue) {
        // The stored Integer selects the constant, which reverses convertToDatabaseValue.
        Sex sex = ValueEnums.fromValue(Sex.class, databaseValue);
        return sex;
    }

    public Integer convertToDatabaseValue(Sex entityProperty) {
        // The enum's value must be an Integer.
        Integer integer = ValueEnums.getValue(entityProperty);
        return integer;
    }

    public Sex deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsInt accepts a JSON number or a numeric string. Other elements, such as objects,
        // throw before the lookup.
        Sex sex = ValueEnums.fromValue(Sex.class, json.getAsInt());
        return sex;
    }

    public JsonElement serialize(Sex src, Type typeOfSrc, JsonSerializationContext context) {
        // The Number cast picks the numeric JsonPrimitive constructor, so the code is written as a
        // number.
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number)ValueEnums.getValue(src));
        return jsonPrimitive;
    }

    /**
     * The class holds no state, and the constructor needs no arguments.
     */
    public SexConvert() {
    }
}
