/*
 * Stand-in for Qiniu's form upload (the host QiniuManager sends files to): a multipart POST with
 * the fields token, key and file, answered with {"key":..,"hash":..} as Qiniu does. The token must
 * be one that the backend's open/file/qiniuToken issued; the file is kept in memory and served
 * back under the backend's baseQiniuUrl (http://127.0.0.1:PORT/files/KEY), which the answer also
 * carries as readBaseUrl (the app builds a file's URL as readBaseUrl + key).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class Uploads {
    private Uploads() {
    }

    static void upload(BackendServer s, HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = BackendServer.readAll(ex.getRequestBody());
        Map<String, byte[]> parts = type != null && type.contains("boundary=")
                ? parts(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))
                : new LinkedHashMap<>();
        String token = text(parts.get("token"));
        byte[] file = parts.get("file");
        Map<String, Object> out = new LinkedHashMap<>();
        int status = 200;
        if (token == null || !s.uploadTokens.contains(token)) {
            status = 401;
            out.put("error", "bad token");
        } else if (file == null) {
            status = 400;
            out.put("error", "file is empty");
        } else {
            String hash = etag(file);
            String key = text(parts.get("key"));
            if (key == null || key.isEmpty()) key = hash;
            s.files.put(key, file);
            out.put("key", key);
            out.put("hash", hash);
            out.put("readBaseUrl", s.uploadHost() + "/files/"); // the app reads the file's URL as readBaseUrl + key
        }
        BackendServer.send(ex, status, BackendServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8),
                "application/json");
    }

    /** Qiniu's etag: SHA-1 of the file (or of the 4 MB blocks' SHA-1s), prefixed, URL-safe Base64. */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            if (data.length <= block) return prefixed((byte) 0x16, sha1(data));
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                all.write(sha1(Arrays.copyOfRange(data, i, Math.min(data.length, i + block))));
            }
            return prefixed((byte) 0x96, sha1(all.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String prefixed(byte prefix, byte[] sha) {
        byte[] b = new byte[sha.length + 1];
        b[0] = prefix;
        System.arraycopy(sha, 0, b, 1, sha.length);
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(byte[] b) {
        return b == null ? null : new String(b, StandardCharsets.UTF_8).trim();
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int nameAt = head.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
                int end = next - 2; // the CRLF before the next delimiter
                out.put(name, Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end)));
            }
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
