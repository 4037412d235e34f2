/*
 * Binds each VipBean to one cell of the buy list, sizing the cell so three fit across the screen.
 * It shows the bean's name and a formatted jiage, and shows or hides three optional texts from zi1
 * to zi3. The background comes from the bean's chose flag. The adapter only reads that flag, so
 * whoever changes a selection must update the beans and then refresh the adapter.
 */
package com.privania.ticiqi.ui.ad.vip;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.ticiqi.R;
import com.privania.ticiqi.util.ScreenUtil;
import com.privania.ticiqi.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class VipBuyAdapter extends BaseQuickAdapter<VipGroupEntity.VipBean, BaseViewHolder> {

    public VipBuyAdapter(int layoutResId, @Nullable List<VipGroupEntity.VipBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, VipGroupEntity.VipBean entity) {
        FrameLayout fl_item = holder.getView(R.id.fl_item);
        int width = ScreenUtil.getScreenWidth(getContext());
        // Subtracts 42dp from the screen width and splits the rest into thirds with integer
        // division. On a 1080px screen where 42dp is 126px, each cell is (1080 - 126) / 3 = 318px,
        // and any remainder pixels are dropped.
        int itemWidth = (width - ScreenUtil.dp2px(getContext(), 42)) / 3;
        // Changes the existing layout params object in place, so the height is left as the item
        // layout defines it.
        fl_item.getLayoutParams().width = itemWidth;

        holder.setText(R.id.tv_name, entity.getName());

        // The pattern prints at most two decimals and drops trailing zeros, so 30.0 shows as "30"
        // and 19.90 as "19.9".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        holder.setText(R.id.tv_price, decimalFormat.format(entity.getJiage()));

        // Each optional view is set to shown or gone on every bind because holders are recycled.
        // Without the explicit show, a cell reused from a bean whose zi1 was empty would stay
        // hidden.
        if (StringUtil.isEmpty(entity.getZi1())) {
            holder.setGone(R.id.tv_info, true);
        } else {
            holder.setGone(R.id.tv_info, false);
            holder.setText(R.id.tv_info, entity.getZi1());
        }
        if (StringUtil.isEmpty(entity.getZi2())) {
            holder.setGone(R.id.tv_time, true);
        } else {
            holder.setGone(R.id.tv_time, false);
            // zi2 is shown after a leading slash, and only when it is non-empty.
            holder.setText(R.id.tv_time, "/" + entity.getZi2());
        }
        if (StringUtil.isEmpty(entity.getZi3())) {
            holder.setGone(R.id.tv_original_price, true);
        } else {
            holder.setGone(R.id.tv_original_price, false);
            holder.setText(R.id.tv_original_price, entity.getZi3());
        }

        // The chose flag sits on the bean, so the background follows whatever the activity last
        // set before notifying the adapter.
        if (entity.isChose()) {
            holder.setImageResource(R.id.img_bg, R.mipmap.corner_bar_gold_goldt);
        } else {
            holder.setImageResource(R.id.img_bg, R.mipmap.corner_bar_line_white);
        }
    }

}
