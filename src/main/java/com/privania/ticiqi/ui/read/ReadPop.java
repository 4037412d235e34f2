/*
 * Floating teleprompter card for the TAG_READ window. It shows one script's content with the
 * stored colors, size, alpha and speed, and after a three-second countdown scrolls it a pixel per
 * step, as ReadActivity does but in a resizable window. setInfo must be called after construction;
 * it applies the settings and wires every button. The bottom bar hides while playing and returns
 * when the text is tapped or the end is reached.
 */
package com.privania.ticiqi.ui.read;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.privania.ticiqi.R;
import com.privania.ticiqi.databinding.ReadPopBinding;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.ScreenUtil;
import com.lzf.easyfloat.EasyFloat;

public class ReadPop extends CardView {

    private Context context;
    ReadPopBinding binding;

    private ContentInfo info;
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
     * Same stepping as ReadActivity's runnable, plus showing the bottom bar when the end is
     * reached. If the content fits, nothing scrolls and nothing is reposted.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int targetScrollY = binding.tvContent.getMeasuredHeight() - binding.scrollView.getHeight();//计算最大距离
            if (targetScrollY > 0) {  //判断是否存在大于0
                binding.scrollView.scrollBy(0, 1);
                if (binding.scrollView.getScrollY() >= targetScrollY) {
                    isPlay = false;
                    binding.llBottom.setVisibility(View.VISIBLE);
                    mHandler.removeCallbacks(this);
                } else {
                    mHandler.postDelayed(this, delayTime);
                }
            }
        }
    };

    public ReadPop(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.read_pop, this);
        setBackgroundColor(Color.TRANSPARENT);
        binding = ReadPopBinding.bind(this);

        // The initial card is screen width minus 20dp at a 342:228 ratio. For example, 1080 - 60 =
        // 1020 px wide gives 1020 * 228 / 342 = 680 px high.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 20);
        int height = (int) (width * 228.0 / 342.0);
        FrameLayout.LayoutParams lpContent = (FrameLayout.LayoutParams) binding.llContent.getLayoutParams();
        lpContent.width = width;
        lpContent.height = height;
        // The window gets the same size, with -1 passed for x and y.
        EasyFloat.updateFloat(PopUtil.TAG_READ, -1, -1, width, height);
    }

    /**
     * info is assigned first because setView reads it.
     */
    public void setInfo(ContentInfo info) {
        this.info = info;
        setView();
        onViewClicked();
    }

    /**
     * Also run by the settings callback, so it rereads every stored setting and replaces the
     * padding and text-tap listeners each time.
     */
    private void setView() {
        colorText = MainUtil.getInstance().getInt("colorText", Color.WHITE);
        colorBg = MainUtil.getInstance().getInt("colorBg", Color.BLACK);
        size = MainUtil.getInstance().getInt("size", 25);
        speed = MainUtil.getInstance().getInt("speed", 16);
        alpha = MainUtil.getInstance().getInt("alpha", 255);
        delayTime = 31 - speed;
        binding.tvContent.setText(info.getContent());
        binding.llContent.setBackgroundColor(colorBg);
        binding.tvContent.setTextColor(colorText);
        binding.tvContent.setTextSize(size);
        // Stored alpha runs from 0 to 255; 255 maps to 1.0 and 128 to about 0.5.
        binding.llContent.setAlpha(alpha / 255.0f);
        int margin = ScreenUtil.dp2px(context, 10);
        int top = ScreenUtil.dp2px(context, 64);
        // Waits for the first layout to learn the viewport height, then unregisters. A bottom
        // padding of viewport height minus the 64dp top plus margin lets the last line rise to the
        // top offset.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.tvContent.setPadding(margin, top, margin, binding.scrollView.getHeight() - top + margin);
            }
        });
        binding.tvContent.setOnClickListener(v -> {
            mHandler.removeCallbacks(scrollRunnable);
            binding.llBottom.setVisibility(VISIBLE);
            isPlay = false;
        });
    }

    private void onViewClicked() {
        // The card can shrink no further than a third of the screen width and 160dp high.
        int width = ScreenUtil.getScreenWidth(context);
        int miniHeight = ScreenUtil.dp2px(context, 160);
        int miniWidth = width / 3;
        FrameLayout.LayoutParams lpContent = (FrameLayout.LayoutParams) binding.llContent.getLayoutParams();
        // Adds x and y to the current size, caps the result at the screen size, then lifts it to
        // the minimum; e.g. 1020 + 100 = 1120 is capped at 1080. requestLayout resizes the card
        // and updateFloat resizes the window.
        binding.imgLocation.setOnScaledListener((x, y, event) -> {
            float mx = lpContent.width + x;
            if (mx > ScreenUtil.getScreenWidth(context)) {
                mx = ScreenUtil.getScreenWidth(context);
            }
            float my = lpContent.height + y;
            if (my > ScreenUtil.getScreenHeight(context)) {
                my = ScreenUtil.getScreenHeight(context);
            }
            lpContent.width = (int) Math.max(mx, miniWidth);
            lpContent.height = (int) Math.max(my, miniHeight);
            binding.llContent.requestLayout();
            EasyFloat.updateFloat(PopUtil.TAG_READ, -1, -1, lpContent.width, lpContent.height);
        });
        // Cancels the scroll and any running countdown before the window goes, so neither acts on
        // the removed view.
        binding.imgClose.setOnClickListener(v -> {
            mHandler.removeCallbacks(scrollRunnable);
            if (timer != null) {
                timer.cancel();
            }
            EasyFloat.dismiss(PopUtil.TAG_READ);
        });
        // TAG_READ is only hidden, so this view keeps its text and position until the icon shows
        // it again.
        binding.imgIcon.setOnClickListener(v -> {
            EasyFloat.hide(PopUtil.TAG_READ);
            PopUtil.getInstance().iconPop(context);
        });
        binding.imgSetting.setOnClickListener(v ->
                PopUtil.getInstance().settingPop(context, true, () -> setView())
        );

        binding.imgStart.setOnClickListener(
                view -> {
                    if (!isPlay) time();
                });

        binding.imgList.setOnClickListener(view ->
                PopUtil.getInstance().changePop(context, info, info -> {
                    this.info = info;
                    binding.tvContent.setText(this.info.getContent());
                }));

        binding.flTitle.setOnClickListener(view -> {

        });
    }

    /**
     * Start stays disabled until onFinish, so only one countdown runs. Ticks round the remaining
     * milliseconds to whole seconds.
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
     * Hides the bottom bar while playing; the first step waits delayTime times one line height.
     */
    private void startPlay() {
        isPlay = true;
        binding.llBottom.setVisibility(GONE);
        mHandler.postDelayed(scrollRunnable, delayTime * binding.tvContent.getLineHeight());
    }
}
