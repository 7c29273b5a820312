package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the stand-in backend sees it: the query and the body's fields (urlencoded form or
 * multipart text parts) in {@link #params}, multipart file parts in {@link #files}, and the
 * logged-in user found by the session cookie.
 */
public final class Call {
    public final String method;
    /** The raw request path (routes ending in "/" serve every path below them). */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();
    /** The request headers. */
    public final com.sun.net.httpserver.Headers headers;
    /** The raw body (the Qiniu chunk uploads send bytes, not a form). */
    public final byte[] body;
    /** The session id the cookie carries, or null. */
    public final String session;
    /** The logged-in user, or null when the cookie names no session. */
    public final Store.User user;

    /** A multipart part. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    Call(HttpExchange exchange, byte[] body, Store store) {
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath();
        this.body = body;
        this.headers = exchange.getRequestHeaders();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, boundaryOf(type));
        } else if (body.length > 0 && (type == null || type.toLowerCase().contains("urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        session = sessionOf(exchange.getRequestHeaders().getFirst("Cookie"));
        user = session == null ? null : store.sessions.get(session);
    }

    /** The field's value, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** The field's value; a missing or empty field fails the call. */
    public String need(String name) throws StubServer.Fail {
        String v = params.get(name);
        if (v == null || v.isEmpty()) {
            throw new StubServer.Fail(name + " is required", "PARAM_ERROR");
        }
        return v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public double number(String name) throws StubServer.Fail {
        try {
            return Double.parseDouble(need(name).trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(name + " is not a number", "PARAM_ERROR");
        }
    }

    /** The first file part, or null. */
    public Part file() {
        return files.isEmpty() ? null : files.get(0);
    }

    /**
     * The app sends back the raw Set-Cookie value ("SID=x; Path=/"), or a single space before
     * login: the first name=value pair named SID counts.
     */
    private static String sessionOf(String cookie) {
        if (cookie == null) {
            return null;
        }
        for (String pair : cookie.split(";")) {
            String p = pair.trim();
            if (p.startsWith(StubServer.SESSION_COOKIE + "=")) {
                String v = p.substring(StubServer.SESSION_COOKIE.length() + 1);
                return v.isEmpty() ? null : v;
            }
        }
        return null;
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    /** Volley and postForm encode values; a value that doesn't decode stays as is. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /** Splits the body at each "--boundary" line; a part with a filename is a file. */
    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            // The part runs from after the delimiter line to the CRLF before the next delimiter
            int from = skipLineEnd(body, partStart);
            int to = next;
            if (to >= 2 && body[to - 2] == '\r' && body[to - 1] == '\n') {
                to -= 2;
            }
            if (from < to) {
                addPart(Arrays.copyOfRange(body, from, to));
            }
            start = next;
        }
    }

    private void addPart(byte[] part) {
        int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (split < 0) {
            return;
        }
        String headers = new String(part, 0, split, StandardCharsets.UTF_8);
        byte[] data = Arrays.copyOfRange(part, split + 4, part.length);
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (fileName != null) {
            files.add(new Part(name, fileName, type, data));
        } else if (name != null) {
            params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(attr + "=")) {
                String v = p.substring(attr.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
