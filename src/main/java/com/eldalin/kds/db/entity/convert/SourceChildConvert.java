/*
 * Handles SourceChild's integer code for greenDAO, which stores the enum in an integer column, and
 * for Gson, which writes and reads it as a JSON number. Both paths share ValueEnums for lookup and
 * value access, so a code persisted in the database and one received in JSON map to the same
 * constant.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.SourceChild;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SourceChildConvert implements PropertyConverter<SourceChild, Integer>, JsonSerializer<SourceChild>,
        JsonDeserializer<SourceChild> {
    public SourceChild convertToEntityProperty(Integer databaseValue) {
        // Maps the stored Integer back to a constant through ValueEnums.
        SourceChild sourceChild = ValueEnums.fromValue(SourceChild.class, databaseValue);
        return sourceChild;
    }

    public Integer convertToDatabaseValue(SourceChild entityProperty) {
        // The enum's value must be an Integer or this fails with ClassCastException.
        Integer integer = ValueEnums.getValue(entityProperty);
        return integer;
    }

    public SourceChild deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON 2, for example, becomes the int 2 through getAsInt and then the constant whose
        // value is 2.
        SourceChild sourceChild = ValueEnums.fromValue(SourceChild.class, json.getAsInt());
        return sourceChild;
    }

    public JsonElement serialize(SourceChild src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes the value as a JSON number, which deserialize reads back with getAsInt.
        JsonPrimitive jsonPrimitive = new JsonPrimitive((Number)ValueEnums.getValue(src));
        return jsonPrimitive;
    }

    /**
     * The constructor is public and takes no arguments, so the converter can be created without
     * setup.
     */
    public SourceChildConvert() {
    }
}
