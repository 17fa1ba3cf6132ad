package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.ActionType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 枚举转换器：ActionType
 *
 * 
 */
public class ActionTypeConvert implements PropertyConverter<ActionType, Integer>,
                                JsonSerializer<ActionType>, 
                                JsonDeserializer<ActionType> {

    @Override
    public ActionType convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(ActionType.class, databaseValue);
    }

    /**
     * The column takes ActionType's value as an Integer; any other value type throws
     * ClassCastException when an entity is written.
     */
    @Override
    public Integer convertToDatabaseValue(ActionType entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    /**
     * Non-numeric JSON throws inside getAsInt, before any ActionType lookup happens.
     */
    @Override
    public ActionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(ActionType.class, Integer.valueOf(json.getAsInt()));
    }

    /**
     * Only Number is required here, unlike the Integer needed for the database column.
     */
    @Override
    public JsonElement serialize(ActionType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
