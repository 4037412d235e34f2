/*
 * Binds each script row to its title and content and labels its button by id: the row whose id
 * equals the open script's id gets the first label, and every other row gets the second.
 */
package com.privania.ticiqi.ui.read;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.ticiqi.R;
import com.privania.ticiqi.db.ContentInfo;

import java.util.List;

public class ChangeAdapter extends BaseQuickAdapter<ContentInfo, BaseViewHolder> {
    /**
     * The open script. It and its id must be non-null, since convert calls equals on that id for
     * every row.
     */
    private ContentInfo info;

    public ChangeAdapter(int layoutResId, List<ContentInfo> data, ContentInfo info) {
        super(layoutResId, data);
        this.info = info;
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentInfo item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        if (info.getId().equals(item.getId())) {
            holder.setText(R.id.tv_change, "当前");
        } else {
            holder.setText(R.id.tv_change, "切换");
        }
    }
}
