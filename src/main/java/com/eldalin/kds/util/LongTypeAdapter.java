/*
 * Gson adapter for boxed Long that writes plain numbers and reads either a number or a "yyyy-MM-dd
 * HH:mm:ss" date string, turning the date into epoch milliseconds. JSON null, a blank string, or
 * text that fails either parse reads as null, with the parse error logged.
 */
package com.eldalin.kds.util;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *  TypeAdapter，处理好对Long类型的处理
 *  类似2017-03-07 16:25:36的日期字符串转化为long值
 *  */
final class LongTypeAdapter  extends TypeAdapter<Long> {
        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException{
            if(in.peek() == JsonToken.NULL){
                in.nextNull();
                return null;
            }
            String result = in.nextString();
            if(result.trim().isEmpty()){
                return null;
            }
            Long ret ;
            try {
                // A dash past the first character marks a date; "-5" has its dash at index 0, so
                // it still goes to Long.valueOf and yields -5.
                if (result.indexOf("-") > 0) {
                    // Parsed in the device's default time zone, so the same string gives different
                    // milliseconds on devices set to different zones.
                    SimpleDateFormat parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date date = parse.parse(result);
                    ret = date.getTime();
                }
                else {
                    ret = Long.valueOf(result);
                }
            } catch (NumberFormatException nfe) {
                // Failures such as "1.5" or "12-34" are logged under tag "Gsons" and give null
                // instead of aborting the whole document.
                Log.e("Gsons", nfe.getMessage(), nfe);
                return null;
            } catch (ParseException pe) {
                Log.e("Gsons", pe.getMessage(), pe);
                return null;
            }
            return ret;
        }
    }
