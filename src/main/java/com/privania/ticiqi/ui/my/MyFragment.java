/*
 * Account tab showing the user's name and avatar, links to other screens, and two entries
 * controlled by ad switches. initHeaderView runs two AdSwitchUtil checks, and their callbacks
 * reveal the VIP and no-ad entries. Each time the tab becomes visible, loadData either shows a
 * login prompt when no token is stored, or fetches the user's info through Retrofit and fills the
 * name and avatar from the parsed UserInfoEntity. Failures end in a toast.
 */
package com.privania.ticiqi.ui.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseFragment;
import com.privania.ticiqi.databinding.MyFragmentBinding;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.ad.no_ad.ADCloseModeActivity;
import com.privania.ticiqi.ui.ad.util.AdSwitchUtil;
import com.privania.ticiqi.ui.ad.vip.VipInfoActivity;
import com.privania.ticiqi.ui.file.RecycleActivity;
import com.privania.ticiqi.ui.setting.AboutActivity;
import com.privania.ticiqi.ui.setting.FeedbackActivity;
import com.privania.ticiqi.ui.user.UserInfoActivity;
import com.privania.ticiqi.ui.user.UserInfoEntity;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.LoginUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.PackageUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseFragment {

    MyFragmentBinding binding;

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        binding = MyFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void initHeaderView() {
        loadAD();
    }

    private void loadAD() {
        // Each check reveals its entry only when its callback reports isOpen; otherwise the entry
        // stays hidden.
        new AdSwitchUtil(mContext, "50670", false, (adEntity, isOpen) -> {
            if (isOpen) {
                // img_vip and its word share a FrameLayout, which is what starts gone.
                ((View) binding.imgVip.getParent()).setVisibility(View.VISIBLE);
            }
        });
        new AdSwitchUtil(mContext, "50666", true, (adEntity, isOpen) -> {
            if (isOpen) {
                binding.tvNoAd.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void loadData(View view) {
        // Without a stored token no request is made: the name becomes a login prompt and the
        // avatar shows the default.
        if (isEmpty(MainUtil.getInstance().getString("token"))) {
            binding.tvName.setText("点我登录");
            setUserHead(null);
        } else {
            // The request runs asynchronously, and the views are updated from the Retrofit
            // callback.
            RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(mContext),
                    MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // body() is null for non-2xx responses, and Gson returns null for empty
                        // input. Both end as a NullPointerException caught below, which shows the
                        // load-failure message.
                        String json = response.body().string();
                        LogUtil.e(json);
                        Type type = new TypeToken<UserInfoEntity>() {
                        }.getType();
                        UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, type);
                        // A status of 0 counts as success; an empty name falls back to a label
                        // built from the uid, so uid 42 shows 用户42.
                        if (entity.getStatus() == 0) {
                            if (isEmpty(entity.getName())) {
                                binding.tvName.setText("用户" + entity.getUid());
                            } else {
                                binding.tvName.setText(entity.getName());
                            }
                            setUserHead(entity);
                        } else {
                            // Any other status shows the server's msg as a toast and leaves the
                            // previous name and avatar in place.
                            showShortToast(entity.getMsg());
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                        showShortToast(R.string.load_result_fail);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network-level failures, where no response arrives at all, show the same
                    // message as a bad response.
                    showShortToast(R.string.load_result_fail);
                }
            });
        }
    }

    /**
     * A null entity or an empty userpic loads the default head directly; otherwise the URL is
     * loaded with the default head shown as a placeholder while loading and as the fallback if
     * loading fails.
     */
    private void setUserHead(UserInfoEntity info) {
        if (info == null) {
            Glide.with(this).load(R.mipmap.ic_default_head).into(binding.imgUserHead);
        } else {
            if (isEmpty(info.getUserpic())) {
                Glide.with(this).load(R.mipmap.ic_default_head).into(binding.imgUserHead);
            } else {
                Glide.with(this).load(info.getUserpic())
                        .placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head)
                        .into(binding.imgUserHead);
            }
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // Showing or hiding a fragment through a transaction fires no resume or pause, so the
            // change is forwarded here and a reshown tab reloads the user info.
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        // The reload waits until mRootView is set and the tab is visible, so coming back from
        // another screen picks up a changed login.
        if (mRootView != null) {
            loadData(mRootView);
        }
    }

    @Override
    public void onViewClicked() {
        binding.rlLogin.setOnClickListener(v -> {
            // UserInfoActivity opens only when LoginUtil.isLogin returns true.
            if (LoginUtil.isLogin(mContext)) {
                startActivity(UserInfoActivity.class);
            }
        });
        binding.imgVip.setOnClickListener(v -> startActivity(VipInfoActivity.class));
        binding.tvNoAd.setOnClickListener(v -> startActivity(ADCloseModeActivity.class));
        binding.tvRecycle.setOnClickListener(v -> startActivity(RecycleActivity.class));
        binding.tvMyFile.setOnClickListener(v -> {
            // No screen is started here; the empty FileEvent is posted on the default EventBus for
            // a subscriber to act on.
            EventBus.getDefault().post(new FileEvent());
        });
        binding.tvFeedback.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        binding.tvAbout.setOnClickListener(v -> startActivity(AboutActivity.class));
    }
}
