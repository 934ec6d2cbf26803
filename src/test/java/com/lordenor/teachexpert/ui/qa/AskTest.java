package com.lordenor.teachexpert.ui.qa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.TestSupport;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.qa.activity.AnswerActivity;
import com.lordenor.teachexpert.ui.qa.activity.AskActivity;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;
import com.lordenor.teachexpert.ui.qa.adapter.QAAnswerAdapter;
import com.lordenor.teachexpert.ui.qa.entity.ReplyBody;
import com.lordenor.teachexpert.utils.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

import static com.lordenor.teachexpert.TestSupport.click;
import static com.lordenor.teachexpert.TestSupport.shown;
import static com.lordenor.teachexpert.TestSupport.status;
import static com.lordenor.teachexpert.TestSupport.text;
import static com.lordenor.teachexpert.TestSupport.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The question detail with the expert's answers, answering with a picture from the
 * gallery, replying, deleting, reporting a question and an answer, and the answer view, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AskTest {
    /**
     * The same bytes go into every picked or cropped file, so every upload check compares the
     * stored object with this array.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGMwmvYLAALAAcNc76auAAAAAElFTkSuQmCC", Base64.DEFAULT);
    private StandInServer server;

    @Before
    public void start() throws Exception {
        TestSupport.enableClicks();
        server = TestSupport.startServer();
        // Here the endpoint ends with a slash, unlike the profile test's endpoint.
        System.setProperty(OssService.ENDPOINT_PROPERTY, server.baseUrl() + "/");
        TestSupport.signIn("zhangming", "123456");
    }

    @After
    public void stop() {
        // Unlike the profile test, the server is stopped after each test, so each test starts
        // against a freshly started server.
        TestSupport.stopServer();
    }

    /** AskActivity as QuestionListActivity starts it, once the detail and the answers have come. */
    private static AskActivity ask(int questionId, int answers) {
        AskActivity ask = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), AskActivity.class)
                .putExtra("questionId", questionId));
        RecyclerView list = ask.findViewById(R.id.answer_pic_rv);
        // A non-empty time shows the detail has arrived. Requiring both the adapter count and the
        // child count to equal answers means the rows are laid out, so getChildAt works on them.
        TestSupport.waitFor(() -> text(ask, R.id.qa_time).length() > 0
                && list.getAdapter().getItemCount() == answers && list.getChildCount() == answers);
        return ask;
    }

    private static RecyclerView answers(AskActivity ask) {
        return ask.findViewById(R.id.answer_pic_rv);
    }

    /** The answer popup opened by 写回答. */
    private static View answerWindow(AskActivity ask) {
        click(ask.findViewById(R.id.submit_ll));
        // 写回答 opens a PopupWindow, and its content view is taken from the latest popup the
        // application recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The bubble of an answer row's more_iv (row >= 0) or of the question's q_more_iv (row -1). */
    private static Dialog bubble(AskActivity ask, int row) {
        // A negative row selects the question's own more button. Row 0 or above selects the more
        // button in that answer row, which must already be laid out.
        View more = row < 0 ? ask.findViewById(R.id.q_more_iv) : answers(ask).getChildAt(row).findViewById(R.id.more_iv);
        click(more);
        // The bubble is a Dialog, so it is read back as the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    private static LocalMedia media(String mimeType) throws IOException {
        // The suffix follows the mime type, .png for images and .mp4 otherwise, but the content is
        // always PNG, so a video pick also uploads those bytes.
        File file = File.createTempFile("pick", mimeType.startsWith("image") ? ".png" : ".mp4");
        Files.write(file.toPath(), PNG);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getPath());
        m.setMimeType(mimeType);
        m.setFileName(file.getName());
        return m;
    }

    /** A picture as the gallery hands it back with crop and compress on; the compressed crop holds PNG. */
    private static LocalMedia cropped() throws IOException {
        LocalMedia m = media("image/png");
        // The original is overwritten with three bytes so that only the compressed crop holds PNG,
        // and an upload that matches PNG proves the crop was sent.
        Files.write(new File(m.getPath()).toPath(), new byte[]{1, 2, 3});
        File crop = File.createTempFile("crop", ".png");
        Files.write(crop.toPath(), PNG);
        m.setCut(true);
        m.setCutPath(crop.getPath());
        m.setCompressed(true);
        m.setCompressPath(crop.getPath());
        return m;
    }

    /** Clicks the add button; returns whether the gallery opened, and if so feeds it the picks back. */
    private static boolean pick(Activity a, View add, LocalMedia... picks) throws Exception {
        // The gallery library's DoubleUtils keeps the time of the last click in a static field.
        // Zeroing it means back-to-back picks in one test are not dropped as a fast double click.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        add.performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        // No gallery started means the screen refused the click, as it does once the picture and
        // video quota is full.
        if (gallery == null) return false;
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        // The picks are delivered as a RESULT_OK gallery result for the recorded request.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picks))));
        return true;
    }

    /** Starts the ReportActivity the bubble's 举报 asked for, checking what it is to report. */
    private static ReportActivity report(AskActivity ask, Dialog bubble, int contentId, int contentType) {
        // For a question, and for another expert's answer, the bubble's delete_tv holds 举报 and
        // starts ReportActivity.
        bubble.findViewById(R.id.delete_tv).performClick();
        ShadowActivity.IntentForResult started = shadowOf(ask).getNextStartedActivityForResult();
        // The report is started for a result with request code 114. contentId and contentType say
        // what is being reported: 2 for a question and 3 for an answer in these tests.
        assertEquals(114, started.requestCode);
        assertEquals(contentId, started.intent.getIntExtra("contentId", 0));
        assertEquals(contentType, started.intent.getIntExtra("contentType", 0));
        ReportActivity report = TestSupport.launch(started.intent);
        RadioGroup types = report.findViewById(R.id.report_type_rg);
        // The six report types come from the server, and the radio group fills only after they
        // arrive.
        TestSupport.waitFor(() -> types.getChildCount() == 6);
        return report;
    }

    /** Submits the report with the type at index, and hands its result back to the screen that asked. */
    private static void submit(AskActivity ask, ReportActivity report, int type) {
        RadioGroup types = report.findViewById(R.id.report_type_rg);
        types.getChildAt(type).performClick();
        report.findViewById(R.id.report_submit).performClick();
        // The report screen finishes once the server accepts the submission, and only then are the
        // toast and the result intent there to read.
        TestSupport.waitFor(report::isFinishing);
        assertEquals("举报成功", toast());
        Intent result = shadowOf(report).getResultIntent();
        assertTrue(result.getBooleanExtra("reported", false));
        // Intent.filterEquals ignores extras, so a bare intent for ReportActivity matches the one
        // that was started with contentId and contentType, and the result reaches the question
        // screen.
        shadowOf(ask).receiveResult(new Intent(ask, ReportActivity.class), shadowOf(report).getResultCode(), result);
    }

    @Test
    public void answerWithAPictureFromTheGallery() throws Exception {
        // Question 101 has no answers yet, so the helper waits for zero rows.
        AskActivity ask = ask(101, 0);
        assertEquals("孩子写作业总是拖拉怎么办？", text(ask, R.id.ask_title));
        RecyclerView tags = ask.findViewById(R.id.qa_label_rv);
        TestSupport.waitFor(() -> tags.getChildCount() == 2);
        // The two tags are shown in the order the server gives them.
        assertEquals("[学习习惯, 小学]", shown(tags));
        assertEquals(1, ((RecyclerView) ask.findViewById(R.id.ask_pic_rv)).getAdapter().getItemCount());
        assertEquals("写回答", text(ask, R.id.ask_tv));

        View win = answerWindow(ask);
        EditText input = win.findViewById(R.id.input_eva);
        View add = win.findViewById(R.id.eva_add_pic);
        RecyclerView picked = win.findViewById(R.id.eva_pic_rv);
        assertEquals(View.VISIBLE, add.getVisibility());
        char[] long300 = new char[300];
        Arrays.fill(long300, '字');
        input.setText(new String(long300));
        // Typing 300 characters reaches the limit, and the screen says so at once.
        assertEquals("最多输入300字", toast());
        // Three pictures and a video fill the quota: the gallery no longer opens.
        assertTrue(pick(ask, add, media("image/png"), media("image/png"), media("image/png"), media("video/mp4")));
        // The popup lists three pictures and one video, four items in all.
        assertEquals(4, picked.getAdapter().getItemCount());
        // With the quota full, the add button no longer starts the gallery.
        assertFalse(pick(ask, add));
        assertEquals("最多选择3张图片，1段视频", toast());
        win.findViewById(R.id.cancel).performClick();

        // Opened again, the popup starts empty.
        win = answerWindow(ask);
        picked = win.findViewById(R.id.eva_pic_rv);
        // Cancelling cleared the earlier picks, so the reopened list has no items.
        assertEquals(0, picked.getAdapter().getItemCount());
        ((EditText) win.findViewById(R.id.input_eva)).setText("先固定作业时间，再把作业拆成小目标。");
        assertTrue(pick(ask, win.findViewById(R.id.eva_add_pic), cropped()));
        assertEquals(1, picked.getAdapter().getItemCount());
        win.findViewById(R.id.release).performClick();
        RecyclerView list = answers(ask);
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("回答成功", toast());
        // A new answer shows the 已通过 status before its text.
        assertEquals("[已通过, 先固定作业时间，再把作业拆成小目标。]", shown(list.getChildAt(0)));
        String url = ((QAAnswerAdapter) list.getAdapter()).getData().get(0).getResources().get(0).getUrl();
        // The answer's first resource URL ends in the object key, and the stored object must hold
        // the cropped PNG.
        assertArrayEquals(PNG, server.object("/" + OssService.BUCKET_NAME + "/" + url.substring(url.lastIndexOf('/') + 1)));

        // Answered now (once the reloaded detail is back), 写回答 offers a text reply only.
        TestSupport.waitFor(() -> status(ask) != 0);
        // Once the question counts as answered, the popup hides the add-picture button and allows
        // a text reply only.
        assertEquals(View.GONE, answerWindow(ask).findViewById(R.id.eva_add_pic).getVisibility());
    }

    @Test
    public void beforeTheDetailLoadsAnswerAndBackDoNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the detail never loads. The test then expects 写回答 to open a popup
        // without the answer input and back to finish with no result.
        shadowOf(manager).setActiveNetworkInfo(null);
        AskActivity ask = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), AskActivity.class)
                .putExtra("questionId", 113));
        click(ask.findViewById(R.id.submit_ll));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.input_eva));
        ask.onBackPressed();
        assertTrue(ask.isFinishing());
        // No result intent means the question list gets nothing back, whether reported or not.
        assertNull(shadowOf(ask).getResultIntent());
    }

    @Test
    public void replyToAnAnsweredQuestion() {
        // Question 113 already has the signed-in expert's answer as its single row.
        AskActivity ask = ask(113, 1);
        View win = answerWindow(ask);
        assertEquals(View.GONE, win.findViewById(R.id.eva_add_pic).getVisibility());
        ((EditText) win.findViewById(R.id.input_eva)).setText("可以先从孩子感兴趣的绘本读起。");
        win.findViewById(R.id.release).performClick();
        RecyclerView list = answers(ask);
        // The reply is appended to the same list, which grows from one to two items.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        // Position 1 may be off screen, so the list is scrolled and the test waits until that row
        // is bound before reading it.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertTrue(shown(list.findViewHolderForAdapterPosition(1).itemView).contains("可以先从孩子感兴趣的绘本读起。"));
    }

    @Test
    public void answersPageToTheEndOfALongThread() {
        // Question 113's thread: the expert's answer and 21 follow-ups, three pages of ten.
        Api api = MResponseManager.obtainRetrofit(Api.class);
        // The 21 follow-ups plus the existing answer make 22 items. Pages of ten give 10, then 20,
        // then 22 after the last page.
        for (int i = 1; i <= 21; i++) {
            api.reply(SPUtils.getSPUtils().getToken(), new ReplyBody("追问" + i, 113, 1001)).blockingFirst();
        }
        AskActivity ask = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), AskActivity.class)
                .putExtra("questionId", 113));
        SmartRefreshLayout srl = ask.findViewById(R.id.answer_srl);
        RecyclerView list = answers(ask);
        // Only the first page of ten is loaded on open.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.loadMore(srl, list, 20));
        // The last page brings just the remaining two items.
        assertTrue(TestSupport.loadMore(srl, list, 22));
    }

    @Test
    public void deleteOwnAnswer() throws Exception {
        AskActivity ask = ask(113, 1);
        Dialog bubble = bubble(ask, 0);
        TextView delete = bubble.findViewById(R.id.reply_tv);
        // On the expert's own answer the bubble offers 删除 in reply_tv.
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        RecyclerView list = answers(ask);
        // With its only answer gone the question is open again (the reloaded detail): the popup offers attachments.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0 && !bubble.isShowing() && status(ask) == 0);
        assertEquals(View.VISIBLE, answerWindow(ask).findViewById(R.id.eva_add_pic).getVisibility());
    }

    @Test
    public void reportAQuestionWithAPicture() throws Exception {
        AskActivity ask = ask(101, 0);
        Dialog bubble = bubble(ask, -1);
        // A question's bubble hides the reply row and offers only 举报.
        assertEquals(View.GONE, bubble.findViewById(R.id.replay_ll).getVisibility());
        assertEquals("举报", ((TextView) bubble.findViewById(R.id.delete_tv)).getText().toString());
        // Question 101 is reported with content type 2.
        ReportActivity report = report(ask, bubble, 101, 2);
        report.findViewById(R.id.report_submit).performClick();
        // Submitting without a chosen type is refused.
        assertEquals("请选择举报类型", toast());
        ((EditText) report.findViewById(R.id.report_content)).setText("与教育无关的推广内容");
        assertTrue(pick(report, report.findViewById(R.id.report_add_pic), media("image/png")));
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.report_pic_rv)).getAdapter().getItemCount());
        submit(ask, report, 0);
        // The uploaded URLs are kept in the private imageUrls field, which is read by reflection
        // to find the object key.
        Field urls = ReportActivity.class.getDeclaredField("imageUrls");
        urls.setAccessible(true);
        String url = ((List<?>) urls.get(report)).get(0).toString();
        assertArrayEquals(PNG, server.object("/" + OssService.BUCKET_NAME + "/" + url.substring(url.lastIndexOf('/') + 1)));

        // Back on the question, its result tells the list that it was reported.
        ask.onBackPressed();
        // Leaving the question returns result code 111 with reported set, which tells the list to
        // update that question.
        assertEquals(111, shadowOf(ask).getResultCode());
        assertTrue(shadowOf(ask).getResultIntent().getBooleanExtra("reported", false));
        // Opened again, the reported question is closed.
        AskActivity again = ask(101, 0);
        // A reported question opens with the report_close view shown.
        assertEquals(View.VISIBLE, again.findViewById(R.id.report_close).getVisibility());
    }

    @Test
    public void reportAnAnswerOnceWhilePending() {
        // 503 waits for review already.
        AskActivity pending = ask(115, 1);
        // Answer 503 already shows 待审核.
        assertTrue(shown(answers(pending).getChildAt(0)).contains("待审核"));
        bubble(pending, 0).findViewById(R.id.delete_tv).performClick();
        // Reporting it again only shows a toast and starts no report screen.
        assertEquals("已经举报", toast());
        assertNull(shadowOf(pending).getNextStartedActivityForResult());

        AskActivity ask = ask(113, 1);
        RecyclerView list = answers(ask);
        assertTrue(shown(list.getChildAt(0)).contains("已通过"));
        // Answer 501 of question 113 is reported with content type 3.
        ReportActivity report = report(ask, bubble(ask, 0), 501, 3);
        submit(ask, report, 2);
        // After the report result comes back, the row's status changes from 已通过 to 待审核.
        TestSupport.waitFor(() -> shown(list.getChildAt(0)).contains("待审核"));
    }

    @Test
    public void answerViewShowsTheQuestionWithTheExpertsAnswer() {
        AskActivity ask = ask(113, 1);
        // Clicking an answer row opens AnswerActivity for the whole question, passing the question
        // id rather than the answer id.
        answers(ask).getChildAt(0).performClick();
        Intent started = shadowOf(ask).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(113, started.getIntExtra("questionId", 0));
        AnswerActivity answer = TestSupport.launch(started);
        TestSupport.waitFor(() -> text(answer, R.id.expert_detail).length() > 0);
        // The texts are read in view order: section title, question title, question body, time,
        // expert name and answer.
        assertEquals(Arrays.asList("问答", "孩子阅读速度慢", "读一篇短文要很久，读完也说不清讲了什么。", "2026-10-20 19:00:00", "张明",
                "建议每天固定二十分钟亲子共读，读后请孩子用三句话复述内容，逐步提高理解和速度。"),
                TestSupport.texts(answer.findViewById(android.R.id.content)));
        assertEquals(1, ((RecyclerView) answer.findViewById(R.id.ask_pic_rv)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) answer.findViewById(R.id.answer_pic_rv)).getAdapter().getItemCount());
        answer.findViewById(R.id.back).performClick();
        assertTrue(answer.isFinishing());
    }

    @Test
    public void aStaleTokenOpensHomeWithLogin() {
        // Setting a token the server does not accept makes the detail request fail as an expired
        // login.
        SPUtils.getSPUtils().setToken("stale");
        AskActivity ask = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), AskActivity.class)
                .putExtra("questionId", 113));
        TestSupport.waitFor(ask::isFinishing);
        assertEquals("登录已过期,请重新登录", toast());
        // On an expired login the screen finishes and starts both the home and the login
        // activities.
        List<String> started = TestSupport.started(ask);
        assertTrue(started.toString(), started.containsAll(Arrays.asList(HomeActivity.class.getName(),
                "com.lordenor.teachexpert.ui.login.activity.LoginActivity")));
    }
}
