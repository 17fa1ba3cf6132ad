/*
 * Converts PrintOperationOpType between the enum and an integer code, both for greenDAO
 * persistence and for Gson JSON. The untyped Gson overrides hand off to the typed deserializeValue
 * and serialize. Every direction relies on ValueEnums, so one operation type maps to the same
 * number in storage and on the wire.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PrintOperationOpType;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 打印机操作类型转换器
 */
public class PrintOperationOpTypeConvert implements
		PropertyConverter<PrintOperationOpType, Integer>, JsonSerializer,
		JsonDeserializer {

	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		return deserializeValue(json, type, context);
	}

	@Override
	public JsonElement serialize(Object src, Type type,
			JsonSerializationContext context) {
		// The cast resolves to the PrintOperationOpType overload rather than recursing into this
		// method; other source types throw ClassCastException.
		return serialize((PrintOperationOpType) src, type, context);
	}

	@Override
	public PrintOperationOpType convertToEntityProperty(Integer databaseValue) {
		// The raw column Integer goes straight to ValueEnums, so the outcome for a null or unknown
		// code is whatever that lookup returns.
		return ValueEnums.fromValue(PrintOperationOpType.class, databaseValue);
	}

	@Override
	public Integer convertToDatabaseValue(PrintOperationOpType entityProperty) {
		return ValueEnums.getValue(entityProperty);
	}

	public PrintOperationOpType deserializeValue(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// getAsInt drops any fractional part (6.8 becomes 6) and throws on non-numeric text,
		// before the ValueEnums lookup runs.
		int value = json.getAsInt();
		return ValueEnums.fromValue(PrintOperationOpType.class, value);
	}

	public JsonElement serialize(PrintOperationOpType src, Type typeOfSrc,
			JsonSerializationContext context) {
		return new JsonPrimitive(ValueEnums.getValue(src));
	}
}
