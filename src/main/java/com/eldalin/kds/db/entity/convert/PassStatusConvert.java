/*
 * Translates PassStatus between its enum form and an integer code, used as the greenDAO column
 * value and as the Gson JSON value. Gson reaches the typed methods through the raw deserialize and
 * serialize overrides. Every conversion goes through ValueEnums, so stored and transmitted codes
 * match.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 菜品状态转换器
 */
public class PassStatusConvert implements
		PropertyConverter<PassStatus, Integer>, JsonSerializer,
		JsonDeserializer {
	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		// Gson calls this untyped method; it forwards to deserializeValue and returns its
		// PassStatus result as an Object.
		return deserializeValue(json, type, context);
	}

	@Override
	public JsonElement serialize(Object src, Type type,
			JsonSerializationContext context) {
		// The cast chooses the PassStatus overload of serialize, avoiding self-recursion; a
		// non-PassStatus source throws ClassCastException.
		return serialize((PassStatus) src, type, context);
	}

	@Override
	public PassStatus convertToEntityProperty(Integer databaseValue) {
		return ValueEnums.fromValue(PassStatus.class, databaseValue);
	}

	@Override
	public Integer convertToDatabaseValue(PassStatus entityProperty) {
		return ValueEnums.getValue(entityProperty);
	}

	public PassStatus deserializeValue(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// getAsInt throws for non-numeric text and drops any fraction, so 1.5 is looked up as 1.
		int value = json.getAsInt();
		return ValueEnums.fromValue(PassStatus.class, value);
	}

	public JsonElement serialize(PassStatus src, Type typeOfSrc,
			JsonSerializationContext context) {
		return new JsonPrimitive(ValueEnums.getValue(src));
	}
}
