/*
 * Shows the member center and lets the user pick a vip group to buy. Each request step stores its
 * result in a field that the next step reads: userInfoEntity feeds the vip detail request, and
 * vipInfoEntity feeds the list filter and button text. initView and setData depend on
 * vipGroupEntity, mData and vipInfoEntity, so they run only from the end of the request chain and
 * not from loadData. The selected bean is kept in mDataPrice and sent to the payment screen when
 * the buy button is tapped.
 */
package com.privania.ticiqi.ui.ad.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.VipInfoActivityBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.ad.pay.PayModeActivity;
import com.privania.ticiqi.ui.user.RegisterActivity;
import com.privania.ticiqi.ui.user.UserInfoEntity;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.LoginUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.MobileInfoUtil;
import com.privania.ticiqi.util.PackageUtil;
import com.privania.ticiqi.util.ScreenUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Member center screen. Each onResume runs a chain of requests: uid (looked up by device id when
 * no token is stored), user info, vip detail, vip groups, then the view. A step starts only when
 * the previous one reports status 0, so any failure ends the chain. Network failures, parse errors
 * and null bodies show the load-failure message.
 */
public class VipInfoActivity extends BaseActivity {

    /**
     * Created in getLayoutRes. initHeaderView and every later view access go through it, so the
     * inflation has to happen first.
     */
    VipInfoActivityBinding binding;
    private UserInfoEntity userInfoEntity;
    private VipGroupEntity vipGroupEntity;
    private VipInfoEntity vipInfoEntity;
    /**
     * Either the stored token or the uid found by device id. A looked-up uid is kept only in this
     * field and is not saved back, so each resume without a token repeats the lookup.
     */
    private String uid;
    private String deviceId;

    /**
     * Rebuilt as a new list on each successful group reply. The adapter and the click handler
     * share this same list, so positions from the adapter index straight into it.
     */
    private List<VipGroupEntity.VipBean> mData;
    /**
     * Null until setData preselects an entry. The buy button does nothing while it is null.
     */
    private VipGroupEntity.VipBean mDataPrice;

    @Override
    protected View getLayoutRes() {
        binding = VipInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height, so it is not drawn under the status
        // bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("会员中心");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        // The whole chain runs again on every resume, including a return from the payment screen.
        // The list is rebuilt and the selection resets to the last entry.
        super.onResume();

        uid = MainUtil.getInstance().getString("token");
        deviceId = MobileInfoUtil.getDeviceId();
        // With neither a token nor a device id there is no way to identify the user. The register
        // screen opens, this activity stays underneath, and the next resume tries again.
        if (isEmpty(uid) && isEmpty(deviceId)) {
            startActivity(RegisterActivity.class);
            return;
        }

        if (isEmpty(uid)) {
            getUid();
        } else {
            getUserInfo();
        }
    }

