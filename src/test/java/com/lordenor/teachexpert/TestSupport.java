package com.lordenor.teachexpert;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordenor.lib_core.Http.APIService;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.login.entity.LoginEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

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
