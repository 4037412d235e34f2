/*
 * Shows the privacy policy. It first displays local HTML from the asset private_content.txt, and
 * once getXieyi answers it switches to either server-provided HTML or a web page. In both texts
 * and in the link, the placeholder xxxx is replaced by the app name, which passes through
 * StringUtil.encode for the link.
 */
package com.privania.ticiqi.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.base.ResultEntity;
import com.privania.ticiqi.databinding.PrivateActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;
import com.privania.ticiqi.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivateActivity extends BaseActivity {
    PrivateActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = PrivateActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("隐私政策");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        // The local text is set first, so the screen has content even if the request fails or
        // returns nothing usable.
        binding.tvContent.setText(Html.fromHtml(StringUtil.initAssets(this, "private_content.txt")
                .replace("xxxx", getResources().getString(R.string.app_name))));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        // Only the package name is sent. The same response body is parsed twice: once as a
        // ResultEntity for the status and once as an XieyiEntity for the content.
        RetrofitUtil.getUserRequest()
                .getXieyi(PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String value = response.body().string();
                            LogUtil.e(value);
                            ResultEntity resultEntity = parseResult(value);
                            if (resultEntity == null) {
                                return;
                            }
                            if (resultEntity.isSuccess()) {
                                Type type = new TypeToken<XieyiEntity>() {
                                }.getType();
                                XieyiEntity xieyiEntity = (XieyiEntity) parseData(value, type);
                                if (xieyiEntity == null) {
                                    return;
                                }
                                // Only the exact string "1" selects inline HTML, and any other
                                // value shows the web view and loads the link. A null yinsi throws
                                // here and ends in the catch, which leaves the local text in
                                // place.
                                if (xieyiEntity.getYinsi().equals("1")) {
                                    binding.tvContent.setText(Html.fromHtml(xieyiEntity.getYinsicontext()
                                            .replace("xxxx", getResources().getString(R.string.app_name))));
                                } else {
                                    binding.webView.setVisibility(View.VISIBLE);
                                    // The app name is encoded before substitution because it goes
                                    // into a URL, while the HTML branch inserts it raw.
                                    binding.webView.loadUrl(xieyiEntity.getYinsilink().replace("xxxx",
                                            StringUtil.encode(getResources().getString(R.string.app_name))));
                                }
                            } else {
                                resultEntity.getError();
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
}
