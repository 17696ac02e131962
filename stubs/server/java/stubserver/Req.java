package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in back end (stubs/server): one request as the handlers see it. The parameters are the
 * query's, a form body's and a JSON object body's top-level fields, in one map (the app sends the
 * same kind of call in any of those forms). The caller is the user whose token the Authorization
 * header ("Bearer ...") or a "token" parameter carries. The app's request signing (sign, timestamp,
 * nonce parameters and headers) is accepted as sent.
 */
public final class Req {
    public final String method;
    public final String path;
    public final Store store;
    final String baseUrl;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> vars = new HashMap<>();
    private JsonElement body;
    private String rawBody = "";

    Req(String method, String path, String query, Map<String, List<String>> hdrs, InputStream in,
        Store store, String baseUrl) throws IOException {
        this.method = method;
        this.path = path;
        this.store = store;
        this.baseUrl = baseUrl;
        for (Map.Entry<String, List<String>> e : hdrs.entrySet()) {
            if (e.getKey() != null && !e.getValue().isEmpty()) {
                headers.put(e.getKey(), e.getValue().get(0));
            }
        }
        parseForm(query);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        rawBody = buf.toString(StandardCharsets.UTF_8);
        String type = header("Content-Type", "");
        String trimmed = rawBody.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                body = J.parse(trimmed);
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.putIfAbsent(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException notJson) {
                body = null;
            }
        } else if (type.startsWith("multipart/") && type.contains("boundary=")) {
            parseMultipart(rawBody, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (trimmed.contains("=")) {
            parseForm(trimmed);
        }
    }

    /** The text fields of a multipart body (files are kept only by their field name and size). */
    private void parseMultipart(String body, String boundary) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            params.putIfAbsent(name.group(1), headers.contains("filename=") ? "file:" + value.length() : value);
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.putIfAbsent(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception bad) {
                params.putIfAbsent(k, v);
            }
        }
    }

    void putVars(Map<String, String> v) {
        vars.putAll(v);
    }

    public String header(String name, String def) {
        String v = headers.get(name);
        return v == null ? def : v;
    }

    /** The first non-empty parameter among the names (or path variable of that name); null if none. */
    public String p(String... names) {
        for (String n : names) {
            String v = vars.containsKey(n) ? vars.get(n) : params.get(n);
            if (v != null && !v.isEmpty() && !"null".equals(v)) {
                return v;
            }
        }
        return null;
    }

    public String pOr(String def, String... names) {
        String v = p(names);
        return v == null ? def : v;
    }

    public long pl(long def, String... names) {
        String v = p(names);
        try {
            return v == null ? def : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw Fail.badParam(names[0]);
        }
    }

    public int pi(int def, String... names) {
        return (int) pl(def, names);
    }

    /** A required parameter. */
    public String need(String... names) {
        String v = p(names);
        if (v == null) {
            throw Fail.badParam(names[0]);
        }
        return v;
    }

    public String var(String name) {
        return vars.get(name);
    }

    public Map<String, String> params() {
        return params;
    }

    /** The JSON body (object or array), or null when the body was no JSON. */
    public JsonElement body() {
        return body;
    }

    public String rawBody() {
        return rawBody;
    }

    /** This server's address, e.g. http://127.0.0.1:18080. */
    public String host() {
        return baseUrl;
    }

    public String token() {
        String auth = header("Authorization", "");
        if (auth.startsWith("Bearer ")) {
            return auth.substring(7).trim();
        }
        return p("token", "accessToken");
    }

    /** The logged-in caller, or null. */
    public JsonObject user() {
        String t = token();
        return t == null ? null : store.userByToken(t);
    }

    /** The logged-in caller; a 401 answer when the request carries no valid token. */
    public JsonObject needUser() {
        JsonObject u = user();
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        return u;
    }

    public String uid() {
        JsonObject u = user();
        return u == null ? null : J.str(u, "uid");
    }

    /**
     * Who owns a follow or a setting: the logged-in user, else the id the app sends for a guest
     * (its device id, sent as userId or deviceId), else the deviceId header.
     */
    public String owner() {
        String u = uid();
        if (u != null) {
            return u;
        }
        String v = p("userId", "deviceId");
        return v != null ? v : header("deviceId", "guest");
    }

    /** Page number (1-based) from the usual parameter names. */
    public int page() {
        return Math.max(1, pi(1, "pageNum", "page", "current", "pageNo", "pageIndex"));
    }

    public int size(int def) {
        int s = pi(def, "pageSize", "size", "limit", "rows", "count");
        return s <= 0 ? def : s;
    }
}
