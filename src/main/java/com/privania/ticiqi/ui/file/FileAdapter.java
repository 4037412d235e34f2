/*
 * Binds each ContentInfo's title and content into tv_title and tv_content; the same adapter serves
 * the main list, the picker popup and the recycle bin, so every layout passed in needs both ids.
 */
package com.privania.ticiqi.ui.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.ticiqi.R;
import com.privania.ticiqi.db.ContentInfo;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<ContentInfo, BaseViewHolder> {
    public FileAdapter(int layoutResId, @Nullable List<ContentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContentInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
