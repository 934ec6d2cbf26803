// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: the object store.
package standin;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Aliyun OSS style PutObject/GetObject, keyed by the request path (path style "/bucket/key" or
 * virtual-host style "/key"). PUT answers 200 with an empty body; GET answers the bytes with
 * their content type.
 */
final class ObjectStore {
    private static final class Obj {
        final byte[] bytes; final String type;
        Obj(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    private final Map<String, Obj> objects = new ConcurrentHashMap<>();

    /** Seed objects: {"/path": {"contentType": "...", "base64": "..."}}. */
    void seed(JsonObject seeded) {
        if (seeded == null) return;
        for (Map.Entry<String, com.google.gson.JsonElement> e : seeded.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            objects.put(e.getKey(), new Obj(Base64.getDecoder().decode(Req.str(o, "base64")), Req.str(o, "contentType")));
        }
    }

    Reply put(String path, byte[] bytes, String contentType) {
        objects.put(path, new Obj(bytes, contentType == null ? "application/octet-stream" : contentType));
        return Reply.bytes(200, null, new byte[0]);
    }

    Reply get(String path) {
        Obj o = objects.get(path);
        return o == null ? null : Reply.bytes(200, o.type, o.bytes);
    }

    byte[] bytes(String path) {
        Obj o = objects.get(path);
        return o == null ? null : o.bytes;
    }
}
