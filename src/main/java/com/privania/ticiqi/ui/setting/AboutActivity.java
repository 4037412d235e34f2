/*
 * Shows a static about screen with a title bar pushed below the status bar, the app's version
 * name, and two rows that open UserActivity and PrivateActivity.
 */
package com.privania.ticiqi.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.AboutActivityBinding;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;

public class AboutActivity extends BaseActivity {
    AboutActivityBinding binding;

    /**
     * Inflating here creates binding, which initHeaderView and onViewClicked both read, so this
     * hook has to run before them.
     */
    @Override
    protected View getLayoutRes() {
        binding = AboutActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The top margin equals the status bar height, so the title bar sits below it once
        // setBackgroundStatusBar has run.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("关于");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        binding.tvVersion.setText(PackageUtil.getVersionName(this));
    }


    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClicked() {

        binding.llUser.setOnClickListener(v -> startActivity(UserActivity.class));
        binding.llPrivate.setOnClickListener(v -> startActivity(PrivateActivity.class));
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

}
