package com.privania.ticiqi.ui.read;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown on the main thread. It ticks at the start and every interval with the time left and
 * the elapsed share (0-100), then calls onFinish once the time is up: 3000/1000 ticks with about
 * 3000, 2000 and 1000 ms left and finishes at 3 s.
 */
public abstract class AdvancedCountdownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;
    private int ticks;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            long left = startTime + millisInFuture - now;
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left, (int) ((millisInFuture - left) * 100 / millisInFuture));
            // Ticks are planned from the start time, so late ones do not add up.
            ticks++;
            long next = Math.min(startTime + ticks * countDownInterval, startTime + millisInFuture);
            handler.postAtTime(this, next);
        }
    };

    public AdvancedCountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished, int percent);

    public abstract void onFinish();

    /**
     * Starts counting down from now; the first tick comes at once.
     */
    public AdvancedCountdownTimer start() {
        startTime = SystemClock.uptimeMillis();
        ticks = 0;
        handler.removeCallbacks(step);
        handler.post(step);
        return this;
    }

    /**
     * Stops the countdown: neither onTick nor onFinish comes after it.
     */
    public void cancel() {
        handler.removeCallbacks(step);
    }
}
