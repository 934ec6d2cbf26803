// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: the expert's lives, feedback and learning.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.Reply.DATA_NOT_FOUND_EXCEPTION;
import static standin.Reply.DATA_NOT_NULL_EXCEPTION;
import static standin.Req.blank;
import static standin.Req.str;
import static standin.StandInServer.LOGIN;

/**
 * The logged-in expert's own area: the lives the expert gives (seed "myLives", newest first;
 * status from the times: 3 not started, 1 on air, 2 ended) and one live's detail; feedback sent
 * (seed "opinions", kept per expert, newest first); and the courses the expert has joined
 * (Store.learning, written by CourseRoutes' join and finished chapter) with the chapters finished
 * as the rate, the courses as CourseRoutes has them.
 * Body: FeedbackBean {content}.
 */
final class MyAreaRoutes implements StandInServer.Routes {
    static final class Live {
        int id, professorId;
        String name, startTime, endTime, gradeNames, schoolNames, tagNames, cover, joinCode, loginUrl, profile;
    }

    static final class Opinion { int professorId; String content, createTime; }

    final List<Live> lives = new ArrayList<>();
    final List<Opinion> opinions = new ArrayList<>();
    private final CourseRoutes courses;

    MyAreaRoutes(CourseRoutes courses) { this.courses = courses; }

    @Override
    public void register(StandInServer s) {
        Store st = s.store();
        lives.addAll(st.seedList("myLives", Live.class));
        lives.sort((a, b) -> b.startTime.compareTo(a.startTime));
        opinions.addAll(st.seedList("opinions", Opinion.class));
        opinions.sort((a, b) -> b.createTime.compareTo(a.createTime));

        s.route("GET", "/professorApp/professorLive/myLivePage", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Live l : lives) {
                if (l.professorId != r.expert().professorId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", l.id);
                m.put("name", l.name);
                m.put("startTime", l.startTime);
                m.put("endTime", l.endTime);
                m.put("status", status(l));
                out.add(m);
            }
            return Reply.ok(Reply.page(out, r));
        });

        s.route("GET", "/professorApp/professorLive/liveDetail", LOGIN, r -> {
            int id = r.intQuery("liveId", 0);
            for (Live l : lives) {
                if (l.id != id || l.professorId != r.expert().professorId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", l.name);
                m.put("professor", r.expert().professorName);
                m.put("startTime", l.startTime);
                m.put("endTime", l.endTime);
                m.put("gradeNames", l.gradeNames);
                m.put("schoolNames", l.schoolNames);
                m.put("tagNames", l.tagNames);
                m.put("cover", l.cover);
                m.put("joinCode", l.joinCode);
                m.put("loginUrl", l.loginUrl);
                m.put("profile", l.profile);
                return Reply.ok(m);
            }
            return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "直播不存在");
        });

        s.route("POST", "/professorApp/opinion/addOpinionPage", LOGIN, r -> {
            String content = str(r.json(), "content");
            if (blank(content)) return Reply.fail(DATA_NOT_NULL_EXCEPTION, "请输入反馈内容");
            Opinion o = new Opinion();
            o.professorId = r.expert().professorId;
            o.content = content.trim();
            o.createTime = Store.now();
            opinions.add(0, o);
            return Reply.ok(null, "提交成功");
        });

        s.route("GET", "/professorApp/opinion/getOpinionPage", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Opinion o : opinions) {
                if (o.professorId != r.expert().professorId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("content", o.content);
                m.put("createTime", o.createTime);
                out.add(m);
            }
            return Reply.ok(Reply.page(out, r));
        });

        s.route("GET", "/miniapp/guardian/learnPage", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, Set<Integer>> joined : st.learning(r.expert().professorId).entrySet()) {
                CourseRoutes.Course c = courses.course(joined.getKey());
                if (c == null) continue;
                Map<String, Object> m = CourseRoutes.bean(st, c, r.expert().professorId, false);
                m.put("rate", joined.getValue().size() + "/" + c.chapters.size() + "节");
                out.add(m);
            }
            return Reply.ok(Reply.page(out, r));
        });
    }

    /** 3 before the start, 1 while on air, 2 after the end (times compare as text, Store.now() format). */
    static int status(Live l) {
        String now = Store.now();
        return now.compareTo(l.startTime) < 0 ? 3 : now.compareTo(l.endTime) <= 0 ? 1 : 2;
    }
}
