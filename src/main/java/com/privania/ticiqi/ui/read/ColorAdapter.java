/*
 * Lists color values and paints each row's view with its value as the background.
 */
package com.privania.ticiqi.ui.read;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.ticiqi.R;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ColorAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer) {
        // The Integer is used as an ARGB color int, not a resource id.
        holder.setBackgroundColor(R.id.view, integer);
    }

}
