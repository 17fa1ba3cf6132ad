/*
 * Converts AutoPassDishSwitch to and from an integer for greenDAO storage and for Gson JSON, with
 * ValueEnums doing the lookup and the extraction. The same integer appears in the table and in the
 * JSON, so changing an enum's value changes both at once.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.AutoPassDishSwitch;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 枚举转换器：AutoPassDishSwitch
 *
 * 
 */
public class AutoPassDishSwitchConvert implements PropertyConverter<AutoPassDishSwitch, Integer>,
                                        JsonSerializer<AutoPassDishSwitch>, 
                                        JsonDeserializer<AutoPassDishSwitch> {

    @Override
    public AutoPassDishSwitch convertToEntityProperty(Integer databaseValue) {
        return ValueEnums.fromValue(AutoPassDishSwitch.class, databaseValue);
    }

    /**
     * The enum's value must be an Integer; if it is any other type, returning it as Integer throws
     * ClassCastException on write.
     */
    @Override
    public Integer convertToDatabaseValue(AutoPassDishSwitch entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public AutoPassDishSwitch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Example: a JSON number 3 becomes Integer 3, and the result is whatever
        // ValueEnums.fromValue maps 3 to for this enum.
        return ValueEnums.fromValue(AutoPassDishSwitch.class, Integer.valueOf(json.getAsInt()));
    }

    @Override
    public JsonElement serialize(AutoPassDishSwitch src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
