/*
 * Base activity that locks portrait orientation and draws content under a transparent status bar
 * on API 23 and above. It records the screen size and registers itself with ActivityCollectorUtil
 * for its lifetime. It attaches swipe-back handling through SwipeBackActivityHelper, and reports
 * resume and pause to MobclickAgent. Every touch passes through dispatchTouchEvent, where a press
 * that ActivityCollectorUtil reports as a fast click is dropped while noFastClick is true.
 */
package com.lordenor.lib_core.Base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.lib_core.Utils.LogX;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class MyBaseActivity extends AppCompatActivity implements SwipeBackActivityBase {

    /**
     * Created once in onCreate, and the same referent is passed to ActivityCollectorUtil on create
     * and on destroy, so the add and the remove refer to one activity.
     */
    private WeakReference<Activity> weakReference = null;

    protected Context mContext;

    protected Activity mActivity;

    /**
     * Pixel size of the default display, read once in onCreate and not refreshed afterwards.
     */
    public int mWinWidth;
    public int mWinHeight;
    /**
     * Created in onCreate, so getSwipeBackLayout, setSwipeBackEnable and scrollToFinishActivity
     * must only be called after onCreate has run.
     */
    private SwipeBackActivityHelper mHelper;
    //判断快速点击
    public boolean noFastClick = true;

    //设置全屏
    public void fullScreen(Activity activity) {
        // Layout flags and the status-bar colour are applied only on API 23 (M) and above; older
        // devices keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // This second call replaces the visibility flags set above, keeping the full-screen
            // layout and asking for dark status-bar icons suited to a light background.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces portrait for every subclass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen(this);
        mContext = this;
        mActivity = this;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWinWidth = dm.widthPixels;
        mWinHeight = dm.heightPixels;
        if (weakReference == null) {
            weakReference = new WeakReference<>(this);
        }
        ActivityCollectorUtil.addActivity(weakReference.get());
        mHelper = new SwipeBackActivityHelper(this);
        // The helper's onPostCreate is also called here, not only from the onPostCreate override
        // below.
        mHelper.onActivityCreate();
        mHelper.onPostCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same activity that onCreate added to the collector.
        ActivityCollectorUtil.removeActivity(weakReference.get());
    }

    /**
     * 显示信息
     *
     * @param msg String
     */
    public void displayToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public int getScreenWidth() {
        return mWinWidth;
    }

    public int getScreenHeight() {
        return mWinHeight;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        mHelper.onPostCreate();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        // Falls back to the swipe-back helper when the content view lacks the id; the null check
        // covers lookups made before onCreate creates the helper.
        if (v == null && mHelper != null)
            return (T) mHelper.findViewById(id);
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // The activity is made translucent first, so the content behind it can show while the
        // layout scrolls off.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a gesture already under way is not cut off. isFastClick
        // is consulted only while noFastClick is true. Returning true consumes the press, so no
        // view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && isNoFastClick() && ActivityCollectorUtil.isFastClick()) {
            LogX.d("MyBaseActivity", "isFastClick");
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    public boolean isNoFastClick() {
        return noFastClick;
    }

    public void setNoFastClick(boolean noFastClick) {
        this.noFastClick = noFastClick;
    }

}
