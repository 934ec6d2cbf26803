// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: one parsed request.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A request as the handlers see it: path/query parameters, JSON body and the expert its token belongs to. */
public final class Req {
    /** Malformed input (bad JSON, non-numeric int parameter): answered with HTTP 400. */
    public static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public BadRequest(String message) { super(message); }
    }

    private final Map<String, String> params;
    private final Map<String, String> query = new HashMap<>();
    private final byte[] body;
    private final Store.Expert expert;

    Req(HttpExchange ex, Map<String, String> params, byte[] body, Store store) {
        this.params = params;
        this.body = body;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!query.containsKey(k)) query.put(k, v);
            }
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        this.expert = store.expertByToken(token == null ? "" : token.trim());
    }

    /** The expert the token belongs to, or null. */
    public Store.Expert expert() { return expert; }

    /** Path parameter from the route pattern, e.g. "parentId" for .../getChildren/{parentId}. */
    public String param(String name) { return params.get(name); }

    public int intParam(String name) { return toInt(name, param(name)); }

    public int intQuery(String name, int def) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? def : toInt(name, v);
    }

    /** The body as a JSON object; an empty body gives an empty object. */
    public JsonObject json() {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = Reply.GSON.fromJson(s, JsonElement.class);
            if (e == null || !e.isJsonObject()) throw new BadRequest("body is not a JSON object");
            return e.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw new BadRequest("bad JSON body: " + e.getMessage());
        }
    }

    /** The body mapped onto a class by Gson (field names = JSON keys). */
    public <T> T body(Class<T> type) {
        try {
            return Reply.GSON.fromJson(json(), type);
        } catch (JsonSyntaxException e) {
            throw new BadRequest("bad JSON body: " + e.getMessage());
        }
    }

    /** A string member of a JSON object, or null when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** An int member of a JSON object (number or numeric string), or null when absent or JSON null. */
    public static Integer integer(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? null : toInt(key, v);
    }

    public static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static int toInt(String name, String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("not an int: " + name + "=" + v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
