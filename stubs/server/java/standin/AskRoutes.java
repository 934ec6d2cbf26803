// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: question detail, answers, replies and reports.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Reply.DATA_NOT_FOUND_EXCEPTION;
import static standin.Reply.DATA_NOT_NULL_EXCEPTION;
import static standin.Reply.NO_AUTH;
import static standin.Reply.REQUEST_PARAM_NOT_VALID;
import static standin.Req.blank;
import static standin.Req.str;
import static standin.StandInServer.LOGIN;

/**
 * A question's detail and the signed-in expert's answers to it (QaRoutes' questions and answers),
 * answering (with the uploaded attachments' URLs; the question becomes answered), follow-up
 * replies, deleting one's own answer or reply, the report types (seed "tipOffTypes") and reports.
 * A report is kept pending: a reported answer reads 待审核 and a reported question has status 2
 * until someone handles it. Bodies: AnswerBody {content, questionId, resources}, ReplyBody
 * {content, questionId, professorUserId}, ReportBody {contentId, contentType (1 article comment,
 * 2 question, 3 answer), typeId, content, images}.
 */
final class AskRoutes implements StandInServer.Routes {
    static final String PASSED = "已通过", PENDING = "待审核";

    static final class TipOffType { int id; String name; }

    static final class TipOff {
        int id, professorId, contentId, contentType, typeId;
        String content, images, status, createTime;
    }

    private final QaRoutes qa;
    final List<TipOff> tipOffs = new ArrayList<>();
    private int lastAnswerId;

    AskRoutes(QaRoutes qa) { this.qa = qa; }

    @Override
    public void register(StandInServer s) {
        List<TipOffType> types = s.store().seedList("tipOffTypes", TipOffType.class);

        s.route("GET", "/professorApp/question/getQuestionDetail/{questionId}", LOGIN, r -> {
            QaRoutes.Question q = question(r.intParam("questionId"));
            if (q == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "问题不存在");
            Map<String, Object> m = qa.bean(q, r.expert());
            m.put("professorUserId", answerer(q, r.expert().professorId));
            return Reply.ok(m);
        });

        // The signed-in expert's answer and replies to the question, oldest first.
        s.route("POST", "/professorApp/questionReply/getProfessorReplyPage", LOGIN, r -> {
            QaRoutes.Question q = question(r.intQuery("questionId", 0));
            if (q == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "问题不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (QaRoutes.Answer a : qa.answersTo(q.id)) if (a.professorId == r.expert().professorId) out.add(QaRoutes.bean(a));
            return Reply.ok(Reply.page(out, r));
        });

        s.route("POST", "/professorApp/questionReply/replyQuestion", LOGIN, r -> {
            JsonObject b = r.json();
            QaRoutes.Question q = question(Req.integer(b, "questionId"));
            if (q == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "问题不存在");
            if (q.status != 0) return Reply.fail(REQUEST_PARAM_NOT_VALID, q.status == 3 ? "问题已结束" : q.status == 2 ? "该问题已被举报" : "该问题已有回答");
            List<QaRoutes.Resource> resources = resources(b.get("resources"));
            if (blank(str(b, "content")) && resources.isEmpty()) return Reply.fail(DATA_NOT_NULL_EXCEPTION, "请输入回答内容");
            add(q, r.expert().professorId, str(b, "content"), resources);
            q.status = 1;
            return Reply.ok(null, "回答成功");
        });

        // A follow-up in the thread of the expert who answered.
        s.route("POST", "/professorApp/questionReply/reply", LOGIN, r -> {
            JsonObject b = r.json();
            QaRoutes.Question q = question(Req.integer(b, "questionId"));
            if (q == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "问题不存在");
            if (q.status == 3) return Reply.fail(REQUEST_PARAM_NOT_VALID, "问题已结束");
            if (blank(str(b, "content"))) return Reply.fail(DATA_NOT_NULL_EXCEPTION, "请输入回复内容");
            Integer to = Req.integer(b, "professorUserId");
            if (qa.answerOf(q.id, r.expert().professorId) == null || to == null || to != r.expert().professorId) {
                return Reply.fail(NO_AUTH, "只能回复自己回答过的问题");
            }
            add(q, r.expert().professorId, str(b, "content"), new ArrayList<>());
            return Reply.ok(null, "回复成功");
        });

        s.route("POST", "/professorApp/questionReply/deleteReply", LOGIN, r -> {
            QaRoutes.Answer a = answer(r.intQuery("replyId", 0));
            if (a == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "回复不存在");
            if (a.professorId != r.expert().professorId) return Reply.fail(NO_AUTH, "只能删除自己的回复");
            qa.answers.remove(a);
            QaRoutes.Question q = question(a.questionId);
            if (q != null && q.status == 1 && qa.answersTo(q.id).isEmpty()) q.status = 0;
            return Reply.ok(null, "删除成功");
        });

        s.route("GET", "/professorApp/tipOff/getTipOffType", LOGIN, r -> Reply.ok(types));

        s.route("POST", "/professorApp/tipOff/addTipOff", LOGIN, r -> {
            TipOff t = r.body(TipOff.class);
            if (types.stream().noneMatch(x -> x.id == t.typeId)) return Reply.fail(REQUEST_PARAM_NOT_VALID, "请选择举报类型");
            QaRoutes.Question q = t.contentType == 2 ? question(t.contentId) : null;
            QaRoutes.Answer a = t.contentType == 3 ? answer(t.contentId) : null;
            // Article comments (type 1) belong to the home area's data and are taken as they come.
            if (t.contentType < 1 || t.contentType > 3 || (t.contentType == 2 && q == null) || (t.contentType == 3 && a == null)) {
                return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "举报的内容不存在");
            }
            for (TipOff o : tipOffs) {
                if (o.professorId == r.expert().professorId && o.contentType == t.contentType && o.contentId == t.contentId
                        && PENDING.equals(o.status)) return Reply.fail(REQUEST_PARAM_NOT_VALID, "已经举报");
            }
            t.id = tipOffs.size() + 1;
            t.professorId = r.expert().professorId;
            t.status = PENDING;
            t.createTime = Store.now();
            tipOffs.add(t);
            if (q != null) q.status = 2;
            if (a != null) a.statusName = PENDING;
            return Reply.ok(null, "举报成功");
        });
    }

