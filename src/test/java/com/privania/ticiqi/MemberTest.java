/*
 * Exercises the member-facing screens under Robolectric against a BackendServer that setUp starts
 * and tearDown stops: the mine tab's links, feedback, the about and agreement pages, the member
 * centre with payment, and the no-ad modes. Tests that need a signed-in user call login first,
 * which registers through the app's own Retrofit request and stores the uid under the token key.
 * Results are checked through views, toasts, started intents, stored preferences and, for
 * feedback, the server's recorded complaints. Some tests stop the server to take the failure path.
 */
package com.privania.ticiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.ad.no_ad.ADCloseModeActivity;
import com.privania.ticiqi.ui.ad.no_ad.CommentUploadActivity;
import com.privania.ticiqi.ui.ad.pay.PayModeActivity;
import com.privania.ticiqi.ui.ad.vip.VipBuyAdapter;
import com.privania.ticiqi.ui.ad.vip.VipGroupEntity;
import com.privania.ticiqi.ui.ad.vip.VipInfoActivity;
import com.privania.ticiqi.ui.setting.AboutActivity;
import com.privania.ticiqi.ui.setting.FeedbackActivity;
import com.privania.ticiqi.ui.setting.PrivateActivity;
import com.privania.ticiqi.ui.setting.UserActivity;
import com.privania.ticiqi.ui.user.LoginEntity;
import com.privania.ticiqi.ui.user.RegisterActivity;
import com.privania.ticiqi.util.DateTimeUtil;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.MobileInfoUtil;
import com.privania.ticiqi.widget.dialog.MyProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import standin.BackendServer;

