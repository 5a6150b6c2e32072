/*
 * Builds a Gson whose Integer, Double and Long handling, boxed and primitive alike, turns empty or
 * "null" JSON text into zero instead of failing. Each adapter class tests for the zero case first
 * and then does the standard numeric read. It rewraps number-format failures as
 * JsonSyntaxException, so callers see a Gson exception type. Serialization writes the value back
 * as a plain JSON primitive.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 数字类型的适配器：空串或 "null" 解析为 0。
 */
public class GsonProvider {

    public static Gson createGson() {

        // Gson looks adapters up by exact type, so wrapper and primitive forms are registered
        // separately. Without the primitive entries, a field declared int would skip the zero
        // rule.
        Gson gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())

                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())

                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .create();

        return gson;
    }

    /**
     * Deserializes Long values: "" or "null" gives 0L, "42" gives 42, and "abc" throws
     * JsonSyntaxException.
     */
    public static class LongTypeAdapter
            implements JsonSerializer<Long>, JsonDeserializer<Long> {
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws com.google.gson.JsonParseException {
            // getAsString fails on objects and arrays. That failure is swallowed here, so such
            // elements fall through to getAsLong, which then throws for those shapes.
            try {
                if (json.getAsString().equals("") || json.getAsString().equals("null"))
                    return 0L;
            } catch (Exception ignore) {
            }
            try {
                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new com.google.gson.JsonSyntaxException(e);
            }
        }

        /**
         * Writes the value back out as a JSON number.
         */
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    /**
     * Same scheme for Double: "" or "null" gives 0.0, "3.5" gives 3.5, and other non-numeric text
     * throws JsonSyntaxException.
     */
    public static class DoubleTypeAdapter
            implements JsonSerializer<Double>, JsonDeserializer<Double> {
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws com.google.gson.JsonParseException {
            // As in the Long adapter, an element that cannot be read as a string skips the zero
            // check and reaches getAsDouble.
            try {
                if (json.getAsString().equals("") || json.getAsString().equals("null"))
                    return 0.0d;
            } catch (Exception ignore) {
            }
            try {
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new com.google.gson.JsonSyntaxException(e);
            }
        }

        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    /**
     * Same scheme for Integer: "" or "null" gives 0, "12" gives 12, and non-numeric text throws
     * JsonSyntaxException.
     */
    public static class IntegerTypeAdapter
            implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws com.google.gson.JsonParseException {
            try {
                if (json.getAsString().equals("") || json.getAsString().equals("null"))
                    return 0;
            } catch (Exception ignore) {
            }
            try {
                return json.getAsInt();
            } catch (NumberFormatException e) {
                throw new com.google.gson.JsonSyntaxException(e);
            }
        }

        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
