/*
 * Covers the home page's live and course lists, the course detail's join and finish-chapter flow,
 * and saving an evaluation, each against a freshly seeded server. Screens are opened from the
 * intents the previous screen queued, and changes are confirmed by launching the same intent again
 * and reading what the server sends back. The last test stores a token the server does not know
 * and checks that the course detail clears it and queues Login and then Home.
 */
package com.lordenor.teachexpert.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.TestSupport;
import com.lordenor.teachexpert.ui.home.activity.CourseDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.EvaluationDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.EvaluationListActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.lordenor.teachexpert.TestSupport.click;
import static com.lordenor.teachexpert.TestSupport.settle;
import static com.lordenor.teachexpert.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lives, courses, course detail and evaluations against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Before
    public void server() {
        // A new seeded server per test, so a course joined or an evaluation saved in one test is
        // absent in the next.
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    /** The app's start: Home with its 首页 tab. */
    private static HomeActivity home() {
        // Launched without extras, which opens the default tab.
        return TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private static RecyclerView rows(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        // Waits for exactly count laid-out rows, so callers can index up to count - 1; any other
        // count times out after ten seconds.
        settle(() -> rv.getChildCount() == count);
        return rv;
    }

    /** Waits for a toast with the text. */
    private static void toast(String expected) {
        // Compares the latest toast's text on each pass, so an older toast keeps it waiting until
        // a toast with this text replaces it.
        TestSupport.waitFor(() -> expected.equals(TestSupport.toast()));
    }

    private static CourseDetailActivity openCourse(Intent intent) {
        CourseDetailActivity detail = TestSupport.launch(intent);
        // course_name stays empty until the detail reply is bound.
        TestSupport.waitFor(() -> text(detail, R.id.course_name).length() > 0);
        return detail;
    }

    private static TextView chapterButton(CourseDetailActivity detail, int row) {
        // Finds the chapter list again and waits for its three rows on every call, so a button is
        // read from the rows as they are at that moment.
        return rows(detail.getWindow().getDecorView(), R.id.course_chapter_rv, 3).getChildAt(row).findViewById(R.id.chapter_finish);
    }

    @Test
    public void livesAndCoursesJoinAndFinishChapter() {
        TestSupport.signIn("zhangming", "123456");
        HomeActivity home = home();

        List<String> lives = TestSupport.texts(rows(home.findViewById(R.id.home_live_container), R.id.list_rv, 3));
        assertTrue(lives.contains("如何培养孩子的阅读习惯"));
        // A seeded live that the home list leaves out.
        assertFalse(lives.contains("考前焦虑的缓解方法"));

        RecyclerView courses = rows(home.findViewById(R.id.home_class_container), R.id.list_rv, 2);
        // The learner count before anyone joins.
        assertTrue(TestSupport.texts(courses.getChildAt(0)).contains("0 学过"));
        click(courses.getChildAt(0));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(401, open.getIntExtra("courseId", 0));

        CourseDetailActivity detail = openCourse(open);
        assertEquals("家庭教育入门", text(detail, R.id.course_name));
        assertEquals("加入课程", text(detail, R.id.course_join));
        // Before joining, a chapter click is refused with a toast and its label does not change.
        click(chapterButton(detail, 0));
        toast("请先加入课程");
        assertEquals("完成本节", chapterButton(detail, 0).getText().toString());

        click(detail.findViewById(R.id.course_join));
        TestSupport.waitFor(() -> "已加入".equals(text(detail, R.id.course_join)));
        // Once joined, the join button is disabled as well as relabelled.
        assertFalse(detail.findViewById(R.id.course_join).isEnabled());
        click(chapterButton(detail, 0));
        TestSupport.waitFor(() -> "已学完".equals(chapterButton(detail, 0).getText().toString()));

        // A second detail from the same intent reloads from the server, so the labels below show
        // what the server kept.
        CourseDetailActivity again = openCourse(open);
        assertEquals("已加入", text(again, R.id.course_join));
        assertTrue(text(again, R.id.course_teacher).contains("1 学过"));
        assertEquals("已学完", chapterButton(again, 0).getText().toString());
        // Only the finished chapter changes; the next chapter keeps its original label.
        assertEquals("完成本节", chapterButton(again, 1).getText().toString());
    }

    @Test
    public void evaluationAnswerSavedAndReadBack() {
        TestSupport.signIn("zhangming", "123456");
        HomeActivity home = home();
        click(home.findViewById(R.id.home_evaluation));
        EvaluationListActivity list = TestSupport.launch(shadowOf(home).getNextStartedActivity());
        RecyclerView rv = rows(list.getWindow().getDecorView(), R.id.list_rv, 3);
        click(rv.getChildAt(1));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The second of three rows carries evaluation 602.
        assertEquals(602, open.getIntExtra("evaluationId", 0));

        EvaluationDetailActivity detail = TestSupport.launch(open);
        TestSupport.waitFor(() -> text(detail, R.id.evaluation_title).equals("五年级数学《分数的加减法》听课评价"));
        // The seeded evaluation starts with no answer, so the first save must be refused.
        assertEquals("", text(detail, R.id.evaluation_answer));
        click(detail.findViewById(R.id.evaluation_save));
        toast("请填写评课内容");

        ((EditText) detail.findViewById(R.id.evaluation_answer)).setText("重难点突出，练习有梯度。");
        click(detail.findViewById(R.id.evaluation_save));
        toast("保存成功");

        // Relaunching reads the answer back from the server rather than from the first screen.
        EvaluationDetailActivity again = TestSupport.launch(open);
        TestSupport.waitFor(() -> text(again, R.id.evaluation_answer).equals("重难点突出，练习有梯度。"));
    }

    /** A token the server does not know: the course detail's 10013 branch opens Login over Home. */
    @Test
    public void expiredTokenOpensLoginOverHome() {
        SPUtils.getSPUtils().setToken("expired");
        Activity screen = TestSupport.launch(
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 401));
        // The screen finishes once the rejected reply is handled.
        settle(screen::isFinishing);
        assertEquals("", SPUtils.getSPUtils().getToken());
        // Login is queued before Home here; the order of the two reads pins that.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
