/*
 * Round-trips TradePayStatus through an integer code: into and out of a greenDAO column, and into
 * and out of a JSON number via Gson. Both directions rely on ValueEnums, which keeps the stored
 * and transmitted codes identical for each constant.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TradePayStatusConvert implements PropertyConverter<TradePayStatus, Integer>, JsonSerializer<TradePayStatus>, JsonDeserializer<TradePayStatus> {

	@Override
	public TradePayStatus convertToEntityProperty(Integer databaseValue) {
		TradePayStatus result = ValueEnums.fromValue(TradePayStatus.class, databaseValue);
		return result;
	}

	@Override
	public Integer convertToDatabaseValue(TradePayStatus entityProperty) {
		// Reading an Integer fails for any other Number type behind the enum value.
		Integer result = ValueEnums.getValue(entityProperty);
		return result;
    }

	@Override
	public TradePayStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// The number-to-int conversion happens in getAsInt before the lookup, so a fractional
		// value such as 1.5 is truncated to 1.
		TradePayStatus result = ValueEnums.fromValue(TradePayStatus.class, json.getAsInt());
		return result;
	}

	@Override
	public JsonElement serialize(TradePayStatus src, Type typeOfSrc, JsonSerializationContext context) {
		// The Number cast routes the call to JsonPrimitive's numeric constructor, which produces
		// an unquoted code.
		JsonElement result = new JsonPrimitive((Number) ValueEnums.getValue(src));
		return result;
	}
}
