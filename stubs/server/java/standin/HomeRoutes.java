// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: home area endpoints.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Reply.DATA_NOT_FOUND_EXCEPTION;
import static standin.Reply.NO_AUTH;
import static standin.StandInServer.LOGIN;
import static standin.StandInServer.OPEN;

/**
 * Home: the carousel ("homeRotations"), bulletins ("homeBulletins", the latest one, its page at
 * /home/bulletin/{id}), article tags ("homeTags"), articles ("homeArticles", paged by tag, newest
 * first; showType 1 = link, 2 = rich text; a page at /home/article/{id}), the visit log (browse
 * records in Store.visits) and article comments ("homeComments": parentId 0 = on the article,
 * newest first; else a reply to that comment, oldest first). A comment's author is an expert
 * (professorId, name/title/photo from the expert) or a parent (professorId 0, userName/titles in
 * the seed); an expert may delete only their own comments, replies going with them.
 */
final class HomeRoutes implements StandInServer.Routes {
    static final class Rotation { int id; String title, cover, content; }

    static final class Bulletin { int id; String title, content, createTime; }

    static final class Tag { int id; String name; }

    static final class Article { int id, tagId, showType; String title, cover, createTime, link, content; }

    static final class Comment { int id, articleId, parentId, professorId; String userName, userPhoto, titles, content, createTime; }

    final List<Comment> comments = new ArrayList<>();

    @Override
    public void register(StandInServer s) {
        Store st = s.store();
        List<Rotation> rotations = st.seedList("homeRotations", Rotation.class);
        List<Bulletin> bulletins = st.seedList("homeBulletins", Bulletin.class);
        List<Tag> tags = st.seedList("homeTags", Tag.class);
        List<Article> articles = st.seedList("homeArticles", Article.class);
        articles.sort(Comparator.comparing((Article a) -> a.createTime).reversed());
        comments.addAll(st.seedList("homeComments", Comment.class));

        s.route("GET", "/professorApp/rotation/getRotationInfoList", OPEN, r -> Reply.ok(rotations));

        s.route("GET", "/professorApp/bulletin/getBulletinLatest", OPEN, r -> {
            Bulletin b = bulletins.stream().max(Comparator.comparing((Bulletin x) -> x.createTime)).orElse(null);
            if (b == null) return Reply.ok(null);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("title", b.title);
            m.put("url", s.baseUrl() + "/home/bulletin/" + b.id);
            return Reply.ok(m);
        });

        s.route("GET", "/home/bulletin/{id}", OPEN, r -> {
            int id = r.intParam("id");
            for (Bulletin b : bulletins) if (b.id == id) return Reply.html(b.title, b.content);
            return Reply.status(404, "not found");
        });

        s.route("GET", "/professorApp/tag/showTags", OPEN, r -> Reply.ok(tags));

        s.route("GET", "/professorApp/article/getArticleInfoList", OPEN, r -> {
            int tagId = r.intQuery("tagId", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Article a : articles) {
                if (a.tagId != tagId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a.id);
                m.put("title", a.title);
                m.put("cover", a.cover);
                m.put("createTime", a.createTime);
                m.put("showType", a.showType);
                out.add(m);
            }
            return Reply.ok(Reply.page(out, r));
        });

        s.route("GET", "/professorApp/article/getArticleById", LOGIN, r -> {
            Article a = article(articles, r.intQuery("articleId", 0));
            return a == null ? Reply.fail(DATA_NOT_FOUND_EXCEPTION, "文章不存在") : Reply.ok(a);
        });

        s.route("GET", "/home/article/{id}", OPEN, r -> {
            Article a = article(articles, r.intParam("id"));
            return a == null ? Reply.status(404, "not found") : Reply.html(a.title, a.content);
        });

        // One record per (expert, type, id), moved to the end on each visit.
        s.route("GET", "/professorApp/record/saveVisitLog", LOGIN, r -> {
            Store.Visit v = new Store.Visit();
            v.professorId = r.expert().professorId;
            v.id = r.intQuery("id", 0);
            v.type = r.intQuery("type", 0);
            v.time = Store.now();
            st.visits.removeIf(o -> o.professorId == v.professorId && o.id == v.id && o.type == v.type);
            st.visits.add(v);
            return Reply.ok(null);
        });

        s.route("POST", "/professorApp/articleOperating/getArticleCommentPage", LOGIN, r -> {
            int articleId = r.intQuery("articleId", 0), parentId = r.intQuery("parentId", 0);
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments) if (c.articleId == articleId && c.parentId == parentId) list.add(c);
            Comparator<Comment> byTime = Comparator.comparing((Comment c) -> c.createTime);
            list.sort(parentId == 0 ? byTime.reversed() : byTime);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Comment c : list) out.add(bean(st, c));
            return Reply.ok(Reply.page(out, r));
        });

        s.route("POST", "/professorApp/articleOperating/deleteArticleComment", LOGIN, r -> {
            Comment c = null;
            for (Comment x : comments) if (x.id == r.intQuery("commentId", 0)) c = x;
            if (c == null) return Reply.fail(DATA_NOT_FOUND_EXCEPTION, "评论不存在");
            if (c.professorId != r.expert().professorId) return Reply.fail(NO_AUTH, "只能删除自己的评论");
            int id = c.id;
            comments.removeIf(x -> x.id == id || x.parentId == id);
            return Reply.ok(null, "删除成功");
        });
    }

    private Map<String, Object> bean(Store st, Comment c) {
        Store.Expert e = c.professorId == 0 ? null : st.expertById(c.professorId);
        int children = 0;
        for (Comment x : comments) if (x.parentId == c.id) children++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("parentId", c.parentId);
        m.put("userName", e == null ? c.userName : e.professorName);
        m.put("titles", e == null ? c.titles : e.title);
        m.put("userPhoto", e == null ? c.userPhoto : e.photo);
        m.put("content", c.content);
        m.put("createTime", c.createTime);
        m.put("childCount", children);
        return m;
    }

    private static Article article(List<Article> articles, int id) {
        for (Article a : articles) if (a.id == id) return a;
        return null;
    }
}
