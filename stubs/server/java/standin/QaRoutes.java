// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: QA area endpoints.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.LOGIN;
import static standin.StandInServer.OPEN;

/**
 * QA: parents' questions (seed "qaQuestions") and the experts' answers to them ("qaAnswers"),
 * the scrolling latest questions, the two question lists, and the activities hall ("qaActivities":
 * the latest one, its page at /qa/activity/{id}). Question status: 0 waiting for an answer,
 * 1 answered, 2 reported, 3 ended. Resource type: "1" image, "2" audio, "3" video (cover = thumbnail).
 * Seed: zhangming (1001) has answered three questions, lihua (1002) none; twelve wait for an answer.
 */
final class QaRoutes implements StandInServer.Routes {
    static final class Resource { String type, url, cover; }

    static final class Question {
        int id, status;
        String title, content, tagNames, createTime, parentName;
        List<Resource> resources = new ArrayList<>();
    }

    static final class Answer {
        int id, questionId, professorId;
        String content, statusName, createTime;
        List<Resource> resources = new ArrayList<>();
    }

    static final class Activity { int id; String title, cover, content, startTime; }

    final List<Question> questions = new ArrayList<>();
    final List<Answer> answers = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();

    @Override
    public void register(StandInServer s) {
        Store st = s.store();
        questions.addAll(st.seedList("qaQuestions", Question.class));
        answers.addAll(st.seedList("qaAnswers", Answer.class));
        activities.addAll(st.seedList("qaActivities", Activity.class));

        s.route("GET", "/professorApp/question/getScroll", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Question q : Reply.slice(newest(), 1, r.intQuery("size", 10))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", q.id);
                m.put("title", q.title);
                out.add(m);
            }
            return Reply.ok(out);
        });

        // Questions the signed-in expert answered, newest first.
        s.route("GET", "/professorApp/question/myQuestionPage", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Question q : newest()) if (answerOf(q.id, r.expert().professorId) != null) out.add(bean(q, r.expert()));
            return Reply.ok(Reply.page(out, r));
        });

        // Questions no expert has answered yet, newest first.
        s.route("GET", "/professorApp/question/questionNotReplyPage", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Question q : newest()) if (answersTo(q.id).isEmpty()) out.add(bean(q, r.expert()));
            return Reply.ok(Reply.page(out, r));
        });

        s.route("GET", "/professorApp/activity/getActivityLatest", LOGIN, r -> {
            Activity a = activities.stream().max(Comparator.comparing((Activity x) -> x.startTime)).orElse(null);
            if (a == null) return Reply.ok(null);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("title", a.title);
            m.put("cover", a.cover);
            m.put("url", s.baseUrl() + "/qa/activity/" + a.id);
            return Reply.ok(m);
        });

        s.route("GET", "/qa/activity/{id}", OPEN, r -> {
            int id = r.intParam("id");
            for (Activity a : activities) {
                if (a.id == id) return Reply.html(a.title, "<p>" + a.startTime + "</p><p>" + a.content + "</p>");
            }
            return Reply.status(404, "not found");
        });
    }

    List<Question> newest() {
        List<Question> out = new ArrayList<>(questions);
        out.sort(Comparator.comparing((Question q) -> q.createTime).reversed());
        return out;
    }

    List<Answer> answersTo(int questionId) {
        List<Answer> out = new ArrayList<>();
        for (Answer a : answers) if (a.questionId == questionId) out.add(a);
        return out;
    }

    Answer answerOf(int questionId, int professorId) {
        for (Answer a : answersTo(questionId)) if (a.professorId == professorId) return a;
        return null;
    }

    /** AnswerBean {id, content, resources, statusName, createTime}. */
    static Map<String, Object> bean(Answer a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("content", a.content);
        m.put("resources", a.resources);
        m.put("statusName", a.statusName);
        m.put("createTime", a.createTime);
        return m;
    }

    /** QABean as the lists and the detail read it; answer = the given expert's answer, or null. */
    Map<String, Object> bean(Question q, Store.Expert e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("title", q.title);
        m.put("content", q.content);
        m.put("tagNames", q.tagNames);
        m.put("resources", q.resources);
        m.put("status", q.status);
        m.put("createTime", q.createTime);
        m.put("parentName", q.parentName);
        Answer a = e == null ? null : answerOf(q.id, e.professorId);
        m.put("answer", a == null ? null : bean(a));
        return m;
    }
}
