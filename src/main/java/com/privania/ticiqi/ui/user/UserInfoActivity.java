/*
 * Shows the logged-in user's profile and offers log out and account cancellation. loadData asks
 * the user-info request for the stored token. On status 0 it fills the name, the "ID：" line and
 * the avatar; any other status toasts the server message, and a network failure toasts
 * load_result_fail. Logging out clears the token. Cancelling runs the notice popup and then the
 * typed-phrase popup, whose close finishes this screen.
 */
package com.privania.ticiqi.ui.user;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.UserInfoActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.setting.CancelInfoPop;
import com.privania.ticiqi.ui.setting.CancelPop;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user's name, uid and avatar, with log out and account cancellation (the notice in
 * CancelInfoPop, then the typed phrase in CancelPop).
 */
public class UserInfoActivity extends BaseActivity {
    UserInfoActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = UserInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("个人信息");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        // The default head stays in place until a user picture loads, and remains if none comes.
        Glide.with(this).load(R.mipmap.ic_default_head).into(binding.imgUserHead);
    }

    @Override
    protected void loadData() {
        // The token sent is the uid stored at login or register.
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException here; it is caught below together
                    // with bad JSON and read errors, which leaves the screen unchanged.
                    String json = response.body().string();
                    LogUtil.e(json);
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    if (entity.getStatus() == 0) {
                        // An empty or missing name falls back to the uid: name "" with uid "12"
                        // shows "用户12".
                        binding.tvName.setText(isEmpty(entity.getName()) ? "用户" + entity.getUid() : entity.getName());
                        binding.tvUid.setText("ID：" + entity.getUid());
                        // Glide is called only for a non-empty picture URL; on a load error it
                        // shows the default head.
                        if (!isEmpty(entity.getUserpic())) {
                            Glide.with(UserInfoActivity.this).load(entity.getUserpic())
                                    .placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head)
                                    .into(binding.imgUserHead);
                        }
                    } else {
                        showShortToast(entity.getMsg());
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
        binding.tvLogout.setOnClickListener(v -> {
            // The token is stored as "" rather than removed. getString answers "" for a missing
            // key too, so LoginUtil treats both as logged out.
            MainUtil.getInstance().putString("token", "");
            showShortToast("已退出登录");
            finish();
        });
        binding.tvCancel.setOnClickListener(v -> {
            CancelInfoPop infoPop = new CancelInfoPop(this);
            // AccountTest shows that this callback follows agreeing in the notice, not
            // disagreeing. CancelPop's close then finishes this screen after a successful cancel.
            infoPop.setOnClose(() -> {
                CancelPop cancelPop = new CancelPop(this);
                cancelPop.setOnClose(this::finish);
                cancelPop.showPopupWindow();
            });
            infoPop.showPopupWindow();
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }
}
