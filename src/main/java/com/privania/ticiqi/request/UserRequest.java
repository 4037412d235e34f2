/*
 * Declares the app's account, membership, feedback, goods and points endpoints for Retrofit.
 * RetrofitUtil.getUserRequest turns this into a proxy whose calls each post a form-encoded body
 * and return the raw ResponseBody, leaving parsing to the caller. Paths are relative, so they
 * resolve against the base URL of the Retrofit that made the proxy: the no-argument getUserRequest
 * sends every call, the router/rest ones included, to getBaseUrl(). login, register, getUserInfo,
 * updateUserInfo, cancel, the third-party calls and getUserInfoByDeviceId all post to
 * api/app/user/, and only the action value and the set of fields sent tell them apart.
 */
package com.privania.ticiqi.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserRequest {
    /**
     * 登录
     * bao      商家id
     * username 用户名
     * password 密码
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(@Field("action") String action, @Field("bao") String bao,
                             @Field("username") String username, @Field("password") String password);

    /**
     * 注册
     * bao      商家id
     * username 用户名
     * password 密码
     * shebei   设备id
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(@Field("action") String action, @Field("bao") String bao,
                                @Field("username") String username, @Field("password") String password,
                                @Field("shebei") String shebei);

    /**
     * 获取用户基本信息
     * bao      商家id
     * uid      用户id
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Field("action") String action, @Field("bao") String bao,
                                   @Field("uid") String uid);

    /**
     * 修改用户基本信息
     * bao      商家id
     * uid      用户id
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(@Field("action") String action, @Field("bao") String bao,
                                      @Field("uid") String uid,   @Field("sex") int sex,
                                      @Field("userpic") String userpic, @Field("name") String name,
                                      @Field("tel") String tel);

    /**
     * 注销账号
     * bao      商家id
     * uid      用户id
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(@Field("action") String action, @Field("bao") String bao,
                              @Field("uid") String uid);


    /**
     * 签到
     * uid      用户id
     */
    @FormUrlEncoded
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(@Field("uid") String uid);

    /**
     * 签到列表
     * uid     用户id
     */
    @FormUrlEncoded
    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(@Field("uid") String uid);

    /**
     * 隐私协议
     * bao      商家id
     */
    @FormUrlEncoded
    @POST("api/app/xieyi/")
    Call<ResponseBody> getXieyi(@Field("bao") String bao);

    /**
     * 投诉
     * name     投诉人
     * tel      电话
     * context  投诉内容
     * appname  投诉的版本APP名字
     * appvison 投诉的版本号
     * appqudao 投诉的版本渠道
     */
    @FormUrlEncoded
    @POST("api/app/tousu/")
    Call<ResponseBody> feedback(@Field("name") String name, @Field("tel") String tel,
                                @Field("context") String context, @Field("appname") String appname,
                                @Field("appvison") String appvison, @Field("appqudao") String appqudao);

    /**
     * 获取会员完整信息
     * uid     用户id
     * bao     商家id
     */
    @FormUrlEncoded
    @POST("api/app/user/group/")
    Call<ResponseBody> getVipInfo(@Field("uid") String uid, @Field("bao") String bao);

    /**
     * 获取会员底部信息
     * uid     用户id
     * gid     会员等级id
     */
    @FormUrlEncoded
    @POST("api/app/user/group/info.php")
    Call<ResponseBody> getVipInfoDetail(@Field("uid") String uid, @Field("gid") String gid);

    /**
     * 获取价格
     * uid      用户id
     * bao      商家id
     * qudao    渠道
     */
    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice(@Field("bao") String bao, @Field("uid") String uid, @Field("qudao") String qudao);


    /**
     * 淘宝相关接口
     */

    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(@Field("method") String method, @Field("app_key") String app_key,
                                    @Field("sign_method") String sign_method, @Field("sign") String sign,
                                    @Field("timestamp") String timestamp, @Field("format") String format,
                                    @Field("v") String v, @Field("adzone_id") String adzone_id,
                                    @Field("q") String q, @Field("has_coupon") boolean has_coupon,
                                    @Field("sort") String sort, @Field("page_no") int page_no);

    /**
     * 淘宝商品详情
     * num_iids         淘宝id
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method, @Field("app_key") String app_key,
                                    @Field("sign_method") String sign_method, @Field("sign") String sign,
                                    @Field("timestamp") String timestamp, @Field("format") String format,
                                    @Field("v") String v, @Field("num_iids") String num_iids);
    /**
     * 淘宝详情券
     * activity_id      优惠券id
     * item_id          商品id
     */

    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method, @Field("app_key") String app_key,
                                      @Field("sign_method") String sign_method, @Field("sign") String sign,
                                      @Field("timestamp") String timestamp, @Field("format") String format,
                                      @Field("v") String v, @Field("item_id") String item_id,
                                      @Field("activity_id") String activity_id);

    /**
     * 会员积分相关接口
     */

    /**
     * 查询会员积分余额
     * uid      用户id
     */

    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(@Field("action") String action, @Field("uid") String uid);

    /**
     * 获取会员积分
     * uid      用户id
     * money    积分数
     * classid  订单id
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(@Field("action") String action, @Field("uid") String uid,
                               @Field("money") int money, @Field("classid") int classid);



    /**
     * 淘宝客相关接口
     */

    /**
     * 拿货列表页面拿货次数
     * uid      用户id
     * gid      应用id
     * bianhao  淘宝好货淘宝客账号id
     */
    @FormUrlEncoded
    @POST("api/app/user/group/caozuo.php")
    Call<ResponseBody> getNum(@Field("uid") String uid, @Field("gid") String gid, @Field("bianhao") String bianhao);



    /**
     * 分享评论接口
     * bao         商家id
     * tuji        倍数
     * uid         用户id
     * context     评论内容
     * qudao       渠道
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(@Field("bao") String bao, @Field("tuji") String tuji,
                                     @Field("uid") String uid,
                                     @Field("context") String context, @Field("qudao") String qudao);


    /**
     * 第三方登录
     * bao         商家id
     * openid      用户唯一标识
     * shebei      设备号
     * site        qq/wx
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(@Field("action") String action, @Field("bao") String bao,
                                    @Field("openid") String openid, @Field("shebei") String shebei,
                                    @Field("site") String site);

    /**
     * 绑定第三方账号
     * bao         商家id
     * uid         用户id
     * openid      用户唯一标识
     * site        qq/wx
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> bindByThird(@Field("action") String action, @Field("bao") String bao,
                                    @Field("openid") String openid, @Field("uid") String uid,
                                    @Field("site") String site);

    /**
     * 退出第三方账号
     * bao         商家id
     * uid         用户id
     * openid      用户唯一标识
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> logoutByThird(@Field("action") String action, @Field("bao") String bao,
                                    @Field("openid") String openid, @Field("uid") String uid);

    /**
     * 凭据设备id获取用户信息
     * bao         商家id
     * shebei      设备号
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(@Field("action") String action, @Field("bao") String bao,
                                    @Field("shebei") String shebei);


    /**
     * 上传评论图片
     * bao         商家id
     * uid         用户id
     * context     评论内容
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(@Field("action") String action, @Field("bao") String bao,
                                        @Field("uid") String uid,
                                        @Field("context") String context);

}
