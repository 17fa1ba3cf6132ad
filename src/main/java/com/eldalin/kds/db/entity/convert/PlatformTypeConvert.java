/*
 * Stores PlatformType as an integer through greenDAO and exchanges it as a JSON number through
 * Gson. The raw Gson overrides cast or forward to typed methods. All typed paths use ValueEnums,
 * so the database and JSON forms of a platform carry the same integer.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 平台转换器
 */
public class PlatformTypeConvert implements
		PropertyConverter<PlatformType, Integer>, JsonSerializer,
		JsonDeserializer {
	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		return deserializeValue(json, type, context);
	}

	@Override
	public JsonElement serialize(Object src, Type type,
			JsonSerializationContext context) {
		// Without the cast this call would resolve to itself; with it, the PlatformType overload
		// below runs, and a wrong source type throws ClassCastException.
		return serialize((PlatformType) src, type, context);
	}

	public PlatformType deserializeValue(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// The element must be a JSON number or numeric string; getAsInt throws otherwise, and a
		// value like 4.2 is truncated to 4.
		int value = json.getAsInt();
		return ValueEnums.fromValue(PlatformType.class, value);
	}

	public JsonElement serialize(PlatformType src, Type typeOfSrc,
			JsonSerializationContext context) {
		// The JSON number emitted here is the same integer that convertToDatabaseValue stores for
		// this constant.
		return new JsonPrimitive(ValueEnums.getValue(src));
	}

	@Override
	public PlatformType convertToEntityProperty(Integer databaseValue) {
		return ValueEnums.fromValue(PlatformType.class, databaseValue);
	}

	@Override
	public Integer convertToDatabaseValue(PlatformType entityProperty) {
		return ValueEnums.getValue(entityProperty);
	}
}
