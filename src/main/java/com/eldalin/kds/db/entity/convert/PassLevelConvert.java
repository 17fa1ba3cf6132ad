/*
 * Converts PassLevel values to integers for greenDAO storage and for Gson serialization. The raw
 * Gson entry points forward to typed helpers. Those helpers and the PropertyConverter methods all
 * call ValueEnums.getValue or ValueEnums.fromValue, so a JSON payload and a database column share
 * one integer encoding.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 传菜等级转换器
 */
public class PassLevelConvert implements PropertyConverter<PassLevel, Integer>,
		JsonSerializer, JsonDeserializer {

	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		return deserializeValue(json, type, context);
	}

	@Override
	public JsonElement serialize(Object src, Type type,
			JsonSerializationContext context) {
		// Casting to PassLevel routes the call to the typed overload instead of back into this
		// one; any other source type fails with ClassCastException.
		return serialize((PassLevel) src, type, context);
	}

	@Override
	public PassLevel convertToEntityProperty(Integer databaseValue) {
		return ValueEnums.fromValue(PassLevel.class, databaseValue);
	}

	@Override
	public Integer convertToDatabaseValue(PassLevel entityProperty) {
		// The number stored is whatever ValueEnums assigns to the constant, so changing that
		// mapping changes rows already written.
		return ValueEnums.getValue(entityProperty);
	}

	public PassLevel deserializeValue(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// A numeric JSON value such as 3.9 is truncated to 3 by getAsInt, while a string like "3"
		// is parsed; non-numeric text throws.
		int value = json.getAsInt();
		return ValueEnums.fromValue(PassLevel.class, value);
	}

	public JsonElement serialize(PassLevel src, Type typeOfSrc,
			JsonSerializationContext context) {
		return new JsonPrimitive(ValueEnums.getValue(src));
	}
}
