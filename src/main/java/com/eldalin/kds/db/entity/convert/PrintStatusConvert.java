/*
 * Turns PrintStatus into an integer for greenDAO columns and Gson JSON, and turns the integer back
 * into the enum. Both the untyped Gson overrides and the PropertyConverter methods end in
 * ValueEnums calls, so a status is encoded identically in the database and in JSON.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PrintStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 打印状态转换器
 */
public class PrintStatusConvert implements PropertyConverter<PrintStatus, Integer>,
		JsonSerializer, JsonDeserializer {

	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		return deserializeValue(json, type, context);
	}

	@Override
	public JsonElement serialize(Object src, Type type,
			JsonSerializationContext context) {
		// The PrintStatus cast selects the typed overload, so this delegates rather than calling
		// itself; a source of any other type throws ClassCastException.
		return serialize((PrintStatus) src, type, context);
	}

	@Override
	public PrintStatus convertToEntityProperty(Integer databaseValue) {
		// Column values go to ValueEnums unchanged, and its lookup alone determines which
		// PrintStatus is returned.
		return ValueEnums.fromValue(PrintStatus.class, databaseValue);
	}

	@Override
	public Integer convertToDatabaseValue(PrintStatus entityProperty) {
		return ValueEnums.getValue(entityProperty);
	}

	public PrintStatus deserializeValue(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// A string "2" parses to 2 and a number 2.9 truncates to 2; non-numeric content makes
		// getAsInt throw.
		int value = json.getAsInt();
		return ValueEnums.fromValue(PrintStatus.class, value);
	}

	public JsonElement serialize(PrintStatus src, Type typeOfSrc,
			JsonSerializationContext context) {
		return new JsonPrimitive(ValueEnums.getValue(src));
	}
}
