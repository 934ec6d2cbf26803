package com.lordenor.teachexpert;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.lib_core.Http.APIService;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.login.entity.LoginEntity;
import com.lordenor.teachexpert.ui.qa.activity.AskActivity;
import com.lordenor.teachexpert.ui.qa.entity.QABean;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server for the app, runs the main looper while replies arrive, and reads
 * what a screen shows.
 */
public final class TestSupport {

    private static StandInServer server;

    private TestSupport() {
    }

    /** A fresh stand-in server (seed state) that the app's test host points at. */
    public static StandInServer startServer() {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(0);
        IPConfig.testHost = server.baseUrl() + "/";
        APIService.clearService();
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Signs in against the stand-in and saves what a password login saves (token, account, user
     * info), for tests of the screens behind the login.
     */
    public static void signIn(String account, String password) {
        Api api = MResponseManager.obtainRetrofit(Api.class);
        LoginEntity login = api.login(new LoginBody(password, account)).blockingFirst();
        ExpertEntity info = api.info(login.data).blockingFirst();
        SPUtils.getSPUtils().setToken(login.data);
        SPUtils.getSPUtils().setAccount(account);
        SPUtils.getSPUtils().setUserInfo(info.data);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Like waitFor, with the main looper's clock moving on, for what the screens post with a delay. */
    public static void settle(Callable<Boolean> condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** Asks the layout at rest for the next page, waits for expected rows; false if it had no more to load. */
    public static boolean loadMore(SmartRefreshLayout srl, RecyclerView rv, int expected) {
        settle(() -> srl.getState() == RefreshState.None);
        boolean asked = srl.autoLoadMore();
        settle(() -> srl.getState() == RefreshState.None && rv.getAdapter().getItemCount() == expected);
        return asked;
    }

    /** A click, then the main looper runs so ButterKnife's debouncing lets the next click through. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife drops clicks until a posted runnable re-enables them; an earlier test may end before it runs. */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The latest toast's text (ToastUtils writes it into the toast's own view), or null. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.join("", texts(t.getView()));
    }

    /** Runs the action and returns the text of the toast it shows. */
    public static String toast(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        settle(() -> ShadowToast.shownToastCount() > before);
        return toast();
    }

    /** The status of the question detail AskActivity last loaded. */
    public static int status(AskActivity ask) throws ReflectiveOperationException {
        Field detail = AskActivity.class.getDeclaredField("qaBean");
        detail.setAccessible(true);
        return ((QABean) detail.get(ask)).getStatus();
    }

    /** The class names of what the screen started, in order; Home (the 10013 path) comes with CLEAR_TOP. */
    public static List<String> started(Activity screen) {
        List<String> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            out.add(i.getComponent().getClassName());
            if (i.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
        return out;
    }

    /** Starts the activity that the intent names, as Android would, and makes it visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** What texts finds under the view, as one string. */
    public static String shown(View view) {
        return texts(view).toString();
    }

    /** The text of the TextView with the id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
