package com.privania.ticiqi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import com.privania.ticiqi.db.ContentUtil;
import com.privania.ticiqi.util.MainUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import standin.BackendServer;

/**
 * What the tests share: a fresh app state with the backend stand-in, waiting for callbacks, and
 * finding views in any window (dialogs, popups, floating windows).
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Robolectric keeps static state between tests, so the app's singletons are cleared; then the
     * backend stand-in starts on 127.0.0.1 and the app is pointed at it.
     */
    public static BackendServer start() {
        ReflectionHelpers.setStaticField(ContentUtil.class, "instance", null);
        ReflectionHelpers.setStaticField(MainUtil.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(EasyFloat.class, "FLOATS")).clear();
        // Retrofit answers on the main looper only on Android ("Dalvik"), decided once when it loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        BackendServer server = BackendServer.start(0);
        System.setProperty("ticiqi.base_url", server.getBaseUrl());
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** The class name of the next screen that the activity started (getNextStartedActivity). */
    public static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The view with this id in the newest window that has it and is shown, else null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T windowView(int id) {
        idle();
        List<View> roots = (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), id);
            if (view != null && roots.get(i).isShown()) {
                return (T) view;
            }
        }
        return null;
    }

    /** findViewById stops at a popup's decor view (a root namespace), so this walks the tree itself. */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts under view, in order, for printing what a screen shows. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
