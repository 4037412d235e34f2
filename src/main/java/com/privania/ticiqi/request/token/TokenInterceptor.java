/*
 * OkHttp interceptor that copies each request, sets its token header from the value stored under
 * "token" in MainUtil, logs the method and URL, and sends the copy on.
 */
package com.privania.ticiqi.request.token;

import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.MainUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call and sends the stored "token" as a header.
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any earlier token header rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header("token", MainUtil.getInstance().getString("token"))
                .build();
        LogUtil.e(request.method() + " " + request.url());
        return chain.proceed(request);
    }
}
