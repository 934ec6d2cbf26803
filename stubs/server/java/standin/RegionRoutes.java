// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: school and community pickers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Req.blank;
import static standin.Req.str;
import static standin.StandInServer.LOGIN;

/**
 * The school and community pickers: the region tree (seed "regions": provinces, cities, districts,
 * streets), its first level and the children of a region, and a name search over the seed
 * "schools" (in districts) and "communities" (in streets), limited to a region and everything in
 * it, paged as SchoolData / CommunityAreaData read it: {count, data:[{id, name}]}.
 * Bodies: SearchSchoolBody / SearchCommunityBody {name, regionId}.
 */
final class RegionRoutes implements StandInServer.Routes {
    /** A region, school or community; parentId is the region it sits in (0: a province). */
    static final class Node {
        int id, parentId;
        String name;
        transient int depth;
    }

    @Override
    public void register(StandInServer s) {
        Store st = s.store();
        List<Node> regions = new ArrayList<>();
        flatten(st.seed().getAsJsonArray("regions"), 0, 1, regions);
        picker(s, "school", 3, regions, st.seedList("schools", Node.class));
        picker(s, "community", 4, regions, st.seedList("communities", Node.class));
    }

    /** The endpoints of one picker whose regions go down to maxDepth (3: district, 4: street). */
    private static void picker(StandInServer s, String kind, int maxDepth, List<Node> regions, List<Node> places) {
        String base = "/miniapp/" + kind;
        s.route("GET", base + "/getProvince", LOGIN, r -> Reply.ok(children(regions, 0, maxDepth)));
        s.route("GET", base + "/getChildren/{parentId}", LOGIN,
                r -> Reply.ok(children(regions, r.intParam("parentId"), maxDepth)));
        s.route("POST", base + "/search", LOGIN, r -> {
            JsonObject b = r.json();
            String name = blank(str(b, "name")) ? "" : str(b, "name").trim();
            Integer regionId = Req.integer(b, "regionId");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Node p : places) {
                if (p.name.contains(name) && (regionId == null || within(regions, p.parentId, regionId))) hits.add(bean(p));
            }
            return Reply.ok(Reply.countPage(hits, r));
        });
    }

    private static void flatten(JsonArray tree, int parentId, int depth, List<Node> out) {
        if (tree == null) return;
        for (int i = 0; i < tree.size(); i++) {
            JsonObject o = tree.get(i).getAsJsonObject();
            Node n = new Node();
            n.id = o.get("id").getAsInt();
            n.name = str(o, "name");
            n.parentId = parentId;
            n.depth = depth;
            out.add(n);
            flatten(o.getAsJsonArray("children"), n.id, depth + 1, out);
        }
    }

    private static List<Map<String, Object>> children(List<Node> regions, int parentId, int maxDepth) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Node n : regions) if (n.parentId == parentId && n.depth <= maxDepth) out.add(bean(n));
        return out;
    }

    /** Whether region regionId is target or lies inside it. */
    private static boolean within(List<Node> regions, int regionId, int target) {
        for (int id = regionId; id != 0; ) {
            if (id == target) return true;
            int parent = 0;
            for (Node n : regions) if (n.id == id) parent = n.parentId;
            id = parent;
        }
        return false;
    }

    private static Map<String, Object> bean(Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("name", n.name);
        return m;
    }
}
