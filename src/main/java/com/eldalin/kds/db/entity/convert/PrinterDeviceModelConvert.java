/*
 * Maps PrinterDeviceModel constants to integers for greenDAO storage and Gson JSON, and maps them
 * back. Gson's raw serialize and deserialize overrides delegate to typed methods, and every typed
 * path uses ValueEnums. A printer model therefore has the same integer code in database rows and
 * JSON payloads.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.PrinterDeviceModel;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 打印机型号转换器
 */
public class PrinterDeviceModelConvert implements
		PropertyConverter<PrinterDeviceModel, Integer>, JsonSerializer,
		JsonDeserializer {
	@Override
	public Object deserialize(JsonElement json, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		return deserializeValue(json, type, context);
	}

	@Override
	public JsonElement serialize(Object src, Type type,
			JsonSerializationContext context) {
		// The cast makes the call bind to the PrinterDeviceModel overload below instead of
		// recursing; an unrelated source type throws ClassCastException.
		return serialize((PrinterDeviceModel) src, type, context);
	}

	@Override
	public PrinterDeviceModel convertToEntityProperty(Integer databaseValue) {
		return ValueEnums.fromValue(PrinterDeviceModel.class, databaseValue);
	}

	@Override
	public Integer convertToDatabaseValue(PrinterDeviceModel entityProperty) {
		return ValueEnums.getValue(entityProperty);
	}

	public PrinterDeviceModel deserializeValue(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		int value = json.getAsInt();
		// The int from getAsInt, truncated if the JSON held a fraction (5.7 becomes 5), is
		// resolved through the same ValueEnums lookup as database reads.
		return ValueEnums.fromValue(PrinterDeviceModel.class, value);
	}

	public JsonElement serialize(PrinterDeviceModel src, Type typeOfSrc,
			JsonSerializationContext context) {
		// The emitted JSON number equals the integer convertToDatabaseValue stores for this model.
		return new JsonPrimitive(ValueEnums.getValue(src));
	}
}
