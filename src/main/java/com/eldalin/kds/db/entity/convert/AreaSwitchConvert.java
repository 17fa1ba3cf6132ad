/*
 * Maps AreaSwitch both to an integer database column through greenDAO and to a JSON number through
 * Gson, using ValueEnums in each direction. Reads pass an Integer to ValueEnums.fromValue, and
 * writes take ValueEnums.getValue back out as a number, so the column and the JSON share one
 * numbering.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 枚举转换器：AreaSwitch
 *
 * 
 */
public class AreaSwitchConvert implements PropertyConverter<AreaSwitch, Integer>,
                                  JsonSerializer<AreaSwitch>, 
                                  JsonDeserializer<AreaSwitch> {

    @Override
    public AreaSwitch convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(AreaSwitch.class, databaseValue);
    }

    /**
     * Stored as an integer column, so the AreaSwitch value must be an Integer or writing it throws
     * ClassCastException.
     */
    @Override
    public Integer convertToDatabaseValue(AreaSwitch entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public AreaSwitch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsInt also reads a numeric string such as "2"; a non-numeric string fails with
        // NumberFormatException before ValueEnums is reached.
        return ValueEnums.fromValue(AreaSwitch.class, Integer.valueOf(json.getAsInt()));
    }

    @Override
    public JsonElement serialize(AreaSwitch src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast picks JsonPrimitive's Number constructor and fails with ClassCastException if
        // the enum's value is not numeric.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
