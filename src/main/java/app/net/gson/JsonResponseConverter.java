/*
 * Converts a raw HTTP body into T after rewriting its envelope, so that missing or null message,
 * msg and data values don't break Gson. The body is buffered into a string and edited as an
 * org.json object. It is then either parsed directly, when data holds structured JSON, or passed
 * to parseBody. parseBody reads Gson's error text to pick a fallback: a BaseResponse built from
 * one of two rewritten strings, a retry with the second string, or null. isDataString checks the
 * declared field type of the raw class and decides whether an empty data becomes "" or {}.
 */
package app.net.gson;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.util.GSonUtil;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Raw response class supplied by the factory; only its declared data field is examined.
     */
    public final Class<T> clazz;

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseConverter(Gson gson,
                          TypeAdapter<T> adapter, Class<T> clazz) {
        this.gson = gson;
        this.adapter = adapter;
        this.clazz = clazz;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        //从事件流中获取响应
        final BufferedSource source = value.source();
        // Requesting the whole body makes buffer() hold all of it. Cloning then reads a copy and
        // leaves the source buffer unread, so the original body can still be streamed later.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
//        桥梁式的类,即可以往里面写也可以往外面读取
        final Buffer buffer = source.buffer().clone();

        //按 UTF-8 读取响应内容
        String jsonStr = buffer.readString(StandardCharsets.UTF_8);

        // parseJsonStr keeps an empty data as "" or {} according to the field type.
        // responseDataJsonStr always turns an empty data into "", or holds data as nested JSON
        // when it has content.
        String parseJsonStr = "";     //根据ResponseBody解析的BaseResponse的json字符串
        String responseDataJsonStr = "";

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString gives "" for an absent key and the text form of a nested object or array.
            // The checks below also treat the text null as empty.
            String dataStr = jsonObject.optString("data");
            String messageStr = jsonObject.optString("message");
            String msgStr = jsonObject.optString("msg");
            // Example: {"code":200,"message":null} leaves with message "".
            if (messageStr.trim().isEmpty() || "null".equalsIgnoreCase(messageStr)) {
                jsonObject.put("message", "");
            }

            if (msgStr.trim().isEmpty() || "null".equalsIgnoreCase(msgStr)) {
                jsonObject.put("msg", "");
            }

            // First rewrite: an absent or null data becomes "" when the class declares data as
            // String, and an empty object otherwise. The result is captured in parseJsonStr.
            if (dataStr.trim().isEmpty() || "null".equalsIgnoreCase(dataStr)) {
                if (isDataString()) {
                    jsonObject.put("data", "");
                } else {
                    jsonObject.put("data", new JSONObject());
                }
            }

            parseJsonStr = jsonObject.toString();

            // Second string: an empty data is forced to "" whatever the field type. parseBody uses
            // this string for its retry when the first parse expected a string.
            if (dataStr.trim().isEmpty() || "null".equalsIgnoreCase(dataStr)) {
                dataStr = "";
                jsonObject.put("data", dataStr);
                responseDataJsonStr = jsonObject.toString();
            } else {
                // For a non-string data field, the value is put back as a parsed object or array
                // and the adapter is tried at once. On success the body is closed and the result
                // returned. On failure the code falls through to the general path.
                if (!isDataString()) {
                    if (dataStr.trim().startsWith("{")) {
                        jsonObject.put("data", new JSONObject(dataStr));
                    } else if (dataStr.trim().startsWith("[")) {
                        jsonObject.put("data", new JSONArray(dataStr));
                    }

                    responseDataJsonStr = jsonObject.toString();
                    try {
                        T parsed = adapter.fromJson(responseDataJsonStr);
                        value.close();
                        return parsed;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    responseDataJsonStr = jsonObject.toString();
                }
            }
            // Reached only when the direct parse above did not return. If the JSON handling threw
            // earlier, value is still the original, unconsumed body and parseJsonStr is still "".
            value = ResponseBody.create(value.contentType(), parseJsonStr);

        } catch (Exception e) {
            e.printStackTrace();
        }

        //解析字符流并返回结果
        try {
            // Whichever body value now refers to is closed in the finally block.
            return parseBody(value, value.charStream(), parseJsonStr, responseDataJsonStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            value.close();
        }
    }

    //判断响应类的 data 字段是否为 String
    public final boolean isDataString() {
        boolean isString = false;
        Field field;
        try {
            field = this.clazz.getDeclaredField("data");
            return field.getGenericType().toString().equals("String") || field.getGenericType().toString().equals("class java.lang.String");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return isString;
        }
    }

    public final T parseBody(ResponseBody value, Reader in, String parseJsonStr, String responseDataJsonStr) throws Exception {
        // Reads one T from in and then requires the reader to reach the end of the document.
        com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(in);
        T result;
        try {
            result = adapter.read(jsonReader);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallbacks keyed on Gson's message. An unexpected array gives a BaseResponse from
            // parseJsonStr. "Expected a string" retries once with responseDataJsonStr. An
            // unexpected object mentioning data gives a BaseResponse from responseDataJsonStr.
            // Anything else yields null, and a null message makes requireNonNull throw.
            if (Objects.requireNonNull(e.getMessage()).contains("BEGIN_ARRAY")) {
                BaseResponse errorResponse = (BaseResponse) GSonUtil.jsonBean(parseJsonStr, BaseResponse.class);
                return (T) errorResponse;
            } else if (e.getMessage().contains("Expected a string")) {
                ResponseBody responseBodyNew = ResponseBody.create(value.contentType(), responseDataJsonStr);
                return parseBody(responseBodyNew, responseBodyNew.charStream(), responseDataJsonStr, null);
            } else if (e.getMessage().contains("BEGIN_OBJECT") && e.getMessage().contains("data")) {
                BaseResponse errorResponse = (BaseResponse) GSonUtil.jsonBean(responseDataJsonStr, BaseResponse.class);
                return (T) errorResponse;
            } else {
                return null;
            }
        }


        // Trailing content after the value, as in {"code":200}{}, is rejected here.
        if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
            throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
        }

        return result;
    }

}
