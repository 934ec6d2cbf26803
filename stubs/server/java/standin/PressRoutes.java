// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: publications and browse records.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Reply.DATA_NOT_FOUND_EXCEPTION;
import static standin.StandInServer.LOGIN;
import static standin.StandInServer.OPEN;

/**
 * Publications (seed key "publications": id, name, cover, profile, link), each publication's page
 * at /press/{id}, and the browse records of the token's expert: the items of one type that
 * saveVisitLog (HomeRoutes) recorded in Store.visits, newest first. Store.visits starts from seed
 * "browseVisits" (professorId, type, id): no screen records a live visit (types 1 and 2).
 */
final class PressRoutes implements StandInServer.Routes {
    /** The seed list that holds the items of each browse-record type. */
    static final String[] ITEMS_BY_TYPE = {null, "courseLives", "courseLives", "publications", "homeArticles"};

    @Override
    public void register(StandInServer s) {
        Store st = s.store();
        List<JsonElement> publications = list(st, "publications");
        st.visits.addAll(st.seedList("browseVisits", Store.Visit.class));

        // Newest first, paged with pageNo/pageSize.
        s.route("GET", "/professorApp/publication/getPublicationList", OPEN, r -> Reply.ok(Reply.page(publications, r)));

        s.route("GET", "/professorApp/publication/getPublicationById", LOGIN, r -> {
            JsonObject p = find(publications, r.intQuery("publicationId", 0));
            return p == null ? Reply.fail(DATA_NOT_FOUND_EXCEPTION, "出版物不存在") : Reply.ok(p);
        });

        s.route("GET", "/press/{id}", OPEN, r -> {
            JsonObject p = find(publications, r.intParam("id"));
            if (p == null) return Reply.status(404, "not found");
            return Reply.html(Req.str(p, "name"), "<p>" + Req.str(p, "profile") + "</p>");
        });

        // data {count, data:[items]} as PressListFragment reads it.
        s.route("GET", "/professorApp/record/page/{type}", LOGIN, r -> {
            int type = r.intParam("type");
            String key = type > 0 && type < ITEMS_BY_TYPE.length ? ITEMS_BY_TYPE[type] : null;
            List<JsonElement> items = key == null ? new ArrayList<>() : list(st, key), out = new ArrayList<>();
            for (int i = st.visits.size() - 1; i >= 0; i--) {
                Store.Visit v = st.visits.get(i);
                JsonObject item = v.professorId == r.expert().professorId && v.type == type ? find(items, v.id) : null;
                if (item != null) out.add(item);
            }
            return Reply.ok(Reply.countPage(out, r));
        });
    }

    private static List<JsonElement> list(Store st, String key) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray a = st.seed().getAsJsonArray(key);
        if (a != null) a.forEach(out::add);
        return out;
    }

    private static JsonObject find(List<JsonElement> items, int id) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) return o;
        }
        return null;
    }
}
