/*
 * Builds the bar in code as a horizontal row: a 48 dp back box, hidden at first, then the title
 * filling the rest. The back box stacks the arrow image and a centred 返回 label in a FrameLayout.
 * The click listener goes on the image, and isShowBackImageView toggles the whole box.
 */
package com.privania.ticiqi.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privania.ticiqi.R;
import com.privania.ticiqi.util.ScreenUtil;

/**
 * Title bar of the screens: a back image with the word 返回 over it on the left (hidden until
 * isShowBackImageView(true)) and the title.
 */
public class TitleBar extends LinearLayout {
    private final FrameLayout flBack;
    private final ImageView imgBack;
    private final TextView tvTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp, used around the arrow and on both sides of the title.
        int padding = ScreenUtil.dp2px(context, 12);

        imgBack = new ImageView(context);
        imgBack.setImageResource(R.mipmap.ic_back);
        imgBack.setContentDescription("返回");
        imgBack.setPadding(padding, padding, padding, padding);
        flBack = new FrameLayout(context);
        // GONE rather than INVISIBLE, so the hidden box takes no space and the title starts at the
        // left edge.
        flBack.setVisibility(GONE);
        flBack.addView(imgBack, new FrameLayout.LayoutParams(ScreenUtil.dp2px(context, 48), ScreenUtil.dp2px(context, 48)));
        // Not clickable, so a tap on the word reaches imgBack under it.
        TextView tvBack = new TextView(context, null, 0, R.style.ImageLabel);
        tvBack.setText("返回");
        flBack.addView(tvBack, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(flBack);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setPadding(padding, 0, padding, 0);
        // Width 0 with weight 1 makes the title take all the width the back box leaves.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void isShowBackImageView(boolean show) {
        flBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        imgBack.setOnClickListener(listener);
    }
}
