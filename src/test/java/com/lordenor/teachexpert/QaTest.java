package com.lordenor.teachexpert;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.activity.AskActivity;
import com.lordenor.teachexpert.ui.qa.activity.QuestionListActivity;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;
import com.lordenor.teachexpert.ui.qa.entity.QABean;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Q1 the 咨询 tab, Q2 the question lists, and 10013 on a list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {
    private StandInServer server;

    @Before
    public void server() throws Exception {
        // ButterKnife drops clicks until a posted runnable re-enables them; an earlier test may end before it runs.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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

    /**
     * Opens the row's question in AskActivity as the list starts it, lets act run there once the
     * detail is in, then goes back and hands AskActivity's result to the list.
     */
    private static void ask(QuestionListActivity list, View row, int questionId, Consumer<AskActivity> act) {
        click(row);
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AskActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(questionId, started.intent.getIntExtra("questionId", 0));
        AskActivity ask = TestSupport.launch(started.intent);
        await(() -> ((TextView) ask.findViewById(R.id.qa_time)).length() > 0);
        act.accept(ask);
        ask.onBackPressed();
        shadowOf(list).receiveResult(started.intent, shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
    }

    /** The status of the question detail AskActivity last loaded. */
    private static int status(AskActivity ask) throws Exception {
        Field detail = AskActivity.class.getDeclaredField("qaBean");
        detail.setAccessible(true);
        return ((QABean) detail.get(ask)).getStatus();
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
    }

    @Test
    public void unansweredListPagesToTheEndOpensAQuestionAndReloadsOnItsResult() {
        TestSupport.signIn("zhangming", "123456");
        QuestionListActivity list = openList(qaTab(), R.id.ask_ll, 2);
        assertEquals("问题列表", ((TextView) list.findViewById(R.id.title)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.q_a_rv);
        await(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertTrue(shown(rv.getChildAt(0)).contains("放学后该不该报很多兴趣班？"));
        assertTrue(shown(rv.getChildAt(0)).contains("待回答"));
        loadMore(list, rv, 12);
        loadMore(list, rv, 12);

        // Back from the question, the unanswered list reloads from page 1.
        ask(list, rv.getChildAt(0), 112, ask -> { });
        await(() -> rv.getAdapter().getItemCount() == 10);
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

        // The expert deletes the only answer: the row takes the status the question comes back with.
        ask(list, rv.getChildAt(2), 113, ask -> {
            RecyclerView answers = ask.findViewById(R.id.answer_pic_rv);
            await(() -> answers.getChildCount() == 1);
            click(answers.getChildAt(0).findViewById(R.id.more_iv));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.reply_tv));
            await(() -> status(ask) == 0);
        });
        await(() -> shown(rv.getChildAt(2)).contains("待回答"));
        // The expert reports a question: the list reloads as the server has it (113 gone, 115 reported).
        ask(list, rv.getChildAt(0), 115, ask -> {
            click(ask.findViewById(R.id.q_more_iv));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_tv));
            ShadowActivity.IntentForResult started = shadowOf(ask).getNextStartedActivityForResult();
            ReportActivity report = TestSupport.launch(started.intent);
            RadioGroup types = report.findViewById(R.id.report_type_rg);
            await(() -> types.getChildCount() > 0);
            click(types.getChildAt(0));
            click(report.findViewById(R.id.report_submit));
            await(report::isFinishing);
            shadowOf(ask).receiveResult(started.intent, shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        });
        await(() -> rv.getAdapter().getItemCount() == 2 && shown(rv.getChildAt(0)).contains("已举报"));

        TestSupport.signIn("lihua", "654321");
        QuestionListActivity empty = openList(qaTab(), R.id.my_question_ll, 1);
        RecyclerView none = empty.findViewById(R.id.q_a_rv);
        await(() -> shown(none).contains("暂无问答"));
    }

    @Test
    public void aStaleTokenOnTheListOpensHomeWithLogin() {
        SPUtils.getSPUtils().setToken("stale");
        QuestionListActivity list = TestSupport.launch(
                new Intent(RuntimeEnvironment.getApplication(), QuestionListActivity.class).putExtra("type", 2));
        await(list::isFinishing);
        assertEquals("", SPUtils.getSPUtils().getToken());
        assertEquals("登录已过期,请重新登录", toast());
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(list).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
            if (i.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
        assertTrue(started.toString(), started.containsAll(Arrays.asList(HomeActivity.class.getName(),
                LoginActivity.class.getName())));
    }
}
