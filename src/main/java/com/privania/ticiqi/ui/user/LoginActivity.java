/*
 * Shows the sign-in screen: a username and password form gated by an agreement toggle, which sends
 * an asynchronous login request and saves the returned uid under "token" on success. getLayoutRes
 * inflates the view binding that the other methods read, so it has to run before initHeaderView
 * and onViewClicked. The login button checks local state and the fields, then login enqueues the
 * call. Its callback either finishes with RESULT_OK, so a caller that started this screen for a
 * result can react, or shows the server message or a generic failure toast. Other links open the
 * feedback, privacy and user-agreement screens, or close this screen.
 */
package com.privania.ticiqi.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.LoginActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.setting.FeedbackActivity;
import com.privania.ticiqi.ui.setting.PrivateActivity;
import com.privania.ticiqi.ui.setting.UserActivity;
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

public class LoginActivity  extends BaseActivity {

    LoginActivityBinding binding;
    /**
     * Tracks whether the user has ticked the privacy and user agreement. It starts false each time
     * the activity is created, so the box must be tapped once before login is allowed.
     */
    private boolean isAgree = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected View getLayoutRes() {
        // Assigned here and dereferenced by initHeaderView and every click handler, which would
        // throw if this had not run first.
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Sets the title bar's top margin to the status bar height and its other margins to zero,
        // so the bar starts below the status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void onViewClicked() {

        binding.imgPrivate.setOnClickListener(view -> {
            // Each tap flips the flag, and the icon and tint follow it: the selected image with
            // the background color when agreed, the plain image with grey otherwise.
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white_s);
                binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.background));
            } else {
                binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white);
                binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.grey_c));
            }
        });

        binding.tvForget.setOnClickListener(view -> {
            startActivity(FeedbackActivity.class);
        });

        binding.tvLogin.setOnClickListener(view -> {
            // The checks run in order: agreement, then name, then password. The first failure
            // shows its toast and stops, so an empty name with the box unticked only reports the
            // agreement.
            if (!isAgree){
                showShortToast("您必须同意隐私政策和用户协议才能登录");
                return;
            }
            String name = binding.etName.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            if (isEmpty(name)) {
                showShortToast("请输入用户名");
                return;
            }

            if (isEmpty(pwd)) {
                showShortToast("请输入密码");
                return;
            }

            //登录请求
            login(name, pwd);
        });

        // Closes this screen rather than opening registration, which returns to whatever screen
        // lies below it in the task.
        binding.tvRegister.setOnClickListener(view -> finish());
        binding.tvPrivate.setOnClickListener(view -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(view -> startActivity(UserActivity.class));
    }

    /**
     * 登陆验证
     * mod=login  登陆
     * package     APP标识
     * user        用户名
     * pwd         密码
     */
    private void login(String user, String pwd) {
        // The first argument is the fixed mode value "login", and the package name identifies the
        // app to the server.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().login("login",PackageUtil.getPackageName(this),user, pwd);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null on a non-2xx response. The NullPointerException is caught
                    // below along with read and parse errors. Those paths show the load-failure
                    // message.
                    String result = response.body().string();
                    LogUtil.e(result);
                    //解析
                    java.lang.reflect.Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(result, type);
                    // Status 0 is the only success case. Any other value shows the message the
                    // server returned.
                    if (entity.getStatus() == 0) {
                        // The uid from the response is the value saved as the token.
                        MainUtil.getInstance().putString("token", entity.getUid());
                        showShortToast("登录成功");
                        Intent intent = new Intent();
                        // RESULT_OK with an empty intent signals success to a caller such as
                        // RegisterActivity, which closes itself on this result.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures that produce no response get the same generic
                // toast as parse errors.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

}
