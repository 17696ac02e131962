// Stub server: the chat endpoints behind the IM stand-ins (stubs/java/io/rong, com/netease/nimlib via
// stubs/java/stubs/im/ChatLink) and the app's IM token and push-id registration calls. State in memory:
// issued tokens, room members, the message log, push registrations. Envelope {"code","msg","data"}.
package stubs.server.chat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ChatHandler implements HttpHandler {

    /** The paths this handler answers; register() binds each one. */
    public static final String[] PATHS = {
            "/im/",
            "/qiutx-usercenter/getRongCloud/token",
            "/qiutx-usercenter/getNim/accid",
            "/qiutx-score/jpush/registration",
    };

    private static final Gson GSON = new Gson();

    /** token -> user id */
    private final Map<String, String> tokens = new HashMap<>();
    /** room id -> ids of the users in it */
    private final Map<String, Set<String>> rooms = new HashMap<>();
    /** every message sent, in order; a message's id is its index + 1 */
    private final List<JsonObject> log = new ArrayList<>();
    /** push registration id -> {deviceId, userId} */
    private final Map<String, JsonObject> pushIds = new HashMap<>();

    /** Binds this handler's paths on the server and returns the handler (its state lives as long as it). */
    public static ChatHandler register(HttpServer server) {
        ChatHandler handler = new ChatHandler();
        for (String path : PATHS) {
            server.createContext(path, handler);
        }
        return handler;
    }

    /** Issues a new IM token for the user; the chat endpoints accept it from then on. */
    private synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            switch (path) {
                case "/qiutx-usercenter/getRongCloud/token":
                    require(params, "userId");
                    reply(exchange, 200, "success", GSON.toJsonTree(issueToken(params.get("userId"))));
                    break;
                case "/qiutx-usercenter/getNim/accid": {
                    // the account of a device; it doubles as its login token
                    require(params, "deviceId");
                    String accid = issueToken("device-" + params.get("deviceId"));
                    reply(exchange, 200, "success", GSON.toJsonTree(accid));
                    break;
                }
                case "/qiutx-score/jpush/registration":
                    require(params, "registrationId");
                    reply(exchange, 200, "success", GSON.toJsonTree(registerPush(params)));
                    break;
                case "/im/connect":
                    reply(exchange, 200, "success", connect(user(params)));
                    break;
                case "/im/chatroom/join":
                    reply(exchange, 200, "success", join(user(params), params));
                    break;
                case "/im/chatroom/quit":
                    quit(user(params), params);
                    reply(exchange, 200, "success", null);
                    break;
                case "/im/message/send":
                    reply(exchange, 200, "success", send(user(params), params));
                    break;
                case "/im/message/poll":
                    reply(exchange, 200, "success", poll(user(params), params));
                    break;
                default:
                    reply(exchange, 404, "no such endpoint: " + path, null);
            }
        } catch (Refused e) {
            reply(exchange, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply(exchange, 500, String.valueOf(e), null);
        }
    }

    private static final class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void require(Map<String, String> params, String... names) throws Refused {
        for (String name : names) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Refused(400, "missing " + name);
            }
        }
    }

    private synchronized String user(Map<String, String> params) throws Refused {
        require(params, "token");
        String user = tokens.get(params.get("token"));
        if (user == null) {
            throw new Refused(401, "token incorrect");
        }
        return user;
    }

    private synchronized String registerPush(Map<String, String> params) {
        JsonObject entry = new JsonObject();
        entry.addProperty("deviceId", params.get("deviceId"));
        entry.addProperty("userId", params.get("userId"));
        pushIds.put(params.get("registrationId"), entry);
        return params.get("registrationId");
    }

    private synchronized JsonObject connect(String user) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", user);
        // a new connection receives what is sent from now on
        data.addProperty("last", log.size());
        return data;
    }

    private synchronized JsonObject join(String user, Map<String, String> params) throws Refused {
        require(params, "roomId");
        String roomId = params.get("roomId");
        rooms.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(user);
        // the last `count` messages of the room, oldest first (count <= 0: none)
        int count = parseInt(params.get("count"), 0);
        List<JsonObject> history = new ArrayList<>();
        for (int i = log.size() - 1; i >= 0 && history.size() < count; i--) {
            JsonObject m = log.get(i);
            if ("CHATROOM".equals(m.get("type").getAsString()) && roomId.equals(m.get("targetId").getAsString())) {
                history.add(0, m);
            }
        }
        JsonObject data = new JsonObject();
        data.add("history", GSON.toJsonTree(history));
        data.addProperty("members", rooms.get(roomId).size());
        return data;
    }

    private synchronized void quit(String user, Map<String, String> params) throws Refused {
        require(params, "roomId");
        Set<String> members = rooms.get(params.get("roomId"));
        if (members == null || !members.remove(user)) {
            throw new Refused(403, "not in chat room " + params.get("roomId"));
        }
    }

    private synchronized JsonObject send(String user, Map<String, String> params) throws Refused {
        require(params, "type", "targetId", "objectName");
        String type = params.get("type");
        String targetId = params.get("targetId");
        if ("CHATROOM".equals(type)) {
            Set<String> members = rooms.get(targetId);
            if (members == null || !members.contains(user)) {
                throw new Refused(403, "not in chat room " + targetId);
            }
        } else if (!"PRIVATE".equals(type)) {
            throw new Refused(400, "unsupported conversation type " + type);
        }
        JsonObject m = new JsonObject();
        m.addProperty("messageId", log.size() + 1);
        m.addProperty("uid", UUID.randomUUID().toString());
        m.addProperty("type", type);
        m.addProperty("targetId", targetId);
        m.addProperty("senderUserId", user);
        m.addProperty("objectName", params.get("objectName"));
        m.addProperty("content", params.get("content") == null ? "" : params.get("content"));
        m.addProperty("sentTime", System.currentTimeMillis());
        log.add(m);
        return m;
    }

    /** The messages after `after` that reach the user: rooms they are in, and private ones to them. */
    private synchronized JsonObject poll(String user, Map<String, String> params) {
        long after = Math.max(0, parseLong(params.get("after"), 0));
        JsonArray out = new JsonArray();
        for (int i = (int) Math.min(after, log.size()); i < log.size(); i++) {
            JsonObject m = log.get(i);
            if (user.equals(m.get("senderUserId").getAsString())) {
                continue;
            }
            String targetId = m.get("targetId").getAsString();
            if ("CHATROOM".equals(m.get("type").getAsString())) {
                Set<String> members = rooms.get(targetId);
                if (members != null && members.contains(user)) {
                    out.add(m);
                }
            } else if (user.equals(targetId)) {
                // the receiver sees a private conversation under the sender's id
                JsonObject copy = m.deepCopy();
                copy.addProperty("targetId", m.get("senderUserId").getAsString());
                out.add(copy);
            }
        }
        JsonObject data = new JsonObject();
        data.add("messages", out);
        data.addProperty("last", log.size());
        return data;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long parseLong(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
