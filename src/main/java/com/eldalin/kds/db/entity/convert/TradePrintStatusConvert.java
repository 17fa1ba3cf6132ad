/*
 * Encodes TradePrintStatus as an integer for greenDAO columns and Gson JSON, and decodes it in
 * both cases with a reverse ValueEnums lookup. The four methods are independent and stateless, so
 * they can be called in any order.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TradePrintStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TradePrintStatusConvert implements PropertyConverter<TradePrintStatus, Integer>, JsonSerializer<TradePrintStatus>, JsonDeserializer<TradePrintStatus> {

	@Override
	public TradePrintStatus convertToEntityProperty(Integer databaseValue) {
		TradePrintStatus result = ValueEnums.fromValue(TradePrintStatus.class,
				databaseValue);
		return result;
	}

	@Override
	public Integer convertToDatabaseValue(TradePrintStatus entityProperty) {
		// greenDAO stores this Integer as the column value, and convertToEntityProperty reverses
		// it on load.
		Integer result = ValueEnums.getValue(entityProperty);
		return result;
	}

	@Override
	public TradePrintStatus deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// getAsInt parses numeric strings, while a JSON object throws before any lookup.
		TradePrintStatus result = ValueEnums.fromValue(TradePrintStatus.class,
				json.getAsInt());
		return result;
	}

	@Override
	public JsonElement serialize(TradePrintStatus src, Type typeOfSrc,
			JsonSerializationContext context) {
		JsonElement result = new JsonPrimitive((Number) ValueEnums.getValue(src));
		return result;
	}
}
