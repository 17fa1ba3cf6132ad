/*
 * Converts TableStatus to and from its integer code, both as a column value for greenDAO
 * persistence and as a number for Gson. The decode paths share ValueEnums.fromValue and the encode
 * paths share ValueEnums.getValue, so a code written to the database matches the one read from or
 * written to JSON.
 */
package com.eldalin.kds.db.entity.convert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldalin.kds.db.entity.enums.TableStatus;
import com.eldalin.kds.util.ValueEnums;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TableStatusConvert implements PropertyConverter<TableStatus, Integer>, JsonSerializer<TableStatus>, JsonDeserializer<TableStatus> {

	@Override
	public TableStatus convertToEntityProperty(Integer databaseValue) {
		TableStatus result = ValueEnums.fromValue(TableStatus.class, databaseValue);
		return result;
	}

	@Override
	public Integer convertToDatabaseValue(TableStatus entityProperty) {
		Integer result = ValueEnums.getValue(entityProperty);
		return result;
    }

	@Override
	public TableStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// A JSON string holding digits is accepted too, since getAsInt parses it; non-numeric text
		// fails with NumberFormatException.
		TableStatus result = ValueEnums.fromValue(TableStatus.class, json.getAsInt());
		return result;
	}

	@Override
	public JsonElement serialize(TableStatus src, Type typeOfSrc, JsonSerializationContext context) {
		// Accepts any Number, unlike the Integer value above.
		JsonElement result = new JsonPrimitive((Number) ValueEnums.getValue(src));
		return result;
	}
}
