/*
 * Stand-in for the EasyFloat floating-window library (com.lzf.easyfloat), which is not served.
 * A small working replacement written from this app's callers: one window per tag, really added
 * with the context's WindowManager, with hide/show, dismiss, updateFloat and dragging.
 */
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

/** Floating windows keyed by tag: built with with(context)...show(), then driven by the statics. */
public final class EasyFloat {

    private static final Map<String, FloatLayout> FLOATS = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Removes the window of this tag and forgets the tag. */
    public static void dismiss(String tag) {
        FloatLayout root = FLOATS.remove(tag);
        if (root != null) root.windowManager.removeView(root);
    }

    /** Shows a window hidden with hide(tag) again. */
    public static void show(String tag) {
        FloatLayout root = FLOATS.get(tag);
        if (root != null) root.setVisibility(View.VISIBLE);
    }

    /** Hides the window but keeps it, with its views and state, for show(tag). */
    public static void hide(String tag) {
        FloatLayout root = FLOATS.get(tag);
        if (root != null) root.setVisibility(View.GONE);
    }

    /** Moves and resizes the window; -1 keeps a value. A tag that is not showing is ignored. */
    public static void updateFloat(String tag, int x, int y, int width, int height) {
        FloatLayout root = FLOATS.get(tag);
        if (root == null) return;
        WindowManager.LayoutParams params = root.params;
        if (x != -1) params.x = x;
        if (y != -1) params.y = y;
        if (width != -1) params.width = width;
        if (height != -1) params.height = height;
        root.windowManager.updateViewLayout(root, params);
    }

    /** Settings of one floating window, applied by show(). */
    public static final class Builder {

        private final Context context;
        private String tag = "default";
        private int x, y, gravity = Gravity.TOP | Gravity.START;
        private boolean hasLocation, widthMatch, heightMatch, immersion, dragEnable = true;
        private ShowPattern showPattern;
        private SidePattern sidePattern;
        private View layout;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Top-left corner in screen pixels, kept on screen: (0, screen height) means the bottom. */
        public Builder setLocation(int x, int y) {
            hasLocation = true;
            this.x = x;
            this.y = y;
            return this;
        }

        /** Places the window when no location is set; missing axes default to TOP and START. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** ALL_TIME makes a system overlay; without it the window belongs to the activity. */
        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        /** Windows come and go without animation here, so the animator is not used. */
        public Builder setAnimator(Object animator) {
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersion) {
            this.immersion = immersion;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setLayout(View layout) {
            this.layout = layout;
            return this;
        }

        /** Inflates the layout, then hands the view to the callback to bind its children. */
        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            layout = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            if (invokeView != null) invokeView.invoke(layout);
            return this;
        }

        /** Adds the window; for a tag already showing, the new view replaces the old one in its window. */
        public void show() {
            if (layout == null) return;
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            if (lp == null) lp = new FrameLayout.LayoutParams(size(widthMatch), size(heightMatch));
            FloatLayout shown = FLOATS.get(tag);
            if (shown != null) {
                shown.removeAllViews();
                shown.addView(layout, lp);
                return;
            }
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            FloatLayout root = new FloatLayout(context, wm, dragEnable, sidePattern);
            root.addView(layout, lp);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams(size(widthMatch), size(heightMatch),
                    windowType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | (immersion ? WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : 0), PixelFormat.TRANSLUCENT);
            if (hasLocation) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                root.measure(spec(dm.widthPixels, widthMatch), spec(dm.heightPixels, heightMatch));
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = Math.max(0, Math.min(x, dm.widthPixels - root.getMeasuredWidth()));
                params.y = Math.max(0, Math.min(y, dm.heightPixels - root.getMeasuredHeight()));
            } else {
                params.gravity = gravity
                        | ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0 ? Gravity.TOP : 0)
                        | ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0 ? Gravity.START : 0);
            }
            root.params = params;
            wm.addView(root, params);
            FLOATS.put(tag, root);
        }

        /** An overlay needs the overlay permission; without it an activity gets its own window. */
        @SuppressWarnings("deprecation")
        private int windowType() {
            boolean allowed = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            if (showPattern != ShowPattern.ALL_TIME || (!allowed && context instanceof Activity)) {
                return WindowManager.LayoutParams.TYPE_APPLICATION;
            }
            return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
        }

        private static int size(boolean match) {
            return match ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        private static int spec(int screen, boolean match) {
            return View.MeasureSpec.makeMeasureSpec(screen, match ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        }
    }

    /**
     * Window root. Children get taps as usual; a move past the touch slop is taken over and drags
     * the window, unless a child asked not to be intercepted (a scroll view, a resize handle).
     */
    private static final class FloatLayout extends FrameLayout {

        final WindowManager windowManager;
        WindowManager.LayoutParams params;
        private final boolean dragEnable;
        private final SidePattern sidePattern;
        private final int touchSlop;
        private float downX, downY;
        private int startX, startY;
        private boolean dragging;

        FloatLayout(Context context, WindowManager windowManager, boolean dragEnable, SidePattern sidePattern) {
            super(context);
            this.windowManager = windowManager;
            this.dragEnable = dragEnable;
            this.sidePattern = sidePattern;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return dragEnable && track(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragEnable) return super.onTouchEvent(event);
            track(event);
            return true;
        }

        /** Follows one gesture and returns true while it drags the window. */
        private boolean track(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
            } else if (action == MotionEvent.ACTION_MOVE) {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                dragging = dragging || Math.hypot(dx, dy) > touchSlop;
                if (dragging) {
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    windowManager.updateViewLayout(this, params);
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (dragging && sidePattern == SidePattern.RESULT_SIDE) {
                    // Snaps to the nearer side edge.
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    params.x = params.x + getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - getWidth();
                    windowManager.updateViewLayout(this, params);
                }
                dragging = false;
            }
            return dragging;
        }
    }
}
