/*
 * Retrofit declaration of two ad endpoints, used through RetrofitUtil.getADRequest with
 * TokenInterceptor: getAD sends fixed and per-call headers, and update posts form fields.
 */
package com.privania.ticiqi.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ADRequest {
    /**
     * 获取广告，gid 与 code 通过请求头传递
     */
    @Headers({"username:sample_user","aid:YOUR_AID"})
    @POST("api/app/")
    Call<ResponseBody> getAD(@Header("gid") String gid, @Header("code") int code);

    /**
     * 页面点击时接口
     */
    @FormUrlEncoded
    @POST("api/app/onclick/")
    Call<ResponseBody> update(@Field("oid") int oid, @Field("zt") int zt);
}
