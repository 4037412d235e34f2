/*
 * Screen that offers the ways to close ads. loadData asks the backend for the sign-in list of the
 * stored token and shows its length as the signed-day count. A tap on the sign-in frame, once
 * LoginUtil.isLogin passes, posts a sign-in; on success it stores today's date under
 * "last_show_ad_time" and reloads the count. The other entries only open the feedback, membership
 * and review screens.
 */
package com.privania.ticiqi.ui.ad.no_ad;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.base.ResultEntity;
import com.privania.ticiqi.databinding.AdCloseModeActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.ad.vip.VipInfoActivity;
import com.privania.ticiqi.ui.setting.FeedbackActivity;
import com.privania.ticiqi.util.DateTimeUtil;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.LoginUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.ScreenUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ways to close ads: daily sign-in (with the count of signed days), feedback, membership and a
 * review screenshot.
 */
public class ADCloseModeActivity extends BaseActivity {
    AdCloseModeActivityBinding binding;

    /** Gson model of the sign-in list: one entry per signed day. */
    static class SignListEntity {
        private int status;
        /**
         * Only the list's size is used, so the element type is left as Object.
         */
        private List<Object> results;
    }

    @Override
    protected View getLayoutRes() {
        // The other callbacks read binding, so they rely on this method having run first.
        binding = AdCloseModeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // A top margin equal to the status bar height keeps the title bar below the status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("免广告");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    /** Shows how many days the user has signed in; nothing to count without a login. */
    @Override
    protected void loadData() {
        // signList takes the stored token as the user id. An empty token means no login, so the
        // count keeps its layout text.
        String uid = MainUtil.getInstance().getString("token");
        if (isEmpty(uid)) {
            return;
        }
        RetrofitUtil.getUserRequest().signList(uid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for a non-2xx response. That lands in the
                    // NullPointerException catch and leaves the count unchanged.
                    String json = response.body().string();
                    LogUtil.e(json);
                    SignListEntity entity = GsonUtil.getInstance().fromJson(json, SignListEntity.class);
                    // status 0 marks success; with 5 entries in results the text reads 已签到5天. A
                    // null results list also ends in the catch.
                    if (entity.status == 0) {
                        binding.tvSignNum.setText("已签到" + entity.results.size() + "天");
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void sign() {
        RetrofitUtil.getUserRequest().sign(MainUtil.getInstance().getString("token"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                            // parseResult comes from BaseActivity. Its message is toasted whether
                            // or not the sign-in succeeded.
                            ResultEntity resultEntity = parseResult(json);
                            showShortToast(resultEntity.getMsg());
                            // With checkNoAdDay, AdSwitchUtil reports ads closed while the stored
                            // date equals today's, so a success here hides them until the date
                            // changes.
                            if (resultEntity.isSuccess()) {
                                // A sign-in closes the ads for the day, as feedback does.
                                MainUtil.getInstance().putString("last_show_ad_time",
                                        DateTimeUtil.getCurrentTime_ymd());
                                // Fetches the list again so the day count includes this sign-in.
                                loadData();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    protected void onViewClicked() {
        binding.flSign.setOnClickListener(v -> {
            // isLogin decides whether the user is logged in; when it returns false, nothing is
            // sent.
            if (LoginUtil.isLogin(this)) {
                sign();
            }
        });
        binding.tvFeedback.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        binding.flPay.setOnClickListener(v -> startActivity(VipInfoActivity.class));
        // Feedback, membership and review only open their screens; none of them changes the ad
        // state from here.
        binding.flComment.setOnClickListener(v -> startActivity(CommentUploadActivity.class));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }
}
