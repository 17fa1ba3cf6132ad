/*
 * Translates SourceId constants to integer codes and back for two consumers: greenDAO, which
 * stores the code in an entity column, and Gson, which reads and writes it as a JSON number. Every
 * method delegates to ValueEnums, so a constant has the same code in the database and in JSON, and
 * the stateless instance can be registered for both.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SourceIdConvert implements PropertyConverter<SourceId, Integer>, JsonSerializer<SourceId>, JsonDeserializer<SourceId> {

	@Override
	public SourceId convertToEntityProperty(Integer databaseValue) {
		SourceId result = ValueEnums.fromValue(SourceId.class, databaseValue);
		return result;
	}

	@Override
	public Integer convertToDatabaseValue(SourceId entityProperty) {
		// The value must be an Integer; any other Number type fails here with ClassCastException.
		Integer result = ValueEnums.getValue(entityProperty);
		return result;
    }

	@Override
	public SourceId deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// getAsInt truncates a fractional JSON number and parses a numeric string, so 4.7 and "4"
		// both resolve to code 4.
		SourceId result = ValueEnums.fromValue(SourceId.class, json.getAsInt());
		return result;
	}

	@Override
	public JsonElement serialize(SourceId src, Type typeOfSrc, JsonSerializationContext context) {
		JsonElement result = new JsonPrimitive((Number) ValueEnums.getValue(src));
		return result;
	}
}
