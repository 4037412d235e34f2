/*
 * Runs a feedback screen that sends a message and an optional phone number to the server, along
 * with the package name, version name and UMENG_CHANNEL string. A text watcher keeps the submit
 * button disabled until the message is long enough. A progress dialog covers the request and is
 * dismissed in both callbacks. On success the message is cleared and today's date is stored under
 * last_show_ad_time.
 */
package com.privania.ticiqi.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.base.ResultEntity;
import com.privania.ticiqi.databinding.FeedbackActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.util.DateTimeUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;
import com.privania.ticiqi.widget.dialog.MyProgressDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    FeedbackActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("意见反馈");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        // The button starts disabled because the watcher reacts only to later edits.
        binding.tvFeedback.setEnabled(false);
        binding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six or more characters enable the button: "hello" (5) keeps it disabled, while
                // "hello!" (6) enables it. Clearing the field after a successful send drops the
                // length to 0 and disables the button again.
                if (s.length() > 5) {
                    binding.tvFeedback.setEnabled(true);
                } else {
                    binding.tvFeedback.setEnabled(false);
                }
            }
        });
    }


    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {
        binding.tvFeedback.setOnClickListener(v -> {
            String str = binding.etMsg.getText().toString();
            if (isEmpty(str)) {
                showShortToast("请输入反馈意见");
                return;
            }
            String tel = binding.etTel.getText().toString();
            // A new dialog is created on each click, and the callback captures it and dismisses
            // this same instance.
            MyProgressDialog progressDialog = new MyProgressDialog(this, getResources().getString(R.string.hold_on));
            progressDialog.show();
            // The first argument is sent as an empty string, and the phone number is sent without
            // any check, so it may also be empty.
            RetrofitUtil.getUserRequest()
                    .feedback("", tel, str, PackageUtil.getPackageName(this),
                            PackageUtil.getVersionName(this),
                            getResources().getString(R.string.UMENG_CHANNEL))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // body is missing or malformed and the catch below runs.
                            progressDialog.dismiss();
                            try {
                                String value = response.body().string();
                                LogUtil.e(value);
                                ResultEntity resultEntity = parseResult(value);
                                // A null parse result ends here silently, with no toast.
                                if (resultEntity == null) {
                                    return;
                                }
                                if (resultEntity.isSuccess()) {
                                    binding.etMsg.setText("");
                                    showShortToast("提交成功，感谢您的宝贵意见！");
                                    // The date string comes from DateTimeUtil.getCurrentTime_ymd()
                                    // and is stored only after a successful submission.
                                    MainUtil.getInstance().putString("last_show_ad_time",
                                            DateTimeUtil.getCurrentTime_ymd());
                                } else {
                                    resultEntity.getError();
                                }
                            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                                e.printStackTrace();
                                showShortToast(R.string.load_result_fail);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // On a network failure only the dialog is closed: no message is shown,
                            // and the typed text stays in place for another try.
                            progressDialog.dismiss();
                        }
                    });
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }
}
