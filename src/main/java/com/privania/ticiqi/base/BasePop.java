package com.privania.ticiqi.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.privania.ticiqi.util.GsonUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Base of the popups. The view from onCreateContentView is the content view by the time the
 * constructor returns, so subclasses may bind getContentView() in field initializers.
 */
public abstract class BasePop extends BasePopupWindow {

    public BasePop(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public abstract View onCreateContentView();

    protected abstract void onViewClicked();

    /**
     * Return false to keep the popup open when the user touches outside it.
     */
    public boolean onOutSideTouch() {
        return true;
    }

    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean touchInBackground, boolean isPressed) {
        return onOutSideTouch() && super.onOutSideTouch(event, touchInBackground, isPressed);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    protected ResultEntity parseResult(String json) {
        return GsonUtil.getInstance().fromJson(json, ResultEntity.class);
    }
}
