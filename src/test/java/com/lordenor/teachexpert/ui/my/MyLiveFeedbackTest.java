/*
 * Tests screens reached from Home's 我的 tab: the expert's lives and a live's detail, sending and
 * listing feedback, learning progress, and a stale token on the lives list. Tests sign an account
 * in through TestSupport, then fromMyTab opens Home, selects the tab, clicks an entry and launches
 * the intent it started, after checking its target class. rows waits until a list's adapter holds
 * the expected count and at least one child is laid out. A second account shows that these lists
 * differ per account and are empty for it.
 */
package com.lordenor.teachexpert.ui.my;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.TestSupport;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.activity.CourseDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.home.entity.LearnedChapterBody;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.activity.FeedbackActivity;
import com.lordenor.teachexpert.ui.my.activity.FeedbackListActivity;
import com.lordenor.teachexpert.ui.my.activity.LearnProgressActivity;
import com.lordenor.teachexpert.ui.my.activity.MyLiveActivity;
import com.lordenor.teachexpert.ui.my.activity.MyLiveDetailActivity;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import standin.StandInServer;

import static com.lordenor.teachexpert.TestSupport.loadMore;
import static com.lordenor.teachexpert.TestSupport.settle;
import static com.lordenor.teachexpert.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My lives and a live's detail, feedback, the feedback list, learning progress. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveFeedbackTest {
    /**
     * Kept so the expected live link can be built from the server's base URL.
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

    /** Home, the 我的 tab, then the entry's screen as the tab starts it. */
    private static <T extends Activity> T fromMyTab(int entry, Class<T> screen) {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.tab_my).performClick();
        // The tab's views appear only after the click, so the entry is waited for before it is
        // clicked.
        settle(() -> home.findViewById(entry) != null);
        home.findViewById(entry).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return TestSupport.launch(started);
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static RecyclerView rows(Activity screen, int id, int count) {
        RecyclerView rv = screen.findViewById(id);
        // The adapter count shows the data arrived; the child count shows rows were laid out so
        // getChildAt can read them.
        settle(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    @Test
    public void myLivesPageAndADetailShowsMoreOrLessAndCopiesItsJoinCode() {
        TestSupport.signIn("zhangming", "123456");
        MyLiveActivity lives = fromMyTab(R.id.my_live, MyLiveActivity.class);
        RecyclerView rv = rows(lives, R.id.my_live_rv, 10);
        assertEquals(Arrays.asList("如何陪伴孩子度过青春期", "2099-03-10 19:30:00 - 2099-03-10 21:00:00", "未开始"),
                TestSupport.texts(rv.getChildAt(0)));
        // Row 3 reads 已开始 while row 0 reads 未开始, so the status text follows each live.
        assertTrue(TestSupport.texts(rv.getChildAt(3)).contains("已开始"));
        rv.getChildAt(0).performClick();
        Intent open = shadowOf(lives).getNextStartedActivity();
        // The first row opens live 301; the intent is kept and launched only after the paging
        // checks.
        assertEquals(301, open.getIntExtra("liveId", 0));
        SmartRefreshLayout srl = lives.findViewById(R.id.my_live_srl);
        // Both calls expect 11 rows, so the second request for more leaves the list unchanged.
        loadMore(srl, rv, 11);
        loadMore(srl, rv, 11);
        MyLiveDetailActivity detail = TestSupport.launch(open);
        TextView rich = detail.findViewById(R.id.rich_tv);
        // The detail's rich text arrives from the server, so the wait ends when it has content.
        settle(() -> rich.getText().length() > 0);
        List<String> shown = TestSupport.texts(detail.getWindow().getDecorView());
        // The failure message lists every shown text; the link combines the server's base URL with
        // the live id.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("如何陪伴孩子度过青春期", "张明",
                "2099-03-10 19:30:00 - 2099-03-10 21:00:00", "七年级,八年级", "家庭教育", "心理健康", "ZM2107",
                server.baseUrl() + "/live/301")));
        // The campus row stays hidden for this live.
        assertFalse(detail.findViewById(R.id.live_campus).isShown());
        View more = detail.findViewById(R.id.see_detail), less = detail.findViewById(R.id.ellipsize);
        // Collapsed, the text has a fixed positive height; expanding sets WRAP_CONTENT and
        // collapsing restores the same height.
        int collapsed = rich.getLayoutParams().height;
        assertTrue(more.isShown() && !less.isShown() && collapsed > 0);
        more.performClick();
        assertTrue(less.isShown() && !more.isShown());
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, rich.getLayoutParams().height);
        less.performClick();
        assertTrue(more.isShown() && !less.isShown());
        assertEquals(collapsed, rich.getLayoutParams().height);

        // Copy puts the join code on the clipboard as the first item of the primary clip and
        // confirms with a toast.
        detail.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZM2107", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        // Another expert's live is not found by this one.
        TestSupport.launch(new Intent(detail, MyLiveDetailActivity.class).putExtra("liveId", 401));
        // Live 401 belongs to another expert, so its detail answers with the not-found toast.
        settle(() -> "直播不存在".equals(toast()));
    }

    @Test
    public void feedbackIsSentThenListedNewestFirstAndAnEmptyTextIsRefused() {
        TestSupport.signIn("zhangming", "123456");
        FeedbackActivity feedback = fromMyTab(R.id.my_feedback, FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.feedback_et);
        // Text of spaces only counts as empty and keeps the screen open.
        text.setText("   ");
        feedback.findViewById(R.id.feedback_submit).performClick();
        settle(() -> "请输入反馈内容".equals(toast()));
        assertFalse(feedback.isFinishing());
        text.setText("希望增加直播提醒功能");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // A successful send closes the screen and confirms with a toast.
        settle(feedback::isFinishing);
        assertEquals("提交成功", toast());

        FeedbackListActivity list = fromMyTab(R.id.my_feedback_list, FeedbackListActivity.class);
        RecyclerView rv = rows(list, R.id.feedback_rv, 2);
        // Waits for both rows to be laid out, not only counted.
        settle(() -> rv.getChildCount() == 2);
        List<String> newest = TestSupport.texts(rv.getChildAt(0));
        assertEquals("希望增加直播提醒功能", newest.get(1));
        // The new entry's time is set when it is sent, so only its format is checked; the older
        // entry is fixed server data.
        assertTrue(newest.get(0), newest.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("2026-11-02 09:15:00", "希望直播回放可以倍速播放。"), TestSupport.texts(rv.getChildAt(1)));

        // The second account has no feedback, so the list shows its empty placeholder.
        TestSupport.signIn("lihua", "654321");
        RecyclerView none = start(FeedbackListActivity.class).findViewById(R.id.feedback_rv);
        settle(() -> TestSupport.texts(none).contains("暂无反馈"));
    }

    @Test
    public void aJoinedCourseShowsInTheProgressListWithTheChaptersLearnedAndOpensTheCourse() {
        TestSupport.signIn("zhangming", "123456");
        // Course 401 joined and its first chapter finished, as CourseTest does through the screens.
        Api api = MResponseManager.obtainRetrofit(Api.class);
        String token = SPUtils.getSPUtils().getToken();
        api.joinCourse(token, 401).blockingFirst();
        api.addLearnedChapter(token, new LearnedChapterBody(401, 4011)).blockingFirst();

        LearnProgressActivity progress = fromMyTab(R.id.my_learn_progress, LearnProgressActivity.class);
        RecyclerView rv = rows(progress, R.id.learn_rv, 1);
        // The row shows the course, its teacher and one of three chapters learned.
        assertEquals(Arrays.asList("家庭教育入门", "帮助家长建立科学的家庭教育观念。", "张明", "高级教师", "1 学过", "已学1/3节"),
                TestSupport.texts(rv.getChildAt(0)));
        rv.getChildAt(0).performClick();
        Intent open = shadowOf(progress).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), open.getComponent().getClassName());
        // A progress row opens the course detail with the course id.
        assertEquals(401, open.getIntExtra("courseId", 0));

        TestSupport.signIn("lihua", "654321");
        // The second account has joined no course, so the list shows its empty placeholder.
        RecyclerView none = start(LearnProgressActivity.class).findViewById(R.id.learn_rv);
        settle(() -> TestSupport.texts(none).contains("暂无课程"));
    }

    /** The list closes on the server's 10013, clears the token and opens home (CLEAR_TOP) with login on top. */
    @Test
    public void aStaleTokenOpensHomeWithLogin() {
        // A token the server does not know, so the list's first request is refused.
        SPUtils.getSPUtils().setToken("stale");
        MyLiveActivity screen = start(MyLiveActivity.class);
        settle(screen::isFinishing);
        assertEquals("", SPUtils.getSPUtils().getToken());
        // Comparing as sets ignores the order in which the screen started Home and Login.
        assertEquals(new HashSet<>(Arrays.asList(HomeActivity.class.getName(), LoginActivity.class.getName())),
                new HashSet<>(TestSupport.started(screen)));
    }
}
