/*
 * Lets TradeServingStatus fields be held as integer codes, both in the greenDAO table and in
 * Gson-produced JSON. Entity and JSON reads decode through ValueEnums.fromValue and writes encode
 * through ValueEnums.getValue, so the two formats stay in step; no state is held.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TradeServingStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TradeServingStatusConvert implements PropertyConverter<TradeServingStatus, Integer>, JsonSerializer<TradeServingStatus>, JsonDeserializer<TradeServingStatus> {

	@Override
	public TradeServingStatus convertToEntityProperty(Integer databaseValue) {
		// Decoding depends entirely on ValueEnums, including what happens when the code matches no
		// constant.
		TradeServingStatus result = ValueEnums.fromValue(TradeServingStatus.class, databaseValue);
		return result;
	}

	@Override
	public Integer convertToDatabaseValue(TradeServingStatus entityProperty) {
		// An enum value that is not an Integer throws ClassCastException here.
		Integer result = ValueEnums.getValue(entityProperty);
		return result;
    }

	@Override
	public TradeServingStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// getAsInt accepts a numeric string or truncates a fractional number before the lookup, so
		// "3" and 3.2 decode alike.
		TradeServingStatus result = ValueEnums.fromValue(TradeServingStatus.class, json.getAsInt());
		return result;
	}

	@Override
	public JsonElement serialize(TradeServingStatus src, Type typeOfSrc, JsonSerializationContext context) {
		JsonElement result = new JsonPrimitive((Number) ValueEnums.getValue(src));
		return result;
	}
}
