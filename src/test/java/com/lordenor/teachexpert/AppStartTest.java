package com.lordenor.teachexpert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S1: the app starts from the manifest's launcher, through the guide banner, to the tabs.
 * Run alone (README), it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    static HomeActivity startToHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = TestSupport.launch(launch);
        System.out.println("[app] " + splash.getClass().getSimpleName() + ": "
                + TestSupport.texts(splash.getWindow().getDecorView()));
        Banner<?, ?> banner = splash.findViewById(R.id.splash_banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        TestSupport.waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        HomeActivity home = TestSupport.launch(next);
        System.out.println("[app] " + home.getClass().getSimpleName() + ": "
                + TestSupport.texts(home.getWindow().getDecorView()));
        return home;
    }

    @Test
    public void launcherReachesHomeWithItsTabs() {
        HomeActivity home = startToHome();
        List<String> shown = TestSupport.texts(home.findViewById(R.id.tab_home).getRootView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("首页", "咨询", "我的")));
        assertTrue(home.findViewById(R.id.tab_home).isSelected());
        home.findViewById(R.id.tab_my).performClick();
        assertTrue(home.findViewById(R.id.tab_my).isSelected());
        assertFalse(home.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void secondTapInsideTheWindowIsDropped() {
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10000);
        assertFalse(ActivityCollectorUtil.isFastClick());
        assertTrue(ActivityCollectorUtil.isFastClick());
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + ActivityCollectorUtil.FAST_CLICK_MILLIS);
        assertFalse(ActivityCollectorUtil.isFastClick());
    }

    @Test
    public void notFoundShowsTheErrorPageAndOtherErrorsGoToTheScreen() {
        HomeActivity home = startToHome();
        final Throwable[] passedOn = new Throwable[1];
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
        observer.onError(new HttpException(Response.error(404,
                ResponseBody.create(MediaType.parse("text/plain"), "missing"))));
        assertEquals(null, passedOn[0]);
        assertTrue(TestSupport.texts(latestPopup().getContentView()).contains("页面不存在，点击返回"));

        RuntimeException other = new RuntimeException("timeout");
        observer.onError(other);
        assertEquals(other, passedOn[0]);
    }

    @Test
    public void noNetworkShowsItsPopup() {
        HomeActivity home = startToHome();
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(home.isNetworkAvailable());
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertTrue(TestSupport.texts(popup.getContentView()).contains("网络未连接，点击刷新"));
    }

    private static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }
}
