/*
 * Keeps uploaded bytes in store.files under a key, from a form post or from blocks that grow per
 * context and are joined in the listed order by mkfile, and serves them back by key from /files/.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

import stubserver.StubServer.Raw;

import static stubserver.StubServer.obj;

/**
 * Stand-in for the Qiniu upload host (the app's Qiniu zone points here) and the file server:
 * form upload (POST / with token, key, file), resumable upload (mkblk, bput, mkfile), and
 * GET /files/&lt;key&gt; for what was stored. The avatar and picture uploads of the account
 * screens store their files here too.
 */
final class FileArea implements StubServer.Area {

    /** Blocks of resumable uploads by context. */
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();

    @Override
    public void register(StubServer server, Store store) {
        server.open("/", call -> {
            Call.Part file = call.file();
            String token = call.param("token");
            if (file == null || token == null) {
                return Raw.json(400, obj("error", "token and file are required"));
            }
            // The token only has to be one the store issued; Qiniu checks the upload token's
            // signature and policy.
            if (!store.uploadTokens.contains(token)) {
                return Raw.json(401, obj("error", "bad token"));
            }
            // With no key, this stub uses the hex SHA-1 of the data as key and hash, where Qiniu
            // uses its own etag.
            String key = call.param("key") != null ? call.param("key") : hash(file.data);
            return stored(store, key, file.data);
        });

        server.open("/mkblk/", call -> {
            if (!authorized(store, call)) {
                return Raw.json(401, obj("error", "bad token"));
            }
            String ctx = store.token(24);
            blocks.put(ctx, new ByteArrayOutputStream());
            return chunk(call, ctx);
        });

        // /bput/<ctx>/<offset>
        server.open("/bput/", call -> {
            String[] parts = call.path.split("/");
            if (!authorized(store, call) || parts.length < 3 || !blocks.containsKey(parts[2])) {
                return Raw.json(401, obj("error", "bad token or context"));
            }
            // The offset in the path is ignored here: the chunk is appended to the block whatever
            // offset is sent.
            return chunk(call, parts[2]);
        });

        // /mkfile/<size>[/mimeType/<b64>][/fname/<b64>][/key/<b64>], body: the contexts comma-joined
        server.open("/mkfile/", call -> {
            if (!authorized(store, call)) {
                return Raw.json(401, obj("error", "bad token"));
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (String ctx : new String(call.body, StandardCharsets.UTF_8).split(",")) {
                ByteArrayOutputStream block = blocks.remove(ctx.trim());
                if (block == null) {
                    return Raw.json(400, obj("error", "unknown context " + ctx));
                }
                block.writeTo(all);
            }
            String[] parts = call.path.split("/");
            String key = null;
            for (int i = 3; i + 1 < parts.length; i += 2) {
                if ("key".equals(parts[i])) {
                    key = new String(Base64.getUrlDecoder().decode(parts[i + 1]), StandardCharsets.UTF_8);
                }
            }
            byte[] data = all.toByteArray();
            return stored(store, key != null ? key : hash(data), data);
        });

        server.open("/files/", call -> {
            String key = java.net.URLDecoder.decode(call.path.substring("/files/".length()), "UTF-8");
            byte[] data = store.files.get(key);
            if (data == null && key.startsWith("thumb/")) {
                // Thumbnails are the stored image itself
                data = store.files.get(key.substring("thumb/".length()));
            }
            if (data == null) {
                return new Raw(404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            }
            String type = URLConnection.guessContentTypeFromName(key);
            return new Raw(200, type != null ? type : "application/octet-stream", data);
        });

        // The avatar: stored as head/<address>, shown from the head image base + address.
        server.on("UPLOAD_HEAD", call -> {
            Call.Part file = need(call);
            String key = "head/" + call.user.address;
            store.files.put(key, file.data);
            return obj("imgurl", key);
        });

        // A picture: data is the stored path, shown from the image base + path.
        server.on("UPLOAD_PICTURE", call -> {
            Call.Part file = need(call);
            String key = "pic/" + hash(file.data) + ".png";
            store.files.put(key, file.data);
            return key;
        });
    }

    private static Call.Part need(Call call) throws StubServer.Fail {
        Call.Part file = call.file();
        if (file == null || file.data.length == 0) {
            throw new StubServer.Fail("file is required", "PARAM_ERROR");
        }
        return file;
    }

    private Raw chunk(Call call, String ctx) throws Exception {
        ByteArrayOutputStream block = blocks.get(ctx);
        block.write(call.body);
        CRC32 crc = new CRC32();
        crc.update(call.body);
        return Raw.json(200, obj("ctx", ctx, "checksum", "", "crc32", crc.getValue(),
                "offset", block.size(), "host", StubServer.baseUrl()))
                .header("X-Reqid", ctx);
    }

    private static boolean authorized(Store store, Call call) {
        String auth = call.headers.getFirst("Authorization");
        return auth != null && auth.startsWith("UpToken ")
                && store.uploadTokens.contains(auth.substring("UpToken ".length()).trim());
    }

    private static Raw stored(Store store, String key, byte[] data) throws Exception {
        store.files.put(key, data);
        return Raw.json(200, obj("key", key, "hash", hash(data))).header("X-Reqid", hash(key.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hash(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
