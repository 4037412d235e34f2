package com.privania.ticiqi.ui.read;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Resize handle of the floating prompter. Each drag step reports the raw movement since the
 * previous step, so the listener adds it to the current size.
 */
public class ScaleImage extends ImageView {

    private OnScaledListener listener;
    private float lastX;
    private float lastY;

    public interface OnScaledListener {
        void onScaled(float x, float y, MotionEvent event);
    }

    public ScaleImage(Context context) {
        super(context);
    }

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScaledListener(OnScaledListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // The floating window's root would take the move as a window drag otherwise.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - lastX;
                float y = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (listener != null) {
                    listener.onScaled(x, y, event);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
