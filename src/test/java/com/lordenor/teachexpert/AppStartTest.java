/*
 * Robolectric tests of the app's first screens against a test HTTP server started once for the
 * class. The launcher intent leads through the splash banner to the home tabs, and a fast second
 * tap on a tab is dropped. BaseObserver turns a 404 into an error popup and passes other failures
 * on. The login screen shows a no-network popup without asking the server for a code. Activities
 * are launched and texts gathered through TestSupport, and started intents and popups are read
 * from Robolectric shadows.
 */
package com.lordenor.teachexpert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts from the manifest's launcher, through the guide banner, to the tabs.
 * Run alone (README), it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Shared by every test in the class; the last test reads back from it whether a code was
     * requested.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void launcherReachesHomeWithItsTabs() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity the manifest declares as launcher, rather than naming a class, so
        // the test starts where a user would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = TestSupport.launch(launch);
        System.out.println("[app] " + splash.getClass().getSimpleName() + ": "
                + TestSupport.texts(splash.getWindow().getDecorView()));
        Banner<?, ?> banner = splash.findViewById(R.id.splash_banner);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; waiting until
        // it has children means a page is laid out and can be clicked.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        TestSupport.waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        // Robolectric records started activities instead of running them, so the recorded intent
        // is launched by hand for the next step.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        HomeActivity home = TestSupport.launch(next);
        System.out.println("[app] " + home.getClass().getSimpleName() + ": "
                + TestSupport.texts(home.getWindow().getDecorView()));
        List<String> shown = TestSupport.texts(home.findViewById(R.id.tab_home).getRootView());
        // Checks that all three tab labels are among the texts of the window.
        assertTrue(shown.containsAll(java.util.Arrays.asList("首页", "咨询", "我的")));
        assertTrue(home.findViewById(R.id.tab_home).isSelected());
        // Selecting one tab must also clear the selection of the other.
        home.findViewById(R.id.tab_my).performClick();
        assertTrue(home.findViewById(R.id.tab_my).isSelected());
        assertFalse(home.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void secondTapInsideTheWindowIsDropped() {
        HomeActivity home = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Runs one second of queued start-up work on the main looper before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both taps come before the main looper runs: its animation frames move the clock on.
        tap(home, home.findViewById(R.id.tab_my));
        tap(home, home.findViewById(R.id.tab_home));
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap was dropped, so tab_my, selected by the first tap, is still selected.
        assertTrue(home.findViewById(R.id.tab_my).isSelected());
        // After 500 ms of looper time a tap on tab_home is accepted again, so the dropping window
        // is no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(home, home.findViewById(R.id.tab_home));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.tab_home).isSelected());
    }

    /** A finger down and up on the middle of the view, through the activity's touch dispatch; the click runs on the main looper. */
    private static void tap(Activity activity, View view) {
        // Activity touch dispatch works in window coordinates, so the view's location in the
        // window plus half its size gives its centre.
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        // Down and up share one timestamp, making the pair a tap with no press duration.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void notFoundShowsTheErrorPageAndOtherErrorsGoToTheScreen() {
        HomeActivity home = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        final Throwable[] passedOn = new Throwable[1];
        // Only onBaseError is recorded; the other callbacks are empty because only onError is
        // driven here.
        BaseObserver<Object> observer = new BaseObserver<Object>(home) {
            @Override
            public void onBaseError(Throwable e) {
                passedOn[0] = e;
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Response.error builds a failed retrofit response with code 404, and HttpException wraps
        // it the way a failing call would.
        observer.onError(new HttpException(Response.error(404,
                ResponseBody.create(MediaType.parse("text/plain"), "missing"))));
        // A 404 is handled inside BaseObserver: nothing reaches onBaseError, and the latest popup
        // shows the not-found page text.
        assertEquals(null, passedOn[0]);
        assertTrue(TestSupport.texts(latestPopup().getContentView()).contains("页面不存在，点击返回"));

        RuntimeException other = new RuntimeException("timeout");
        observer.onError(other);
        // Any other failure is handed to onBaseError as the same object.
        assertEquals(other, passedOn[0]);
    }

    @Test
    public void noNetworkShowsItsPopupInsteadOfAsking() {
        LoginActivity login = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Switches to the code-login form; idling lets the switch finish before the phone field is
        // filled.
        login.findViewById(R.id.code_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000001");
        ConnectivityManager manager = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity check reports offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        login.findViewById(R.id.get_code).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertTrue(TestSupport.texts(popup.getContentView()).contains("网络未连接，点击刷新"));
        // No code was recorded for the number, so the request never reached the server.
        assertEquals(null, server.lastCode("13800000001"));
    }

    private static PopupWindow latestPopup() {
        // Robolectric remembers the last PopupWindow shown in the application; the assertion fails
        // fast when none was shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }
}
