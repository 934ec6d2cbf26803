/*
 * Robolectric tests of the home tab, the tagged article lists, an article page with its comments
 * and replies, and a carousel item, against a test server that TestSupport starts before each
 * test. Helpers sign in, launch activities, tap the carousel, open a comment's replies dialog and
 * walk the report bubble. settle waits for asynchronous loads, and loadMore drives a
 * SmartRefreshLayout's load-more. Started intents are read from Robolectric shadows and launched
 * by hand. Assertions compare what the screens show with the data the server serves.
 */
package com.lordenor.teachexpert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.home.activity.FindDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.FindListActivity;
import com.lordenor.teachexpert.ui.home.activity.FindListFragment;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.home.activity.RotationDetailActivity;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;
import com.lordenor.teachexpert.utils.MyWebView;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.timmy.tdialog.TDialog;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

import static com.lordenor.teachexpert.TestSupport.loadMore;
import static com.lordenor.teachexpert.TestSupport.settle;
import static com.lordenor.teachexpert.TestSupport.shown;
import static com.lordenor.teachexpert.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 首页 tab, the article lists, an article with its comments, a carousel item. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StandInServer server;

    @Before
    public void server() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    /** Home as a signed-in expert sees it (the 首页 tab's course list needs the login). */
    private static HomeActivity home() {
        TestSupport.signIn("zhangming", "123456");
        HomeActivity home = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Waits until the banner view is in the layout before any test uses the screen.
        settle(() -> home.findViewById(R.id.home_banner) != null);
        return home;
    }

    /** Taps the carousel page on show; returns what it started. */
    private static Intent tapCarousel(HomeActivity home, String[] title) {
        Banner<?, ?> banner = home.findViewById(R.id.home_banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Waits for all three carousel items and a laid-out page; the title is read from the page
        // actually on show, since which item comes first is not fixed.
        settle(() -> banner.getRealCount() == 3 && pages.getChildCount() > 0);
        View page = pages.getChildAt(0);
        title[0] = ((TextView) page.findViewById(R.id.banner_title)).getText().toString();
        page.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Clicks a row's child, then the 举报 entry of the bubble it opens; returns the report intent. */
    private static Intent report(Activity from, View more) {
        more.performClick();
        // The bubble is a Dialog, and its delete_tv entry must carry the report label before it is
        // clicked.
        Dialog bubble = ShadowDialog.getLatestDialog();
        TextView item = bubble.findViewById(R.id.delete_tv);
        assertEquals("举报", item.getText().toString());
        item.performClick();
        Intent report = shadowOf(from).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // Comment rows and reply rows both send contentType 1 here; the contentId the callers
        // check tells them apart.
        assertEquals(1, report.getIntExtra("contentType", 0));
        return report;
    }

    private static FindDetailActivity article(int id) {
        return TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), FindDetailActivity.class).putExtra("articleId", id));
    }

    private static RecyclerView comments(FindDetailActivity detail, int expected) {
        RecyclerView rv = detail.findViewById(R.id.comment_rv);
        // Both the adapter count and the laid-out children must match, so rows can then be read by
        // position.
        settle(() -> rv.getAdapter().getItemCount() == expected && rv.getChildCount() == expected);
        return rv;
    }

    /** Opens a comment's replies; returns the dialog's root view once its first page is in. */
    private static View replies(FindDetailActivity detail, View row, int expected) {
        row.findViewById(R.id.see_all).performClick();
        // The replies dialog is a TDialog fragment under the tag TDialog; its view can come a step
        // after the fragment, hence the second wait.
        settle(() -> detail.getSupportFragmentManager().findFragmentByTag("TDialog") != null);
        TDialog dialog = (TDialog) detail.getSupportFragmentManager().findFragmentByTag("TDialog");
        settle(() -> dialog.getView() != null);
        RecyclerView rv = dialog.getView().findViewById(R.id.comment_rv);
        // Only the first page is awaited: expected is the adapter count, with some rows already
        // laid out.
        settle(() -> rv.getAdapter().getItemCount() == expected && rv.getChildCount() > 0);
        return dialog.getView();
    }

    @Test
    public void homeTabShowsCarouselAndBulletinAndOpensItsEntries() {
        HomeActivity home = home();
        View tab = home.findViewById(R.id.home_container);
        // Waits until the bulletin strip is visible before reading its text.
        settle(() -> home.findViewById(R.id.home_bulletin_ll).getVisibility() == View.VISIBLE);
        assertTrue(shown(tab).contains("关于寒假期间答疑安排的通知"));

        home.findViewById(R.id.home_bulletin_ll).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(WebActivity.BANNER, web.getIntExtra(WebActivity.WEB_TYPE, -1));
        // The bulletin opens WebActivity in BANNER mode, with the bulletin page's url on the test
        // server.
        assertEquals(server.baseUrl() + "/home/bulletin/2", web.getStringExtra(WebActivity.URL));

        home.findViewById(R.id.home_find).performClick();
        assertEquals(FindListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void carouselItemShowsWhatItWasStartedWith() {
        String[] title = new String[1];
        RotationDetailActivity detail = TestSupport.launch(tapCarousel(home(), title));
        // Any of the three carousel titles is accepted, since which one is on show is not fixed.
        assertTrue(Arrays.asList("2026家庭教育公益讲座报名开启", "冬季心理健康关爱月", "专家答疑之星评选").contains(title[0]));
        String page = shown(detail.getWindow().getDecorView());
        assertTrue(page, page.contains("活动详情") && page.contains(title[0]));
        // The item arrives as the serializable extra rotation; its HTML content, rendered to plain
        // text and trimmed, must equal the text in the content view.
        ActivityEntity.ActivityBean item = (ActivityEntity.ActivityBean) detail.getIntent().getSerializableExtra("rotation");
        String content = TestSupport.text(detail, R.id.rotation_content);
        assertEquals(Html.fromHtml(item.getContent()).toString().trim(), content.trim());
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void articlesComeATabPerTagEachPagedToItsEnd() {
        HomeActivity home = home();
        home.findViewById(R.id.home_find).performClick();
        FindListActivity list = TestSupport.launch(shadowOf(home).getNextStartedActivity());
        ViewGroup tabs = list.findViewById(R.id.find_tabs);
        // One tab per article tag, three here, with the first selected.
        settle(() -> tabs.getChildCount() == 3);
        assertEquals(Arrays.asList("家庭教育", "心理健康", "学习方法"), TestSupport.texts(tabs));
        assertTrue(tabs.getChildAt(0).isSelected());

        RecyclerView rv = page(list, 1);
        // Tag 1's first page holds 10 rows, and the first row shows a title and a publish time.
        settle(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertEquals(Arrays.asList("如何和孩子谈论学习压力", "2026-11-28 08:00:00"), TestSupport.texts(rv.getChildAt(0)));
        SmartRefreshLayout srl = (SmartRefreshLayout) rv.getParent();
        // Called twice with the same total of 12, so a further load after the end adds no rows.
        loadMore(srl, rv, 12);
        loadMore(srl, rv, 12);

        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(FindDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping a row starts FindDetailActivity with that article's id as articleId.
        assertEquals(101, detail.getIntExtra("articleId", 0));

        tabs.getChildAt(2).performClick();
        // Tapping a tab moves the ViewPager to the same index and moves the selection with it.
        assertEquals(2, ((ViewPager) list.findViewById(R.id.find_vp)).getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(0).isSelected());
        RecyclerView none = page(list, 3);
        // Tag 3 has no articles, so its page shows the empty-list text.
        settle(() -> shown(none).contains("暂无文章"));
    }

    /** The rows of the FindListFragment page for the tag. */
    private static RecyclerView page(FindListActivity list, int tagId) {
        List<RecyclerView> found = new ArrayList<>();
        // The page for a tag may not be created yet or may lack a view, so the search repeats
        // until one matches; found passes the list out of the lambda.
        settle(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof FindListFragment && f.getArguments().getInt("tagId") == tagId && f.getView() != null) {
                    found.add(f.getView().findViewById(R.id.list_rv));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    @Test
    public void richTextArticlePagesCommentsAndRepliesWithReports() {
        TestSupport.signIn("zhangming", "123456");
        FindDetailActivity detail = article(101);
        // A rich-text article: its HTML is loaded as data into the WebView, and its first comment
        // page holds 10 rows.
        RecyclerView rv = comments(detail, 10);
        MyWebView web = detail.findViewById(R.id.find_webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("如何和孩子谈论学习压力"));
        // The first comment row: author, role, more button, text, time and a link to its 11
        // replies.
        assertEquals(Arrays.asList("王女士", "家长", "···", "孩子一提考试就紧张，这篇文章很有帮助。", "2026-11-28 21:00:00", "查看11条回复"),
                TestSupport.texts(rv.getChildAt(0)));
        assertTrue(shown(rv.getChildAt(1)).contains("张明, 高级教师"));
        SmartRefreshLayout srl = detail.findViewById(R.id.comment_srl);
        loadMore(srl, rv, 11);
        loadMore(srl, rv, 11);
        // The 11th comment is the last one, and its see-all link is hidden.
        settle(() -> rv.getChildCount() == 11);
        assertEquals(View.GONE, rv.getChildAt(10).findViewById(R.id.see_all).getVisibility());

        // Reporting the first comment sends its id, 1.
        assertEquals(1, report(detail, rv.getChildAt(0).findViewById(R.id.more_iv)).getIntExtra("contentId", 0));

        // The first reply page holds 10 of the 11 replies, and the dialog's header repeats the
        // comment and its reply count.
        View dialog = replies(detail, rv.getChildAt(0), 10);
        assertTrue(shown(dialog).contains("11条回复"));
        assertTrue(shown(dialog).contains("孩子一提考试就紧张，这篇文章很有帮助。"));
        RecyclerView replies = dialog.findViewById(R.id.comment_rv);
        assertTrue(shown(replies.getChildAt(0)).contains("李华"));
        loadMore(dialog.findViewById(R.id.comment_srl), replies, 11);
        loadMore(dialog.findViewById(R.id.comment_srl), replies, 11);
        // A reply's own more button reports the reply (id 21), while the dialog header's button
        // reports the comment (id 1).
        assertEquals(21, report(detail, replies.getChildAt(0).findViewById(R.id.reply_more_iv)).getIntExtra("contentId", 0));
        assertEquals(1, report(detail, dialog.findViewById(R.id.more_iv)).getIntExtra("contentId", 0));

        // Someone else's comment stays.
        dialog.findViewById(R.id.cancel_comment).performClick();
        // The refusal comes only as a toast, and after the dialog closes all 10 comments are still
        // listed.
        settle(() -> "只能删除自己的评论".equals(toast()));
        dialog.findViewById(R.id.cancel).performClick();
        settle(() -> detail.getSupportFragmentManager().findFragmentByTag("TDialog") == null);
        comments(detail, 10);
    }

    @Test
    public void ownCommentIsDeletedFromItsRepliesDialog() {
        TestSupport.signIn("zhangming", "123456");
        FindDetailActivity detail = article(101);
        RecyclerView rv = comments(detail, 10);
        // The second comment is the signed-in user's own, with one reply.
        View dialog = replies(detail, rv.getChildAt(1), 1);
        assertTrue(shown(dialog).contains("谢谢张老师，今晚就试试。"));
        dialog.findViewById(R.id.cancel_comment).performClick();
        settle(() -> "删除成功".equals(toast()));
        // After the delete the dialog closes and the list reloads to 10 rows without the deleted
        // author's comment, the next comment moving up to position 1.
        settle(() -> detail.getSupportFragmentManager().findFragmentByTag("TDialog") == null
                && rv.getChildCount() == 10 && !shown(rv).contains("张明"));
        assertTrue(shown(rv.getChildAt(1)).contains("刘先生"));
    }

    @Test
    public void linkArticleLoadsItsPageAndFailuresAreHandled() {
        TestSupport.signIn("lihua", "654321");
        FindDetailActivity link = article(201);
        // A link article: the WebView loads the article's page url rather than HTML data, and the
        // article has one comment.
        RecyclerView rv = comments(link, 1);
        assertEquals(server.baseUrl() + "/home/article/201", shadowOf((MyWebView) link.findViewById(R.id.find_webview)).getLastLoadedUrl());
        assertTrue(shown(rv).contains("情绪没有对错，行为才有边界。"));

        // An unknown article: its message, and no comments asked for.
        FindDetailActivity missing = article(999);
        settle(() -> "文章不存在".equals(toast()));
        // For an unknown article the comment adapter stays empty, and the screen shows its message
        // without finishing.
        assertEquals(0, ((RecyclerView) missing.findViewById(R.id.comment_rv)).getAdapter().getItemCount());
        assertFalse(missing.isFinishing());

        // No token: home with login on top.
        SPUtils.getSPUtils().setToken("");
        FindDetailActivity out = article(101);
        settle(out::isFinishing);
        assertEquals("登录已过期,请重新登录", toast());
        // The list of activities the screen started, so that home and login can be checked
        // together.
        List<String> started = TestSupport.started(out);
        assertTrue(started.toString(), started.containsAll(Arrays.asList(HomeActivity.class.getName(),
                "com.lordenor.teachexpert.ui.login.activity.LoginActivity")));
    }
}
