/*
 * Supplies Retrofit with response-body converters. For each declared return type it resolves a raw
 * class and a Gson adapter, then hands both to JsonResponseConverter, which cleans up and parses
 * the body. Factories made by create always carry the number-tolerant Gson built by GsonProvider.
 */
package app.net.gson;

import assess.ebicom.com.model.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
    /**
     * 传入的 gson 只做非空检查，实际使用 GsonProvider 新建的实例
     */
    public static
    GsonConverterFactory create( Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(GsonProvider.createGson());
    }

    public final Gson gson;

    public GsonConverterFactory( Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?>
    responseBodyConverter(Type type, Annotation[]  annotations,  Retrofit retrofit) {

        //取响应类型的原始类，失败时按类名加载，再失败则用 BaseResponse
        Class<?> clazz;
        // A parameterized return type such as BaseResponse<List<X>> yields BaseResponse directly.
        // A plain Class fails this cast and drops into the fallback below.
        try {
            ParameterizedType generType = (ParameterizedType) type;
            clazz = (Class) generType.getRawType();

        } catch (Exception e) {
            e.printStackTrace();
            try {
                // For a non-parameterized type, TypeToken gives the raw class, which is loaded
                // again by name. BaseResponse is the last resort, so the converter always has a
                // class whose data field it can inspect.
                clazz = Class.forName(TypeToken.get(type).getRawType().getName());
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
                clazz = BaseResponse.class;
            }
        }

        // The adapter covers the full generic type, while clazz is only used to check how the data
        // field is declared.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseConverter<>(gson, adapter, clazz);
    }

}
