/*
 * Builds and holds the shared Retrofit for JSON API calls in static fields used by every caller.
 * getInstance creates it on first use and, on each later call, rebuilds it with a fresh
 * OkHttpClient from createOkHttpClient; services created earlier keep the client they were built
 * with. Each client adds the auth headers first, then logs full bodies through HttpLogger with
 * Authorization redacted. subscribe wires an Observable to a ResultObserver through the shared
 * transformers.
 */
package app.callback2;

import android.content.Context;

import androidx.annotation.NonNull;

import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.net.gson.GsonConverterFactory;
import app.net.rx.ResultObserver;
import app.net.rx.RxTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class RetrofitManager {

    public static RetrofitManager instance;
    public static Retrofit retrofit;

    public static RetrofitManager getInstance(Context context) {
        if (instance != null && retrofit != null) { // 如果实例和Retrofit已经存在
            // newBuilder keeps the base URL, converter and adapter; only the client changes, and
            // its new CookieManager starts without the previous cookies.
            retrofit = retrofit.newBuilder().client(createOkHttpClient(context.getApplicationContext())).build();// 那么更新一下Client
        } else {
            synchronized (RetrofitManager.class) {  // 同步锁
                if (instance == null || retrofit == null) { // 如果实例或Retrofit不存在
                    instance = new RetrofitManager(context.getApplicationContext());  // 那么创建一个
                }
            }
        }
        return instance;
    }

    public RetrofitManager(Context context) {
        // Assigns the static field, so every new RetrofitManager replaces the Retrofit used by
        // createService.
        retrofit = createRetrofit(context);
    }

    public final Retrofit createRetrofit(Context context) {
        OkHttpClient client = createOkHttpClient(context);
        // Gson reads and writes Date fields in the yyyy-MM-dd HH:mm:ss pattern.
        com.google.gson.Gson build = new com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // AppConfig.apiBaseUrl must be set before this runs; Retrofit rejects a null base URL and
        // one whose path does not end in a slash.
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
        // Interceptors run in the order they are added, so the logger sees the request after
        // AuthInterceptor has set its headers.
        builder.addInterceptor(new AuthInterceptor(context));

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出token
        loggingInterceptor.redactHeader("Authorization");
        builder.addInterceptor(loggingInterceptor);
        //设置 Cookie
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        builder.cookieJar(new JavaNetCookieJar(cookieManager));

        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }

    public <T> T createService(Class<T> service) {
        // Uses whichever Retrofit the last getInstance call or constructor left in the static
        // field.
        return retrofit.create(service);
    }

    /**
     * The scheduler transformer is applied before the error-resume transformer. The cast succeeds
     * only if the ResultObserver is also an io.reactivex.rxjava3.disposables.Disposable; otherwise it throws ClassCastException.
     */
    public static <T> io.reactivex.rxjava3.disposables.Disposable subscribe(Observable<T> observable, ResultObserver<T> observer) {
        return (io.reactivex.rxjava3.disposables.Disposable) observable.compose(RxTransformers.applyIoSchedulers())
                .compose(RxTransformers.applyErrorResume())
                .subscribeWith(observer);
    }

    /**
     * Overwrites Content-Type and Authorization on every request; the token is read from UserUtil
     * each time, so a refreshed token applies at once.
     */
    public static class AuthInterceptor implements Interceptor {

        public Context context;

        public AuthInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            String token = UserUtil.getAuthorization();
            Request originalRequest = chain.request();
            Request authoriseRequest = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Authorization", token) //header里放的是token
                    .method(originalRequest.method(), originalRequest.body())
                    .build();

            return chain.proceed(authoriseRequest);
        }
    }
}
