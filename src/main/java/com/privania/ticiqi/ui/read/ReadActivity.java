/*
 * Full-screen teleprompter: shows one script's title and content, places a marker line at a
 * fraction of the screen height, and after a three-second countdown scrolls the text one pixel per
 * step. The script comes from the "data" extra. Stored settings are read by initView, which the
 * settings panel reruns on each change. Picking another script replaces info and reruns loadData.
 */
package com.privania.ticiqi.ui.read;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.privania.ticiqi.base.BaseActivity;
import com.privania.ticiqi.databinding.ReadActivityBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.ScreenUtil;

public class ReadActivity extends BaseActivity {

    ReadActivityBinding binding;

    private ContentInfo info;

    /**
     * Set when scrolling starts; the start button ignores taps while it is true.
     */
    private boolean isPlay = false;
    private int colorText = Color.WHITE;
    private int colorBg = Color.BLACK;
    private int size = 25;
    private int speed = 25;
    private int alpha = 255;
    private int delayTime = 15;

    private final Handler mHandler = new Handler();
    private AdvancedCountdownTimer timer;

    /**
     * Each run scrolls one pixel and reposts itself after delayTime ms, stopping once the scroll
     * reaches content height minus viewport height. If the content fits, nothing scrolls and
     * nothing is reposted.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int targetScrollY = binding.tvContent.getMeasuredHeight() - binding.scrollView.getHeight();//计算最大距离
            if (targetScrollY > 0) {  //判断是否存在大于0
                binding.scrollView.scrollBy(0, 1);
                if (binding.scrollView.getScrollY() >= targetScrollY) {
                    isPlay = false;
                    mHandler.removeCallbacks(this);
                } else {
                    mHandler.postDelayed(this, delayTime);
                }
            }
        }
    };

    @Override
    protected View getLayoutRes() {
        binding = ReadActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setTransparentStatusBar();
        info = (ContentInfo) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void loadData() {
        // Posted before the null check, so the view returns to the top 250 ms later even when
        // there is no script.
        new Handler().postDelayed(() -> binding.scrollView.scrollTo(0, 0), 250);
        if (info == null) {
            return;
        }
        String str = info.getTitle() + "\n\n" + info.getContent();
        binding.tvContent.setText(str);
        binding.tvContent.setFocusable(false);
        initView();
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {
        colorText = MainUtil.getInstance().getInt("colorText", Color.WHITE);
        colorBg = MainUtil.getInstance().getInt("colorBg", Color.BLACK);
        size = MainUtil.getInstance().getInt("size", 25);
        speed = MainUtil.getInstance().getInt("speed", 16);
        alpha = MainUtil.getInstance().getInt("alpha", 255);
        // Higher speed means a shorter delay: the default of 16 gives 15 ms per pixel, and 30
        // gives 1 ms.
        delayTime = 31 - speed;

        binding.llContent.setBackgroundColor(colorBg);
        binding.tvContent.setTextColor(colorText);
        binding.tvContent.setTextSize(size);

        // The marker offset is two fifths of the screen height in landscape and two sevenths in
        // portrait. For example, a 2400 px portrait screen gives port 342 and top 684.
        int port = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? ScreenUtil.getScreenHeight(this) / 5 : ScreenUtil.getScreenHeight(this) / 7;
        int top = 2 * port;
        int margin = ScreenUtil.dp2px(this, 10);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.line.getLayoutParams();
        lp.topMargin = top;
        binding.line.setLayoutParams(lp);
        ViewGroup.LayoutParams lpBg = binding.bg.getLayoutParams();
        lpBg.height = top;
        ViewGroup.LayoutParams lpTime = binding.tvTime.getLayoutParams();
        lpTime.height = top;
        // Waits for the first layout so the scroll view's height is known, then unregisters
        // itself. The top padding starts the text at the marker, and a bottom padding of viewport
        // height minus top plus margin lets the last line scroll up to it.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.tvContent.setPadding(margin, top, margin, binding.scrollView.getHeight() - lpBg.height + margin);
            }
        });
    }

    @Override
    protected void onViewClicked() {
        // Tapping the text pauses playback. The scroll position is kept, so start resumes from
        // there after a new countdown.
        binding.tvContent.setOnClickListener(v -> {
            isPlay = false;
            mHandler.removeCallbacks(scrollRunnable);
        });

        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgRotate.setOnClickListener(v -> {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        binding.imgStart.setOnClickListener(v -> {
            if (!isPlay) {
                time();
            }
        });

        binding.imgList.setOnClickListener(v -> {
            // The lambda's info is the picked script; loadData redraws it and scrolls back to the
            // top.
            PopUtil.getInstance().changePop(this, info, info -> {
                this.info = info;
                loadData();
            });
        });

        // The callback reruns initView, so new colors, size and speed apply at once.
        binding.imgSetting.setOnClickListener(v ->
                PopUtil.getInstance().settingPop(this, false, () -> initView())
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scrolling while the activity is not in the foreground; start resumes it on return.
        isPlay = false;
        mHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running would start scrolling on the closed screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Start stays disabled until onFinish, so a second timer cannot begin mid-countdown. Ticks
     * round the remaining milliseconds, so 1990 ms shows 2.
     */
    private void time() {
        binding.tvTime.setText("3");
        binding.imgStart.setEnabled(false);
        binding.tvTime.setVisibility(View.VISIBLE);
        timer = new AdvancedCountdownTimer(3 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished, int percent) {
                int second = Math.round(millisUntilFinished / 1000.0f);
                binding.tvTime.setText(second + "");
            }

            @Override
            public void onFinish() {
                binding.imgStart.setEnabled(true);
                binding.tvTime.setVisibility(View.GONE);
                startPlay();
            }
        }.start();
    }

    /**
     * The first step waits delayTime times one line height, e.g. 15 ms × 60 px = 900 ms; later
     * steps wait delayTime alone.
     */
    private void startPlay() {
        isPlay = true;
        mHandler.postDelayed(scrollRunnable, delayTime * binding.tvContent.getLineHeight());
    }
}
