/*
 * Shows scripts from queryDeletedContents under a "最近删除" title and lets each be deleted for good
 * or restored through FileHelper. Both actions take a callback that drops the row from the local
 * list and redraws, so the screen updates without querying again.
 */
package com.privania.ticiqi.ui.file;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.RecycleActivityBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.ui.read.FileHelper;
import com.privania.ticiqi.util.ScreenUtil;

import java.util.List;

public class RecycleActivity extends BaseActivity {
    RecycleActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = RecycleActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("最近删除");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        // Deleted rows are queried here, while FileFragment's list uses queryContents.
        List<ContentInfo> contentInfos = ContentUtil.getInstance().queryDeletedContents();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FileAdapter adapter = new FileAdapter(R.layout.recycle_item, contentInfos);
        binding.recyclerView.setAdapter(adapter);

        // Both ids must exist in recycle_item for their child clicks to fire.
        adapter.addChildClickViewIds(R.id.tv_del, R.id.tv_recover);
        adapter.setOnItemChildClickListener((adapter1, v1, position) -> {
            ContentInfo info = contentInfos.get(position);
            switch (v1.getId()) {
                case R.id.tv_del: {
                    // 彻底删除
                    FileHelper.getInstance().delForever(this, info, () -> {
                        contentInfos.remove(position);
                        adapter.notifyDataSetChanged();
                    });
                    break;
                }

                case R.id.tv_recover: {
                    // 恢复
                    FileHelper.getInstance().recover(this, info, () -> {
                        contentInfos.remove(position);
                        adapter.notifyDataSetChanged();
                    });
                    break;
                }
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {

    }
}
