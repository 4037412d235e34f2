/*
 * Binds each ContentInfo to one row of the given layout, putting its title into tv_title and its
 * content into tv_content; HomeFragment supplies the queried content list.
 */
package com.privania.ticiqi.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.ticiqi.R;
import com.privania.ticiqi.db.ContentInfo;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<ContentInfo, BaseViewHolder> {

    public HomeAdapter(int layoutResId, List<ContentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
