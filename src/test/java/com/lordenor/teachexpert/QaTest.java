/*
 * Drives the question-and-answer screens under Robolectric against a local HTTP server that
 * TestSupport restarts with seed data before every test. Each test signs in through the app's own
 * API, opens HomeActivity on the Q&A tab, and then follows the intents the screens queue: into
 * QuestionListActivity, from a row into AskActivity for a result, and from AskActivity into
 * ReportActivity. Every screen runs on its own controller, so results travel back only through the
 * receiveResult calls the test makes itself. All waits go through settle, which advances the main
 * looper's clock so delayed posts and network replies land before any assertion runs.
 */
package com.lordenor.teachexpert;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.activity.AskActivity;
import com.lordenor.teachexpert.ui.qa.activity.QuestionListActivity;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import standin.StandInServer;

import static com.lordenor.teachexpert.TestSupport.click;
import static com.lordenor.teachexpert.TestSupport.loadMore;
import static com.lordenor.teachexpert.TestSupport.settle;
import static com.lordenor.teachexpert.TestSupport.shown;
import static com.lordenor.teachexpert.TestSupport.status;
import static com.lordenor.teachexpert.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 咨询 tab, the question lists, and 10013 on a list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {
    /**
     * Reassigned before every test; used to build the URLs the screens are expected to pass on.
     */
    private StandInServer server;

    @Before
    public void server() throws Exception {
        // Resets ButterKnife's static debouncing flag first, so a click left pending at the end of
        // an earlier test cannot swallow the first click here.
        TestSupport.enableClicks();
        // A fresh server per test keeps changes made by one test, such as deleted answers or
        // reported questions, out of the next.
        server = TestSupport.startServer();
    }

    /**
     * Runs once after all tests; between tests startServer itself stops the previous server.
     */
    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    /** HomeActivity with the 咨询 tab chosen. */
    private static HomeActivity qaTab() {
        // launch runs the full create-start-resume setup and idles the looper, so Home's first
        // requests are already sent.
        HomeActivity home = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.findViewById(R.id.tab_qa));
        // qa_bulletin can be absent right after the click, so later findViewById calls would
        // return null without this wait.
        settle(() -> home.findViewById(R.id.qa_bulletin) != null);
        return home;
    }

    /** Clicks an entry on the tab and starts the list it asks for. */
    private static QuestionListActivity openList(HomeActivity home, int entry, int type) {
        click(home.findViewById(entry));
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // exactly one start.
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), list.getComponent().getClassName());
        // The extra defaults to 0 here, so a missing type fails the check; the tests pass 2 for
        // the unanswered list and 1 for the expert's own list.
        assertEquals(type, list.getIntExtra("type", 0));
        return TestSupport.launch(list);
    }

    /**
     * Opens the row's question in AskActivity as the list starts it, lets act run there once the
     * detail is in, then goes back and hands AskActivity's result to the list.
     */
    private static void ask(QuestionListActivity list, View row, int questionId, Consumer<AskActivity> act) {
        click(row);
        // Returns null unless the row used startActivityForResult, in which case the next line
        // throws.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AskActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(questionId, started.intent.getIntExtra("questionId", 0));
        AskActivity ask = TestSupport.launch(started.intent);
        // qa_time gets text only once the detail reply is bound, so act always runs on a loaded
        // question.
        settle(() -> TestSupport.text(ask, R.id.qa_time).length() > 0);
        act.accept(ask);
        // Going back lets AskActivity set its result before finishing; the code and data are then
        // read from its shadow.
        ask.onBackPressed();
        // Reusing the started intent matches the request code the list used, so the list's
        // onActivityResult takes the same branch as on a device.
        shadowOf(list).receiveResult(started.intent, shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
    }

    @Test
    public void qaTabShowsLatestQuestionsAndActivityAndOpensItsPages() {
        TestSupport.signIn("zhangming", "123456");
        HomeActivity home = qaTab();
        ViewGroup bulletin = home.findViewById(R.id.qa_bulletin);
        View cover = home.findViewById(R.id.qa_cover);
        // Ten bulletin rows together with a visible cover show that both tab requests have
        // replied.
        settle(() -> bulletin.getChildCount() == 10 && cover.getVisibility() == View.VISIBLE);
        // The tab's requests showed the loading popup, and their replies closed it.
        PopupWindow loading = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Checking for loading_text picks out the loading popup from any other popup the app might
        // show.
        assertTrue(loading != null && loading.getContentView().findViewById(R.id.loading_text) != null);
        assertTrue(!loading.isShowing());
        assertTrue(shown(bulletin).contains("放学后该不该报很多兴趣班？"));
        assertTrue(shown(home.findViewById(R.id.home_container)).contains("家长咨询"));

        click(cover);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(WebActivity.ACTIVITY, web.getIntExtra(WebActivity.WEB_TYPE, 0));
        // The expected URL is built from baseUrl because the server listens on a port chosen at
        // start.
        assertEquals(server.baseUrl() + "/qa/activity/2", web.getStringExtra(WebActivity.URL));
        click(home.findViewById(R.id.special_service_ll));
        // Only the special-service start is left in the queue, since the cover's intent was
        // already taken above.
        web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.SPECIAL_SERVICE, web.getIntExtra(WebActivity.WEB_TYPE, 0));
    }

    @Test
    public void unansweredListPagesToTheEndOpensAQuestionAndReloadsOnItsResult() {
        TestSupport.signIn("zhangming", "123456");
        QuestionListActivity list = openList(qaTab(), R.id.ask_ll, 2);
        assertEquals("问题列表", TestSupport.text(list, R.id.title));
        RecyclerView rv = list.findViewById(R.id.q_a_rv);
        // Ten is one page; waiting for laid-out children as well makes getChildAt(0) non-null.
        settle(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertTrue(shown(rv.getChildAt(0)).contains("放学后该不该报很多兴趣班？"));
        assertTrue(shown(rv.getChildAt(0)).contains("待回答"));
        SmartRefreshLayout srl = list.findViewById(R.id.q_a_srl);
        // The first call grows the list from 10 to 12; the second ends with the count still 12, so
        // no further page arrived.
        loadMore(srl, rv, 12);
        loadMore(srl, rv, 12);

        // Back from the question, the unanswered list reloads from page 1.
        ask(list, rv.getChildAt(0), 112, ask -> { });
        // The count falling from 12 back to 10 shows the list replaced its rows rather than
        // appending to them.
        settle(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void myListShowsAnsweredQuestionsUpdatesARowAndIsEmptyForAnExpertWithNone() {
        TestSupport.signIn("zhangming", "123456");
        QuestionListActivity list = openList(qaTab(), R.id.my_question_ll, 1);
        RecyclerView rv = list.findViewById(R.id.q_a_rv);
        // Waiting for three laid-out children as well makes getChildAt(2) valid below.
        settle(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() == 3);
        // texts keeps only visible, non-empty TextViews in layout order, so this pins each field's
        // position in the row.
        assertEquals(Arrays.asList("初三学习压力大想休学", "孩子说学不动了，想休学一年。", "秦女士", "2026-10-25 22:00:00", "已回答"),
                TestSupport.texts(rv.getChildAt(0)));
        assertTrue(shown(rv.getChildAt(1)).contains("已结束"));
        // The seeded list holds only three questions, so asking for more leaves the count at 3.
        loadMore(list.findViewById(R.id.q_a_srl), rv, 3);

        // The expert deletes the only answer: the row takes the status the question comes back with.
        ask(list, rv.getChildAt(2), 113, ask -> {
            RecyclerView answers = ask.findViewById(R.id.answer_pic_rv);
            settle(() -> answers.getChildCount() == 1);
            // The more icon on the single answer opens a dialog; its reply_tv is clicked next.
            click(answers.getChildAt(0).findViewById(R.id.more_iv));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.reply_tv));
            // status reads AskActivity's private qaBean by reflection, so 0 reflects the question
            // as reloaded after the deletion.
            settle(() -> status(ask) == 0);
        });
        // Row 2 is read again, so the change must reach the list through the result handed back.
        settle(() -> shown(rv.getChildAt(2)).contains("待回答"));
        // The expert reports a question: the list reloads as the server has it (113 gone, 115 reported).
        ask(list, rv.getChildAt(0), 115, ask -> {
            click(ask.findViewById(R.id.q_more_iv));
            // delete_tv in this dialog starts ReportActivity for a result from AskActivity.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_tv));
            ShadowActivity.IntentForResult started = shadowOf(ask).getNextStartedActivityForResult();
            ReportActivity report = TestSupport.launch(started.intent);
            RadioGroup types = report.findViewById(R.id.report_type_rg);
            settle(() -> types.getChildCount() > 0);
            click(types.getChildAt(0));
            click(report.findViewById(R.id.report_submit));
            // The report screen finishes only once the submit reply has been handled.
            settle(report::isFinishing);
            // Passes the report result on to AskActivity, which passes its own result on to the
            // list once ask returns.
            shadowOf(ask).receiveResult(started.intent, shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        });
        settle(() -> rv.getAdapter().getItemCount() == 2 && shown(rv.getChildAt(0)).contains("已举报"));

        // Signing in again overwrites the saved token, so the next list loads this second expert's
        // questions.
        TestSupport.signIn("lihua", "654321");
        QuestionListActivity empty = openList(qaTab(), R.id.my_question_ll, 1);
        RecyclerView none = empty.findViewById(R.id.q_a_rv);
        settle(() -> shown(none).contains("暂无问答"));
    }

    @Test
    public void aStaleTokenOnTheListOpensHomeWithLogin() {
        // The server does not know this token, so the list's first request is rejected.
        SPUtils.getSPUtils().setToken("stale");
        QuestionListActivity list = TestSupport.launch(
                new Intent(RuntimeEnvironment.getApplication(), QuestionListActivity.class).putExtra("type", 2));
        settle(list::isFinishing);
        // The expired path leaves an empty token, not null.
        assertEquals("", SPUtils.getSPUtils().getToken());
        assertEquals("登录已过期,请重新登录", toast());
        // started drains every queued start and checks CLEAR_TOP on Home; containsAll ignores
        // order and any other starts.
        List<String> started = TestSupport.started(list);
        assertTrue(started.toString(), started.containsAll(Arrays.asList(HomeActivity.class.getName(),
                LoginActivity.class.getName())));
    }
}
