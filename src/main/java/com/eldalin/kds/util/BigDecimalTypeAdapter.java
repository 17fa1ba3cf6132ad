/*
 * Gson adapter that writes BigDecimal values as JSON numbers and reads them back from number or
 * string tokens. JSON null or a blank string reads as null, and a malformed number is rethrown as
 * JsonSyntaxException.
 */
package com.eldalin.kds.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * TypeAdapter，处理好对BigDecimal类型的处理
 */
final class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // nextString also consumes numeric tokens, so both 12.50 and "12.50" parse to the same
            // value.
            String result = in.nextString();
            if (result.trim().isEmpty()) {
                return null;
            }
            return new BigDecimal(result);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
