/*
 * Maps PaperSize constants to plain integers and back, for greenDAO columns and Gson JSON alike.
 * Every direction goes through ValueEnums, so a given constant is written as the same number in
 * the database and in JSON, and both are read back with the same lookup.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PaperSize;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 票据尺寸属性转换器
 */
public class PaperSizeConvert implements PropertyConverter<PaperSize, Integer>,
		JsonSerializer, JsonDeserializer {
	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		return deserializeValue(json, type, context);
	}

	@Override
	public JsonElement serialize(Object src, Type type,
			JsonSerializationContext context) {
		// The cast makes Java pick the typed serialize overload below, so this call delegates
		// rather than recursing; a source that is not a PaperSize throws ClassCastException here.
		return serialize((PaperSize) src, type, context);
	}

	public PaperSize deserializeValue(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// getAsInt truncates a fractional JSON number (2.7 becomes 2) and throws on non-numeric
		// text, so malformed input fails before any enum lookup.
		int value = json.getAsInt();
		return ValueEnums.fromValue(PaperSize.class, value);
	}

	public JsonElement serialize(PaperSize src, Type typeOfSrc,
			JsonSerializationContext context) {
		return new JsonPrimitive(ValueEnums.getValue(src));
	}

	@Override
	public PaperSize convertToEntityProperty(Integer databaseValue) {
		return ValueEnums.fromValue(PaperSize.class, databaseValue);
	}

	@Override
	public Integer convertToDatabaseValue(PaperSize entityProperty) {
		return ValueEnums.getValue(entityProperty);
	}
}
