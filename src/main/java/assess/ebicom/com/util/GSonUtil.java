/*
 * Converts between JSON text and objects through one shared Gson instance; blank input yields an
 * empty list or map without parsing.
 */
package assess.ebicom.com.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON 与对象互转
 */
public class GSonUtil {

    private static final Gson gson = new Gson();

    public static <T> T jsonBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * JSON 数组转为集合；空字符串得到空集合
     */
    public static <T> List<T> json2List(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (StringUtil.isEmpty(json)) {
            return list;
        }
        // JSON that is not an array makes getAsJsonArray throw. Parsing each element with cls
        // gives typed items, which a raw List target would not.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    /**
     * JSON 对象转为 Map，数字为 Double
     */
    public static Map<?, ?> json2Map(String json) {
        if (StringUtil.isEmpty(json)) {
            return new HashMap<>();
        }
        // With a raw Map target, JSON numbers come back as Double, so {"n":1} gives 1.0.
        return gson.fromJson(json, Map.class);
    }

    public static String objectJson(Object object) {
        return gson.toJson(object);
    }
}
