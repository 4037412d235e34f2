/*
 * Shows a centered popup with the account-cancellation notice read from the asset cancel_info.txt,
 * and reports agreement through OnClose. Disagree only dismisses the popup. Agree marks the check
 * icon, calls onClose.cancel() when a handler is set, and then dismisses.
 */
package com.privania.ticiqi.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.privania.ticiqi.R;
import com.privania.ticiqi.base.BasePop;
import com.privania.ticiqi.databinding.CancelInfoPopBinding;
import com.privania.ticiqi.util.ScreenUtil;
import com.privania.ticiqi.util.StringUtil;

public class CancelInfoPop extends BasePop {
    public CancelInfoPop(Context context) {
        super(context);
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        // Height is capped at 80% of the screen and width is 90%, so on a screen 2000 pixels tall
        // the notice grows to at most 1600 pixels.
        setMaxHeight((int) (0.8 * ScreenUtil.getScreenHeight(context)));
        setWidth((int) (0.9 * ScreenUtil.getScreenWidth(context)));
        setBackground(R.color.black_t50);
        binding.tvContent.setText(StringUtil.initAssets(context, "cancel_info.txt"));
    }

    /**
     * Java runs this initializer after super(context) returns and before the rest of the
     * constructor body, so binding is set by the time onViewClicked() is called there.
     */
    CancelInfoPopBinding binding = CancelInfoPopBinding.bind(getContentView());

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_info_pop);
    }

    @Override
    protected void onViewClicked() {
        binding.tvDisagree.setOnClickListener(v -> dismiss());
        binding.llAgree.setOnClickListener(v -> {
            binding.imgChose.setImageResource(R.mipmap.ic_circle_white_s);
            if (onClose != null) {
                onClose.cancel();
            }
            dismiss();
        });
    }

    public interface OnClose {
        void cancel();
    }

    public OnClose onClose;

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
