/*
 * Shows the centred privacy prompt over a half-transparent black background, with the app name
 * filled into its title and text, and a second flipper page that lists three permissions with
 * their reasons. Agreeing stores "private_agree" as "1" and closes the popup; disagreeing closes
 * it and finishes the hosting activity.
 */
package com.privania.ticiqi.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BasePop;
import com.privania.ticiqi.databinding.PrivatePopBinding;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First-launch privacy popup. Agreeing is remembered under "private_agree"; disagreeing leaves the
 * app. The flipper's second page lists the permissions with their reasons.
 */
public class PrivatePop extends BasePop {
    /**
     * Field initializers run after the super constructor returns, so the content view from
     * onCreateContentView must already exist when this binds to it.
     */
    PrivatePopBinding binding = PrivatePopBinding.bind(getContentView());

    public PrivatePop(Context context) {
        super(context);
        // Called only after binding is set, since every listener it installs goes through binding.
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        // The width is 90% of the screen, truncated: a 1080 px wide screen gives 972 px. The
        // height is only capped, at 80%.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setBackground(R.color.black_t50);
        String appName = context.getString(R.string.app_name);
        binding.tvTitle.setText("欢迎使用" + appName);
        binding.tvContent.setText("感谢您信任并使用" + appName + "！请您在使用前仔细阅读《用户协议》与《隐私政策》。"
                + "台本只保存在您的手机上；账户与会员信息在您登录后才会发送到服务器。");

        List<PrivateEntity> list = new ArrayList<>();
        list.add(new PrivateEntity("网络", "登录账户、同步会员信息和提交反馈"));
        list.add(new PrivateEntity("悬浮窗", "在其他应用上方显示悬浮提词器"));
        list.add(new PrivateEntity("相册", "上传好评截图时选择图片"));
        // Each row is one permission name and the reason it is asked for.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new PrivateAdapter(R.layout.private_item, list));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.private_pop);
    }

    @Override
    protected void onViewClicked() {
        binding.tvUserAgreement.setOnClickListener(v ->
                getContext().startActivity(new Intent(getContext(), UserActivity.class)));
        binding.tvPrivateAgreement.setOnClickListener(v ->
                getContext().startActivity(new Intent(getContext(), PrivateActivity.class)));
        // Page two of the flipper is the permission list; imgBack returns to page one.
        binding.tvPermissions.setOnClickListener(v -> binding.viewFlipper.showNext());
        binding.imgBack.setOnClickListener(v -> binding.viewFlipper.showPrevious());
        binding.llAgree.setOnClickListener(v -> {
            binding.imgChose.setImageResource(R.mipmap.ic_circle_white_s);
            MainUtil.getInstance().putString("private_agree", "1");
            dismiss();
        });
        // The text button reuses the row's click, so both take one path.
        binding.tvAgree.setOnClickListener(v -> binding.llAgree.performClick());
        binding.tvDisagree.setOnClickListener(v -> {
            dismiss();
            // getContext() is the hosting activity here, so the screen behind the popup closes
            // too.
            getContext().finish();
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
