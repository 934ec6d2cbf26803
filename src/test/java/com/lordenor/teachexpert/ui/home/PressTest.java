/*
 * Checks the publication list's paging, the publication detail with its web page, and the browse
 * records built from visits. Tests usually open screens straight from intents carrying the extras
 * a list cell would pass, then read the results through the view tree with TestSupport. Browse
 * records are filled by detail screens opened earlier in the same test, and the server is
 * restarted before every test so visits and dropped tokens do not carry over.
 */
package com.lordenor.teachexpert.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.TestSupport;
import com.lordenor.teachexpert.ui.home.activity.FindDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.home.activity.PressDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.PressListActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.activity.BrowseFindFragment;
import com.lordenor.teachexpert.ui.my.activity.BrowseRecordsActivity;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static com.lordenor.teachexpert.TestSupport.settle;
import static com.lordenor.teachexpert.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publications, publication detail and browse records, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PressTest {
    /**
     * Reassigned before every test; its baseUrl builds the links and its store is changed directly
     * in one test.
     */
    private StandInServer server;

    @Before
    public void server() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // Copies the extras intent and points it at the screen, so any screen can be opened with
        // any extras.
        return TestSupport.launch(new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens publication id as a cell does, and waits for it to show. */
    private PressDetailActivity detail(int id, String name) {
        // The link is built from baseUrl because the server's port is chosen at start.
        PressDetailActivity detail = open(PressDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("link", server.baseUrl() + "/press/" + id));
        // The wait also makes sure the detail has loaded before the caller goes on.
        settle(() -> shown(detail.findViewById(R.id.press_name)).contains(name));
        return detail;
    }

    @Test
    public void publicationsPageToTheEndAndACellOpensItsDetail() {
        TestSupport.signIn("zhangming", "123456");
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.home_press).performClick();
        Intent entry = shadowOf(home).getNextStartedActivity();
        assertEquals(PressListActivity.class.getName(), entry.getComponent().getClassName());
        PressListActivity list = TestSupport.launch(entry);
        RecyclerView rv = list.findViewById(R.id.press_rv);
        SmartRefreshLayout srl = list.findViewById(R.id.press_srl);
        // One page is ten rows; laid-out children make getChildAt(0) usable.
        settle(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        // shown wraps its list in brackets; the regex strips them so the title compares as plain
        // text.
        assertEquals("出版物", shown(list.findViewById(R.id.title)).replaceAll("[\\[\\]]", ""));
        assertTrue(shown(rv.getChildAt(0)).contains("专注力训练指南"));
        // The first call grows the list from 10 to 12; the second leaves it at 12 because no more
        // pages come.
        TestSupport.loadMore(srl, rv, 12);
        TestSupport.loadMore(srl, rv, 12);

        rv.getChildAt(0).performClick();
        Intent cell = shadowOf(list).getNextStartedActivity();
        assertEquals(PressDetailActivity.class.getName(), cell.getComponent().getClassName());
        // The first cell is publication 12, and its link is derived from baseUrl and that id.
        assertEquals(12, cell.getIntExtra("id", 0));
        assertEquals(server.baseUrl() + "/press/12", cell.getStringExtra("link"));
    }

    @Test
    public void detailShowsThePublicationAndItsPageAndAnExpiredTokenOpensLogin() {
        TestSupport.signIn("zhangming", "123456");
        PressDetailActivity detail = detail(5, "亲子沟通的艺术");
        assertTrue(shown(detail.findViewById(R.id.press_profile)).contains("倾听与表达的亲子沟通"));
        WebView page = detail.findViewById(R.id.press_webview);
        // The WebView loads the link passed in the intent.
        assertEquals(server.baseUrl() + "/press/5", shadowOf(page).getLastLoadedUrl());

        // Id 99 is not in the seed data, so the detail reply brings the not-found toast.
        open(PressDetailActivity.class, new Intent().putExtra("id", 99));
        settle(() -> "出版物不存在".equals(TestSupport.toast()));

        // The token is dropped while holding the store's monitor, the same lock that any code
        // synchronizing on the store uses.
        synchronized (server.store()) {
            server.store().dropToken(SPUtils.getSPUtils().getToken());
        }
        PressDetailActivity expired = open(PressDetailActivity.class, new Intent().putExtra("id", 5));
        settle(expired::isFinishing);
        assertEquals("", SPUtils.getSPUtils().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        // Login is queued before Home, and the reads follow that order.
        assertEquals(HomeActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void visitedPublicationsAndArticlesShowInTheBrowseRecordsNewestFirst() {
        // The live tabs list the seeded live visits ("browseVisits"): no screen records one.
        TestSupport.signIn("zhangming", "123456");
        detail(5, "亲子沟通的艺术");
        detail(9, "学习力养成");
        // Publication 5 is opened twice; the press tab later shows two rows with 5 first, so a
        // repeat visit counts once and moves to the front.
        detail(5, "亲子沟通的艺术");
        open(FindDetailActivity.class, new Intent().putExtra("articleId", 101));

        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.tab_my).performClick();
        // My-tab views can be absent right after the tab click.
        TestSupport.waitFor(() -> home.findViewById(R.id.my_browse) != null);
        home.findViewById(R.id.my_browse).performClick();
        Intent entry = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowseRecordsActivity.class.getName(), entry.getComponent().getClassName());
        BrowseRecordsActivity records = TestSupport.launch(entry);
        // The live page is shown first and lists the seeded live visits.
        settle(() -> shown(records.findViewById(R.id.browse_vp)).contains("如何培养孩子的阅读习惯"));
        records.findViewById(R.id.browse_tab_press).performClick();
        settle(() -> {
            // press_rv is absent until the publications page is made, hence the null check inside
            // the wait.
            RecyclerView rv = records.findViewById(R.id.press_rv);
            return rv != null && rv.getChildCount() == 2;
        });
        RecyclerView rv = records.findViewById(R.id.press_rv);
        assertTrue(shown(rv.getChildAt(0)).contains("亲子沟通的艺术"));
        assertTrue(shown(rv.getChildAt(1)).contains("学习力养成"));
        rv.getChildAt(1).performClick();
        Intent cell = shadowOf(records).getNextStartedActivity();
        assertEquals(PressDetailActivity.class.getName(), cell.getComponent().getClassName());
        // The second row is publication 9, visited before the repeat visit to 5.
        assertEquals(9, cell.getIntExtra("id", 0));

        records.findViewById(R.id.browse_tab_find).performClick();
        // find returns null until the articles page has a view, so the wait checks for null before
        // counting rows.
        settle(() -> find(records) != null && find(records).getChildCount() == 1);
        assertTrue(shown(find(records)).contains("如何和孩子谈论学习压力"));
        find(records).getChildAt(0).performClick();
        cell = shadowOf(records).getNextStartedActivity();
        assertEquals(FindDetailActivity.class.getName(), cell.getComponent().getClassName());
        assertEquals(101, cell.getIntExtra("articleId", 0));

        TestSupport.signIn("lihua", "654321");
        // The same entry relaunched after the second account signs in shows that account's empty
        // records.
        BrowseRecordsActivity none = TestSupport.launch(entry);
        settle(() -> shown(none.findViewById(R.id.browse_vp)).contains("暂无浏览记录"));
    }

    /** The list of the articles tab, once its page is made. */
    private static RecyclerView find(BrowseRecordsActivity records) {
        // Returns the list of the first articles fragment that already has a view; null until that
        // page is made.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrowseFindFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.list_rv);
            }
        }
        return null;
    }
}
