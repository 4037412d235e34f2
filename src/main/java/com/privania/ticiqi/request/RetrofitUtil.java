/*
 * Builds Retrofit service proxies. Every getter creates a new OkHttpClient and Retrofit on each
 * call, with a 10-second connect timeout and Gson conversion, and nothing is cached between calls.
 * getRequest and getUserRequest use BaseInterceptor with getBaseUrl() or a given URL, while
 * getADRequest uses TokenInterceptor and always needs a URL.
 */
package com.privania.ticiqi.request;

import com.privania.ticiqi.request.token.BaseInterceptor;
import com.privania.ticiqi.request.token.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    //超时时间
    private static final int DEFAULT_TIMEOUT = 10;

    public static Request getRequest(){
        Retrofit retrofit = getRetrofit();
        Request request = retrofit.create(Request.class);
        return request;
    }

    /**
     * The given URL applies to this proxy only; the other getters still use getBaseUrl().
     */
    public static Request getRequest(String baseUrl){
        Retrofit retrofit = getRetrofit(baseUrl);
        Request request = retrofit.create(Request.class);
        return request;
    }

    public static UserRequest getUserRequest(){
        Retrofit retrofit = getRetrofit();
        UserRequest request = retrofit.create(UserRequest.class);
        return request;
    }

    public static UserRequest getUserRequest(String baseUrl){
        Retrofit retrofit = getRetrofit(baseUrl);
        UserRequest request = retrofit.create(UserRequest.class);
        return request;
    }

    /**
     * The backend; the system property "ticiqi.base_url" points the app at another one.
     */
    public static String getBaseUrl() {
        // Relative paths such as api/app/user/ are resolved against this URL. Retrofit's baseUrl
        // throws IllegalArgumentException when the URL's path does not end in a slash, so an
        // override must keep one.
        return System.getProperty("ticiqi.base_url", "https://app.example/");
    }

    private static Retrofit getRetrofit() {
        OkHttpClient.Builder builder = initOkHttp();
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = initOkHttp();
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ADRequest getADRequest(String baseUrl){
        Retrofit retrofit = getTokenRetrofit(baseUrl);
        ADRequest request = retrofit.create(ADRequest.class);
        return request;
    }

    private static Retrofit getTokenRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = initOkHttpToken();
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    private static OkHttpClient.Builder initOkHttpToken() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // TokenInterceptor replaces BaseInterceptor here, so AD calls pass through that
        // interceptor alone.
        builder.addInterceptor(new TokenInterceptor());
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    private static OkHttpClient.Builder initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new BaseInterceptor());
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

}
