// Stand-in for the app's REST server and the Aliyun OSS object store, for local runs and tests: the object store.
package standin;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Aliyun OSS style PutObject/GetObject, keyed by the request path (path style "/bucket/key" or
 * virtual-host style "/key"). PUT answers 200 with ETag (quoted MD5 hex), x-oss-request-id and
 * x-oss-hash-crc64ecma, empty body. The JDK server sends these names as Etag, X-oss-request-id,
 * X-oss-hash-crc64ecma, which the OSS Android SDK looks up only as written or in lower case: its
 * PutObjectResult keeps a null ETag and request id, and it has no server CRC to check (the app
 * reads neither; the upload still reports success).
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
        return Reply.bytes(200, null, new byte[0])
                .header("ETag", etag(bytes))
                .header("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase(Locale.ROOT))
                .header("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
    }

    Reply get(String path) {
        Obj o = objects.get(path);
        return o == null ? null : Reply.bytes(200, o.type, o.bytes).header("ETag", etag(o.bytes));
    }

    byte[] bytes(String path) {
        Obj o = objects.get(path);
        return o == null ? null : o.bytes;
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b & 0xff));
            return sb.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, init and xorout all ones). */
    static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }
}
