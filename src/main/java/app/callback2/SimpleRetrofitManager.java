/*
 * Second Retrofit holder built like RetrofitManager, but with its own static instance and
 * Retrofit, no logging interceptor and 10-second timeouts. getInstance creates it once and then,
 * on every later call, rebuilds the Retrofit with a fresh OkHttpClient, keeping the base URL, Gson
 * converter and RxJava 3 adapter. Services come from createService, and their requests pass
 * through AuthInterceptor, which stamps the current token on each one.
 */
package app.callback2;

import android.content.Context;

import androidx.annotation.NonNull;

import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.net.gson.GsonConverterFactory;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class SimpleRetrofitManager {

    public static SimpleRetrofitManager instance;
    public static Retrofit retrofit;

    public static SimpleRetrofitManager getInstance(Context context) {
        if (instance != null && retrofit != null) { // 如果实例和Retrofit已经存在
            // Each rebuild brings a new CookieManager, so cookies held by the previous client are
            // dropped; services created before the rebuild keep the old client.
            retrofit = retrofit.newBuilder().client(createOkHttpClient(context.getApplicationContext())).build();// 那么更新一下Client
        } else {
            synchronized (SimpleRetrofitManager.class) {  // 同步锁
                if (instance == null || retrofit == null) { // 如果实例或Retrofit不存在
                    instance = new SimpleRetrofitManager(context.getApplicationContext());  // 那么创建一个
                }
            }
        }
        return instance;
    }

    public SimpleRetrofitManager(Context context) {
        // Sets the static field shared with getInstance and createService.
        retrofit = createRetrofit(context);
    }

    public final Retrofit createRetrofit(Context context) {
        OkHttpClient client = createOkHttpClient(context);
        // Dates are parsed and written as yyyy-MM-dd HH:mm:ss.
        com.google.gson.Gson build = new com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // AppConfig.apiBaseUrl must hold a valid URL ending in a slash before the first call.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(build))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @NonNull
    public static OkHttpClient createOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AuthInterceptor(context));
        //设置 Cookie
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        builder.cookieJar(new JavaNetCookieJar(cookieManager));

        // These are shorter than RetrofitManager's 20-second timeouts, and no request or response
        // is logged.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    public static class AuthInterceptor implements Interceptor {

        public Context context;

        public AuthInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            String token = UserUtil.getAuthorization();
            Request originalRequest = chain.request();
            // header() replaces any Content-Type or Authorization the caller set; the token is
            // read again on every request.
            Request authoriseRequest = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", token) //header里放的是token
                    .method(originalRequest.method(), originalRequest.body())
                    .build();

            return chain.proceed(authoriseRequest);
        }
    }
}
