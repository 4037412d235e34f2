/*
 * Screen for the review route to closing ads. The store button opens the app's market page by
 * package name. A tap on the image starts the system picker, and onActivityResult keeps the chosen
 * Uri in picUri and shows it. The send button, once an image is chosen and the user is logged in,
 * reads that image, Base64-encodes it and uploads it with the package name and stored token. The
 * reply message is shown in tvInfo2 and as a toast.
 */
package com.privania.ticiqi.ui.ad.no_ad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.base.ResultEntity;
import com.privania.ticiqi.databinding.CommentUploadActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.LoginUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;
import com.privania.ticiqi.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Review for no ads: open the app's store page, pick a screenshot of the review and send it.
 */
public class CommentUploadActivity extends BaseActivity {
    CommentUploadActivityBinding binding;
    /**
     * This request code ties the picker's result back to this screen in onActivityResult.
     */
    private static final int PICK_CODE = 10;
    /**
     * Null until an image has been picked; the send button refuses to run while it is null.
     */
    private Uri picUri;

    @Override
    protected View getLayoutRes() {
        binding = CommentUploadActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("好评免广告");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void onViewClicked() {
        binding.tvToAppStore.setOnClickListener(v -> {
            try {
                // A market: URI needs an app that handles it. Without one, startActivity throws
                // ActivityNotFoundException, which is caught below.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + PackageUtil.getPackageName(this))));
            } catch (ActivityNotFoundException e) {
                showShortToast("未找到应用市场");
            }
        });
        binding.imgPic.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_CODE);
        });
        binding.tvSend.setOnClickListener(v -> {
            if (picUri == null) {
                showShortToast("请先选择好评截图");
                return;
            }
            if (LoginUtil.isLogin(this)) {
                send();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves the earlier picUri and preview in place.
        if (requestCode == PICK_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            picUri = data.getData();
            Glide.with(this).load(picUri).into(binding.imgPic);
        }
    }

    /** Sends the screenshot, Base64-encoded, as the review's content. */
    private void send() {
        String image;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = getContentResolver().openInputStream(picUri)) {
            // NO_WRAP keeps the Base64 text on one line, with no line breaks in the request value.
            image = Base64.encodeToString(StringUtil.readBytes(in), Base64.NO_WRAP);
        } catch (IOException | NullPointerException e) {
            showShortToast("读取截图失败");
            return;
        }
        // The first argument is the fixed action "upload"; the package name and stored token go
        // with the image.
        RetrofitUtil.getUserRequest().uploadCommentImg("upload", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token"), image).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx response has a null body, which is caught below with nothing
                    // shown.
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity resultEntity = parseResult(json);
                    binding.tvInfo2.setText(resultEntity.getMsg());
                    showShortToast(resultEntity.getMsg());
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
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setData() {
    }
}
