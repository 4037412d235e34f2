/*
 * Drives the account screens under Robolectric against a local backend that TestSupport starts
 * before each test and tearDown stops. The tests click real views, wait with TestSupport.await for
 * asynchronous requests to land, and check toasts, started activities and the stored "token",
 * which holds the uid after register or login. Users are made beforehand through the app's own
 * register request. closedBackend points the app at a port with no listener to exercise the
 * network failure paths.
 */
package com.privania.ticiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.privania.ticiqi.base.MyApp;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.ui.ad.no_ad.ADCloseModeActivity;
import com.privania.ticiqi.ui.ad.vip.VipInfoActivity;
import com.privania.ticiqi.ui.file.RecycleActivity;
import com.privania.ticiqi.ui.setting.AboutActivity;
import com.privania.ticiqi.ui.setting.FeedbackActivity;
import com.privania.ticiqi.ui.user.LoginActivity;
import com.privania.ticiqi.ui.user.LoginEntity;
import com.privania.ticiqi.ui.user.RegisterActivity;
import com.privania.ticiqi.ui.user.UserInfoActivity;
import com.privania.ticiqi.ui.user.UserInfoEntity;
import com.privania.ticiqi.util.DateTimeUtil;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.PackageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import standin.BackendServer;

/** The Mine tab, register / log in, user info with log out and account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // tearDown stops this server after every test.
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineTabShowsLoginPromptEntriesAndOpensScreens() {
        MainActivity main = mineTab();
        // With no token stored, the name line holds the log-in prompt.
        assertEquals("点我登录", this.<TextView>my(main, R.id.tv_name).getText().toString());
        // These two entries appear only once the ad-switch answers arrive, so the clicks below
        // wait for them.
        TestSupport.await(() -> my(main, R.id.img_vip).isShown() && my(main, R.id.tv_no_ad).isShown());

        // Each pair is a view id on the Mine tab and the activity its click must start. Without a
        // token, the login row leads to RegisterActivity.
        Object[][] entries = {{R.id.rl_login, RegisterActivity.class}, {R.id.img_vip, VipInfoActivity.class},
                {R.id.tv_no_ad, ADCloseModeActivity.class}, {R.id.tv_recycle, RecycleActivity.class},
                {R.id.tv_feedback, FeedbackActivity.class}, {R.id.tv_about, AboutActivity.class}};
        for (Object[] entry : entries) {
            my(main, (Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), TestSupport.started(main));
        }
    }

    @Test
    public void mineTabShowsNameOrGuestUidWithTokenAndFailsWithoutNetwork() throws IOException {
        // The uid returned by the register request is stored as the token, as a login would store
        // it.
        String uid = register("alice", "dev-alice");
        MainUtil.getInstance().putString("token", uid);
        MainActivity main = mineTab();
        TestSupport.await(() -> "alice".equals(name(main)));
        // With a token, the same row opens the profile screen instead of sign-up.
        my(main, R.id.rl_login).performClick();
        assertEquals(UserInfoActivity.class.getName(), TestSupport.started(main));

        // An unregistered device id still gets a uid with an empty name, which the tab shows as
        // "用户" plus the uid; for example, uid 7 gives "用户7".
        UserInfoEntity guest = GsonUtil.getInstance().fromJson(RetrofitUtil.getUserRequest()
                .getUserInfoByDeviceId("info", pkg(), "dev-guest").execute().body().string(), UserInfoEntity.class);
        assertEquals("", guest.getName());
        MainUtil.getInstance().putString("token", guest.getUid());
        // Switching to the home tab and back makes the Mine tab ask for the user again, which the
        // name change proves.
        reopenMineTab(main);
        TestSupport.await(() -> ("用户" + guest.getUid()).equals(name(main)));

        // With nothing listening, the request fails and the tab toasts load_result_fail.
        closedBackend();
        reopenMineTab(main);
        awaitToast(main.getString(R.string.load_result_fail));
    }

    @Test
    public void adEntriesFollowTheSwitchAndTheNoAdDay() {
        // Both ad switches are off: after one answer per gid, neither the vip entry nor the no-ad
        // entry is shown.
        server.setAdSwitch("50670", false);
        server.setAdSwitch("50666", false);
        MainActivity closed = mineTab();
        // answered counts log lines for the whole test, so this screen's answers bring each count
        // to 1 and the next screen's bring it to 2.
        TestSupport.await(() -> answered("50670") == 1 && answered("50666") == 1);
        assertFalse(my(closed, R.id.img_vip).isShown());
        assertFalse(my(closed, R.id.tv_no_ad).isShown());

        server.setAdSwitch("50670", true);
        server.setAdSwitch("50666", true);
        // With the switches on, a stored no-ad day equal to today hides only the no-ad entry.
        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
        MainActivity noAdDay = mineTab();
        TestSupport.await(() -> answered("50670") == 2 && answered("50666") == 2);
        assertTrue(my(noAdDay, R.id.img_vip).isShown());
        assertFalse(my(noAdDay, R.id.tv_no_ad).isShown());
    }

    @Test
    public void registerStoresUidAsTokenAndSendsTheDeviceId() throws IOException {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Setting up the screen has already stored a non-empty device id.
        String deviceId = MainUtil.getInstance().getString("device_id");
        assertNotEquals("", deviceId);
        // One tap on the tick agrees to the policy and the agreement.
        register.findViewById(R.id.img_private).performClick();
        fill(register, "bob", "pw");
        register.findViewById(R.id.tv_register).performClick();
        TestSupport.await(register::isFinishing);
        assertEquals("注册登录成功", ShadowToast.getTextOfLatestToast());

        // Looking the user up by that device id finds bob, so the register call carried it, and
        // the stored token is his uid.
        UserInfoEntity byDevice = GsonUtil.getInstance().fromJson(RetrofitUtil.getUserRequest()
                .getUserInfoByDeviceId("info", pkg(), deviceId).execute().body().string(), UserInfoEntity.class);
        assertEquals("bob", byDevice.getName());
        assertEquals(byDevice.getUid(), MainUtil.getInstance().getString("token"));
    }

    @Test
    public void registerRefusesWithoutAgreementOrFields() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View agree = register.findViewById(R.id.img_private);
        View submit = register.findViewById(R.id.tv_register);
        fill(register, "bob", "pw");
        submit.performClick();
        assertEquals("您必须同意隐私政策和用户协议才能登录", ShadowToast.getTextOfLatestToast());
        // Two taps turn agreement on and off again, so the second submit is refused too; two
        // toasts in all show one per refusal.
        agree.performClick();
        agree.performClick();
        submit.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("您必须同意隐私政策和用户协议才能登录", ShadowToast.getTextOfLatestToast());

        agree.performClick();
        // With agreement on, an empty name and then an empty password each get their own toast.
        fill(register, "", "pw");
        submit.performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        fill(register, "bob", "");
        submit.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // After idling, no request has finished the screen or stored a token.
        TestSupport.idle();
        assertFalse(register.isFinishing());
        assertEquals("", MainUtil.getInstance().getString("token"));
    }

    @Test
    public void loginFromRegisterShowsServerMessageThenClosesBoth() throws IOException {
        String uid = register("carol", "dev-carol");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_login).performClick();
        // The log-in row starts LoginActivity for a result, and LoginActivity is built here from
        // that same intent.
        Intent toLogin = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.findViewById(R.id.img_private).performClick();

        fill(login, "carol", "wrong");
        login.findViewById(R.id.tv_login).performClick();
        awaitToast("密码错误");
        // The working URL is kept so it can be restored after the failure step.
        String base = RetrofitUtil.getBaseUrl();
        closedBackend();
        fill(login, "carol", "pw");
        login.findViewById(R.id.tv_login).performClick();
        awaitToast(login.getString(R.string.load_result_fail));
        // A failed request leaves the screen open and no token stored.
        assertFalse(login.isFinishing());
        assertEquals("", MainUtil.getInstance().getString("token"));

        // Restoring the property sends the next request back to the server; the fields still hold
        // carol and pw.
        System.setProperty("ticiqi.base_url", base);
        login.findViewById(R.id.tv_login).performClick();
        TestSupport.await(login::isFinishing);
        assertEquals(uid, MainUtil.getInstance().getString("token"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Handing LoginActivity's RESULT_OK to the register screen closes it as well.
        shadowOf(register).receiveResult(toLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertTrue(register.isFinishing());
    }

    @Test
    public void userInfoShowsNameAndUidAndLogsOut() throws IOException {
        String uid = register("dave", "dev-dave");
        MainUtil.getInstance().putString("token", uid);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TestSupport.await(() -> "dave".equals(this.<TextView>view(info, R.id.tv_name).getText().toString()));
        assertEquals("ID：" + uid, this.<TextView>view(info, R.id.tv_uid).getText().toString());

        // Log out needs no request, so the screen is finishing right after the click.
        info.findViewById(R.id.tv_logout).performClick();
        assertTrue(info.isFinishing());
        assertEquals("", MainUtil.getInstance().getString("token"));
    }

    @Test
    public void cancelAccountNeedsAgreementAndTheExactPhrase() throws IOException {
        String uid = register("erin", "dev-erin");
        MainUtil.getInstance().putString("token", uid);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.tv_cancel).performClick();
        // Disagreeing in the notice closes it without opening the phrase popup.
        TestSupport.<View>windowView(R.id.tv_disagree).performClick();
        assertNull(TestSupport.windowView(R.id.tv_disagree));
        assertNull(TestSupport.windowView(R.id.et_sure));

        info.findViewById(R.id.tv_cancel).performClick();
        // Agreeing swaps the notice for the phrase popup with its et_sure input.
        TestSupport.<View>windowView(R.id.ll_agree).performClick();
        assertNull(TestSupport.windowView(R.id.ll_agree));
        EditText phrase = TestSupport.windowView(R.id.et_sure);
        // Only the full phrase 注销账户 is accepted; this shorter one is refused with a toast and the
        // token is kept.
        phrase.setText("注销");
        TestSupport.<View>windowView(R.id.tv_pos).performClick();
        assertEquals("请在输入框中输入“注销账户”~", ShadowToast.getTextOfLatestToast());
        assertEquals(uid, MainUtil.getInstance().getString("token"));

        // The server answers 用户不存在 for this token, and the refusal keeps the popup open.
        MainUtil.getInstance().putString("token", "10999");
        phrase.setText("注销账户");
        TestSupport.<View>windowView(R.id.tv_pos).performClick();
        TestSupport.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull("a refused cancel keeps the popup", TestSupport.windowView(R.id.et_sure));
        // Back to the real uid: the cancel succeeds, clears the token, closes the popup and
        // finishes the screen.
        MainUtil.getInstance().putString("token", uid);
        TestSupport.<View>windowView(R.id.tv_pos).performClick();
        TestSupport.await(info::isFinishing);
        assertEquals("", MainUtil.getInstance().getString("token"));
        assertNull(TestSupport.windowView(R.id.et_sure));
        // Logging in as erin afterwards is answered with 用户不存在, so the account is gone on the
        // server.
        LoginEntity again = GsonUtil.getInstance().fromJson(RetrofitUtil.getUserRequest()
                .login("login", pkg(), "erin", "pw").execute().body().string(), LoginEntity.class);
        assertEquals("用户不存在", again.getMsg());
    }

    /** The launcher screen past the privacy popup, switched to the Mine tab by its tab bar. */
    private MainActivity mineTab() {
        // Storing the agreement first gets the launcher past the privacy popup.
        MainUtil.getInstance().putString("private_agree", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_my).performClick();
        TestSupport.idle();
        return main;
    }

    private void reopenMineTab(MainActivity main) {
        main.findViewById(R.id.tv_home).performClick();
        main.findViewById(R.id.tv_my).performClick();
        TestSupport.idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T my(MainActivity main, int id) {
        // The Mine tab's fragment is tagged "tab2"; requireView throws if its view isn't created
        // yet.
        return (T) main.getSupportFragmentManager().findFragmentByTag("tab2").requireView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(FragmentActivity activity, int id) {
        return (T) activity.findViewById(id);
    }

    private String name(MainActivity main) {
        return this.<TextView>my(main, R.id.tv_name).getText().toString();
    }

    /**
     * The register and log-in screens share the et_name and et_pwd ids, so one helper fills both.
     */
    private static void fill(Activity activity, String name, String pwd) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
    }

    private static String pkg() {
        return PackageUtil.getPackageName(MyApp.getInstances());
    }

    /** A user made through the app's own request to the stand-in; returns the uid. */
    private static String register(String name, String device) throws IOException {
        return GsonUtil.getInstance().fromJson(RetrofitUtil.getUserRequest()
                .register("regist", pkg(), name, "pw", device).execute().body().string(), LoginEntity.class).getUid();
    }

    /** How many ad-switch answers for gid the app has logged (AdSwitchUtil logs each on arrival). */
    private static long answered(String gid) {
        // Matches the gid as it appears in the logged JSON, for example "gid":"50670".
        return ShadowLog.getLogsForTag("ticiqi").stream()
                .filter(log -> log.msg.contains("\"gid\":\"" + gid + "\"")).count();
    }

    private static void awaitToast(String text) {
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Points the app at a 127.0.0.1 port nothing listens on. */
    private static void closedBackend() throws IOException {
        int port;
        // Port 0 picks a free loopback port. The socket closes when the try block ends, so nothing
        // listens there and requests fail to connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        System.setProperty("ticiqi.base_url", "http://127.0.0.1:" + port + "/");
    }
}
