/*
 * Shows the sign-up screen: the same agreement toggle and username/password form as login, plus a
 * device identifier read from MainUtil. It sends an asynchronous registration request, and on
 * success saves the returned uid under "token" and closes the screen. getLayoutRes creates the
 * binding that the header setup and click handlers depend on. Choosing login instead starts
 * LoginActivity for a result. When that screen returns RESULT_OK, onActivityResult closes this one
 * too, so a successful login started from here returns past both screens.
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
import com.privania.ticiqi.databinding.RegisterActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.setting.PrivateActivity;
import com.privania.ticiqi.ui.setting.UserActivity;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.MobileInfoUtil;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {

    RegisterActivityBinding binding;
    /**
     * The agreement flag is false on creation and flipped by each tap on imgPrivate. Registration
     * is refused while it is false.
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
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // The return value is ignored here. register reads the "device_id" entry from MainUtil
        // instead of using this result.
        MobileInfoUtil.getDeviceId();
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void onViewClicked() {
        binding.imgPrivate.setOnClickListener(view -> {
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white_s);
                binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.background));
            } else {
                binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white);
                binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.grey_c));
            }
        });

        // Uses REGISTER_CODE so that onActivityResult can tell which result belongs to this
        // launch.
        binding.tvLogin.setOnClickListener(view -> startActivityForResult(LoginActivity.class, REGISTER_CODE));
        binding.tvRegister.setOnClickListener(view -> {
            // Uses the same ordered checks as login: agreement first, then name, then password,
            // stopping at the first failure.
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
            //注册请求
            register(name, pwd);
        });

        binding.tvPrivate.setOnClickListener(view -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(view -> startActivity(UserActivity.class));
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {


        }
    }

    /**
     * 注册
     * mod=regist   注册
     * package     APP标识
     * user        用户名
     * pwd         密码
     * d           设备号
     */
    private void register(String name, String pwd) {
        // An empty device id blocks the request. The user is told to retry later, and getDeviceId
        // is called again before returning, so a later tap can proceed once the stored value is
        // present.
        String d = MainUtil.getInstance().getString("device_id");
        if (isEmpty(d)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }
        // The mode value is "regist", and d is sent as the fifth field after the package, name and
        // password.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().register("regist", PackageUtil.getPackageName(this),name, pwd, d);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A missing body, an unreadable stream or malformed JSON all fall into the
                    // catch below and show the generic load-failure toast.
                    String result = response.body().string();
                    LogUtil.e(result);
                    //解析
                    java.lang.reflect.Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(result, type);
                    // Status 0 counts as created and logged in: the uid is saved as the token and
                    // the screen closes without setting a result.
                    if (entity.getStatus() == 0) {
                        MainUtil.getInstance().putString("token", entity.getUid());
                        showShortToast("注册登录成功");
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
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Request code 1, which onActivityResult matches against.
     */
    private static int REGISTER_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match. Backing out of login finishes it with no result
        // set, which comes back as canceled and leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REGISTER_CODE){
            finish();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

}
