/*
 * Shows the user agreement under a title bar with a back button, reusing the privacy screen's
 * layout. The text is the bundled asset user_content.txt, rendered as HTML with every "xxxx"
 * swapped for the app name.
 */
package com.privania.ticiqi.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.PrivateActivityBinding;
import com.privania.ticiqi.util.ScreenUtil;
import com.privania.ticiqi.util.StringUtil;

/**
 * User agreement screen, in the privacy policy's layout: the bundled asset with "xxxx" as the app
 * name.
 */
public class UserActivity extends BaseActivity {
    PrivateActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = PrivateActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the bar down by the status-bar height; ScreenUtil gives 0 when the platform has
        // none.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("用户协议");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        // initAssets yields "" when the asset can't be read, which leaves the text empty rather
        // than failing.
        binding.tvContent.setText(Html.fromHtml(StringUtil.initAssets(this, "user_content.txt")
                .replace("xxxx", getResources().getString(R.string.app_name))));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setData() {
    }
}
