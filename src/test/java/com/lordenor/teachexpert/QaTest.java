package com.lordenor.teachexpert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.activity.QuestionListActivity;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Q1 the 咨询 tab, Q2 the question lists, and 10013 on both, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    /** HomeActivity with the 咨询 tab chosen. */
    private static HomeActivity qaTab() {
        HomeActivity home = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.findViewById(R.id.tab_qa));
        await(() -> home.findViewById(R.id.qa_bulletin) != null);
        return home;
    }

    /** Clicks an entry on the tab and starts the list it asks for. */
    private static QuestionListActivity openList(HomeActivity home, int entry, int type) {
        click(home.findViewById(entry));
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(type, list.getIntExtra("type", 0));
        return TestSupport.launch(list);
    }

    /** Runs the main looper with its clock moving (the refresh layout animates) until the condition holds. */
    private static void await(Callable<Boolean> condition) {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** A click, then the looper runs so ButterKnife's debouncing lets the next click through. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return String.join("", TestSupport.texts(ShadowToast.getLatestToast().getView()));
    }

    private static String shown(View root) {
        return TestSupport.texts(root).toString();
    }

    private static void loadMore(QuestionListActivity list, RecyclerView rv, int expected) {
        SmartRefreshLayout srl = list.findViewById(R.id.q_a_srl);
        await(() -> srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        await(() -> srl.getState() == RefreshState.None && rv.getAdapter().getItemCount() == expected);
    }

    @Test
    public void qaTabShowsLatestQuestionsAndActivityAndOpensItsPages() {
        TestSupport.signIn("zhangming", "123456");
        HomeActivity home = qaTab();
        ViewGroup bulletin = home.findViewById(R.id.qa_bulletin);
        View cover = home.findViewById(R.id.qa_cover);
        await(() -> bulletin.getChildCount() == 10 && cover.getVisibility() == View.VISIBLE);
        assertTrue(shown(bulletin).contains("放学后该不该报很多兴趣班？"));
        assertTrue(shown(home.findViewById(R.id.home_container)).contains("家长咨询"));

        click(cover);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(4, web.getIntExtra("web_type", 0));
        assertEquals(server.baseUrl() + "/qa/activity/2", web.getStringExtra("URL"));
        click(home.findViewById(R.id.special_service_ll));
        web = shadowOf(home).getNextStartedActivity();
        assertEquals(5, web.getIntExtra("web_type", 0));

        QuestionListActivity asked = openList(home, R.id.ask_ll, 2);
        assertEquals("问题列表", ((TextView) asked.findViewById(R.id.title)).getText().toString());
        openList(home, R.id.my_question_ll, 1);
    }

    @Test
    public void unansweredListPagesToTheEndOpensAQuestionAndReloadsOnItsResult() {
        TestSupport.signIn("zhangming", "123456");
        QuestionListActivity list = openList(qaTab(), R.id.ask_ll, 2);
        RecyclerView rv = list.findViewById(R.id.q_a_rv);
        await(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertTrue(shown(rv.getChildAt(0)).contains("放学后该不该报很多兴趣班？"));
        assertTrue(shown(rv.getChildAt(0)).contains("待回答"));
        loadMore(list, rv, 12);
        loadMore(list, rv, 12);

        click(rv.getChildAt(0));
        ShadowActivity.IntentForResult ask = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("com.lordenor.teachexpert.ui.qa.activity.AskActivity", ask.intent.getComponent().getClassName());
        assertEquals(112, ask.intent.getIntExtra("questionId", 0));
        // AskActivity's result (it comes with a later issue): the unanswered list reloads from page 1.
        shadowOf(list).receiveResult(ask.intent, 111, new Intent().putExtra("answer_status", 1));
        await(() -> rv.getAdapter().getItemCount() == 10);

        click(rv.getChildAt(0).findViewById(R.id.more_iv));
        Dialog bubble = ShadowDialog.getLatestDialog();
        assertTrue(bubble.isShowing());
        View delete = bubble.findViewById(R.id.delete_tv);
        assertTrue(shown(delete).contains("删除"));
        click(delete);
        assertEquals("delete", toast());
    }

    @Test
    public void myListShowsAnsweredQuestionsUpdatesARowAndIsEmptyForAnExpertWithNone() {
        TestSupport.signIn("zhangming", "123456");
        QuestionListActivity list = openList(qaTab(), R.id.my_question_ll, 1);
        RecyclerView rv = list.findViewById(R.id.q_a_rv);
        await(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() == 3);
        assertEquals(Arrays.asList("初三学习压力大想休学", "孩子说学不动了，想休学一年。", "秦女士", "2026-10-25 22:00:00", "已回答"),
                TestSupport.texts(rv.getChildAt(0)));
        assertTrue(shown(rv.getChildAt(1)).contains("已结束"));
        loadMore(list, rv, 3);

        click(rv.getChildAt(0));
        ShadowActivity.IntentForResult ask = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(115, ask.intent.getIntExtra("questionId", 0));
        shadowOf(list).receiveResult(ask.intent, 111, new Intent().putExtra("answer_status", 3).putExtra("reported", false));
        await(() -> shown(rv.getChildAt(0)).contains("已结束"));
        // A reported question reloads the list, so the row shows the server's status again.
        click(rv.getChildAt(0));
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 111,
                new Intent().putExtra("answer_status", 2).putExtra("reported", true));
        await(() -> shown(rv.getChildAt(0)).contains("已回答"));

        TestSupport.signIn("lihua", "654321");
        QuestionListActivity empty = openList(qaTab(), R.id.my_question_ll, 1);
        RecyclerView none = empty.findViewById(R.id.q_a_rv);
        await(() -> shown(none).contains("暂无问答"));
    }

    @Test
    public void noTokenOnTheTabAndAStaleOneOnTheListOpenHomeWithLogin() {
        HomeActivity home = qaTab();
        await(home::isFinishing);
        assertEquals("登录已过期,请重新登录", toast());
        assertHomeAndLogin(home);

        SPUtils.getSPUtils().setToken("stale");
        QuestionListActivity list = TestSupport.launch(
                new Intent(RuntimeEnvironment.getApplication(), QuestionListActivity.class).putExtra("type", 2));
        await(list::isFinishing);
        assertEquals("", SPUtils.getSPUtils().getToken());
        assertHomeAndLogin(list);
    }

    private static void assertHomeAndLogin(Activity from) {
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
            if (i.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
        assertTrue(started.toString(), started.containsAll(Arrays.asList(HomeActivity.class.getName(),
                LoginActivity.class.getName())));
    }
}