/** Feedback, about and agreements, member centre with payment, no-ad modes. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers through the app's request and stores the uid as the app's login does. */
    private String login() throws Exception {
        // Uses the same register request as the app, with the device id from MobileInfoUtil;
        // execute() runs it synchronously, and a failed call leaves body() null, so the test stops
        // with an exception.
        String body = RetrofitUtil.getUserRequest().register("regist", "com.privania.ticiqi", "tester",
                "secret", MobileInfoUtil.getDeviceId()).execute().body().string();
        String uid = GsonUtil.getInstance().fromJson(body, LoginEntity.class).getUid();
        // Stores the uid under token, which later screens treat as the signed-in user; the filter
        // test shows that an unknown value there makes the server answer with an error.
        MainUtil.getInstance().putString("token", uid);
        return uid;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException when the id belongs to a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabOpensFeedbackAboutNoAdAndMemberScreens() {
        // Marks the privacy popup as agreed so that it does not open over the tab bar.
        MainUtil.getInstance().putString("private_agree", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_my).performClick();
        View mine = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        // Polls with TestSupport.await until both the VIP image and the no-ad entry are visible,
        // before any click.
        TestSupport.await(() -> mine.findViewById(R.id.img_vip).isShown()
                && mine.findViewById(R.id.tv_no_ad).isShown());
        // Each click must start the named screen; TestSupport.started gives the class name that is
        // compared here.
        mine.findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), TestSupport.started(main));
        mine.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), TestSupport.started(main));
        mine.findViewById(R.id.tv_no_ad).performClick();
        assertEquals(ADCloseModeActivity.class.getName(), TestSupport.started(main));
        mine.findViewById(R.id.img_vip).performClick();
        assertEquals(VipInfoActivity.class.getName(), TestSupport.started(main));
    }

    @Test
    public void feedbackIsSentThenClearedAndTodayStored() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView msg = activity.findViewById(R.id.et_msg);
        msg.setText("字体可以再大些");
        ((TextView) activity.findViewById(R.id.et_tel)).setText("13800000000");
        activity.findViewById(R.id.tv_feedback).performClick();
        // The progress dialog must be showing as soon as the click sends the feedback, before any
        // reply arrives.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyProgressDialog && dialog.isShowing());

        // After the reply the form is reset: with the message empty, the submit button is disabled
        // again, as the six-character rule in the next test requires.
        TestSupport.await(() -> !dialog.isShowing());
        assertEquals("", msg.getText().toString());
        assertFalse(activity.findViewById(R.id.tv_feedback).isEnabled());
        assertEquals("提交成功，感谢您的宝贵意见！", ShadowToast.getTextOfLatestToast());
        // LocalDate.toString gives the ISO year-month-day form, so the stored value must use that
        // same pattern.
        assertEquals(LocalDate.now().toString(), MainUtil.getInstance().getString("last_show_ad_time"));
        // Reads the server's private complaints list by reflection; entry 0 is this test's
        // message, sent under the keys context and tel.
        List<Map<String, String>> sent = ReflectionHelpers.getField(server, "complaints");
        assertEquals("字体可以再大些", sent.get(0).get("context"));
        assertEquals("13800000000", sent.get(0).get("tel"));
    }

    @Test
    public void feedbackNeedsSixCharactersAndKeepsTextWhenTheServerFails() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView msg = activity.findViewById(R.id.et_msg);
        View submit = activity.findViewById(R.id.tv_feedback);
        // The submit button follows the message length: empty and five characters keep it
        // disabled, and six enable it.
        assertFalse(submit.isEnabled());
        msg.setText("12345");
        assertFalse(submit.isEnabled());
        msg.setText("123456");
        assertTrue(submit.isEnabled());

        // With the server stopped the request fails, yet the dialog must still close, the text
        // must stay for a retry and no date may be stored.
        server.stop();
        submit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TestSupport.await(() -> !dialog.isShowing());
        assertEquals("123456", msg.getText().toString());
        assertEquals("", MainUtil.getInstance().getString("last_show_ad_time"));
    }

    @Test
    public void aboutShowsVersionAndAgreementsWithServerPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0.0", text(about, R.id.tv_version));
        about.findViewById(R.id.ll_user).performClick();
        assertEquals(UserActivity.class.getName(), TestSupport.started(about));
        about.findViewById(R.id.ll_private).performClick();
        assertEquals(PrivateActivity.class.getName(), TestSupport.started(about));

        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        String agreement = text(user, R.id.tv_content);
        // The user agreement starts with the app name and must have no xxxx left in it, the token
        // that the policy text below gets replaced in.
        assertTrue(agreement, agreement.startsWith("提词器用户协议") && !agreement.contains("xxxx"));

        // Mode "1" sends the policy as HTML text: the expected result has the paragraph tags
        // removed and xxxx replaced by the app name, with the web view hidden.
        server.setXieyi("1", "<p>xxxx服务器隐私政策</p>", "");
        PrivateActivity policy = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // trim drops the line breaks that converting the paragraph markup leaves around the text.
        TestSupport.await(() -> text(policy, R.id.tv_content).trim().equals("提词器服务器隐私政策"));
        assertFalse(policy.findViewById(R.id.web_view).isShown());
    }

    @Test
    public void privacyPolicyKeepsTheAssetOnFailureAndOpensTheLinkOtherwise() throws Exception {
        // Stopping the server first makes the policy request fail, so the screen keeps the policy
        // text it shows before any reply and reports the failure in a toast.
        server.stop();
        PrivateActivity offline = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(text(offline, R.id.tv_content).startsWith("提词器隐私政策\n\n欢迎使用提词器。"));

        // The new server is assigned to the field so that tearDown stops this one and not the
        // already stopped one.
        server = TestSupport.start();
        // Mode "0" with a link: the screen shows the web view and loads the link with xxxx
        // replaced by the URL-encoded app name, while the text view keeps the local policy.
        server.setXieyi("0", "", server.getBaseUrl() + "xieyi/page?app=xxxx");
        PrivateActivity online = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        WebView web = online.findViewById(R.id.web_view);
        TestSupport.await(() -> web.getVisibility() == View.VISIBLE);
        assertEquals(server.getBaseUrl() + "xieyi/page?app=" + URLEncoder.encode("提词器", "UTF-8"),
                shadowOf(web).getLastLoadedUrl());
        assertTrue(text(online, R.id.tv_content).startsWith("提词器隐私政策"));
    }

    /** The stand-in grants nothing, so every user is at dengji 1: the renewal label is not reachable. */
    @Test
    public void memberCentreListsPlansAndBuyOpensUnpaidPayment() throws Exception {
        // A signed-in user is needed so that buying goes to payment; for a guest it opens
        // registration, as the next test shows.
        String uid = login();
        VipInfoActivity vip = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        TextView buy = vip.findViewById(R.id.tv_buy);
        TestSupport.await(buy::isShown);
        // The buy label ends with the price of the plan chosen when the screen opens, 298 here;
        // the payment screen below shows that same plan.
        assertEquals("立即开通298元", buy.getText().toString());

        buy.performClick();
        Intent intent = shadowOf(vip).getNextStartedActivity();
        assertEquals(PayModeActivity.class.getName(), intent.getComponent().getClassName());
        PayModeActivity pay = Robolectric.buildActivity(PayModeActivity.class, intent).setup().get();
        assertEquals("永久会员", text(pay, R.id.tv_name));
        assertEquals("298元", text(pay, R.id.tv_price));
        assertEquals("永久去除广告", text(pay, R.id.tv_info));
        pay.findViewById(R.id.tv_pay).performClick();
        // The pay click does not finish a payment, so the result line reports that no membership
        // was opened.
        assertEquals("支付未完成，未开通会员", text(pay, R.id.tv_result));
        // Asks the server directly for this uid's plan detail for gid 1; the reply must name that
        // gid.
        String info = RetrofitUtil.getUserRequest().getVipInfoDetail(uid, "1").execute().body().string();
        assertTrue(info, info.contains("\"gid\":\"1\""));
    }

    @Test
    public void memberCentreFiltersSelectsAndNeedsLoginToBuy() {
        // Guest: the chain starts from the device id.
        VipInfoActivity vip = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        TextView buy = vip.findViewById(R.id.tv_buy);
        TestSupport.await(buy::isShown);
        RecyclerView list = vip.findViewById(R.id.recycler_view);
        // Reads the plans straight from the adapter: four of them, gid 4 first, and the last one
        // chosen when the screen opens.
        List<VipGroupEntity.VipBean> plans = ((VipBuyAdapter) list.getAdapter()).getData();
        assertEquals(4, plans.size());
        assertEquals("4", plans.get(0).getGid());
        assertTrue(plans.get(3).isChose());

        // Lets the list lay out its rows; before that, findViewHolderForAdapterPosition can return
        // null.
        TestSupport.idle();
        // Picking row 0 moves the single selection away from row 3 and changes the buy label to
        // that plan's price, 18.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("立即开通18元", buy.getText().toString());
        assertTrue(plans.get(0).isChose());
        assertFalse(plans.get(3).isChose());

        buy.performClick();
        assertEquals(RegisterActivity.class.getName(), TestSupport.started(vip));

        // A stored token is used as is: an unknown one ends the chain with the server's message.
        MainUtil.getInstance().putString("token", "99999");
        Robolectric.buildActivity(VipInfoActivity.class).setup();
        TestSupport.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noAdModesSignOnceADayAndOpenTheOtherModes() throws Exception {
        login();
        ADCloseModeActivity modes = Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
        modes.findViewById(R.id.fl_sign).performClick();
        // The first sign-in of the day raises the count to one day, shows the success toast and
        // records today in the format DateTimeUtil.getCurrentTime_ymd returns.
        TestSupport.await(() -> text(modes, R.id.tv_sign_num).equals("已签到1天"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DateTimeUtil.getCurrentTime_ymd(), MainUtil.getInstance().getString("last_show_ad_time"));
        // A second sign-in on the same day is refused with a toast, and the count stays at one.
        modes.findViewById(R.id.fl_sign).performClick();
        TestSupport.await(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已签到1天", text(modes, R.id.tv_sign_num));

        modes.findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), TestSupport.started(modes));
        modes.findViewById(R.id.fl_pay).performClick();
        assertEquals(VipInfoActivity.class.getName(), TestSupport.started(modes));
        modes.findViewById(R.id.fl_comment).performClick();
        assertEquals(CommentUploadActivity.class.getName(), TestSupport.started(modes));
    }

    @Test
    public void reviewUploadNeedsAPictureAndShowsTheAnswer() throws Exception {
        login();
        CommentUploadActivity review = Robolectric.buildActivity(CommentUploadActivity.class).setup().get();
        review.findViewById(R.id.tv_to_app_store).performClick();
        Intent store = shadowOf(review).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is a market: URI built from the application id and opened with
        // ACTION_VIEW.
        assertEquals("market://details?id=com.privania.ticiqi", store.getDataString());

        // Sending without a picked picture stops at a toast.
        review.findViewById(R.id.tv_send).performClick();
        assertEquals("请先选择好评截图", ShadowToast.getTextOfLatestToast());

        review.findViewById(R.id.img_pic).performClick();
        Intent pick = shadowOf(review).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A small temporary file stands for the picked picture; receiveResult hands its file URI
        // back as if the picker had returned it.
        File shot = File.createTempFile("review", ".png");
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        review.findViewById(R.id.tv_send).performClick();
        // The upload counts as done once the second info line shows the awaiting-approval message.
        TestSupport.await(() -> text(review, R.id.tv_info_2).equals("上传成功，等待审核"));
        shot.delete();
    }
}
