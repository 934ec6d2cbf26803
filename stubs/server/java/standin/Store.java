// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: in-memory state.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * State seeded from seed.json ("{{base}}" in it becomes the server's base URL): experts, tokens issued
 * at login, verification codes. Not thread-safe by itself: the server runs handlers under this
 * object's lock.
 */
public final class Store {
    /** An expert account; bean() is the ExpertBean the app reads from /professorApp/professor/info. */
    public static final class Expert {
        public String account, password, phone;
        public int professorId;
        public String professorName, title, photo, schoolNames, communityNames;

        public Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("professorId", professorId);
            m.put("professorName", professorName);
            m.put("title", title);
            m.put("schoolNames", schoolNames);
            m.put("communityNames", communityNames);
            m.put("photo", photo);
            m.put("phone", phone);
            return m;
        }
    }

    private final JsonObject seed;
    private final List<Expert> experts;
    private final Map<String, Integer> tokens = new HashMap<>();   // token -> professorId
    private final Map<String, String> codes = new HashMap<>();     // phone#type -> code
    private final Map<String, String> lastCodes = new HashMap<>(); // phone -> last code
    private final SecureRandom random = new SecureRandom();
    // professorId -> joined course id (in join order) -> finished chapter ids
    private final Map<Integer, Map<Integer, Set<Integer>>> learning = new HashMap<>();

    Store(String seedPath, String baseUrl) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        seed = Reply.GSON.fromJson(text.replace("{{base}}", baseUrl), JsonObject.class);
        experts = seedList("experts", Expert.class);
    }

    /** The current time as the app's entities carry times, e.g. 2024-05-01 09:30:00 (sorts as text). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The whole seed document, for areas that keep their own lists. */
    public JsonObject seed() { return seed; }

    /** A mutable copy of a seed array mapped onto a class (empty if the key is absent). */
    public <T> List<T> seedList(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(Reply.GSON.fromJson(a.get(i), type));
        return out;
    }

    public List<Expert> experts() { return experts; }

    /** By account name, or by phone (both are accepted as the login account). */
    public Expert expertByAccount(String account) {
        for (Expert e : experts) if (account.equals(e.account)) return e;
        return expertByPhone(account);
    }

    public Expert expertByPhone(String phone) {
        for (Expert e : experts) if (phone != null && phone.equals(e.phone)) return e;
        return null;
    }

    public Expert expertById(int professorId) {
        for (Expert e : experts) if (e.professorId == professorId) return e;
        return null;
    }

    public Expert expertByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : expertById(id);
    }

    /** Issues a new login token (random UUID) for the expert. */
    public String issueToken(Expert e) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, e.professorId);
        return token;
    }

    public void dropToken(String token) { tokens.remove(token); }

    /** Issues a random 6-digit code for (phone, type), replacing any earlier one, and logs it. */
    public String issueCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "#" + type, code);
        lastCodes.put(phone, code);
        System.out.println("[standin] code for " + phone + " type " + type + ": " + code);
        return code;
    }

    /** True if code is the one issued for (phone, type); a matching code is used up. */
    public boolean useCode(String phone, int type, String code) {
        String key = phone + "#" + type;
        if (code == null || !code.trim().equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    public String lastCode(String phone) { return lastCodes.get(phone); }

    /**
     * The courses an expert has joined, by course id in join order, each with its finished chapter
     * ids: joining and finishing chapters write it, the learning progress list reads it.
     */
    public Map<Integer, Set<Integer>> learning(int professorId) {
        return learning.computeIfAbsent(professorId, k -> new LinkedHashMap<>());
    }

    /** A browse record, seeded or saved by saveVisitLog: type 1, 2 = live, 3 = publication, 4 = article. */
    public static final class Visit {
        public int professorId, type, id;
        public String time;
    }

    /** Browse records, oldest visit first; one per (expert, type, id). */
    public final List<Visit> visits = new ArrayList<>();
}
