// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: lives, courses and evaluations.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.Reply.DATA_NOT_FOUND_EXCEPTION;
import static standin.Reply.DATA_NOT_NULL_EXCEPTION;
import static standin.Reply.NO_AUTH;
import static standin.Reply.REQUEST_PARAM_NOT_VALID;
import static standin.StandInServer.LOGIN;
import static standin.StandInServer.OPEN;

/**
 * Lives and courses, and evaluations. Seed: "courseLives" (micro-lesson videos by type),
 * "courses" (by tagId, each with its chapters), "evaluations". Per expert: the courses joined and
 * their finished chapters in Store.learning (which the learning progress list reads; a chapter
 * only in a joined course), and the evaluation answers here. A course's watchCount is the number
 * of experts who joined it. Bodies: LearnedChapterBody {courseId, chapterId}, EvaluationBody
 * {evaluationId, answer}.
 */
final class CourseRoutes implements StandInServer.Routes {
    static final class Live { int id, type; String name, professorName, startTime; }

    static final class Chapter { int id; String name; }

    static final class Course {
        int id, tagId;
        String name, cover, profile, teacherName, teacherTitle;
        List<Chapter> chapters = new ArrayList<>();
    }

    static final class Evaluation { int id; String title, content, createTime; }

    final List<Live> lives = new ArrayList<>();
    final List<Course> courses = new ArrayList<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    /** professorId#evaluationId -> answer. */
    final Map<String, String> answers = new HashMap<>();

    @Override
    public void register(StandInServer s) {
        Store st = s.store();
        lives.addAll(st.seedList("courseLives", Live.class));
        courses.addAll(st.seedList("courses", Course.class));
        evaluations.addAll(st.seedList("evaluations", Evaluation.class));

        s.route("GET", "/professorApp/professorLive/getLiveByType", OPEN, r -> {
            int type = r.intQuery("type", 0);
            List<Live> out = new ArrayList<>();
            for (Live l : lives) if (l.type == type) out.add(l);
            return Reply.ok(Reply.page(out, r));
        });

        s.route("GET", "/miniapp/course/getCourseByPageAndTagId", LOGIN, r -> {
            int tagId = r.intQuery("tagId", 0), pid = r.expert().professorId;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Course c : courses) if (c.tagId == tagId) out.add(bean(st, c, pid, false));
            return Reply.ok(Reply.page(out, r));
        });

        s.route("GET", "/miniapp/course/getCourseById", LOGIN, r -> {
            Course c = course(r.intQuery("courseId", 0));
            return c == null ? Reply.fail(DATA_NOT_FOUND_EXCEPTION, "课程不存在") : Reply.ok(bean(st, c, r.expert().professorId, true));
        });

        s.route("GET", "/miniapp/guardian/joinCourse", LOGIN, r -> {
            Course c = course(r.intQuery("courseId", 0));
            if (c == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "课程不存在");
            st.learning(r.expert().professorId).computeIfAbsent(c.id, k -> new LinkedHashSet<>());
            return Reply.ok(null, "加入成功");
        });

        s.route("POST", "/miniapp/guardian/addLearnedChapter", LOGIN, r -> {
            JsonObject b = r.json();
            Integer courseId = Req.integer(b, "courseId"), chapterId = Req.integer(b, "chapterId");
            if (courseId == null || chapterId == null) return Reply.fail(REQUEST_PARAM_NOT_VALID, "参数错误");
            Course c = course(courseId);
            if (c == null || chapter(c, chapterId) == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "章节不存在");
            Set<Integer> done = st.learning(r.expert().professorId).get(c.id);
            if (done == null) return Reply.fail(NO_AUTH, "请先加入课程");
            done.add(chapterId);
            return Reply.ok(null, "已记录学习进度");
        });

        s.route("POST", "/miniapp/evaluation/getEvaluationByPage", LOGIN, r -> Reply.ok(Reply.page(evaluations, r)));

        s.route("GET", "/miniapp/evaluation/getEvaluationById", LOGIN, r -> {
            Evaluation e = evaluation(r.intQuery("evaluationId", 0));
            return e == null ? Reply.fail(DATA_NOT_FOUND_EXCEPTION, "评课不存在") : Reply.ok(e);
        });

        // data null while the expert has not answered this evaluation.
        s.route("POST", "/miniapp/evaluation/getAnswerByEvaluationId", LOGIN, r -> {
            Evaluation e = evaluation(r.intQuery("evaluationId", 0));
            if (e == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "评课不存在");
            String answer = answers.get(r.expert().professorId + "#" + e.id);
            if (answer == null) return Reply.ok(null);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.id);
            m.put("answer", answer);
            return Reply.ok(m);
        });

        s.route("POST", "/miniapp/evaluation/saveGuardianAnswer", LOGIN, r -> {
            JsonObject b = r.json();
            Integer id = Req.integer(b, "evaluationId");
            String answer = Req.str(b, "answer");
            if (id == null) return Reply.fail(REQUEST_PARAM_NOT_VALID, "参数错误");
            if (Req.blank(answer)) return Reply.fail(DATA_NOT_NULL_EXCEPTION, "请填写评课内容");
            if (evaluation(id) == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "评课不存在");
            answers.put(r.expert().professorId + "#" + id, answer.trim());
            return Reply.ok(null, "保存成功");
        });
    }

    /** A course as the course screens (and the learning progress list) read it; watchCount = experts who joined. */
    static Map<String, Object> bean(Store st, Course c, int professorId, boolean withChapters) {
        int learners = 0;
        for (Store.Expert e : st.experts()) if (st.learning(e.professorId).containsKey(c.id)) learners++;
        Set<Integer> done = st.learning(professorId).get(c.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("cover", c.cover);
        m.put("profile", c.profile);
        m.put("teacherName", c.teacherName);
        m.put("teacherTitle", c.teacherTitle);
        m.put("watchCount", learners);
        m.put("joined", done != null);
        if (withChapters) {
            List<Map<String, Object>> chapters = new ArrayList<>();
            for (Chapter ch : c.chapters) {
                Map<String, Object> cm = new LinkedHashMap<>();
                cm.put("id", ch.id);
                cm.put("name", ch.name);
                cm.put("learned", done != null && done.contains(ch.id));
                chapters.add(cm);
            }
            m.put("chapters", chapters);
        }
        return m;
    }

    Course course(int id) {
        for (Course c : courses) if (c.id == id) return c;
        return null;
    }

    private static Chapter chapter(Course c, int id) {
        for (Chapter ch : c.chapters) if (ch.id == id) return ch;
        return null;
    }

    private Evaluation evaluation(int id) {
        for (Evaluation e : evaluations) if (e.id == id) return e;
        return null;
    }
}
