/*
 * Lists the active scripts and routes taps to FileHelper: the play icon starts playback, the
 * delete icon deletes, and a row tap opens editing, while the create button opens AddActivity with
 * no extra. loadData queries ContentUtil afresh and installs a new adapter, and onResume calls it
 * whenever the fragment becomes visible, so edits made elsewhere show up on return.
 */
package com.privania.ticiqi.ui.file;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BaseFragment;
import com.privania.ticiqi.databinding.FileFragmentBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.ui.read.FileHelper;

import java.util.List;

public class FileFragment extends BaseFragment {
    FileFragmentBinding binding;

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {

    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected View getLayoutRes(LayoutInflater inflater, ViewGroup container) {
        binding = FileFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void loadData(View rootView) {
        List<ContentInfo> contentInfos = ContentUtil.getInstance().queryContents();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        FileAdapter adapter = new FileAdapter(R.layout.file_item, contentInfos);
        binding.recyclerView.setAdapter(adapter);

        // Child clicks fire only for ids registered here, and both must exist in file_item.
        adapter.addChildClickViewIds(R.id.img_play, R.id.img_del);
        adapter.setOnItemChildClickListener((adapter1, v1, position) -> {
            ContentInfo info = contentInfos.get(position);
            switch (v1.getId()) {
                case R.id.img_play: {
                    FileHelper.getInstance().playType(mContext, info);
                    break;
                }
                case R.id.img_del: {
                    // 删除
                    FileHelper.getInstance().del(mContext, info, () -> {
                        contentInfos.remove(position);
                        adapter.notifyDataSetChanged();
                    });
                    break;
                }
            }
        });

        adapter.setOnItemClickListener((adapter1, v1, position) -> {
            ContentInfo info = contentInfos.get(position);
            // 编辑
            FileHelper.getInstance().edit(mContext, info);
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {
        binding.imgCreate.setOnClickListener(v -> {
            startActivity(AddActivity.class);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment can still be resumed along with its host; skipping it avoids querying
        // for a list no one sees.
        if (isHidden()) {
            return;
        }
        // 每次页面显示时重新加载
        loadData(mRootView);
    }
}
