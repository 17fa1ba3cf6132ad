/*
 * Gives TradePayForm a single integer encoding that both the greenDAO entity mapping and Gson use.
 * Reads from a cursor value or a JSON element resolve the constant with ValueEnums.fromValue, and
 * writes take the code from ValueEnums.getValue. The class keeps no state between calls.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TradePayForm;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TradePayFormConvert implements PropertyConverter<TradePayForm, Integer>, JsonSerializer<TradePayForm>, JsonDeserializer<TradePayForm> {

	@Override
	public TradePayForm convertToEntityProperty(Integer databaseValue) {
		// The Integer is the column value as greenDAO read it; the lookup itself, including any
		// miss, is left to ValueEnums.
		TradePayForm result = ValueEnums.fromValue(TradePayForm.class, databaseValue);
		return result;
	}

	@Override
	public Integer convertToDatabaseValue(TradePayForm entityProperty) {
		Integer result = ValueEnums.getValue(entityProperty);
		return result;
    }

	@Override
	public TradePayForm deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// A number like 2.0 still matches code 2, since getAsInt discards the fraction.
		TradePayForm result = ValueEnums.fromValue(TradePayForm.class, json.getAsInt());
		return result;
	}

	@Override
	public JsonElement serialize(TradePayForm src, Type typeOfSrc, JsonSerializationContext context) {
		// The Number cast is looser than the Integer required above.
		JsonElement result = new JsonPrimitive((Number) ValueEnums.getValue(src));
		return result;
	}
}
