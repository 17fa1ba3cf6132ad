/*
 * Keeps ServingStatus as an integer code in both storage and transport. greenDAO calls the
 * PropertyConverter methods when it loads and saves the column. Gson calls serialize and
 * deserialize when the enum appears in JSON. ValueEnums does every mapping, so the code in a row
 * matches the code in a message.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.ServingStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ServingStatusConvert implements PropertyConverter<ServingStatus, Integer>, JsonSerializer<ServingStatus>, JsonDeserializer<ServingStatus> {
    public ServingStatus convertToEntityProperty(Integer databaseValue) {
        // Resolves a loaded code to its constant through ValueEnums.
        ServingStatus servingStatus = ValueEnums.fromValue(ServingStatus.class, databaseValue);
        return servingStatus;
    }

    public Integer convertToDatabaseValue(ServingStatus entityProperty) {
        // This is the column value for the constant, and serialize emits the same value.
        Integer integer = ValueEnums.getValue(entityProperty);
        return integer;
    }

    public ServingStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Passes the element's int value to the same lookup the database side uses.
        ServingStatus servingStatus = ValueEnums.fromValue(ServingStatus.class, json.getAsInt());
        return servingStatus;
    }

    public JsonElement serialize(ServingStatus src, Type typeOfSrc, JsonSerializationContext context) {
        // For example, a constant whose value is 4 serializes to the JSON number 4.
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number)ValueEnums.getValue(src));
        return jsonPrimitive;
    }

    /**
     * The class is stateless, so a single shared instance works for all calls.
     */
    public ServingStatusConvert() {
    }
}
