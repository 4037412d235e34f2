/*
 * OkHttp interceptor that logs the method and URL of each request through LogUtil.e, then passes
 * the request on unchanged and returns its response.
 */
package com.privania.ticiqi.request.token;

import com.privania.ticiqi.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call before it goes out.
 */
public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtil.e(request.method() + " " + request.url());
        return chain.proceed(request);
    }
}
