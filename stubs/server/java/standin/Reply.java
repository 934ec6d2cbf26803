// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: replies and paging.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An HTTP reply; app-level results are the JSON envelope {code, message, data} with HTTP 200. */
public final class Reply {
    public static final int OK = 20000;
    /**
     * Failure codes, named and numbered as the app's lib_core WebCode has them (the app itself
     * branches only on 10013, a missing or unknown token).
     */
    public static final int NO_AUTH = 10002, REQUEST_PARAM_NOT_VALID = 10007, REGIST_EXCEPTION = 10010,
            USER_NOT_EXIST_EXCEPTION = 10011, PASSWORD_ERROR = 10012, AUTH_EXCEPTION = 10013,
            INCONSISTENT_EXCEPTION = 10014, DATA_NOT_FOUND_EXCEPTION = 10016, DATA_NOT_NULL_EXCEPTION = 10017;
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final int code;          // envelope code, 0 when the reply is not an envelope
    final String contentType;
    final byte[] body;

    private Reply(int status, int code, String contentType, byte[] body) {
        this.status = status; this.code = code; this.contentType = contentType; this.body = body;
    }

    public static Reply ok(Object data) { return ok(data, "success"); }

    public static Reply ok(Object data, String message) { return envelope(OK, message, data); }

    /** An app-level failure: HTTP 200, code != 20000, data null. */
    public static Reply fail(int code, String message) { return envelope(code, message, null); }

    public static Reply envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return new Reply(200, code, "application/json;charset=UTF-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    /** A web page the app opens by URL: title as the page title and heading, then body. */
    public static Reply html(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new Reply(200, 0, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, 0, contentType, body);
    }

    /** A transport-level reply (404, 405, 400, 500) with a plain-text body. */
    public static Reply status(int status, String text) {
        return new Reply(status, 0, "text/plain;charset=UTF-8", String.valueOf(text).getBytes(StandardCharsets.UTF_8));
    }

    /** Page pageNo (1-based) of size pageSize; pageNo < 1 counts as 1, pageSize < 1 as 10. */
    public static <T> List<T> slice(List<T> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        long from = (long) (pageNo - 1) * pageSize;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }

    /** The paged data object {records:[...], total:n} read as getData().getRecords()/getTotal(). */
    public static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", slice(all, pageNo, pageSize));
        m.put("total", all.size());
        return m;
    }

    /** Same with the paging read from the query (pageNo default 1, pageSize default 10). */
    public static Map<String, Object> page(List<?> all, Req r) {
        return page(all, r.intQuery("pageNo", 1), r.intQuery("pageSize", 10));
    }

    /** The paged data object {count:n, data:[...]} (SchoolData, CommunityAreaData, the browse records); paging as above. */
    public static Map<String, Object> countPage(List<?> all, Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", all.size());
        m.put("data", slice(all, r.intQuery("pageNo", 1), r.intQuery("pageSize", 10)));
        return m;
    }
}