    private QaRoutes.Question question(Integer id) {
        for (QaRoutes.Question q : qa.questions) if (id != null && q.id == id) return q;
        return null;
    }

    private QaRoutes.Answer answer(int id) {
        for (QaRoutes.Answer a : qa.answers) if (a.id == id) return a;
        return null;
    }

    /** The expert whose answer the question's replies follow: the given one if they answered, else the first answerer, else 0. */
    private int answerer(QaRoutes.Question q, int professorId) {
        if (qa.answerOf(q.id, professorId) != null) return professorId;
        List<QaRoutes.Answer> all = qa.answersTo(q.id);
        return all.isEmpty() ? 0 : all.get(0).professorId;
    }

    /** The attachments sent with an answer; those without a URL (a failed upload) are dropped. */
    private static List<QaRoutes.Resource> resources(JsonElement json) {
        List<QaRoutes.Resource> out = new ArrayList<>();
        if (json == null || !json.isJsonArray()) return out;
        List<QaRoutes.Resource> sent = Reply.GSON.fromJson(json, new TypeToken<List<QaRoutes.Resource>>() { }.getType());
        for (QaRoutes.Resource res : sent) if (res != null && !blank(res.url)) out.add(res);
        return out;
    }

    private void add(QaRoutes.Question q, int professorId, String content, List<QaRoutes.Resource> resources) {
        QaRoutes.Answer a = new QaRoutes.Answer();
        a.id = lastAnswerId = Math.max(lastAnswerId, qa.answers.stream().mapToInt(x -> x.id).max().orElse(0)) + 1;
        a.questionId = q.id;
        a.professorId = professorId;
        a.content = content == null ? "" : content.trim();
        a.statusName = PASSED;
        a.createTime = Store.now();
        a.resources = resources;
        qa.answers.add(a);
    }
}