    /**
     * 获取uid
     */
    private void getUid() {
        // Looks the user up by device id. Because this reply is already full user info, it goes
        // straight to getVipInfo and skips getUserInfo.
        RetrofitUtil.getUserRequest()
                .getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            // Retrofit gives a null body for non-2xx responses. The resulting
                            // NullPointerException is caught below, and the chain stops with the
                            // load-failure message.
                            String json = response.body().string();
                            LogUtil.e(json);

                            UserInfoEntity data = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                            if (data.getStatus() == 0) {
                                uid = data.getUid();
                                //保存用户到内存
                                userInfoEntity = data;
                                getVipInfo();
                            } else {
                                // A non-zero status shows the server's msg and ends the chain.
                                showShortToast(data.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Uses the stored token as the uid.
        RetrofitUtil.getUserRequest()
                .getUserInfo("info", PackageUtil.getPackageName(this), uid)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);

                            UserInfoEntity data = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                            if (data.getStatus() == 0) {
                                //保存用户到内存
                                userInfoEntity = data;
                                getVipInfo();
                            } else {
                                showShortToast(data.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * 获取用户会员信息
     */
    private void getVipInfo() {
        // Reads uid and gid from userInfoEntity rather than from the uid field, so userInfoEntity
        // must already be set.
        RetrofitUtil.getUserRequest()
                .getVipInfoDetail(userInfoEntity.getUid(), userInfoEntity.getGid())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);

                            // This local variable has the same name as the field, hence the
                            // qualified VipInfoActivity.this assignment below.
                            VipInfoEntity vipInfoEntity = GsonUtil.getInstance().fromJson(
                                    json, VipInfoEntity.class);
                            // Unlike the user steps, a null parse or a non-zero status here stops
                            // the chain without any message.
                            if (vipInfoEntity != null) {
                                if (vipInfoEntity.getStatus() == 0) {
                                    VipInfoActivity.this.vipInfoEntity = vipInfoEntity;
                                    getVipGroup();
                                }
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * 获取会员组
     */
    private void getVipGroup() {
        // Only userInfoEntity's uid and the package name go into the group request.
        RetrofitUtil.getUserRequest().getVipInfo(userInfoEntity.getUid(), PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);

                            VipGroupEntity vipGroupEntity = GsonUtil.getInstance().fromJson(json, VipGroupEntity.class);
                            if (vipGroupEntity != null) {
                                VipInfoActivity.this.vipGroupEntity = vipGroupEntity;

                                // Worked example with the current member at dengji 5. Entries at
                                // dengji 3 or 4 are dropped, an entry at 6 is kept, and an entry
                                // at 5 is kept unless its youxiaoqi equals the literal.
                                mData = new ArrayList<>();
                                for (VipGroupEntity.VipBean vipBean : vipGroupEntity.getResults()) {
                                    //只保留等级大于3的
                                    if (vipBean.getDengji() > 3) {
                                        //只显示升级的和当前类型的
                                        if (vipBean.getDengji() > VipInfoActivity.this.vipInfoEntity.getDengji()) {
                                            mData.add(vipBean);
                                        } else if (vipBean.getDengji() == VipInfoActivity.this.vipInfoEntity.getDengji()) {
                                            if (!vipBean.getYouxiaoqi().equals("9999")) {
                                                mData.add(vipBean);
                                            }
                                        }
                                    }
                                }

                                // Retrofit on Android runs these callbacks on the main thread, so
                                // building views here is allowed. The filtering above must finish
                                // first because setData reads mData.
                                initView();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the three-per-screen cell width set in the adapter lines the entries up
        // side by side.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        setInfo(vipGroupEntity.getZiduan1(), binding.tv1);
        setInfo(vipGroupEntity.getZiduan2(), binding.tv2);
        setInfo(vipGroupEntity.getZiduan3(), binding.tv3);
        setInfo(vipGroupEntity.getZiduan4(), binding.tv4);
        setInfo(vipGroupEntity.getZiduan5(), binding.tv5);
        setInfo(vipGroupEntity.getZiduan6(), binding.tv6);

        setData();
    }

    /**
     * Only ever makes a view visible. An empty or null text leaves the view in its existing state.
     */
    private void setInfo(String text, TextView textView) {
        if (!isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setData() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        // With an empty list nothing is preselected, and the list and buy button keep the
        // visibility they already have.
        if (mData.size() > 0) {
            // Preselects the last filtered entry. With three entries, index 2 is marked chosen
            // before the adapter is created, so the first bind already shows its highlighted
            // background.
            mDataPrice = mData.get(mData.size() - 1);
            mDataPrice.setChose(true);
            // Equal gid means the entry is the member's current group, so the renewal text is
            // used; any other gid gets the opening text. A price of 68.0 appears as 68 in either
            // text.
            if (mDataPrice.getGid().equals(vipInfoEntity.getGid())) {
                binding.tvBuy.setText("立即续费" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            } else {
                binding.tvBuy.setText("立即开通" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvBuy.setVisibility(View.VISIBLE);
        }

        VipBuyAdapter adapter = new VipBuyAdapter(R.layout.vip_buy_item, mData);
        binding.recyclerView.setAdapter(adapter);

        // i is an adapter position. The adapter was given this same mData list, so mData.get(i) is
        // the tapped bean.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            VipGroupEntity.VipBean vipBean = mData.get(i);
            for (VipGroupEntity.VipBean data : mData) {
                data.setChose(false);
            }
            vipBean.setChose(true);
            // Rebinds every cell, so both the previously chosen and the newly chosen backgrounds
            // change.
            adapter.notifyDataSetChanged();

            // Updates the bean that the buy button will send, and then the button text follows the
            // same gid rule as setData.
            mDataPrice = vipBean;
            if (mDataPrice.getGid().equals(vipInfoEntity.getGid())) {
                binding.tvBuy.setText("立即续费" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            } else {
                binding.tvBuy.setText("立即开通" + decimalFormat.format(mDataPrice.getJiage()) + "元");
            }
        });
    }

    @Override
    public void onViewClicked() {
        // Only registers the listener. A tap proceeds only when LoginUtil.isLogin returns true and
        // a bean is selected.
        binding.tvBuy.setOnClickListener(v -> {
            if (LoginUtil.isLogin(this)) {
                if (mDataPrice == null) {
                    return;
                }
                Intent intent = new Intent(this, PayModeActivity.class);
                // Passes the selected bean as a Serializable extra under the key "data".
                intent.putExtra("data", mDataPrice);
                startActivity(intent);
            }
        });
    }

}
