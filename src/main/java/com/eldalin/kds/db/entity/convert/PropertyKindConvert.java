/*
 * Translates PropertyKind between the enum and its integer code for two consumers: greenDAO
 * property conversion on the database side, and Gson's serializer and deserializer on the JSON
 * side. Both sides call ValueEnums, so a code stored in the column can travel in JSON unchanged
 * and map to the same constant.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PropertyKind;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PropertyKindConvert implements PropertyConverter<PropertyKind, Integer>, JsonSerializer<PropertyKind>,
        JsonDeserializer<PropertyKind> {
    public PropertyKind convertToEntityProperty(Integer databaseValue) {
        // This is the database direction of the lookup, the reverse of convertToDatabaseValue
        // below.
        PropertyKind propertyKind = ValueEnums.fromValue(PropertyKind.class, databaseValue);
        return propertyKind;
    }

    public Integer convertToDatabaseValue(PropertyKind entityProperty) {
        // Only Integer-valued enum constants fit the database column.
        Integer integer = ValueEnums.getValue(entityProperty);
        return integer;
    }

    public PropertyKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The element must be readable as an int. A JSON object or a non-numeric string makes
        // getAsInt throw before any lookup happens.
        PropertyKind propertyKind = ValueEnums.fromValue(PropertyKind.class, json.getAsInt());
        return propertyKind;
    }

    public JsonElement serialize(PropertyKind src, Type typeOfSrc, JsonSerializationContext context) {
        // Casting to Number selects the numeric JsonPrimitive constructor, so the output is the
        // number form that deserialize expects.
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number)ValueEnums.getValue(src));
        return jsonPrimitive;
    }

    public PropertyKindConvert() {
    }
}
