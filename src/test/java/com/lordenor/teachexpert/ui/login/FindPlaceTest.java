/*
 * Drives the profile screen's school and community pickers under Robolectric, against the server
 * that TestSupport starts before each test and stops once after the class. Each picker test opens
 * ChangeInfoActivity, clicks a row, takes the intent it started for a result and launches the
 * picker from it. The pick helper walks the region selectors' popups, settle polls until the lists
 * show the expected rows, and the picker's result intent is handed back with receiveResult so the
 * profile row can be checked. The last test cuts the network on both pickers and waits for their
 * refresh layouts to come to rest.
 */
package com.lordenor.teachexpert.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.TestSupport;
import com.lordenor.teachexpert.ui.login.activity.FindCommunityActivity;
import com.lordenor.teachexpert.ui.login.activity.FindSchoolActivity;
import com.lordenor.teachexpert.ui.my.activity.ChangeInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import static com.lordenor.teachexpert.TestSupport.settle;
import static com.lordenor.teachexpert.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile's school and community rows open the pickers, which narrow by region,
 * search by name page by page and hand the pick back to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPlaceTest {

    /**
     * Runs before every test; the server is started first because signing in goes through it.
     */
    @Before
    public void signIn() {
        TestSupport.startServer();
        TestSupport.signIn("13800000001", "123456");
    }

    /**
     * Static, so it runs once after all tests of the class, although startServer runs before each
     * one.
     */
    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void schoolPickerNarrowsSearchesPagesAndReturnsThePick() {
        ChangeInfoActivity info = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), ChangeInfoActivity.class));
        info.findViewById(R.id.school).performClick();
        // The school row starts the picker for a result with request code 102; the community row
        // uses 101.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        FindSchoolActivity find = TestSupport.launch(started.intent);

        // With no province chosen, the city and area selectors answer with a toast; toast returns
        // the text the click brings.
        assertEquals("请先选择省份", toast(find.findViewById(R.id.city_select)::performClick));
        assertEquals("请先选择市区", toast(find.findViewById(R.id.area_select)::performClick));

        // Picking a province alone already fills the school list, so the wait expects a first page
        // of 10 rows.
        pick(find, R.id.province_select, "广东省", "北京市");
        RecyclerView list = find.findViewById(R.id.school_rv);
        settle(() -> count(list) == 10);
        pick(find, R.id.city_select, "广州市", "深圳市");
        pick(find, R.id.area_select, "天河区", "越秀区");
        // Once the area is picked, the wait needs one school name present and another absent
        // before the count of 10 is checked.
        settle(() -> rows(list).contains("天河实验小学") && !rows(list).contains("实验小学"));
        assertEquals(10, count(list));
        // Asks for the next page through the school list's refresh layout, with 12 as the row
        // count to reach.
        TestSupport.loadMore(find.findViewById(R.id.school_srl), list, 12);
        // Choosing the same city again keeps the area already picked: the next assert finds all
        // three selectors still holding their earlier names.
        pick(find, R.id.city_select, "广州市", "深圳市");
        assertEquals(Arrays.asList("广东省", "广州市", "天河区"), selectors(find, R.id.province_select, R.id.city_select, R.id.area_select));

        // An unknown name leaves one placeholder row instead of an empty list.
        search(find, "没有这所学校");
        settle(() -> rows(list).equals(Arrays.asList("暂无数据")));
        // The search stays inside the chosen region, so exactly one matching school comes back.
        search(find, "实验");
        settle(() -> rows(list).equals(Arrays.asList("天河实验小学")));
        // Clicking a row finishes the picker with result code 100 and the school's id in the
        // schoolId extra; 101 here is that id, not a request code.
        list.getChildAt(0).performClick();
        assertTrue(find.isFinishing());
        assertEquals(100, shadowOf(find).getResultCode());
        Intent result = shadowOf(find).getResultIntent();
        assertEquals(101, result.getIntExtra("schoolId", -1));

        // The two activities were launched separately, so the picker's code and intent are handed
        // to the profile by hand.
        shadowOf(info).receiveResult(started.intent, 100, result);
        assertEquals("天河实验小学", TestSupport.text(info, R.id.school));
    }

    @Test
    public void communityPickerGoesDownToTheStreet() {
        ChangeInfoActivity info = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), ChangeInfoActivity.class));
        info.findViewById(R.id.community).performClick();
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        FindCommunityActivity find = TestSupport.launch(started.intent);

        pick(find, R.id.province_select, "广东省", "北京市");
        pick(find, R.id.city_select, "广州市", "深圳市");
        // Province and city are set but no area, so the street selector refuses with the area
        // toast.
        assertEquals("请先选择区域", toast(find.findViewById(R.id.street_select)::performClick));
        pick(find, R.id.area_select, "天河区", "越秀区");
        pick(find, R.id.street_select, "石牌街道", "五山街道");
        RecyclerView list = find.findViewById(R.id.community_rv);
        // The wait expects exactly these three communities, in this order, for the chosen street.
        settle(() -> rows(list).equals(Arrays.asList("阳光社区", "石牌东社区", "华师社区")));
        // The second row is picked; this result carries the community's name, not an id.
        list.getChildAt(1).performClick();
        assertEquals(100, shadowOf(find).getResultCode());
        Intent result = shadowOf(find).getResultIntent();
        assertEquals("石牌东社区", result.getStringExtra("communityName"));

        shadowOf(info).receiveResult(started.intent, 100, result);
        assertEquals("石牌东社区", TestSupport.text(info, R.id.community));
    }

    @Test
    public void offlinePickersStopTheirSpinners() {
        // Each picker is launched directly, with no region chosen, and gets the same check.
        for (Class<? extends Activity> picker : Arrays.asList(FindSchoolActivity.class, FindCommunityActivity.class)) {
            Activity find = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), picker));
            // The two layouts carry different ids, so the id follows the picker class.
            SmartRefreshLayout srl = find.findViewById(picker == FindSchoolActivity.class ? R.id.school_srl : R.id.community_srl);
            ConnectivityManager manager = (ConnectivityManager) find.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the connectivity check report no connection.
            shadowOf(manager).setActiveNetworkInfo(null);
            // autoRefresh returns true only if it started a refresh, so the spinner is running
            // before the wait.
            assertTrue(srl.autoRefresh());
            // The refresh finds no network, and its spinner comes back to rest.
            settle(() -> idle(srl));
        }
    }

    /** Opens a selector's popup, waits for its rows and picks the row named name. */
    private static void pick(Activity activity, int selector, String name, String alsoListed) {
        // Waits until no refresh runs in either list; the layout this activity lacks is null and
        // counts as idle.
        settle(() -> idle(activity.findViewById(R.id.school_srl)) && idle(activity.findViewById(R.id.community_srl)));
        activity.findViewById(selector).performClick();
        // The selector shows its choices in a PopupWindow, read back as the latest one the
        // application shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.area_rv);
        // The popup has its own refresh layout; requiring both names means the list has loaded
        // before a row is picked, and alsoListed serves only this check.
        settle(() -> idle((SmartRefreshLayout) popup.getContentView()) && rows(rows).contains(name) && rows(rows).contains(alsoListed));
        // The text's index is used as the child index; it cannot be -1 because the wait required
        // the name.
        rows.getChildAt(rows(rows).indexOf(name)).performClick();
        // A pick closes the popup and writes the name into its selector.
        assertTrue(!popup.isShowing());
        assertEquals(name, TestSupport.text(activity, selector));
    }

    /** Whether a refresh layout (or none) has no refresh or load-more under way, so it takes the next one. */
    private static boolean idle(SmartRefreshLayout layout) {
        return layout == null || layout.getState() == RefreshState.None;
    }

    /**
     * Waits for the school list to rest, then types the name and sends the search action as the
     * keyboard's search key would; only the school picker uses it.
     */
    private static void search(Activity activity, String name) {
        settle(() -> idle(activity.findViewById(R.id.school_srl)));
        EditText search = activity.findViewById(R.id.search_et);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static List<String> rows(RecyclerView list) {
        return TestSupport.texts(list);
    }

    /**
     * Returns the selectors' texts in the order their ids are given.
     */
    private static List<String> selectors(Activity activity, int... ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = TestSupport.text(activity, ids[i]);
        }
        return Arrays.asList(out);
    }
}
