/*
 * Payment screen for one membership plan. initHeaderView reads the VipGroupEntity.VipBean passed
 * as "data", shows its name, price and description, and keeps it in vipBean. The pay button sends
 * its gid and price to Billing.pay and shows the returned message in tvResult and as a toast.
 */
package com.privania.ticiqi.ui.ad.pay;

import android.os.Bundle;
import android.view.View;

import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.PayModeActivityBinding;
import com.privania.ticiqi.ui.ad.vip.VipGroupEntity;
import com.privania.ticiqi.util.ScreenUtil;

import java.text.DecimalFormat;

import standin.Billing;

/**
 * Shows the plan passed as "data" and pays for it through the billing service.
 */
public class PayModeActivity extends BaseActivity {
    PayModeActivityBinding binding;
    private VipGroupEntity.VipBean vipBean;

    @Override
    protected View getLayoutRes() {
        binding = PayModeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("支付");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());

        vipBean = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        // Without a plan, the fields keep their layout text and the pay button does nothing.
        if (vipBean == null) {
            return;
        }
        binding.tvName.setText(vipBean.getName());
        // The 0.## pattern drops trailing zeros, so 12.0 shows as 12元 and 9.9 shows as 9.9元.
        binding.tvPrice.setText(new DecimalFormat("0.##").format(vipBean.getJiage()) + "元");
        binding.tvInfo.setText(vipBean.getMiaoshu());
    }

    @Override
    protected void onViewClicked() {
        binding.tvPay.setOnClickListener(v -> {
            if (vipBean == null) {
                return;
            }
            // The message is shown the same way whatever paid holds.
            Billing.pay(vipBean.getGid(), vipBean.getJiage(), (paid, msg) -> {
                binding.tvResult.setText(msg);
                showShortToast(msg);
            });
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
