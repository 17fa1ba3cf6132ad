/*
 * Stores the Bool enum as an integer column through greenDAO and as a JSON number through Gson,
 * with ValueEnums mapping between constant and number. Reading and writing rely on the same
 * mapping, so a stored value and a serialized one agree.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.Bool;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 枚举转换器：Bool
 *
 * 
 */
public class BoolConvert implements PropertyConverter<Bool, Integer>,
                                    JsonSerializer<Bool>, 
                                    JsonDeserializer<Bool> {

    @Override
    public Bool convertToEntityProperty(Integer databaseValue) {
        // greenDAO calls this with the column's Integer when it loads an entity; the lookup itself
        // is left to ValueEnums.
        return ValueEnums.fromValue(Bool.class, databaseValue);
    }

    /**
     * Bool is written as an Integer column value; writing fails if its value is any other type.
     */
    @Override
    public Integer convertToDatabaseValue(Bool entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public Bool deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ValueEnums.fromValue(Bool.class, Integer.valueOf(json.getAsInt()));
    }

    @Override
    public JsonElement serialize(Bool src, Type typeOfSrc, JsonSerializationContext context) {
        // Casting to Number selects JsonPrimitive's numeric constructor, so Bool is written as a
        // number, not as a JSON boolean.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
