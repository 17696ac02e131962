// Stub server: the chat endpoints behind the IM stand-ins (stubs/java/io/rong, com/netease/nimlib via
// stubs/java/stubs/im/ChatLink) and the app's IM token and push-id registration calls: a part of the stub
// server (stubserver.Part) like the others. State in memory: issued tokens and room members (each with where
// in the log they joined) here, the message log in the store ("chatMessages", which the live part's recall
// marks), push registrations.
package stubs.server.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.Fail;
import stubserver.J;
import stubserver.Part;
import stubserver.Req;
import stubserver.Routes;

public final class ChatHandler implements Part {

    /** token -> user id */
    private final Map<String, String> tokens = new HashMap<>();
    /** room id -> ids of the users in it -> the log size when each joined (their polls take the room's messages from there) */
    private final Map<String, Map<String, Integer>> rooms = new HashMap<>();
    /** push registration id -> {deviceId, userId} */
    private final Map<String, JsonObject> pushIds = new HashMap<>();

    @Override
    public void routes(Routes r) {
        // a logged-in user's token (isLogin 1) only for the caller's own uid; a guest's (isLogin 0) for its device id
        r.on("/qiutx-usercenter/getRongCloud/token", q -> {
            String userId = q.need("userId");
            if (q.pi(0, "isLogin") != 1) {
                return issueToken("guest-" + userId);
            }
            if (!userId.equals(J.str(q.needUser(), "uid"))) {
                throw new Fail(403, "not the caller's uid");
            }
            return issueToken(userId);
        });
        // the account of a device; it doubles as its login token
        r.on("/qiutx-usercenter/getNim/accid", q -> issueToken("device-" + q.need("deviceId")));
        r.on("/qiutx-score/jpush/registration", q -> {
            String id = q.need("registrationId");
            pushIds.put(id, J.obj("deviceId", q.p("deviceId"), "userId", q.p("userId")));
            return id;
        });
        // a new connection receives what is sent from now on
        r.on("/im/connect", q -> J.obj("userId", user(q), "last", log(q).size()));
        r.on("/im/chatroom/join", this::join);
        r.on("/im/chatroom/quit", q -> {
            String user = user(q);
            String roomId = q.need("roomId");
            Map<String, Integer> members = rooms.get(roomId);
            if (members == null || members.remove(user) == null) {
                throw new Fail(403, "not in chat room " + roomId);
            }
            return null;
        });
        r.on("/im/message/send", this::send);
        r.on("/im/message/poll", this::poll);
    }

    /** Every message sent, in order (a message's id is its index + 1); a recalled one is marked so. */
    public static List<JsonObject> log(Req q) {
        return q.store.list("chatMessages");
    }

    /** Issues a new IM token for the user; the chat endpoints accept it from then on. */
    private String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    private String user(Req q) {
        String user = tokens.get(q.need("token"));
        if (user == null) {
            throw new Fail(401, "token incorrect");
        }
        return user;
    }

    private Object join(Req q) {
        String user = user(q);
        String roomId = q.need("roomId");
        List<JsonObject> log = log(q);
        // what is sent from now on comes by poll; what came before, as this history only
        rooms.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(user, log.size());
        // the last `count` messages of the room, oldest first (count <= 0: none)
        int count = q.pi(0, "count");
        List<JsonObject> history = new ArrayList<>();
        for (int i = log.size() - 1; i >= 0 && history.size() < count; i--) {
            JsonObject m = log.get(i);
            if ("CHATROOM".equals(J.str(m, "type")) && roomId.equals(J.str(m, "targetId")) && !J.bool(m, "recalled")) {
                history.add(0, m);
            }
        }
        return J.obj("history", J.arr(history), "members", rooms.get(roomId).size());
    }

    private Object send(Req q) {
        String user = user(q);
        String type = q.need("type");
        String targetId = q.need("targetId");
        String objectName = q.need("objectName");
        if ("CHATROOM".equals(type)) {
            Map<String, Integer> members = rooms.get(targetId);
            if (members == null || !members.containsKey(user)) {
                throw new Fail(403, "not in chat room " + targetId);
            }
        } else if (!"PRIVATE".equals(type)) {
            throw new Fail(400, "unsupported conversation type " + type);
        }
        return add(q, type, targetId, user, objectName, q.pOr("", "content"));
    }

    /** The server's own text to a chat room, sent as "system": it reaches every member, the user it tells of too. */
    public static JsonObject toRoom(Req q, String roomId, String text) {
        return add(q, "CHATROOM", roomId, "system", "RC:TxtMsg", J.obj("content", text).toString());
    }

    private static JsonObject add(Req q, String type, String targetId, String sender, String objectName, String content) {
        List<JsonObject> log = log(q);
        JsonObject m = J.obj("messageId", log.size() + 1, "uid", UUID.randomUUID().toString(), "type", type, "targetId", targetId,
                "senderUserId", sender, "objectName", objectName, "content", content, "sentTime", System.currentTimeMillis());
        log.add(m);
        return m;
    }

    /** The messages after `after` that reach the user: rooms they are in (sent since they joined), and private ones to them. */
    private Object poll(Req q) {
        String user = user(q);
        List<JsonObject> log = log(q);
        long after = Math.max(0, q.pl(0, "after"));
        JsonArray out = new JsonArray();
        for (int i = (int) Math.min(after, log.size()); i < log.size(); i++) {
            JsonObject m = log.get(i);
            if (user.equals(J.str(m, "senderUserId")) || J.bool(m, "recalled")) {
                continue;
            }
            String targetId = J.str(m, "targetId");
            if ("CHATROOM".equals(J.str(m, "type"))) {
                Map<String, Integer> members = rooms.get(targetId);
                Integer joined = members == null ? null : members.get(user);
                if (joined != null && i >= joined) {
                    out.add(m);
                }
            } else if (user.equals(targetId)) {
                // the receiver sees a private conversation under the sender's id
                JsonObject copy = m.deepCopy();
                copy.addProperty("targetId", J.str(m, "senderUserId"));
                out.add(copy);
            }
        }
        return J.obj("messages", out, "last", log.size());
    }
}
