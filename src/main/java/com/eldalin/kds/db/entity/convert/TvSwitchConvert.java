/*
 * Gives TvSwitch one integer form, used both in a greenDAO database column and in Gson JSON, with
 * ValueEnums mapping in each direction.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TvSwitchConvert implements PropertyConverter<TvSwitch, Integer>, JsonSerializer<TvSwitch>, JsonDeserializer<TvSwitch> {

    @Override
    public TvSwitch convertToEntityProperty(Integer databaseValue) {
        // Uses the same lookup as deserialize, so an integer copied from a stored row into JSON
        // yields the same TvSwitch.
        return ValueEnums.fromValue(TvSwitch.class, databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(TvSwitch entityProperty) {
        return ValueEnums.getValue(entityProperty);
    }

    @Override
    public TvSwitch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A numeric string such as "1" also parses through getAsInt, while non-numeric JSON throws
        // here.
        return ValueEnums.fromValue(TvSwitch.class, json.getAsInt());
    }

    @Override
    public JsonElement serialize(TvSwitch src, Type typeOfSrc, JsonSerializationContext context) {
        // The Number cast picks the numeric JsonPrimitive constructor, which keeps the output
        // symmetric with the getAsInt read in deserialize.
        return new JsonPrimitive((Number) ValueEnums.getValue(src));
    }
}
