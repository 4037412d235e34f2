/*
 * Robolectric tests drive the script screens the way a user would, by clicking their views. Each
 * test seeds `ContentInfo` rows into the `ContentUtil` store before launching, because the lists
 * load when their screen starts. Tabs are clicked, and RecyclerViews are laid out by hand so their
 * rows exist. Intents the app starts are checked and then used to build the next activity, since
 * Robolectric does not start it on its own. Toasts, dialogs and floating windows are then checked,
 * with `TestSupport` giving each test fresh singletons and a new backend server.
 */
package com.privania.ticiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lzf.easyfloat.EasyFloat;
import com.privania.ticiqi.db.ContentInfo;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.ui.file.AddActivity;
import com.privania.ticiqi.ui.file.DetailActivity;
import com.privania.ticiqi.ui.file.RecycleActivity;
import com.privania.ticiqi.ui.read.PopUtil;
import com.privania.ticiqi.ui.read.ReadActivity;
import com.privania.ticiqi.util.MainUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.BackendServer;

/** The Home tab, writing, opening/editing, deleting and the Scripts tab. */
@RunWith(RobolectricTestRunner.class)
public class ScriptsTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown, so no test shares a server
     * with another.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Clears the app singletons first, so rows seeded by an earlier test cannot show up in
        // this one.
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        // The floating read window stays added to the window manager until dismissed, so it is
        // removed here, before a later test searches the windows.
        EasyFloat.dismiss(PopUtil.TAG_READ);
        server.stop();
    }

    /**
     * The id is null so the store assigns one; stored() reads the row back by info.getId(), so the
     * tests rely on addContent setting that id on info. The tests expect time to order the lists
     * newest first, and only state 0 rows to appear on the home and scripts lists.
     */
    private static ContentInfo seed(String title, String content, long time, int state) {
        ContentInfo info = new ContentInfo(null, time, title, content, state);
        ContentUtil.getInstance().addContent(info);
        return info;
    }

    private static ContentInfo stored(ContentInfo info) {
        // Reads the row again from the store, so that a state or text the app changed is seen
        // rather than the seeded object's old fields.
        return ContentUtil.getInstance().queryContent(info.getId());
    }

    /** Clicks the tab bar and returns the tab's fragment, now shown. */
    private static Fragment tab(MainActivity activity, int tabId, String tag) {
        activity.findViewById(tabId).performClick();
        // Runs the posted fragment transaction, so the lookup by tag finds the fragment that was
        // just shown.
        TestSupport.idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(fragment.isVisible());
        return fragment;
    }

    /** MainActivity as the app starts it, the privacy popup already agreed. */
    private static ActivityController<MainActivity> launch() {
        // Set before the activity is built, because MainActivity checks it while starting up.
        MainUtil.getInstance().putString("private_agree", "1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        return controller;
    }

    private static MainActivity main() {
        return launch().get();
    }

    /** The started screen is left and MainActivity comes back, reloading its shown tab. */
    private static void back(ActivityController<MainActivity> main) {
        // Leaving and coming back runs onRestart and onResume, which is where the shown tab
        // reloads its list.
        main.pause().stop().restart().start().resume();
        TestSupport.idle();
    }

    private static RecyclerView list(View root) {
        return layout(root.findViewById(R.id.recycler_view));
    }

    /** Lays the list out so its rows exist as child views. */
    private static RecyclerView layout(RecyclerView rv) {
        // Without an exact measure and layout pass, a RecyclerView under Robolectric has no child
        // views, and getChildAt would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Lays the list out again on every call, so the rows reflect adapter changes made since
        // the last pass.
        return layout(rv).getChildAt(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void clickText(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case. The
        // first match is clicked, and an empty result makes get(0) throw.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        TestSupport.idle();
    }

    private static Intent started(Activity activity, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so every started intent must be
        // taken in order; if nothing was started, the null intent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String startedTitle(Activity activity, Class<?> cls) {
        // The started screen gets its script as a serialized ContentInfo in the "data" extra.
        return ((ContentInfo) started(activity, cls).getSerializableExtra("data")).getTitle();
    }

    private static String floatingText() {
        // windowView searches every window, newest first, because the floating prompter is its own
        // window and not part of the activity's view tree.
        View card = TestSupport.windowView(R.id.card_view);
        assertNotNull("floating prompter shown", card);
        return text(card, R.id.tv_content);
    }

    @Test
    public void homeTabShowsBannerListFullScreenPickerAndClosesInfo() {
        seed("old", "old text", 1000, 0);
        seed("new", "new text", 2000, 0);
        seed("binned", "bin", 3000, 1);
        MainActivity activity = main();
        View home = tab(activity, R.id.tv_home, "tab0").getView();

        Banner<?, ?> banner = home.findViewById(R.id.banner);
        BannerAdapter<?, ?> bannerAdapter = (BannerAdapter<?, ?>) banner.getAdapter();
        // The banner holds one local image and no scripts.
        assertEquals(1, bannerAdapter.getRealCount());
        assertEquals(R.mipmap.home_banner, bannerAdapter.getRealData(0));
        // The image arrives on its drawable later, so the loop idles and polls for up to 10 s
        // instead of checking only once.
        TestSupport.await(() -> {
            ImageView img = banner.findViewById(R.id.img);
            return img != null && img.getDrawable() != null;
        });

        RecyclerView rv = list(home);
        // Three rows were seeded but the binned one (state 1) is left out; newest first puts "new"
        // (2000) above "old" (1000).
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("new", text(row(rv, 0), R.id.tv_title));
        assertEquals("old", text(row(rv, 1), R.id.tv_title));
        // Switching to another tab and back must not change the order of the list.
        tab(activity, R.id.tv_my, "tab2");
        tab(activity, R.id.tv_home, "tab0");
        assertEquals("new", text(row(rv, 0), R.id.tv_title));

        home.findViewById(R.id.img_close).performClick();
        // The close button hides the info strip for good on this view.
        assertEquals(View.GONE, home.findViewById(R.id.ll_info).getVisibility());

        home.findViewById(R.id.img_full).performClick();
        // The full picker is a separate window listing the same two scripts.
        RecyclerView pop = layout(TestSupport.windowView(R.id.recycler_view));
        assertEquals(2, pop.getAdapter().getItemCount());
        // Row 1 is "old", the older script. Clicking it starts ReadActivity with that script and
        // closes the picker.
        row(pop, 1).performClick();
        assertEquals("old", startedTitle(activity, ReadActivity.class));
        TestSupport.idle();
        assertFalse(pop.isShown());
    }

    @Test
    public void floatingPickerHandsTheChosenScriptToTheFloatingPrompter() {
        seed("a", "text a", 1000, 0);
        seed("b", "text b", 2000, 0);
        MainActivity activity = main();
        View home = tab(activity, R.id.tv_home, "tab0").getView();
        home.findViewById(R.id.img_pop).performClick();
        RecyclerView pop = layout(TestSupport.windowView(R.id.recycler_view));
        // Row 1 is "a" (time 1000). The floating picker hands its text to the floating prompter
        // and starts no activity.
        row(pop, 1).performClick();
        assertEquals("text a", floatingText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createFromHomeSavesTitleAndTextWithCount() {
        seed("older", "x", 1000, 0);
        ActivityController<MainActivity> main = launch();
        View home = tab(main.get(), R.id.tv_home, "tab0").getView();
        assertEquals("older", text(row(list(home), 0), R.id.tv_title));
        home.findViewById(R.id.img_create).performClick();
        // The AddActivity is built from the very intent that MainActivity started, so any extras
        // it carries reach the new screen.
        AddActivity add = Robolectric.buildActivity(AddActivity.class,
                started(main.get(), AddActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.et_title)).setText("Intro");
        ((TextView) add.findViewById(R.id.et_content)).setText("hello world");
        // The count is the text's character count: "hello world" is 11 characters, the space
        // included.
        assertEquals("共11字", text(add.getWindow().getDecorView(), R.id.tv_num));
        add.findViewById(R.id.tv_save).performClick();

        assertEquals("台本已保存~", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Taking element 0 relies on queryContents putting the newest row first; the new script's
        // time is later than the seeded 1000.
        ContentInfo saved = ContentUtil.getInstance().queryContents().get(0);
        assertEquals("Intro", saved.getTitle());
        assertEquals("hello world", saved.getContent());
        assertEquals(0, saved.getState());
        // After coming back, the home list reloads with the new script above the older one.
        back(main);
        assertEquals("Intro", text(row(list(home), 0), R.id.tv_title));
        assertEquals("older", text(row(list(home), 1), R.id.tv_title));
    }

    @Test
    public void addRefusesEmptyFieldsAndPastesFromTheClipboard() {
        // Built with no intent, so the screen starts with empty fields, as for a new script.
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        View root = add.getWindow().getDecorView();
        TextView content = add.findViewById(R.id.et_content);
        content.setText("body");
        add.findViewById(R.id.tv_save).performClick();
        // The title is checked first: with text present but no title, only the title message
        // shows.
        assertEquals("请输入标题~", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.et_title)).setText("T");
        content.setText("");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入文本内容~", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither refused save finishes the screen or writes a row to the store.
        assertTrue(ContentUtil.getInstance().queryContents().isEmpty());

        ClipboardManager clipboard = (ClipboardManager) add.getSystemService(Context.CLIPBOARD_SERVICE);
        content.setText("kept");
        // An empty clip leaves the existing text as it was.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        add.findViewById(R.id.tv_copy).performClick();
        assertEquals("kept", content.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "粘贴的台本"));
        add.findViewById(R.id.tv_copy).performClick();
        assertEquals("粘贴的台本", content.getText().toString());
        // The five pasted characters give a count of 5.
        assertEquals("共5字", text(root, R.id.tv_num));
    }

    @Test
    public void detailFromListEditsThroughAddActivityAndShowsSavedText() {
        ContentInfo info = seed("t", "old text", 1000, 0);
        ActivityController<MainActivity> main = launch();
        MainActivity activity = main.get();
        RecyclerView rv = list(tab(activity, R.id.tv_home, "tab0").getView());
        row(rv, 0).performClick();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                started(activity, DetailActivity.class)).setup().get();
        View shown = detail.getWindow().getDecorView();
        assertEquals("old text", text(shown, R.id.et_content));
        // "old text" is 8 characters, space included.
        assertEquals("共8字", text(shown, R.id.tv_num));

        detail.findViewById(R.id.tv_edit).performClick();
        // Edit opens AddActivity with the same script, so the title field comes prefilled with
        // "t".
        Intent edit = started(detail, AddActivity.class);
        AddActivity add = Robolectric.buildActivity(AddActivity.class, edit).setup().get();
        assertEquals("t", text(add.getWindow().getDecorView(), R.id.et_title));
        ((TextView) add.findViewById(R.id.et_content)).setText("new");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not pass results between separately built activities, so the result
        // intent is handed to detail by hand.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals("new", text(shown, R.id.et_content));
        assertEquals("共3字", text(shown, R.id.tv_num));
        assertEquals("new", stored(info).getContent());
        // An edit updates the existing row rather than adding one, so the store still holds
        // exactly one row.
        assertEquals(1, ContentUtil.getInstance().queryContents().size());
        back(main);
        // rv still belongs to the home fragment, which reloads on resume and shows the edited
        // text.
        assertEquals("new", text(row(rv, 0), R.id.tv_content));
    }

    @Test
    public void deleteAsksThenRecycleBinRestores() {
        seed("other", "text", 1000, 0);
        ContentInfo info = seed("a", "text", 2000, 0);
        ActivityController<MainActivity> main = launch();
        RecyclerView rv = list(tab(main.get(), R.id.tv_home, "tab0").getView());

        // Row 0 is "a" (time 2000). Cancelling the dialog leaves its state at 0 and both rows
        // still listed.
        row(rv, 0).findViewById(R.id.img_del).performClick();
        clickText(ShadowDialog.getLatestDialog(), "取消");
        assertEquals(0, stored(info).getState());
        assertEquals(2, rv.getAdapter().getItemCount());

        row(rv, 0).findViewById(R.id.img_del).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming sets the state to 1, which moves the script to the bin; "other" then moves up
        // to row 0.
        clickText(dialog, "确认");
        assertFalse(dialog.isShowing());
        assertEquals(1, stored(info).getState());
        assertEquals("other", text(row(rv, 0), R.id.tv_title));

        // The bin screen lists only the rows whose state is 1.
        RecycleActivity bin = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        RecyclerView binList = list(bin.getWindow().getDecorView());
        assertEquals(1, binList.getAdapter().getItemCount());
        // Recovering sets the state back to 0. On return, "a" leads the list again because its
        // time, 2000, is the newest.
        row(binList, 0).findViewById(R.id.tv_recover).performClick();
        assertEquals(0, stored(info).getState());
        assertEquals(0, binList.getAdapter().getItemCount());
        back(main);
        assertEquals("a", text(row(rv, 0), R.id.tv_title));
    }

    @Test
    public void recycleBinListsOnlyBinnedAndDeletesForGood() {
        seed("live", "x", 1000, 0);
        // A row with state 2 is shown neither in the bin nor on the live list.
        seed("gone", "x", 2000, 2);
        ContentInfo binned = seed("binned", "x", 3000, 1);
        RecycleActivity bin = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        RecyclerView binList = list(bin.getWindow().getDecorView());
        assertEquals(1, binList.getAdapter().getItemCount());
        // Deleting from the bin sets the state to 2. The bin query is then empty, and the live
        // query still counts only "live".
        row(binList, 0).findViewById(R.id.tv_del).performClick();
        assertEquals(2, stored(binned).getState());
        assertEquals(0, binList.getAdapter().getItemCount());
        assertTrue(ContentUtil.getInstance().queryDeletedContents().isEmpty());
        assertEquals(1, ContentUtil.getInstance().queryContents().size());
    }

    @Test
    public void scriptsTabFromMyScriptsListsOpensPlaysDeletesCreates() {
        ContentInfo a = seed("a", "text a", 1000, 0);
        seed("b", "text b", 2000, 0);
        MainActivity activity = main();
        // The My tab's entry switches to the scripts tab (tab1) and hides tab2.
        tab(activity, R.id.tv_my, "tab2").getView().findViewById(R.id.tv_my_file).performClick();
        TestSupport.idle();
        Fragment files = activity.getSupportFragmentManager().findFragmentByTag("tab1");
        assertTrue(files.isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab2").isHidden());
        RecyclerView rv = list(files.getView());
        assertEquals("b", text(row(rv, 0), R.id.tv_title));

        files.getView().findViewById(R.id.img_create).performClick();
        // Takes the AddActivity intent off the queue, so the next check sees the DetailActivity
        // intent.
        started(activity, AddActivity.class);
        row(rv, 0).performClick();
        assertEquals("b", startedTitle(activity, DetailActivity.class));

        row(rv, 0).findViewById(R.id.img_play).performClick();
        // Play opens a type picker: choosing full screen and then confirming starts ReadActivity
        // with the row's script.
        TestSupport.<View>windowView(R.id.tv_full).performClick();
        TestSupport.<View>windowView(R.id.tv_sure).performClick();
        assertEquals("b", startedTitle(activity, ReadActivity.class));

        // Row 1 is "a". Confirming moves it to the bin and removes it from this list straight
        // away.
        row(rv, 1).findViewById(R.id.img_del).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确认");
        assertEquals(1, stored(a).getState());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("b", text(row(rv, 0), R.id.tv_title));
        tab(activity, R.id.tv_home, "tab0");
        // Leaving the tab and coming back reloads the list, which still holds only "b".
        rv = list(tab(activity, R.id.tv_file, "tab1").getView());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("b", text(row(rv, 0), R.id.tv_title));
    }

    @Test
    public void typePopPlaysPerTheChoice() {
        seed("a", "text a", 1000, 0);
        MainActivity activity = main();
        RecyclerView rv = list(tab(activity, R.id.tv_file, "tab1").getView());

        row(rv, 0).findViewById(R.id.img_play).performClick();
        TestSupport.<View>windowView(R.id.img_close).performClick();
        // Closing the picker removes its window, so no confirm button is found in any shown
        // window.
        assertNull(TestSupport.windowView(R.id.tv_sure));

        row(rv, 0).findViewById(R.id.img_play).performClick();
        TestSupport.<View>windowView(R.id.tv_full).performClick();
        // Choosing the floating mode shows the script in the floating prompter instead of starting
        // ReadActivity.
        TestSupport.<View>windowView(R.id.tv_pop).performClick();
        TestSupport.<View>windowView(R.id.tv_sure).performClick();
        assertEquals("text a", floatingText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
