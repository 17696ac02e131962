package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in back end (stubs/server): live rooms and anchors (home lists, groups, banners,
 * room detail and stream, anchor card, follow list), gifts and packages paid from the viewer's coins (a match
 * chat's 球钻 gifts from its 球钻; a match chat's gift is told to the match's chat room),
 * ranks computed from the gifts given, online viewers, lucky boxes and red envelopes (a fans' envelope, type 1,
 * for the anchor's followers alone), room bets (guessing) on the room's match, staked and paid in 球钻,
 * barrage and horn, search, appointments.
 *
 * A room is an anchor record (data/anchors.json): anchorId = id, roomId, chatId = roomId, the
 * anchor's user (data/users.json), the match it shows. Its stream is {host}/stream/ROOM.m3u8.
 */
public final class LivePart implements Part {

    @Override
    public void routes(Routes r) {
        // home lists
        r.on("/anonymous/v1/anchor/all/type/list", this::allTypes);
        r.on(new String[]{"/anonymous/v6/app/live/list", "/anonymous/v5/app/live/list/rookie", "/anonymous/v1/anchor/hot/list",
                "/v1/anchors/anchorList"}, q -> rooms(q, filter(q)));
        r.on(new String[]{"/anonymous/new/app/live/list", "/anonymous/v3/live/list"}, q -> {
            JsonObject p = Paging.page(rooms(q, filter(q)), q, 20);
            p.add("records", p.get("list"));
            return p;
        });
        r.on("/v2.0/live/multi/group", q -> {
            List<JsonObject> groups = new ArrayList<>();
            String[][] g = {{"0", "推荐"}, {"1", "足球"}, {"2", "篮球"}, {"5", "网球"}};
            for (String[] x : g) {
                groups.add(J.obj("id", Integer.parseInt(x[0]), "liveType", Integer.parseInt(x[0]), "name", x[1], "title", x[1],
                        "count", rooms(q, a -> x[0].equals("0") || x[0].equals(J.str(a, "sportType"))).size()));
            }
            return groups;
        });
        r.on("/v2.0/live/recommend/list", q -> {
            String id = q.pOr("", "anchorId");
            return rooms(q, a -> !id.equals(J.str(a, "id")));
        });
        r.on("/v1/find/random/anchor", q -> {
            List<JsonObject> live = rooms(q, a -> true);
            if (live.isEmpty()) {
                throw new Fail(404, "暂无直播");
            }
            return live.get((int) (q.store.now() / 60000 % live.size()));
        });
        r.on("/v1/find/random/realanchor", q -> rooms(q, a -> true).get(0));
        r.on("/anonymous/v1/index/banner", q -> banners(q, "live"));
        r.on("/qiutx-news/banner/find/position", q -> banners(q, q.pOr("home", "position")));
        r.on(new String[]{"/anonymous/v1/find/match/pool", "/v1/rooms/getRoomMatchList", "/anonymous/v3/Anchor/match/List"},
                this::liveMatches);
        r.on("/v1/rooms/index", q -> J.obj("list", J.arr(liveMatches(q)), "anchors", J.arr(rooms(q, a -> true))));
        r.on("/anonymous/match/lives", q -> {
            String t = q.p("tournamentId", "leagueId");
            List<JsonObject> rs = rooms(q, a -> t == null || t.equals(J.str(q.store.byId("matches", J.str(a, "matchId")), "leagueId")));
            return J.obj("count", rs.size(), "list", J.arr(rs));
        });
        r.on("/anonymous/app/match/live", q -> {
            String mid = q.need("matchId");
            JsonObject m = Sports.match(q.store, mid);
            List<JsonObject> rs = rooms(q, a -> mid.equals(J.str(a, "matchId")));
            // the detail's anchor tab (MatchAnchorGroup): this match's rooms (live or not, with the caller's booking of the match), the other live rooms, the match status
            List<JsonObject> own = rooms(q.store, q, a -> mid.equals(J.str(a, "matchId")), false);
            for (JsonObject o : own) {
                o.addProperty("matchStatus", J.str(o, "liveStatus"));
                o.addProperty("anchorHot", J.str(o, "hot"));
                o.addProperty("fans", J.str(o, "fansCount"));
                o.addProperty("userIsAppointment", q.store.has("appointMatch", q.owner(), mid));
            }
            return J.obj("matchId", mid, "count", rs.size(), "anchors", J.arr(rs), "list", J.arr(rs), "matchList", J.arr(own),
                    "otherMatchList", J.arr(rooms(q, a -> !mid.equals(J.str(a, "matchId")))),
                    "matchStatus", String.valueOf(Sports.status(m)));
        });
        r.on("/anonymous/next/notice/match", q -> {
            JsonObject a = anchor(q);
            JsonObject m = q.store.byId("matches", J.str(a, "matchId"));
            return m == null ? null : Sports.listItem(q.store, m, null, q.owner());
        });

        // room
        r.on("/anonymous/v3/rooms/liveDetail", q -> {
            JsonObject a = anchor(q);
            q.store.relate("inRoom", q.owner(), J.str(a, "roomId"), true);
            return room(q, a);
        });
        r.on(new String[]{"/anonymous/v1/room/basic/info", "/v1/anchors/anchorDetail"}, q -> room(q, anchor(q)));
        r.on("/anonymous/v1/room/pull/info", q -> {
            JsonObject a = anchor(q);
            String s = J.str(a, "stream");
            return J.obj("roomId", J.str(a, "roomId"), "liveStatus", J.i(a, "live"), "liveM3u8Url", s,
                    "liveFlvUrl", s.replace(".m3u8", ".flv"), "playUrl", s, "pullUrl", s);
        });
        r.on("/anonymous/v2/room/recommend/info", q -> {
            JsonObject a = anchor(q);
            return rooms(q, o -> !J.str(o, "id").equals(J.str(a, "id")) && J.str(o, "sportType").equals(J.str(a, "sportType")));
        });
        r.on("/v1/anchors/anchorDetailById", q -> {
            JsonObject u = q.store.userById(q.need("userId", "anchorId"));
            JsonObject a = u == null ? anchor(q) : anchorOfUser(q, J.str(u, "uid"));
            if (a == null) {
                throw Fail.notFound("主播");
            }
            return room(q, a);
        });
        r.on("/attentions/v2.0/list", q -> {
            String owner = q.owner();
            return rooms(q.store, q, a -> q.store.has("followAuthor", owner, J.str(a, "uid")), false);
        });
        r.on("/v1/rooms/addBrown", q -> {
            JsonObject a = anchor(q);
            q.store.relate("watched", q.owner(), J.str(a, "id"), true);
            return "ok";
        });
        r.on("/v1/user/watch", q -> {
            anchor(q);
            q.store.list("watchLog").add(J.obj("owner", q.owner(), "anchorId", q.p("anchorId"), "second", q.pi(0, "second")));
            return "ok";
        });
        r.on("/v1/room/online/amount", q -> String.valueOf(online(q, anchorByRoom(q)).size()));
        r.on("/live-product/anonymous/v1/room/online/list", q -> online(q, anchorByRoom(q)));
        r.on("/live-product/anonymous/v1/room/online/user/rights", q -> {
            JsonObject a = anchorByRoom(q);
            String uid = q.pOr(q.owner(), "userId");
            return J.obj("isAnchor", uid.equals(J.str(a, "uid")) ? 1 : 0, "isRoomManager", 0, "isAdmin", 0, "isSuperAdmin", false,
                    "mute", q.store.has("mute", J.str(a, "roomId"), uid), "nobility", 0);
        });
        r.on("/anonymous/v1/room/online/user/operator", q -> {
            JsonObject a = anchorByRoom(q);
            JsonObject u = q.needUser();
            if (!J.str(u, "uid").equals(J.str(a, "uid"))) {
                throw new Fail(403, "无权限");
            }
            q.store.relate("mute", J.str(a, "roomId"), q.need("setUserId"), !"0".equals(q.pOr("1", "operatorType")));
            return "ok";
        });
        r.on("/anonymous/getAnchorChatByChannel", q -> J.obj("status", 1, "open", true));
        r.on("/anonymous/rooms/selectInteractive", q -> new JsonArray());
        r.on("/v1/anchor/order/list", q -> {
            JsonObject a = anchor(q);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : q.store.find("matches", m -> Sports.status(m) == 1 && J.str(m, "sportType").equals(J.str(a, "sportType")))) {
                JsonObject o = Sports.listItem(q.store, m, null, q.owner());
                o.addProperty("isAppointment", q.store.has("appointMatch", q.owner(), J.str(m, "id")) ? 1 : 0);
                l.add(o);
            }
            return l;
        });
        r.on("/anonymous/v2/app/appointment/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : q.store.rel("appointMatch", q.owner())) {
                JsonObject m = q.store.byId("matches", id);
                if (m != null) {
                    l.add(matchInfo(q, m));
                }
            }
            return Paging.page(l, q, 20);
        });

        // gifts and ranks
        r.on("/v1/gift/getGiftList", q -> gifts(q));
        r.on(new String[]{"/live-product/v1/gift/giveGift", "/live-product/v1/scoreLive/sendGift"}, this::giveGift);
        r.on("/v1/package/list", q -> packageOf(q));
        r.on(new String[]{"/v1/package/use", "/v1/package/cancel"}, q -> {
            q.needUser();
            return "ok";
        });
        r.on(new String[]{"/anonymous/day/rank", "/anonymous/week/rank", "/2.0/gift/queryAnchorContribution"}, q -> {
            JsonObject a = q.p("roomId") != null ? anchorByRoom(q) : anchor(q);
            long since = q.path.contains("day") ? q.store.now() - 86_400_000L : q.path.contains("week") ? q.store.now() - 7 * 86_400_000L : 0;
            return contributions(q, J.str(a, "id"), since);
        });
        r.on(new String[]{"/live-product/anonymous/v1/rank/anchor/list", "/live-product/anonymous/v1/price/rank/anchor/list"}, q -> {
            // rankType 1 the day's gifts, 2 the week's, else all
            int type = q.pi(0, "rankType");
            long since = type == 1 ? q.store.now() - 86_400_000L : type == 2 ? q.store.now() - 7 * 86_400_000L : 0;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : q.store.list("anchors")) {
                long got = 0;
                for (JsonObject g : q.store.find("giftLog", g -> J.str(a, "id").equals(J.str(g, "anchorId")) && J.num(g, "at") >= since)) {
                    got += J.num(g, "value");
                }
                JsonObject o = room(q, a);
                o.addProperty("value", q.path.contains("price") ? got : J.num(a, "hot") + got);
                o.addProperty("giftValue", got);
                l.add(o);
            }
            return ranked(l);
        });
        // the wealth levels the users hold (data/users.json), lowest first, each with its badge
        r.on("/qiutx-usercenter/v1/wealth/levels", q -> {
            java.util.TreeSet<Integer> levels = new java.util.TreeSet<>();
            for (JsonObject u : q.store.list("users")) {
                levels.add(J.i(u, "level"));
            }
            List<JsonObject> l = new ArrayList<>();
            for (int level : levels) {
                l.add(J.obj("level", level, "wealthLevel", level, "wealthLevelImg", q.host() + "/img/wealth" + level + ".png"));
            }
            return l;
        });

        // lucky boxes and envelopes
        r.on("/v1/box/list", q -> {
            JsonObject u = q.needUser();
            long watched = 0;
            for (JsonObject w : q.store.find("watchLog", w -> J.str(u, "uid").equals(J.str(w, "owner")))) {
                watched += J.num(w, "second");
            }
            // openStatus 1 opened, 2 may be opened, 3 not yet (countdown: the milliseconds of watching still wanted)
            List<JsonObject> l = new ArrayList<>();
            int[] need = {300, 900, 1800};
            for (int i = 0; i < need.length; i++) {
                String id = String.valueOf(i + 1);
                boolean opened = q.store.has("boxOpened", J.str(u, "uid"), id);
                l.add(J.obj("id", id, "name", (i + 1) * 10 + "球票", "type", "1", "price", String.valueOf((i + 1) * 10),
                        "openStatus", opened ? "1" : watched >= need[i] ? "2" : "3",
                        "countdown", Math.max(0, need[i] - watched) * 1000, "currentTime", String.valueOf(q.store.now())));
            }
            return l;
        });
        r.on("/v1/box/live/online", q -> {
            JsonObject u = q.needUser();
            q.store.list("watchLog").add(J.obj("owner", J.str(u, "uid"), "anchorId", "", "second", q.pi(0, "duration")));
            return "ok";
        });
        r.on("/v1/box/open", this::openBox);
        // registration gifts (the room's ad strip, transit 2): an activity's gifts, each open or not yet, and
        // what the caller claimed; a claimed coin gift (prize type 1) adds its amount to the user's coins
        r.on("/qiutx-usercenter/activity/reg/rule", q -> {
            JsonObject u = q.user();
            JsonObject activity = regActivity(q);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : J.a(activity, "gifts")) {
                JsonObject g = e.getAsJsonObject();
                String key = J.str(activity, "id") + "_" + J.str(g, "prizeType");
                int status = u != null && q.store.has("regGift", J.str(u, "uid"), key) ? 1 : J.bool(g, "open") ? 0 : 2;
                l.add(J.obj("activityId", J.str(activity, "id"), "prizeType", J.str(g, "prizeType"),
                        "appOpenImg", J.str(g, "img"), "status", status));
            }
            return l;
        });
        r.on("/qiutx-usercenter/activity/reg/receive", q -> {
            JsonObject u = q.needUser();
            JsonObject activity = regActivity(q);
            String type = q.need("rewardType");
            for (JsonElement e : J.a(activity, "gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (type.equals(J.str(g, "prizeType"))) {
                    if (!J.bool(g, "open")) {
                        throw new Fail(3006, "活动暂未开放");
                    }
                    if (!q.store.relate("regGift", J.str(u, "uid"), J.str(activity, "id") + "_" + type, true)) {
                        throw new Fail(3007, "礼物已领取");
                    }
                    if ("1".equals(type)) {
                        u.addProperty("coins", J.num(u, "coins") + J.num(g, "amount"));
                    }
                    return "1";
                }
            }
            throw Fail.notFound("礼物");
        });
        r.on("/anonymous/v1/envelope/list", q -> {
            String room = q.need("roomId");
            // time: the milliseconds until the envelope may be grabbed (a minute after it was given)
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : q.store.find("envelopes", e -> room.equals(J.str(e, "roomId")) && J.i(e, "left") > 0)) {
                JsonObject o = e.deepCopy();
                o.addProperty("time", String.valueOf(Math.max(0, J.num(e, "at") + 60_000 - q.store.now())));
                l.add(o);
            }
            return l;
        });
        r.on("/v1/envelope/give", this::giveEnvelope);
        r.on("/v1/envelope/get", this::grabEnvelope);

        // bets on the room's match
        r.on("/live-product/get/room/match/guessing", q -> guessing(q));
        r.on("/live-product/guessing/betting", this::bet);
        // bets are staked and paid in diamonds (球钻); validBalance in hundredths of one
        r.on("/live-product/get/guessing/betting/user/qz", q -> J.obj("balance", J.num(q.needUser(), "diamonds"), "qz", J.num(q.needUser(), "diamonds"),
                "validBalance", J.num(q.needUser(), "diamonds") * 100));
        r.on("/live-product/get/recently/ended/guessing", this::settle);

        // barrage, horn, nobility, chat admin
        r.on("/v1/use/barrage", q -> spend(q, 10, "弹幕") == null ? "" : "ok");
        r.on("/horn/use", q -> {
            String content = q.need("content").trim();
            JsonObject u = spend(q, 100, "喇叭");
            q.store.list("horns").add(J.obj("id", q.store.nextId(), "uid", J.str(u, "uid"), "anchorId", q.pOr("", "anchorId"),
                    "roomId", q.pOr("", "chatId", "roomId"), "content", InfoPart.filter(q, content), "at", q.store.now()));
            return hornList(q);
        });
        r.on("/horn/info", q -> hornList(q));
        r.on("/horn/my/page", q -> {
            String uid = J.str(q.needUser(), "uid");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : q.store.find("horns", h -> uid.equals(J.str(h, "uid")))) {
                l.add(J.obj("content", J.str(h, "content"), "createdDate", Sports.dayTime(J.num(h, "at")), "type", "1"));
            }
            java.util.Collections.reverse(l);
            return Paging.page(l, q, 20);
        });
        r.on(new String[]{"/v2.0/barrage/create"}, q -> {
            JsonObject u = q.needUser();
            JsonObject b = J.obj("id", q.store.nextId(), "uid", J.str(u, "uid"), "roomId", q.pOr("", "roomId", "chatId"),
                    "content", q.need("content"), "at", q.store.now());
            q.store.list("barrages").add(b);
            return b;
        });
        // nobility: the tiers (data/nobility.json); a user's nobility is a "nobles" record (uid, nobilityId, anchorId,
        // until), which only a paid opening would add
        r.on("/nobility/info", q -> {
            JsonObject u = q.user();
            JsonObject o = J.obj("list", J.arr(q.store.list("nobility")), "balance", u == null ? 0 : J.num(u, "coins"));
            JsonObject tier = u == null ? null : nobilityOf(q, J.str(u, "uid"));
            if (tier != null) {
                JsonObject n = q.store.byId("nobles", J.str(u, "uid"));
                o.add("nobility", J.obj("name", J.str(tier, "name"), "sorted", J.str(tier, "sorted"),
                        "badgeUrl", q.host() + "/img/noble" + J.str(tier, "sorted") + ".png", "expireDate", Sports.dayTime(J.num(n, "until"))));
            }
            return o;
        });
        r.on("/nobility/open", q -> {
            throw new Fail(402, "支付未完成");
        });
        // the room's VIP seats: the nobles who opened their nobility in this anchor's room, highest tier first
        r.on("/nobility/vip/seats", q -> {
            String anchorId = J.str(anchor(q), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : q.store.find("nobles", n -> anchorId.equals(J.str(n, "anchorId")) && J.num(n, "until") > q.store.now())) {
                JsonObject tier = q.store.byId("nobility", J.str(n, "nobilityId"));
                JsonObject o = StartPart.user(q, q.store.userById(J.str(n, "uid")), false);
                o.addProperty("nobilityName", J.str(tier, "name"));
                o.addProperty("sorted", J.i(tier, "sorted"));
                l.add(o);
            }
            l.sort(Comparator.comparingInt(o -> -J.i(o, "sorted")));
            return Paging.page(l, q, 20);
        });
        // the barrage colours, one a tier, unlocked (userStatus 1) up to the caller's nobility
        r.on(new String[]{"/nobility/user/color", "/live-product/nobility/page/system/color"}, q -> {
            JsonObject u = q.user();
            JsonObject mine = u == null ? null : nobilityOf(q, J.str(u, "uid"));
            int sorted = mine == null ? 0 : J.i(mine, "sorted");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject tier : q.store.list("nobility")) {
                l.add(J.obj("articleType", 3, "name", J.str(tier, "color"), "animationUrl", J.str(tier, "animationUrl"),
                        "userStatus", J.i(tier, "sorted") <= sorted ? 1 : 0));
            }
            return J.obj("props", J.arr(l));
        });
        r.on(new String[]{"/v3.0/chat/addBlock", "/v2.0/chat/getBlock"}, q -> {
            JsonObject u = q.needUser();
            if (q.path.contains("add")) {
                q.store.relate("block", J.str(u, "uid"), q.need("userId"), true);
            }
            return J.arr(q.store.rel("block", J.str(u, "uid")));
        });
        r.on("/v3.0/chat/chatPopup", q -> {
            JsonObject u = q.store.userById(q.need("userId"));
            if (u == null) {
                throw Fail.notFound("用户");
            }
            JsonObject o = StartPart.user(q, u, false);
            String room = q.pOr("", "roomId");
            String uid = J.str(u, "uid");
            o.addProperty("nobleLevel", 0);
            o.addProperty("wealthLevelUrl", q.host() + "/img/wealth" + J.i(u, "level") + ".png");
            o.addProperty("mute", q.store.has("mute", room, uid));
            o.addProperty("muteForever", false);
            o.addProperty("muteGlobal", q.store.has("banned", "community", uid));
            o.addProperty("kickOut", false);
            o.addProperty("banDevice", false);
            o.addProperty("banIP", false);
            JsonObject a = room.isEmpty() ? null : anchorByRoom(q);
            o.addProperty("roomAdmin", a != null && uid.equals(J.str(a, "uid")));
            o.addProperty("superAdmin", false);
            return o;
        });
        // the room's anchor takes messages of his room back (msgId, or a user's msgIds: their uid or number);
        // a recalled message leaves the room's history and the polls
        r.on(new String[]{"/v2.0/chat/recallChatRoom", "/v2.0/chat/recallChatRoom/user"}, q -> {
            JsonObject u = q.needUser();
            JsonObject a = anchorByRoom(q);
            if (!J.str(u, "uid").equals(J.str(a, "uid"))) {
                throw new Fail(403, "无权限");
            }
            Set<String> ids = new HashSet<>(java.util.Arrays.asList(q.need("msgId", "msgIds").split(",")));
            int n = 0;
            for (JsonObject m : stubs.server.chat.ChatHandler.log(q)) {
                if (J.str(a, "roomId").equals(J.str(m, "targetId")) && (ids.contains(J.str(m, "uid")) || ids.contains(J.str(m, "messageId")))) {
                    m.addProperty("recalled", true);
                    n++;
                }
            }
            if (n == 0) {
                throw Fail.notFound("消息");
            }
            return "ok";
        });
        r.on("/app/getAnchorRecordQz", q -> {
            String rec = q.need("recordId");
            long gifts = 0;
            for (JsonObject g : q.store.find("giftLog", g -> rec.equals(J.str(g, "anchorId")))) {
                gifts += J.num(g, "value");
            }
            return J.obj("recordId", rec, "hotNum", gifts, "qz", gifts);
        });
        r.on("/v1/anchors/exist", q -> {
            List<String> anchors = new ArrayList<>();
            JsonElement body = q.body();
            if (body != null && body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) {
                    if (anchorOfUser(q, e.getAsString()) != null) {
                        anchors.add(e.getAsString());
                    }
                }
            }
            return anchors;
        });
        r.on("/v1/apply/result", q -> {
            JsonObject u = q.needUser();
            // no application yet: empty (the app then opens the application page)
            return J.i(u, "anchor") == 1 ? "2" : q.store.has("anchorApply", "all", J.str(u, "uid")) ? "1" : "";
        });
        r.on("/v1/apply/submit", q -> {
            JsonObject u = q.needUser();
            q.store.relate("anchorApply", "all", J.str(u, "uid"), true);
            return "1";
        });

        // search
        r.on("/popular/search/list", q -> {
            // the five words searched most (the search below keeps them), then the hot leagues' names
            Map<String, Integer> times = new LinkedHashMap<>();
            for (JsonObject s : q.store.list("searches")) {
                times.merge(J.str(s, "keyword"), 1, Integer::sum);
            }
            List<String> words = new ArrayList<>(times.keySet());
            words.sort(Comparator.comparingInt(w -> -times.get(w)));
            for (JsonObject lg : q.store.find("leagues", lg -> J.i(lg, "hot") == 1)) {
                if (!words.contains(J.str(lg, "name"))) {
                    words.add(J.str(lg, "name"));
                }
            }
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < words.size() && i < 5; i++) {
                l.add(J.obj("id", i + 1, "keyword", words.get(i), "name", words.get(i), "content", words.get(i), "sort", i + 1));
            }
            return l;
        });
        r.on("/anonymous/v1/search", this::search);
    }

    // ---- rooms ----

    interface Pick {
        boolean test(JsonObject anchor);
    }

    private Pick filter(Req q) {
        String type = q.p("liveType", "sportType", "type");
        return a -> type == null || type.equals("0") || type.equals(J.str(a, "sportType"));
    }

    private List<JsonObject> rooms(Req q, Pick p) {
        return rooms(q.store, q, p, true);
    }

    /** Rooms (live ones only when liveOnly), hottest first. */
    static List<JsonObject> rooms(Store s, Req q, Pick p, boolean liveOnly) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : s.list("anchors")) {
            if ((!liveOnly || J.i(a, "live") == 1) && p.test(a)) {
                l.add(room(q, a));
            }
        }
        l.sort(Comparator.comparingLong(o -> -J.num(o, "hot")));
        return l;
    }

    /** The anchor a request names (anchorId, roomId, chatId or userId). */
    static JsonObject anchor(Req q) {
        String id = q.p("anchorId", "id");
        if (id != null) {
            JsonObject a = q.store.byId("anchors", id);
            if (a != null) {
                return a;
            }
            JsonObject byUser = anchorOfUser(q, id);
            if (byUser != null) {
                return byUser;
            }
            throw Fail.notFound("主播");
        }
        return anchorByRoom(q);
    }

    static JsonObject anchorByRoom(Req q) {
        String room = q.need("roomId", "chatId", "chatRoomId", "anchorId");
        for (JsonObject a : q.store.list("anchors")) {
            if (room.equals(J.str(a, "roomId")) || room.equals(J.str(a, "id"))) {
                return a;
            }
        }
        throw Fail.notFound("直播间");
    }

    static JsonObject anchorOfUser(Req q, String uid) {
        for (JsonObject a : q.store.list("anchors")) {
            if (uid.equals(J.str(a, "uid"))) {
                return a;
            }
        }
        return null;
    }

    /** A room as the live beans read it. */
    static JsonObject room(Req q, JsonObject a) {
        JsonObject u = q.store.userById(J.str(a, "uid"));
        String uid = J.str(a, "uid");
        int viewers = q.store.count("inRoom", J.str(a, "roomId"));
        long hot = J.num(a, "hot") + viewers * 100L;
        JsonObject m = q.store.byId("matches", J.str(a, "matchId"));
        String s = J.str(a, "stream");
        JsonObject o = J.obj("anchorId", J.str(a, "id"), "id", J.num(a, "id"), "roomId", J.str(a, "roomId"), "chatId", J.str(a, "roomId"),
                "userId", J.num(a, "uid"), "nickname", J.str(u, "nickname"), "nickName", J.str(u, "nickname"),
                "headImageUrl", J.str(u, "avatar"), "liveHeadImage", J.str(u, "avatar"), "headImg", J.str(u, "avatar"),
                "title", J.str(a, "title"), "liveTitle", J.str(a, "title"), "liveImage", J.str(a, "cover"), "roomImg", J.str(a, "cover"),
                "cover", J.str(a, "cover"), "liveStatus", J.i(a, "live"), "isLive", J.i(a, "live"), "hot", hot, "hotValue", hot,
                "heat", hot, "onlineCount", viewers, "sportType", J.i(a, "sportType"), "liveType", J.i(a, "sportType"),
                "matchId", J.str(a, "matchId"), "notice", J.str(a, "notice"), "systemDesc", J.str(a, "notice"),
                "signature", J.str(u, "sign"), "fansCount", q.store.count("followAuthor", uid),
                "isFollow", q.store.has("followAuthor", q.owner(), uid) ? 1 : 0, "isAttention", q.store.has("followAuthor", q.owner(), uid),
                "tags", J.a(a, "tags"), "liveM3u8Url", s, "liveFlvUrl", s.replace(".m3u8", ".flv"), "playUrl", s,
                "shareUrl", q.host() + "/h5/room/" + J.str(a, "roomId"));
        if (m != null) {
            o.add("matchInfo", Sports.listItem(q.store, m, null, q.owner()));
            JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
            JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
            o.addProperty("hostTeamName", J.str(h, "name"));
            o.addProperty("guestTeamName", J.str(g, "name"));
            o.addProperty("leagueName", J.str(Sports.league(q.store, J.str(m, "leagueId")), "name"));
        }
        return o;
    }

    private Object allTypes(Req q) {
        JsonObject r = J.obj("bannerList", J.arr(banners(q, "live")), "anchorList", J.arr(rooms(q, a -> true)),
                "matchLiveList", J.arr(liveMatches(q)));
        JsonArray byType = new JsonArray();
        String[][] g = {{"1", "足球"}, {"2", "篮球"}, {"5", "网球"}};
        for (String[] x : g) {
            byType.add(J.obj("liveType", Integer.parseInt(x[0]), "name", x[1], "list", J.arr(rooms(q, a -> x[0].equals(J.str(a, "sportType"))))));
        }
        r.add("typeList", byType);
        return r;
    }

    private List<JsonObject> banners(Req q, String position) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement b : J.a(StartPart.config(q), "banners")) {
            JsonObject o = b.getAsJsonObject();
            if (position.equals(J.str(o, "position")) || position.isEmpty()) {
                l.add(J.obj("id", J.i(o, "id"), "title", J.str(o, "title"), "imgUrl", J.str(o, "img"), "link", J.str(o, "link"),
                        "redirectType", J.i(o, "type"), "relateType", J.i(o, "type"), "mediaType", 1, "sportType", 0,
                        "relateId", J.str(o, "link"), "transit", J.str(o, "transit", "")));
            }
        }
        return l;
    }

    /** The going and upcoming matches that have live rooms. */
    private List<JsonObject> liveMatches(Req q) {
        Map<String, JsonObject> byMatch = new LinkedHashMap<>();
        for (JsonObject a : q.store.list("anchors")) {
            JsonObject m = q.store.byId("matches", J.str(a, "matchId"));
            if (m != null && Sports.status(m) <= 2) {
                JsonObject o = byMatch.computeIfAbsent(J.str(m, "id"), k -> {
                    JsonObject item = Sports.listItem(q.store, m, null, q.owner());
                    item.add("list", new JsonArray());
                    item.addProperty("userIsAppointment", q.store.has("appointMatch", q.owner(), J.str(m, "id")));
                    return item;
                });
                o.getAsJsonArray("list").add(room(q, a));
            }
        }
        List<JsonObject> l = new ArrayList<>(byMatch.values());
        l.sort(Comparator.comparingLong(o -> J.num(o, "matchTime")));
        return l;
    }

    private List<JsonObject> online(Req q, JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        for (String uid : q.store.owners("inRoom", J.str(a, "roomId"))) {
            JsonObject u = q.store.userById(uid);
            if (u != null) {
                l.add(StartPart.user(q, u, false));
            }
        }
        return l;
    }

    // ---- gifts ----

    private List<JsonObject> gifts(Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : q.store.list("gifts")) {
            l.add(J.obj("id", J.i(g, "id"), "giftId", J.i(g, "id"), "name", J.str(g, "name"), "price", J.num(g, "price"),
                    "integral", J.num(g, "price"), "icon", J.str(g, "icon"), "img", J.str(g, "icon"), "type", J.i(g, "type"),
                    "giftMark", J.i(g, "effect") == 1 ? "2" : "1", "comboStatus", J.i(g, "price") < 100));
        }
        return l;
    }

    /** Takes coins from the caller; a 2001 answer when the balance is short. */
    static JsonObject spend(Req q, long coins, String what) {
        JsonObject u = q.needUser();
        if (J.num(u, "coins") < coins) {
            throw new Fail(2001, "余额不足");
        }
        u.addProperty("coins", J.num(u, "coins") - coins);
        if (coins > 0) {
            q.store.list("walletFlow").add(J.obj("uid", J.str(u, "uid"), "id", q.store.nextId(), "type", 3, "title", what,
                    "amount", -coins, "status", 1, "at", q.store.now()));
        }
        return u;
    }

    /** Takes an amount in hundredths of a 球钻 from the caller's diamonds; 2001 when they are short. */
    static JsonObject spendDiamonds(Req q, long hundredths) {
        JsonObject u = q.needUser();
        if (J.num(u, "diamonds") * 100 < hundredths) {
            throw new Fail(2001, "余额不足");
        }
        u.addProperty("diamonds", J.num(u, "diamonds") - hundredths / 100);
        return u;
    }

    private Object giveGift(Req q) {
        JsonObject g = q.store.need("gifts", q.need("giftId"));
        int count = Math.max(1, q.pi(1, "count", "num"));
        long cost = J.num(g, "price") * count;
        JsonObject a = null;
        boolean match = q.path.contains("scoreLive");
        if (match) {
            Sports.match(q.store, q.need("matchId"));
        } else {
            a = q.p("anchorId") != null ? anchor(q) : anchorByRoom(q);
        }
        String anchorId = a == null ? "" : J.str(a, "id");
        // the match chat's panel prices a 球钻 gift (type 2) in hundredths of a 球钻; the room's panel every gift in coins
        boolean qz = match && J.i(g, "type") == 2;
        JsonObject u = qz ? spendDiamonds(q, cost) : spend(q, cost, "送礼物:" + J.str(g, "name"));
        // the anchor earns a tenth of the gift's coins as diamonds, once it is paid
        JsonObject au = a == null ? null : q.store.userById(J.str(a, "uid"));
        if (au != null) {
            au.addProperty("diamonds", J.num(au, "diamonds") + cost / 10);
        }
        q.store.list("giftLog").add(J.obj("uid", J.str(u, "uid"), "anchorId", anchorId, "matchId", q.pOr("", "matchId"),
                "giftId", J.i(g, "id"), "count", count, "value", cost, "at", q.store.now()));
        if (match) {
            // the match's chat room (its id the match's) shows it: 8 a lite gift, 9 a pro gift (giftMark "1"/"2"), the gift id
            // as content, the sender as the 聊球 tab sends a message (nickname URL-encoded)
            stubs.server.chat.ChatHandler.toRoom(q, q.need("matchId"), J.obj("type", J.i(g, "effect") == 1 ? 9 : 8,
                    "content", J.str(g, "id"), "userId", J.str(u, "uid"), "nickname", URLEncoder.encode(J.str(u, "nickname"),
                    StandardCharsets.UTF_8), "headUrl", J.str(u, "avatar"), "count", String.valueOf(count)).toString());
        }
        return J.obj("giftId", J.i(g, "id"), "count", count, "balance", J.num(u, "coins"), "integral", J.num(u, "coins"),
                "leftAmount", String.valueOf(J.num(u, qz ? "diamonds" : "coins")), "point", cost, "comboCount", count);
    }

    private Object packageOf(Req q) {
        JsonObject u = q.needUser();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : q.store.list("gifts")) {
            if (J.num(g, "price") == 0) {
                int used = q.store.find("giftLog", x -> J.str(u, "uid").equals(J.str(x, "uid")) && J.i(x, "giftId") == J.i(g, "id")).size();
                l.add(J.obj("id", J.i(g, "id"), "giftId", J.i(g, "id"), "name", J.str(g, "name"), "icon", J.str(g, "icon"),
                        "count", Math.max(0, 10 - used)));
            }
        }
        return l;
    }

    /** Who gave the anchor most since a time: user, total value. */
    private List<JsonObject> contributions(Req q, String anchorId, long since) {
        Map<String, Long> sum = new LinkedHashMap<>();
        for (JsonObject g : q.store.find("giftLog", g -> anchorId.equals(J.str(g, "anchorId")) && J.num(g, "at") >= since)) {
            sum.merge(J.str(g, "uid"), J.num(g, "value"), Long::sum);
        }
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, Long> e : sum.entrySet()) {
            JsonObject o = StartPart.user(q, q.store.userById(e.getKey()), false);
            o.addProperty("value", e.getValue());
            o.addProperty("contribution", e.getValue());
            o.addProperty("focusStatus", q.store.has("followAuthor", q.owner(), e.getKey()) ? 1 : 0);
            l.add(o);
        }
        return ranked(l);
    }

    /** The user's nobility tier while it lasts, or null. */
    private static JsonObject nobilityOf(Req q, String uid) {
        JsonObject n = q.store.byId("nobles", uid);
        return n == null || J.num(n, "until") <= q.store.now() ? null : q.store.byId("nobility", J.str(n, "nobilityId"));
    }

    /** The rows by their value, highest first, each with its rank. */
    private static List<JsonObject> ranked(List<JsonObject> l) {
        l.sort(Comparator.comparingLong(o -> -J.num(o, "value")));
        for (int i = 0; i < l.size(); i++) {
            l.get(i).addProperty("rank", i + 1);
        }
        return l;
    }

    private JsonObject regActivity(Req q) {
        String id = q.need("activityId");
        for (JsonElement e : J.a(StartPart.config(q), "regActivities")) {
            if (id.equals(J.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw Fail.notFound("活动");
    }

    private Object openBox(Req q) {
        JsonObject u = q.needUser();
        String box = q.need("boxId");
        int i = Integer.parseInt(box);
        long watched = 0;
        for (JsonObject w : q.store.find("watchLog", w -> J.str(u, "uid").equals(J.str(w, "owner")))) {
            watched += J.num(w, "second");
        }
        int[] need = {300, 900, 1800};
        if (i < 1 || i > need.length) {
            throw Fail.notFound("宝箱");
        }
        if (watched < need[i - 1]) {
            throw new Fail(3002, "观看时长不足");
        }
        if (!q.store.relate("boxOpened", J.str(u, "uid"), box, true)) {
            throw new Fail(3003, "宝箱已领取");
        }
        u.addProperty("coins", J.num(u, "coins") + i * 10);
        return J.obj("boxId", i, "reward", i * 10, "balance", J.num(u, "coins"));
    }

    private Object giveEnvelope(Req q) {
        JsonObject a = anchorByRoom(q);
        long amount = q.pl(0, "amount");
        int num = q.pi(1, "num");
        if (amount < num || num < 1) {
            throw Fail.badParam("amount");
        }
        // paid in diamonds (球钻), the amount in hundredths of one
        JsonObject u = spendDiamonds(q, amount);
        JsonObject e = J.obj("id", q.store.nextId(), "roomId", J.str(a, "roomId"), "anchorId", J.str(a, "id"), "uid", J.str(u, "uid"),
                "nickName", J.str(u, "nickname"), "amount", amount, "num", num, "left", num, "leftAmount", amount,
                "isLucky", q.pi(0, "isLucky"), "type", q.pi(0, "type"), "at", q.store.now());
        q.store.list("envelopes").add(e);
        return J.str(e, "id");
    }

    private Object grabEnvelope(Req q) {
        JsonObject u = q.needUser();
        JsonObject e = q.store.need("envelopes", q.need("id"));
        // a fans' envelope (type 1; 0 the room's) goes to those who follow the room's anchor alone
        JsonObject a = q.store.byId("anchors", J.str(e, "anchorId"));
        if (J.i(e, "type") == 1 && !q.store.has("followAuthor", J.str(u, "uid"), J.str(a, "uid"))) {
            throw new Fail(3008, "关注主播后才能抢粉丝红包");
        }
        if (q.store.has("grabbed", J.str(e, "id"), J.str(u, "uid"))) {
            throw new Fail(3004, "已经抢过了");
        }
        int left = J.i(e, "left");
        if (left <= 0) {
            throw new Fail(3005, "红包已抢完");
        }
        q.store.relate("grabbed", J.str(e, "id"), J.str(u, "uid"), true);
        long leftAmount = J.num(e, "leftAmount");
        long got = left == 1 ? leftAmount : Math.max(1, leftAmount / left);
        e.addProperty("left", left - 1);
        e.addProperty("leftAmount", leftAmount - got);
        u.addProperty("diamonds", J.num(u, "diamonds") + got / 100);
        return String.valueOf(got);
    }

    // ---- bets ----

    /**
     * The room's bet on its match (type 1, host or guest wins), as the bet panel reads it: the two sides'
     * odds (as win chances, the panel shows their reciprocal), the money staked on each side so far and the
     * number of players (money in hundredths of a 球钻), status 0 open, 1 stopped (a finished draw too: neither
     * side won), 2 host won, 3 guest won.
     */
    private List<JsonObject> guessing(Req q) {
        JsonObject a = anchorByRoom(q);
        String mid = q.pOr(J.str(a, "matchId"), "matchId");
        JsonObject m = Sports.match(q.store, mid);
        JsonObject odds = Sports.odds(q.store, m, Sports.company(q.store, null), 2, false);
        long gid = Long.parseLong(mid) * 10 + 1;
        long left = 0;
        long right = 0;
        Set<String> players = new HashSet<>();
        for (JsonObject b : q.store.find("bets", b -> J.num(b, "guessingId") == gid)) {
            if (J.i(b, "type") == 1) {
                left += J.num(b, "money");
            } else {
                right += J.num(b, "money");
            }
            players.add(J.str(b, "uid"));
        }
        int won = DetailPart.winner(m);
        int st = Sports.status(m) <= 2 ? 0 : won == 0 ? 1 : won + 1;
        JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
        JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
        List<JsonObject> l = new ArrayList<>();
        l.add(J.obj("guessingId", gid, "id", String.valueOf(gid), "type", 1, "matchId", mid, "title", "全场胜负", "status", st,
                "hostTeamName", J.str(h, "name"), "guestTeamName", J.str(g, "name"), "hostLogo", J.str(h, "logo"),
                "guestLogo", J.str(g, "logo"), "leftOdds", chance(J.str(odds, "valueForType1")),
                "rightOdds", chance(J.str(odds, "valueForType2")), "totalLeftMoney", left, "totalRightMoney", right,
                "gameCount", players.size()));
        return l;
    }

    /** Decimal odds as a win chance ("2.00" → "0.5"). */
    private static String chance(String decimalOdds) {
        try {
            double d = Double.parseDouble(decimalOdds);
            return d > 0 ? String.valueOf(1 / d) : "0";
        } catch (RuntimeException e) {
            return "0";
        }
    }

    private Object bet(Req q) {
        long gid = q.pl(0, "guessingId");
        String mid = String.valueOf(gid / 10);
        JsonObject m = Sports.match(q.store, mid);
        if (Sports.status(m) == 3) {
            throw new Fail(3006, "竞猜已结束");
        }
        int type = q.pi(0, "type");
        if (type != 1 && type != 2) {
            throw Fail.badParam("type");
        }
        long money = q.pl(0, "money");
        if (money <= 0 || money % 100 != 0) {
            throw Fail.badParam("money");
        }
        // the app stakes in hundredths of a 球钻
        JsonObject u = spendDiamonds(q, money);
        // the odds of the side staked on, as they stand now and as the bet panel shows them (the reciprocal of the
        // win chance sent, rounded down to two places), settle the stake
        JsonObject odds = Sports.odds(q.store, m, Sports.company(q.store, null), 2, false);
        String chance = chance(J.str(odds, type == 1 ? "valueForType1" : "valueForType2"));
        String shown = "0".equals(chance) ? "0"
                : java.math.BigDecimal.ONE.divide(new java.math.BigDecimal(chance), 2, java.math.RoundingMode.DOWN).toPlainString();
        q.store.list("bets").add(J.obj("id", q.store.nextId(), "uid", J.str(u, "uid"), "guessingId", gid, "matchId", mid,
                "type", type, "money", money, "odds", shown, "at", q.store.now()));
        return J.obj("balance", J.num(u, "diamonds"), "qz", J.num(u, "diamonds"), "validBalance", J.num(u, "diamonds") * 100);
    }

    /**
     * The caller's result of the room's bet once its match has finished: the bet's id and what the caller's
     * stakes on the winning side earned (stake × its odds, hundredths of a 球钻), credited to the diamonds the
     * first time it is asked for (each stake is marked settled; a draw wins neither side); an empty answer while
     * the match goes on.
     */
    private Object settle(Req q) {
        JsonObject u = q.user();
        String mid = J.str(anchorByRoom(q), "matchId");
        JsonObject m = Sports.match(q.store, mid);
        if (u == null || Sports.status(m) != 3) {
            return new JsonObject();
        }
        long gid = Long.parseLong(mid) * 10 + 1;
        int won = DetailPart.winner(m);
        long earns = 0;
        for (JsonObject b : q.store.find("bets", b -> J.num(b, "guessingId") == gid && J.str(u, "uid").equals(J.str(b, "uid")))) {
            long e = J.i(b, "type") == won ? Math.round(J.num(b, "money") * J.dbl(b, "odds")) : 0;
            if (!J.bool(b, "settled")) {
                b.addProperty("settled", true);
                u.addProperty("diamonds", J.num(u, "diamonds") + e / 100);
            }
            earns += e;
        }
        return J.obj("id", String.valueOf(gid), "userEarnsAllQZ", earns);
    }

    /** The horns of the last day, newest first. */
    private List<JsonObject> hornList(Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject h : q.store.find("horns", h -> J.num(h, "at") > q.store.now() - 86_400_000L)) {
            l.add(0, J.obj("id", J.num(h, "id"), "content", J.str(h, "content")));
        }
        return l;
    }

    /**
     * A match as the live screens read it: league, both teams' names and logos, status, whether the
     * caller booked it, and the anchors who cover it.
     */
    private JsonObject matchInfo(Req q, JsonObject m) {
        JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
        JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
        JsonObject o = Sports.listItem(q.store, m, null, q.owner());
        o.addProperty("leagueName", J.str(Sports.league(q.store, J.str(m, "leagueId")), "name"));
        o.addProperty("hostTeamName", J.str(h, "name"));
        o.addProperty("guestTeamName", J.str(g, "name"));
        o.addProperty("hostTeamLogo", J.str(h, "logo"));
        o.addProperty("guestTeamLogo", J.str(g, "logo"));
        o.addProperty("status", String.valueOf(Sports.status(m)));
        o.addProperty("userIsAppointment", q.store.has("appointMatch", q.owner(), J.str(m, "id")));
        // the anchors on it, and before it starts those of its sport (an anchor's order list offers them all)
        List<JsonObject> anchors = rooms(q.store, q, a -> J.str(m, "id").equals(J.str(a, "matchId"))
                || Sports.status(m) == 1 && J.str(m, "sportType").equals(J.str(a, "sportType")), false);
        for (JsonObject a : anchors) {
            a.addProperty("anchorHot", J.str(a, "hot"));   // the anchors popup's heat (AnchorSelectAdapter)
        }
        o.add("anchors", J.arr(anchors));
        return o;
    }

    /**
     * The app's search: searchType 1 everything, 2 anchors, 3 live rooms, 4 matches, 5 news, 6 posts,
     * 8 teams; keyword matched case-insensitively in names and titles.
     */
    private Object search(Req q) {
        String word = q.need("keyword", "key").trim();
        String key = word.toLowerCase();
        int type = q.pi(1, "searchType", "type");
        q.store.list("searches").add(J.obj("keyword", word, "owner", q.owner(), "at", q.store.now()));
        boolean all = type == 1;
        JsonObject r = new JsonObject();
        if (all || type == 2 || type == 3) {
            List<JsonObject> found = rooms(q.store, q, a -> {
                JsonObject u = q.store.userById(J.str(a, "uid"));
                return (J.str(u, "nickname") + J.str(a, "title")).toLowerCase().contains(key);
            }, false);
            if (all || type == 2) {
                r.add("anchors", J.arr(found));
            }
            if (all || type == 3) {
                List<JsonObject> live = new ArrayList<>();
                for (JsonObject o : found) {
                    if (J.i(o, "liveStatus") == 1) {
                        live.add(o);
                    }
                }
                r.add("liveRooms", J.arr(live));
            }
        }
        if (all || type == 4) {
            List<JsonObject> ms = new ArrayList<>();
            for (JsonObject m : Sports.matches(q.store)) {
                JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
                JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
                String league = J.str(Sports.league(q.store, J.str(m, "leagueId")), "name");
                if ((J.str(h, "name") + J.str(g, "name") + league).toLowerCase().contains(key)) {
                    ms.add(matchInfo(q, m));
                }
            }
            r.add("matchList", J.arr(ms));
        }
        if (all || type == 8) {
            List<JsonObject> ts = new ArrayList<>();
            for (JsonObject t : q.store.find("teams", t -> (J.str(t, "name") + J.str(t, "enName")).toLowerCase().contains(key))) {
                ts.add(J.obj("teamId", J.str(t, "id"), "sportId", J.str(t, "sportType"), "name", J.str(t, "name"),
                        "logo", J.str(t, "logo")));
            }
            r.add("teamList", J.arr(ts));
        }
        if (all || type == 6) {
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : q.store.find("posts", p -> J.str(p, "content").toLowerCase().contains(key))) {
                ps.add(InfoPart.post(q, p));
            }
            r.add("postList", J.arr(ps));
        }
        if (all || type == 5) {
            List<JsonObject> ns = new ArrayList<>();
            for (JsonObject n : q.store.find("news", n -> J.i(n, "review") == 0 && J.str(n, "title").toLowerCase().contains(key))) {
                ns.add(InfoPart.news(q, n, false));
            }
            r.add("newsList", J.arr(ns));
        }
        return r;
    }
}
