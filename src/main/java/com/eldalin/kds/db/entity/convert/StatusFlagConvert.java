/*
 * Stores a StatusFlag as its integer code in a greenDAO column and writes it as a JSON number
 * through Gson, decoding both back with the same ValueEnums lookup. No fields are kept, so one
 * instance serves database and JSON conversion alike.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StatusFlagConvert implements PropertyConverter<StatusFlag, Integer>, JsonSerializer<StatusFlag>, JsonDeserializer<StatusFlag> {

	@Override
	public StatusFlag convertToEntityProperty(Integer databaseValue) {
		// Whatever ValueEnums returns for a code that matches no constant is handed straight to
		// the entity.
		StatusFlag result = ValueEnums.fromValue(StatusFlag.class, databaseValue);
		return result;
	}

	@Override
	public Integer convertToDatabaseValue(StatusFlag entityProperty) {
		// This needs an Integer value; another Number type throws ClassCastException.
		Integer result = ValueEnums.getValue(entityProperty);
		return result;
    }

	@Override
	public StatusFlag deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		StatusFlag result = ValueEnums.fromValue(StatusFlag.class, json.getAsInt());
		return result;
	}

	@Override
	public JsonElement serialize(StatusFlag src, Type typeOfSrc, JsonSerializationContext context) {
		// Casting to Number selects JsonPrimitive's numeric constructor, so the code is emitted
		// unquoted, as a JSON number.
		JsonElement result = new JsonPrimitive((Number) ValueEnums.getValue(src));
		return result;
	}
}
