/*
 * Home tab with a screen-width banner, buttons that start AddActivity or open FilePop in mode 0 or
 * 1, and a list of stored ContentInfo rows. Whenever the tab is visible and resumes, loadData
 * queries the contents again and installs a new HomeAdapter with fresh click handlers. Tapping a
 * row opens that entry for editing, while the play and delete icons go through FileHelper.
 */
package com.privania.ticiqi.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseFragment;
import com.privania.ticiqi.databinding.HomeFragmentBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.ui.ad.ad_oppo.InfoListBannerAD;
import com.privania.ticiqi.ui.file.AddActivity;
import com.privania.ticiqi.ui.file.FilePop;
import com.privania.ticiqi.ui.read.FileHelper;
import com.privania.ticiqi.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    HomeFragmentBinding binding;

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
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
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        layoutParams.width = screenWidth;
        // Height keeps a 360:176.67 ratio to the screen width; for example, a width of 1080 gives
        // 1080 * 176.67 / 360 = 530.01, truncated to 530.
        layoutParams.height = (int) (layoutParams.width * 176.67 / 360);
        List<Object> imgList = new ArrayList<>();
        imgList.add(R.mipmap.home_banner);
        // Passes the one-image list and its size, 1, to the banner ad, which fills binding.banner.
        new InfoListBannerAD(getActivity(), "", imgList.size(), imgList, binding.banner);
    }

    @Override
    protected void onViewClicked() {
        binding.imgCreate.setOnClickListener(v -> startActivity(AddActivity.class));
        binding.imgPop.setOnClickListener(v -> new FilePop(mContext, 0).showPopupWindow());
        binding.imgFull.setOnClickListener(v -> new FilePop(mContext, 1).showPopupWindow());
        binding.imgClose.setOnClickListener(v -> binding.llInfo.setVisibility(View.GONE));
    }


    @Override
    protected void loadData(View v) {
        List<ContentInfo> contentList = ContentUtil.getInstance().queryContents();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setNestedScrollingEnabled(false);
        HomeAdapter baseQuickAdapter = new HomeAdapter(R.layout.home_item, contentList);
        binding.recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.addChildClickViewIds(R.id.img_play, R.id.img_del);
        // The position indexes contentList, the same list handed to the adapter, so the list and
        // the rows on screen must stay in step.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContentInfo info = contentList.get(position);
            switch (view.getId()) {
                case R.id.img_play:
                    FileHelper.getInstance().playType(mContext, info);
                    break;
                case R.id.img_del:
                    // The row is removed only when FileHelper calls back after its delete;
                    // notifyDataSetChanged then redraws every row.
                    FileHelper.getInstance().del(mContext, info, () -> {
                        contentList.remove(position);
                        baseQuickAdapter.notifyDataSetChanged();
                    });
                    break;
            }
        });
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContentInfo info = contentList.get(position);
            FileHelper.getInstance().edit(mContext, info);
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing or hiding a fragment through a transaction fires no resume or pause, so the
        // change is forwarded here and a reshown tab reloads its list.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still resumes along with its activity; this guard skips the reload in that
        // case.
        if (isHidden()) {
            return;
        }
        loadData(mRootView);
    }
}
