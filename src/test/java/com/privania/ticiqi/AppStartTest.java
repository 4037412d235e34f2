/*
 * Drives MainActivity under Robolectric against a BackendServer that setUp starts and tearDown
 * stops for each test. The tests check which of the three tab fragments is shown at launch and
 * follow the privacy popup's buttons. Agreeing stores a flag that keeps the popup away on later
 * launches, and disagreeing finishes the activity. The popup's links start the agreement screens
 * or flip to a permission list. Popup views are looked up through TestSupport.windowView, and a
 * null result is taken to mean the popup is closed.
 */
package com.privania.ticiqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.ticiqi.ui.setting.PrivateActivity;
import com.privania.ticiqi.ui.setting.UserActivity;
import com.privania.ticiqi.util.MainUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** The app's start, its tabs and the first-launch privacy popup. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsHomeTabAndPrivacyPopupOnFirstLaunchOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        // Writes the first screen's texts to standard output as a trace; it asserts nothing.
        System.out.println("First screen: " + TestSupport.texts(activity.getWindow().getDecorView()));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab2").isHidden());

        // Nothing has been stored under private_agree in this test yet, so MainActivity opens the
        // popup during setup.
        View agree = TestSupport.windowView(R.id.tv_agree);
        assertNotNull("privacy popup on first launch", agree);
        agree.performClick();
        assertNull(TestSupport.windowView(R.id.tv_agree));
        assertEquals("1", MainUtil.getInstance().getString("private_agree"));

        // A second MainActivity in the same test reads the stored flag, so the popup must not come
        // back.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull("no popup once agreed", TestSupport.windowView(R.id.tv_agree));
    }

    @Test
    public void disagreeLeavesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.<View>windowView(R.id.tv_disagree).performClick();
        assertTrue(activity.isFinishing());
        // Disagreeing stores nothing: the unset key reads back as an empty string, not "1".
        assertEquals("", MainUtil.getInstance().getString("private_agree"));
    }

    @Test
    public void popupOpensAgreementsAndListsPermissions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.<View>windowView(R.id.tv_user_agreement).performClick();
        assertEquals(UserActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestSupport.<View>windowView(R.id.tv_private_agreement).performClick();
        assertEquals(PrivateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The permissions link swaps the popup's ViewFlipper to its second child, a list of three
        // entries, and does not leave the app.
        TestSupport.<View>windowView(R.id.tv_permissions).performClick();
        ViewFlipper flipper = TestSupport.windowView(R.id.view_flipper);
        assertEquals(1, flipper.getDisplayedChild());
        RecyclerView list = TestSupport.windowView(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }
}
