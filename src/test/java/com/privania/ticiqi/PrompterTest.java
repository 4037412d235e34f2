/*
 * Runs the app's two prompters under Robolectric with a paused main looper: ReadActivity, started
 * from the intent that FileHelper.playFull sends, and the floating window that FileHelper.playPop
 * opens. Each test stores a tall script through ContentUtil and may store look and speed values in
 * MainUtil. It then opens a prompter from a fresh MainActivity and advances the looper's clock
 * with pass to check the three-second countdown, distance per second, pausing and the stop at the
 * end. At 10 ms a pixel a second moves 100 pixels, at 5 ms it moves 200, and at 1 ms it reaches
 * the end of a 120-line script within 20 seconds.
 */
package com.privania.ticiqi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.ui.read.FileHelper;
import com.privania.ticiqi.ui.read.ReadActivity;
import com.privania.ticiqi.util.MainUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import standin.BackendServer;

/** The full-screen prompter (ReadActivity) and the floating one (ReadPop). */
@RunWith(RobolectricTestRunner.class)
public class PrompterTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.start();
        // Marks the privacy popup as agreed so that the MainActivity which full and pop build
        // shows no privacy popup window next to the prompter's windows.
        MainUtil.getInstance().putString("private_agree", "1");
        // Robolectric draws a frame 15 ms after each invalidate and holds the handler until then,
        // which would add 15 ms to every scroll step; frames without delay keep the steps exact.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fullScreenPrompterShowsStoredLookCountsDownAndScrollsAtStoredSpeed() {
        MainUtil m = MainUtil.getInstance();
        m.putInt("colorText", 0xfffdd70f);
        m.putInt("colorBg", 0xff2d5094);
        m.putInt("size", 30);
        m.putInt("speed", 21); // 10 ms a pixel
        ContentInfo info = script("Speech", 1);
        ReadActivity activity = full(info).get();
        TextView text = activity.findViewById(R.id.tv_content);
        View scroll = activity.findViewById(R.id.scroll_view);
        TextView time = activity.findViewById(R.id.tv_time);
        // The full-screen prompter shows the title, a blank line, then the script.
        assertEquals(info.getTitle() + "\n\n" + info.getContent(), text.getText().toString());
        assertEquals(0xfffdd70f, text.getCurrentTextColor());
        assertEquals(0xff2d5094, color(activity.findViewById(R.id.ll_content)));
        // Size is stored in sp; the sp helper converts it with the test display metrics, so the
        // check holds at any density.
        assertEquals(sp(30), text.getTextSize(), 0.01);

        activity.findViewById(R.id.img_start).performClick();
        TestSupport.idle();
        assertEquals(View.VISIBLE, time.getVisibility());
        // The countdown starts at 3 and drops by one each second; after three seconds the label is
        // gone but the text has not moved yet.
        assertEquals("3", time.getText().toString());
        pass(1000);
        assertEquals("2", time.getText().toString());
        pass(1000);
        assertEquals("1", time.getText().toString());
        pass(1000);
        assertEquals(View.GONE, time.getVisibility());
        assertEquals(0, scroll.getScrollY());
        pass(2000);
        int y = scroll.getScrollY();
        assertTrue("scrolls after the countdown", y > 0);
        pass(1000);
        // At speed 21, 10 ms a pixel: 1000 ms / 10 = 100 pixels, with one pixel of slack for where
        // the step timing falls.
        assertEquals(100, scroll.getScrollY() - y, 1);
    }

    @Test
    public void tapPausesStartResumesAndScrollingStopsAtTheEnd() {
        MainUtil.getInstance().putInt("speed", 30); // 1 ms a pixel
        ReadActivity activity = full(script("End", 1)).get();
        TextView text = activity.findViewById(R.id.tv_content);
        View scroll = activity.findViewById(R.id.scroll_view);
        View start = activity.findViewById(R.id.img_start);
        start.performClick();
        pass(3000);
        // Tapping at 3000 ms, when the countdown is over but no line has moved, must cancel the
        // start rather than leave a pending step.
        text.performClick();
        pass(1000);
        assertEquals("a tap before the first line cancels the start", 0, scroll.getScrollY());
        start.performClick();
        // 3500 ms is the 3000 ms countdown plus time for the first step.
        pass(3500);
        int y = scroll.getScrollY();
        assertTrue(y > 0);
        text.performClick();
        pass(1000);
        assertEquals("paused", y, scroll.getScrollY());

        // Starting after a pause runs the full countdown again, so the first 3000 ms leave the
        // position unchanged.
        start.performClick();
        pass(3000);
        assertEquals("countdown again before resuming", y, scroll.getScrollY());
        pass(500);
        assertTrue("resumes from where it stopped", scroll.getScrollY() > y);
        // At 1 ms a pixel, 20 s covers far more than the remaining distance, so the scroll must
        // have stopped at its maximum, the text height less the viewport height, and stay there.
        pass(20_000);
        int end = text.getHeight() - scroll.getHeight();
        assertTrue(end > y);
        assertEquals(end, scroll.getScrollY());
        pass(1000);
        assertEquals(end, scroll.getScrollY());
    }

    @Test
    public void settingsAreStoredAndAppliedAtOnceWithoutAlphaRow() {
        ReadActivity activity = full(script("Look", 1)).get();
        TextView text = activity.findViewById(R.id.tv_content);
        View scroll = activity.findViewById(R.id.scroll_view);
        activity.findViewById(R.id.img_start).performClick();
        // Five seconds get past the countdown, so the speed change below applies to a running
        // scroll.
        pass(5000);

        activity.findViewById(R.id.img_setting).performClick();
        // The full-screen settings panel hides the alpha row; the floating prompter's panel shows
        // it.
        assertEquals(View.GONE, TestSupport.windowView(R.id.ll_alpha).getVisibility());
        TestSupport.<SeekBar>windowView(R.id.sb_size).setProgress(40);
        assertEquals(40, MainUtil.getInstance().getInt("size", 0));
        assertEquals(sp(40), text.getTextSize(), 0.01);

        TestSupport.<SeekBar>windowView(R.id.sb_speed).setProgress(26); // 5 ms a pixel
        assertEquals(26, MainUtil.getInstance().getInt("speed", 0));
        // Runs the work that the speed change posts before the reference position is read.
        TestSupport.idle();
        int y = scroll.getScrollY();
        pass(1000);
        // 1000 ms / 5 = 200 pixels, with two of slack.
        assertEquals("running scroll takes the new speed", 200, scroll.getScrollY() - y, 2);

        TestSupport.<RecyclerView>windowView(R.id.recycler_view_text)
                .findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(0xfffdd70f, MainUtil.getInstance().getInt("colorText", 0));
        assertEquals(0xfffdd70f, text.getCurrentTextColor());
        TestSupport.<RecyclerView>windowView(R.id.recycler_view_bg)
                .findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(0xff057afb, MainUtil.getInstance().getInt("colorBg", 0));
        assertEquals(0xff057afb, color(activity.findViewById(R.id.ll_content)));

        activity.findViewById(R.id.img_back).performClick();
        // The first prompter was closed with back; the panel opened from the second must act on
        // the second's text view.
        ReadActivity next = full(script("Next", 2)).get();
        next.findViewById(R.id.img_setting).performClick();
        TestSupport.<SeekBar>windowView(R.id.sb_size).setProgress(20);
        assertEquals("a second prompter's panel applies to it", sp(20),
                next.<TextView>findViewById(R.id.tv_content).getTextSize(), 0.01);

        // img_chose closes the panel, so its seek bar is no longer found.
        TestSupport.<View>windowView(R.id.img_chose).performClick();
        assertNull(TestSupport.windowView(R.id.sb_size));
    }

    @Test
    public void rotateSwitchesOrientationAndListSwitchesScriptFromTheTop() {
        // The script being played gets time 2 and the other gets 1; the list below expects the
        // current one in row 0.
        ContentInfo other = script("Other", 1);
        ContentInfo info = script("Current", 2);
        ActivityController<ReadActivity> controller = full(info);
        ReadActivity activity = controller.get();
        activity.findViewById(R.id.img_rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Setting the land qualifier and calling configurationChange recreates the activity as a
        // rotation would; the new activity must still show the same script.
        RuntimeEnvironment.setQualifiers("+land");
        activity = controller.configurationChange().get();
        TestSupport.idle();
        TextView text = activity.findViewById(R.id.tv_content);
        assertTrue(text.getText().toString().startsWith("Current\n\n"));
        activity.findViewById(R.id.img_rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        View scroll = activity.findViewById(R.id.scroll_view);
        // Scrolled away from the top so that switching scripts has to bring the position back to
        // 0.
        scroll.scrollTo(0, 300);
        activity.findViewById(R.id.img_list).performClick();
        RecyclerView list = TestSupport.windowView(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("当前", label(list, 0));
        assertEquals("切换", label(list, 1));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_change).performClick();
        // Switching closes the list and shows the other script; 300 ms later the scroll is back at
        // the top.
        assertNull("list closed", TestSupport.windowView(R.id.tv_change));
        assertEquals(other.getTitle() + "\n\n" + other.getContent(), text.getText().toString());
        pass(300);
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void floatingPrompterCountsDownScrollsWithoutBarAndPauses() {
        MainUtil.getInstance().putInt("speed", 30);
        ContentInfo info = script("Pop", 1);
        View pop = pop(info);
        TextView text = pop.findViewById(R.id.tv_content);
        TextView time = pop.findViewById(R.id.tv_time);
        View scroll = pop.findViewById(R.id.scroll_view);
        View bar = pop.findViewById(R.id.ll_bottom);
        // The floating prompter shows only the script, with no title line.
        assertEquals(info.getContent(), text.getText().toString());

        pop.findViewById(R.id.img_start).performClick();
        TestSupport.idle();
        assertEquals("3", time.getText().toString());
        pass(2000);
        assertEquals("1", time.getText().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // At 3500 ms playing has begun, so the countdown and the bar are hidden.
        pass(1500);
        assertEquals(View.GONE, time.getVisibility());
        assertEquals("bar hidden while playing", View.GONE, bar.getVisibility());
        int y = scroll.getScrollY();
        assertTrue(y > 0);
        text.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        pass(1000);
        assertEquals(y, scroll.getScrollY());

        pop.findViewById(R.id.img_start).performClick();
        pass(4000);
        assertEquals(View.GONE, bar.getVisibility());
        // Measured while playing, because hiding the bar makes the scroll view taller and so
        // lowers the end position.
        int playingHeight = scroll.getHeight(); // taller without the bar
        pass(20_000);
        // At the end the scroll stops at the text height less that taller viewport, and the bar
        // returns.
        assertEquals(text.getHeight() - playingHeight, scroll.getScrollY());
        assertEquals("bar back at the end", View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void floatingTapBeforeTheFirstLineCancelsTheStartAndALaterStartRunsOneLoop() {
        MainUtil.getInstance().putInt("speed", 21); // 10 ms a pixel
        View pop = pop(script("Delay", 1));
        View scroll = pop.findViewById(R.id.scroll_view);
        View start = pop.findViewById(R.id.img_start);
        start.performClick();
        pass(3000);
        assertEquals(View.GONE, pop.findViewById(R.id.tv_time).getVisibility());
        // At 3000 ms the countdown is gone but scrolling has not begun; this tap must cancel that
        // pending start.
        pop.findViewById(R.id.tv_content).performClick();
        pass(3000);
        assertEquals("the tap cancelled the pending start", 0, scroll.getScrollY());

        start.performClick();
        pass(5000);
        int y = scroll.getScrollY();
        assertTrue(y > 0);
        pass(1000);
        // At 10 ms a pixel one loop moves 100 pixels a second; a loop left over from the cancelled
        // start would make it about 200.
        assertEquals("one scroll loop", 100, scroll.getScrollY() - y, 1);
    }

    @Test
    public void draggingResizesWithinScreenAndMinimumAndASecondPickShowsAtTheCardsSize() {
        View pop = pop(script("Size", 1));
        View content = pop.findViewById(R.id.ll_content);
        View handle = pop.findViewById(R.id.img_location);
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        // The card opens at the screen width less 20 dp.
        assertEquals(width - dp(20), content.getWidth());
        int startHeight = content.getHeight();

        // Dragging the handle far out clamps the card to the full screen size.
        drag(handle, 3000, 3000);
        assertEquals(width, content.getWidth());
        assertEquals(height, content.getHeight());
        drag(handle, -30, -40);
        assertEquals("the handle still resizes", width - 30, content.getWidth());
        assertEquals(height - 40, content.getHeight());
        // Dragging far in clamps to the minimum: a third of the screen width and 160 dp high, and
        // the window root takes the same width.
        drag(handle, -3000, -3000);
        assertEquals(width / 3, content.getWidth());
        assertEquals(dp(160), content.getHeight());
        assertEquals(width / 3, pop.getWidth());

        ContentInfo next = script("Next", 2);
        // A second play opens a fresh card at the starting size, not the shrunken one, with the
        // new script in it.
        pop = pop(next);
        assertEquals(next.getContent(), pop.<TextView>findViewById(R.id.tv_content).getText().toString());
        assertEquals(width - dp(20), pop.findViewById(R.id.ll_content).getWidth());
        assertEquals("whole card shown", startHeight, pop.getHeight());
    }

    @Test
    public void floatingSettingsShowAlphaListSwitchesIconHidesAndCloseRemoves() {
        ContentInfo other = script("Other", 1);
        View pop = pop(script("Current", 2));
        pop.findViewById(R.id.img_setting).performClick();
        assertEquals(View.VISIBLE, TestSupport.windowView(R.id.ll_alpha).getVisibility());
        // Progress 51 is stored as is and becomes alpha 0.2, that is 51 / 255.
        TestSupport.<SeekBar>windowView(R.id.sb_alpha).setProgress(51);
        assertEquals(51, MainUtil.getInstance().getInt("alpha", 0));
        assertEquals(0.2f, pop.findViewById(R.id.ll_content).getAlpha(), 0.01);
        TestSupport.<View>windowView(R.id.img_chose).performClick();

        pop.findViewById(R.id.img_list).performClick();
        RecyclerView list = TestSupport.windowView(R.id.recycler_view);
        assertEquals("当前", label(list, 0));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_change).performClick();
        TextView text = pop.findViewById(R.id.tv_content);
        assertEquals(other.getContent(), text.getText().toString());

        View iconButton = pop.findViewById(R.id.img_icon);
        // The icon button hides the pop and opens a separate icon window, whose img_icon view is a
        // different object from the pop's button.
        iconButton.performClick();
        TestSupport.idle();
        assertFalse(pop.isShown());
        View icon = TestSupport.windowView(R.id.img_icon);
        assertNotSame("read_icon window shown", iconButton, icon);
        // Tapping the icon shows the pop again and removes the icon window, so the lookup finds
        // the pop's own button; the switched script is kept.
        icon.performClick();
        assertTrue(pop.isShown());
        assertSame("icon window gone", iconButton, TestSupport.windowView(R.id.img_icon));
        assertEquals(other.getContent(), text.getText().toString());

        // Close removes the whole floating window: its handle is no longer found and the root is
        // detached.
        pop.findViewById(R.id.img_close).performClick();
        assertNull(TestSupport.windowView(R.id.img_location));
        assertFalse(pop.isAttachedToWindow());
    }

    /** A script taller than the screen, stored as the app stores it. */
    private static ContentInfo script(String title, long time) {
        // Each line reads "<title> line <i>" and ends in a newline, for i from 1 to 120.
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 120; i++) {
            sb.append(title).append(" line ").append(i).append('\n');
        }
        // The id is left null and time is passed through; addContent stores the same object that
        // the tests later compare against.
        ContentInfo info = new ContentInfo(null, time, title, sb.toString(), 0);
        ContentUtil.getInstance().addContent(info);
        return info;
    }

    /** ReadActivity started from the intent FileHelper.playFull sends. */
    private static ActivityController<ReadActivity> full(ContentInfo info) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileHelper.getInstance().playFull(main, info);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds ReadActivity from exactly the intent that playFull started, so its extras arrive
        // as in the app, then idles so that posted layout work has run before any view is
        // measured.
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        TestSupport.idle();
        return controller;
    }

    /** The floating prompter's window root, opened by FileHelper.playPop. */
    private static View pop(ContentInfo info) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileHelper.getInstance().playPop(main, info);
        // playPop starts no activity, so the pop is found through its drag handle and reached with
        // getRootView.
        return TestSupport.windowView(R.id.img_location).getRootView();
    }

    private static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down at (100, 100), a move by dx and dy, then up, 10 ms apart and sent straight to the
        // view; idling afterwards lets the resize lay out before sizes are read.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
        TestSupport.idle();
    }

    private static String label(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_change)).getText().toString();
    }

    private static int color(View view) {
        // Throws ClassCastException if the background is not a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void pass(long ms) {
        // Advances the paused main looper's clock by ms and runs every task due in that span,
        // which is how these tests step through countdowns and scroll loops.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static float sp(int sp) {
        // Uses the display's scaled density, as TextView does for sp text sizes.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    private static int dp(int dp) {
        // Rounds half up for positive values: 20 dp at density 1.5 gives 30.5, which truncates to
        // 30.
        return (int) (dp * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
