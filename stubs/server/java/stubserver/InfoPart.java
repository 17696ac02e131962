package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in back end (stubs/server): news (tabs, lists by label, sport or team, hot list,
 * detail, search), comments and replies, likes, favourites and footprints, community posts and
 * circles, votes, author spaces and follows, bans, the chat text filter, multipart uploads.
 *
 * News paths (the app's news API class is not in the first commit; these are the ones this server
 * offers): /qiutx-news/app/news/list (labelId or tabId or categoryId, sportType, teamId or targetId, mediaType,
 * pageNum, pageSize),
 * /qiutx-news/app/news/hot, /qiutx-news/app/news/detail[/ID] (newsId), /qiutx-news/app/news/search
 * (key), /qiutx-news/app/news/like/ID[/cancel], /qiutx-news/app/news/favorites/ID,
 * /qiutx-news/app/comment/list (newsId, sort 2 or isHeatSort true: hottest first), /qiutx-news/app/comment/replies
 * (commentId), /qiutx-news/app/comment/publish (newsId, content, replyId), /qiutx-news/app/comment/like/ID,
 * /qiutx-news/app/comment/mine.
 */
public final class InfoPart implements Part {

    @Override
    public void routes(Routes r) {
        profile(r);
        r.on("/qiutx-news/app/new/news/newLableList", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : q.store.list("labels")) {
                l.add(J.obj("id", J.i(t, "id"), "labelId", J.i(t, "id"), "name", J.str(t, "name"), "sportType", J.i(t, "sportType"),
                        "mediaType", J.i(t, "video") == 1 ? 2 : 1));
            }
            return l;
        });
        r.on("/qiutx-news/app/news/tabs", q -> {
            // 标签页：热门、各资讯标签（带 video 的标签是视频列表）、社区、小视频
            JsonArray tabs = new JsonArray();
            tabs.add(J.obj("id", "hot", "name", "热门", "type", 1));
            for (JsonObject t : q.store.list("labels")) {
                boolean video = J.i(t, "video") == 1;
                tabs.add(J.obj("id", J.str(t, "id"), "name", J.str(t, "name"), "type", video ? 3 : 2,
                        "sportType", J.str(t, "sportType"), "mediaType", video ? "1" : null));
            }
            tabs.add(J.obj("id", "community", "name", "社区", "type", 4));
            tabs.add(J.obj("id", "micro", "name", "小视频", "type", 5));
            return J.obj("tabs", tabs);
        });
        r.on("/qiutx-news/app/news/hot/index", q -> {
            List<JsonObject> l = newsList(q);
            l.sort(Comparator.comparingLong(o -> -(J.num(o, "readCount") + 10 * J.num(o, "likeCount"))));
            JsonObject o = J.obj("news", Paging.page(l.size() > 1 ? l.subList(1, l.size()) : new ArrayList<>(), q, 15));
            if (q.page() == 1 && !l.isEmpty()) {
                // 最热的一条置顶；最新三条做滚动条；进行中与未开赛的比赛做专题
                JsonObject top = J.copy(l.get(0));
                top.addProperty("top", true);
                o.add("newsTopBlocks", J.arr(top));
                List<JsonObject> latest = newsList(q);
                JsonArray bullets = new JsonArray();
                for (JsonObject n : latest.subList(0, Math.min(3, latest.size()))) {
                    bullets.add(J.obj("title", J.str(n, "title"), "jumpType", 1, "jumpId", J.str(n, "id"), "jumpUrl", "",
                            "sportId", J.str(n, "sportType")));
                }
                o.add("bulletBlocks", bullets);
                JsonArray matches = new JsonArray();
                for (JsonObject m : Sports.matches(q.store)) {
                    if (Sports.status(m) <= 2 && matches.size() < 4) {
                        matches.add(matchData(q, m));
                    }
                }
                if (matches.size() > 0) {
                    o.add("specialBlocks", J.obj("title", "焦点赛事", "matches", matches));
                }
            }
            return o;
        });
        r.on("/qiutx-news/app/act/rule", q -> {
            JsonObject rule = J.o(StartPart.config(q), "actRule");
            if (rule == null) {
                throw Fail.notFound("活动");
            }
            return rule;
        });
        r.on("/qiutx-news/app/news/list", q -> Paging.page(newsList(q), q, 10));
        r.on("/qiutx-news/app/news/hot", q -> {
            List<JsonObject> l = newsList(q);
            l.sort(Comparator.comparingLong(o -> -(J.num(o, "readCount") + 10 * J.num(o, "likeCount"))));
            return Paging.page(l, q, 10);
        });
        r.on(new String[]{"/qiutx-news/app/news/detail", "/qiutx-news/app/news/detail/{newsId}"}, q -> {
            JsonObject n = q.store.need("news", q.need("newsId", "id"));
            n.addProperty("views", J.num(n, "views") + 1);
            q.store.relate("footprint", q.owner(), J.str(n, "id"), true);
            return detail(q, n);
        });
        r.on("/qiutx-news/app/news/search", q -> {
            String key = q.need("key", "keyword").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : q.store.find("news", n -> J.i(n, "review") == 0
                    && (J.str(n, "title") + J.str(n, "summary")).toLowerCase().contains(key))) {
                l.add(news(q, n, false));
            }
            return Paging.page(l, q, 10);
        });
        r.on(new String[]{"/qiutx-news/app/news/like/{id}", "/qiutx-news/app/news/like/{id}/cancel"}, q -> {
            JsonObject n = q.store.need("news", q.var("id"));
            boolean on = !q.path.endsWith("/cancel");
            if (q.store.relate("likeNews", J.str(q.needUser(), "uid"), J.str(n, "id"), on)) {
                n.addProperty("likes", J.num(n, "likes") + (on ? 1 : -1));
            }
            return J.num(n, "likes");
        });
        r.on("/qiutx-news/app/news/favorites/{id}", q -> {
            JsonObject n = q.store.need("news", q.var("id"));
            q.store.relate("collectNews", J.str(q.needUser(), "uid"), J.str(n, "id"), true);
            return "ok";
        });
        r.on("/qiutx-news/app/news/favorites/removeConcerns/{id}", q -> {
            q.store.relate("collectNews", J.str(q.needUser(), "uid"), q.var("id"), false);
            return "ok";
        });
        r.on("/qiutx-news/app/post/favorites/removeConcerns/{id}", q -> {
            q.store.relate("collectPost", J.str(q.needUser(), "uid"), q.var("id"), false);
            return "ok";
        });
        r.on("/qiutx-news/app/post/favorites/{id}", q -> {
            q.store.need("posts", q.var("id"));
            q.store.relate("collectPost", J.str(q.needUser(), "uid"), q.var("id"), true);
            return "ok";
        });
        r.on("/qiutx-news/app/personal/favorites", q -> Paging.page(newsOf(q, q.store.rel("collectNews", J.str(q.needUser(), "uid"))), q, 15));
        r.on("/qiutx-news/app/personal/footprint", q -> Paging.page(newsOf(q, q.store.rel("footprint", q.owner())), q, 15));
        r.on("/qiutx-news/app/query/video/personal", q -> {
            String author = q.p("authorId", "userId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : q.store.find("news", n -> J.i(n, "type") == 2 && (author == null || author.equals(J.str(n, "userId"))))) {
                l.add(news(q, n, false));
            }
            return Paging.page(l, q, 15);
        });

        // comments
        r.on("/qiutx-news/app/comment/list", q -> {
            String nid = q.need("newsId", "id");
            q.store.need("news", nid);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : q.store.find("comments", c -> nid.equals(J.str(c, "newsId")) && J.i(c, "parentId") == 0)) {
                l.add(comment(q, c));
            }
            boolean hottest = "2".equals(q.p("sort", "sortType")) || "true".equals(q.p("isHeatSort")) || "1".equals(q.p("isHeatSort"));
            l.sort(hottest ? Comparator.comparingLong(o -> -J.num(o, "likeCount")) : Comparator.comparingLong(o -> -J.num(o, "createTime")));
            return Paging.page(l, q, 20);
        });
        r.on("/qiutx-news/app/comment/replies", q -> {
            String cid = q.need("commentId", "id");
            q.store.need("comments", cid);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : q.store.find("comments", c -> cid.equals(J.str(c, "parentId")))) {
                l.add(comment(q, c));
            }
            return Paging.page(l, q, 20);
        });
        r.on("/qiutx-news/app/comment/thread", q -> {
            // 一条评论与它的回复分页
            JsonObject c = q.store.need("comments", q.need("commentId", "id"));
            String cid = J.str(c, "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : q.store.find("comments", x -> cid.equals(J.str(x, "parentId")))) {
                l.add(comment(q, x));
            }
            l.sort(Comparator.comparingLong(o -> J.num(o, "createTime")));
            return J.obj("parent", comment(q, c), "sonComments", Paging.page(l, q, 20));
        });
        r.on("/qiutx-news/app/comment/publish", this::publishComment);
        r.on("/qiutx-news/app/comment/like/{id}", q -> {
            JsonObject c = q.store.need("comments", q.var("id"));
            if (q.store.relate("likeComment", J.str(q.needUser(), "uid"), J.str(c, "id"), true)) {
                c.addProperty("likes", J.num(c, "likes") + 1);
            }
            return J.num(c, "likes");
        });
        r.on("/qiutx-news/app/comment/mine", q -> {
            String uid = J.str(q.needUser(), "uid");
            List<JsonObject> l = new ArrayList<>();
            if ("like".equals(q.p("type"))) {
                // the likes my comments got: one row per liker
                for (JsonObject c : q.store.find("comments", c -> uid.equals(J.str(c, "userId")))) {
                    for (String liker : q.store.owners("likeComment", J.str(c, "id"))) {
                        JsonObject o = mine(q, c, uid);
                        J.merge(o, author(q, liker));
                        l.add(o);
                    }
                }
                return Paging.page(l, q, 20);
            }
            for (JsonObject c : q.store.find("comments", c -> uid.equals(J.str(c, "userId")) || uid.equals(J.str(c, "replyUserId")))) {
                l.add(mine(q, c, uid));
            }
            l.sort(Comparator.comparing((JsonObject o) -> J.str(o, "createTime")).reversed());
            return Paging.page(l, q, 20);
        });

        // community
        r.on(new String[]{"/qiutx-news/app/post/index/list/v2", "/qiutx-news/app/circle/post/list"}, q -> {
            String circle = q.p("circleId");
            return Paging.page(posts(q, p -> circle == null || circle.equals(J.str(p, "circleId")), q.p("sort") == null), q, 10);
        });
        r.on("/qiutx-news/app/post/index", q -> {
            List<JsonObject> hot = posts(q, p -> true, false);
            hot.sort(Comparator.comparingLong(o -> -J.num(o, "likeCount")));
            return J.obj("hotList", J.arr(hot.subList(0, Math.min(3, hot.size()))), "circleList", J.arr(circles(q)),
                    "list", J.arr(posts(q, p -> true, true)));
        });
        r.on("/qiutx-news/app/post/getFollowContent", q -> {
            Set<String> follows = q.store.rel("followAuthor", q.owner());
            return Paging.page(posts(q, p -> follows.contains(J.str(p, "userId")), true), q, 10);
        });
        r.on("/qiutx-news/app/get/circle", q -> circles(q));
        r.on("/qiutx-news/app/post/circle/{id}", q -> circle(q, q.store.need("circles", q.var("id"))));
        r.on("/qiutx-news/app/post/like/{id}", q -> {
            JsonObject p = q.store.need("posts", q.var("id"));
            String uid = J.str(q.needUser(), "uid");
            boolean on = !q.store.has("likePost", uid, J.str(p, "id"));
            q.store.relate("likePost", uid, J.str(p, "id"), on);
            p.addProperty("likes", J.num(p, "likes") + (on ? 1 : -1));
            return on ? "1" : "0";
        });
        r.on(new String[]{"/qiutx-news/app/post/posting", "/qiutx-news/app/post/posting/v2"}, this::publishPost);
        r.on("/qiutx-news/app/post/vote", this::vote);
        r.on("/qiutx-news/app/v1/post/delete", q -> {
            JsonObject u = q.needUser();
            JsonObject p = q.store.need("posts", q.need("id", "postId"));
            if (!J.str(p, "userId").equals(J.str(u, "uid"))) {
                throw new Fail(403, "只能删除自己的帖子");
            }
            q.store.list("posts").remove(p);
            return "ok";
        });
        r.on("/qiutx-news/app/post/freezeStatus", q -> q.store.has("banned", "community", J.str(q.needUser(), "uid")));
        r.on("/qiutx-news/v1/app/banned", q -> {
            JsonObject admin = q.needUser();
            if (!newsAdmin(admin)) {
                throw new Fail(403, "无权限");
            }
            String uid = q.need("userId");
            q.store.relate("banned", "community", uid, !"0".equals(q.pOr("1", "dayNum")));
            q.store.list("banLog").add(J.obj("userId", uid, "adminId", J.str(admin, "uid"), "dayNum", q.pi(1, "dayNum"),
                    "bannedType", q.pi(1, "bannedType"), "at", q.store.now()));
            return "ok";
        });
        r.on("/qiutx-news/v1/app/banned/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            String who = q.p("userId");
            for (JsonObject b : q.store.list("banLog")) {
                if (who != null && !who.isEmpty() && !who.equals(J.str(b, "userId"))) {
                    continue;
                }
                JsonObject u = q.store.userById(J.str(b, "userId"));
                l.add(J.obj("userId", J.str(b, "userId"), "nickname", J.str(u, "nickname"), "nickName", J.str(u, "nickname"),
                        "dayNum", J.str(b, "dayNum"), "bannedType", J.str(b, "bannedType"), "createdDate", Sports.dayTime(J.num(b, "at"))));
            }
            l.sort(Comparator.comparing(o -> J.str(o, "createdDate"), Comparator.reverseOrder()));
            return Paging.page(l, q, 20);
        });
        r.on("/qiutx-news/v1/app/banned/popup", q -> J.obj("isBanned", q.store.has("banned", "community", q.pOr(q.owner(), "userId"))));
        r.on("/qiutx-news/app/post/space/record", q -> {
            String author = q.need("authorId", "userId");
            return Paging.page(posts(q, p -> author.equals(J.str(p, "userId")), true), q, 10);
        });
        r.on("/qiutx-news/app/post/space/favorites", q -> {
            Set<String> ids = q.store.rel("collectPost", J.str(q.needUser(), "uid"));
            return Paging.page(posts(q, p -> ids.contains(J.str(p, "id")), true), q, 10);
        });

        // authors
        r.on(new String[]{"/qiutx-news/app/post/author/space/{userId}", "/post/author/space/{userId}"}, q -> space(q, q.var("userId")));
        r.on(new String[]{"/qiutx-news/app/post/attention/{userId}", "/qiutx-news/app/post/attention/{userId}/cancel"}, q -> {
            String target = q.var("userId");
            if (q.store.userById(target) == null) {
                throw Fail.notFound("用户");
            }
            String me = J.str(q.needUser(), "uid");
            if (me.equals(target)) {
                throw new Fail(400, "不能关注自己");
            }
            q.store.relate("followAuthor", me, target, !q.path.endsWith("/cancel"));
            return J.obj("isAttention", q.store.has("followAuthor", me, target), "fansCount", q.store.count("followAuthor", target));
        });

        // reports: reasons from the config (type 3: ban lengths for admins), reports recorded
        r.on("/qiutx-news/app/report/reasons", q -> {
            int type = q.pi(0, "type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : J.a(StartPart.config(q), "reportReasons")) {
                JsonObject o = e.getAsJsonObject();
                if (J.i(o, "type") == type) {
                    l.add(J.obj("id", J.i(o, "id"), "name", J.str(o, "name"), "reason", J.str(o, "name"), "type", type));
                }
            }
            return l;
        });
        r.on("/qiutx-news/app/report", q -> {
            JsonObject u = q.needUser();
            q.store.list("reports").add(J.obj("userId", J.str(u, "uid"), "reasonId", q.pOr("", "reasonId"), "reason", q.pOr("", "reason"),
                    "targetId", q.pOr("", "targetId"), "type", q.pi(0, "type"), "at", q.store.now()));
            return "ok";
        });

        // publish an article or a video (mediaType 1): it waits for review (the author's audit page lists it)
        r.on("/qiutx-news/app/news/publish", q -> {
            JsonObject u = q.needUser();
            String title = q.pOr("", "title").trim();
            String content = q.pOr("", "content").trim();
            if (title.isEmpty() || content.isEmpty()) {
                throw Fail.badParam(title.isEmpty() ? "title" : "content");
            }
            boolean video = "1".equals(q.p("mediaType"));
            JsonArray imgs = new JsonArray();
            if (q.p("imgUrl") != null) {
                imgs.add(q.p("imgUrl"));
            }
            JsonObject n = J.obj("id", q.store.nextId(), "title", filter(q, title), "userId", J.num(u, "uid"), "labels", new JsonArray(),
                    "sportType", q.pi(1, "sportType"), "summary", filter(q, content), "content", filter(q, content), "type", video ? 2 : 1,
                    "imgs", imgs, "video", video ? q.p("playUrl") : null, "time", q.store.now(), "views", 0, "likes", 0, "review", 1);
            q.store.list("news").add(n);
            return J.obj("id", J.num(n, "id"), "reviewStatus", "0");
        });
        // an anchor's recordings, paged (the back end keeps none: an anchor's page shows none)
        r.on("/qiutx-news/app/anchor/space/record", q -> {
            String anchor = q.need("anchorId");
            return Paging.page(q.store.find("recordings", x -> anchor.equals(J.str(x, "anchorId"))), q, 10);
        });

        // an author's published news (reviewStatus 2 passed, 0 under review: the author sees his own; audit: the ones not yet passed)
        r.on("/qiutx-news/app/news/personal/publish", q -> {
            String author = q.need("userId");
            boolean audit = "true".equals(q.p("audit"));
            String media = q.p("mediaType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : q.store.find("news", n -> author.equals(J.str(n, "userId")))) {
                boolean passed = J.i(n, "review") == 0;
                if ((audit ? passed : !passed && !author.equals(q.uid())) || (media != null && !media.equals(String.valueOf(mediaType(n))))) {
                    continue;
                }
                l.add(news(q, n, false));
            }
            l.sort(Comparator.comparingLong(o -> -J.num(o, "createTime")));
            return Paging.page(l, q, 15);
        });
        r.on(new String[]{"/qiutx-news/app/personal/favorites/delete", "/qiutx-news/app/personal/footprint/delete"}, q -> {
            String who = q.path.contains("favorites") ? J.str(q.needUser(), "uid") : q.owner();
            String rel = q.path.contains("favorites") ? "collectNews" : "footprint";
            for (String id : q.need("ids").split(",")) {
                q.store.relate(rel, who, id.trim(), false);
            }
            return "ok";
        });

        // a user's comments and replies, newest first
        r.on("/qiutx-news/app/comment/user", q -> {
            String uid = q.need("userId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : q.store.find("comments", c -> uid.equals(J.str(c, "userId")))) {
                JsonObject o = comment(q, c);
                JsonObject n = q.store.byId("news", J.str(c, "newsId"));
                o.addProperty("title", J.str(n, "title"));
                o.addProperty("type", J.num(c, "parentId") == 0 ? 1 : 2);
                o.addProperty("commentType", 0);
                l.add(o);
            }
            l.sort(Comparator.comparingLong(o -> -J.num(o, "createTime")));
            return Paging.page(l, q, 15);
        });

        // a post with its replies; targetId: the page holding that reply
        r.on("/qiutx-news/app/post/reply/list", q -> {
            JsonObject p = q.store.need("posts", q.need("postId"));
            String pid = J.str(p, "id");
            q.store.relate("postFootprint", q.owner(), pid, true);
            List<JsonObject> l = posts(q, x -> pid.equals(J.str(x, "replyId")), false);
            boolean hottest = "true".equals(q.p("isHeatSort"));
            l.sort(hottest ? Comparator.comparingLong(o -> -J.num(o, "likeCount")) : Comparator.comparingLong(o -> J.num(o, "createTime")));
            JsonObject page;
            String target = q.p("targetId");
            int size = q.size(15);
            int at = -1;
            for (int i = 0; target != null && i < l.size(); i++) {
                if (target.equals(J.str(l.get(i), "id"))) {
                    at = i;
                }
            }
            if (at >= 0) {
                int pageNum = at / size + 1;
                int pages = (l.size() + size - 1) / size;
                page = J.obj("pageNum", pageNum, "pageSize", size, "totalCount", l.size(), "totalPage", pages,
                        "list", J.arr(l.subList((pageNum - 1) * size, Math.min(l.size(), pageNum * size))));
            } else {
                page = Paging.page(l, q, 15);
            }
            return J.obj("parent", post(q, p), "son", page);
        });
        r.on("/qiutx-news/app/post/space/history", q -> {
            Set<String> seen = q.store.rel("postFootprint", q.owner());
            return Paging.page(posts(q, p -> seen.contains(J.str(p, "id")), true), q, 10);
        });
        r.on("/qiutx-news/app/post/space/reply", q -> {
            String author = q.need("userId");
            return Paging.page(posts(q, p -> author.equals(J.str(p, "userId")) && J.num(p, "replyId") > 0, true), q, 10);
        });

        // short videos: the video news
        r.on("/qiutx-news/app/micro/video/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : q.store.find("news", n -> J.i(n, "type") == 2)) {
                l.add(microVideo(q, n));
            }
            l.sort(Comparator.comparingLong(o -> -J.num(o, "createTime")));
            return Paging.page(l, q, 10);
        });

        // a file upload in one request: its URL on this server
        r.on("/qiutx-support/upload/file", q -> {
            String id = "up" + q.store.nextId();
            String name = q.pOr("file", "fileName");
            String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            q.store.list("uploads").add(J.obj("id", id, "suffix", suffix, "parts", 1));
            return J.obj("imgUrl", q.host() + "/img/" + id + "." + suffix);
        });

        // chat text filter
        r.on("/qiutx-news/app/prophecy/inspection/comment", q -> {
            // the words of the config's banned list found in the text, comma separated; null when clean
            String text = q.pOr("", "content") + " " + q.pOr("", "code") + " " + q.pOr("", "text");
            List<String> hits = new ArrayList<>();
            for (JsonElement w : J.a(StartPart.config(q), "bannedWords")) {
                if (text.contains(w.getAsString())) {
                    hits.add(w.getAsString());
                }
            }
            return hits.isEmpty() ? null : String.join(",", hits);
        });
        r.on(new String[]{"/qiutx-news/app/chat/commonFilter", "/qiutx-news/app/chat/visitor/commonFilter",
                "/qiutx-news/app/chat/inspection"}, q -> {
            String text = q.pOr("", "content");
            String clean = filter(q, text);
            return J.obj("content", clean, "pass", clean.equals(text), "isPass", clean.equals(text), "success", clean.equals(text));
        });

        // uploads: an id, parts, then the file's URL on this server
        r.on("/qiutx-support/GetUploadId", q -> {
            String id = "up" + q.store.nextId();
            q.store.list("uploads").add(J.obj("id", id, "suffix", q.pOr("jpg", "suffix"), "parts", 0));
            return id;
        });
        r.on("/qiutx-support/UploadPart", q -> {
            JsonObject up = q.store.need("uploads", q.need("uploadId"));
            up.addProperty("parts", J.i(up, "parts") + 1);
            return J.obj("uploadId", J.str(up, "id"), "partNumber", q.pi(1, "partNumber"), "etag", Integer.toHexString(q.rawBody().hashCode()));
        });
        r.on("/qiutx-support/UploadPartEnd", q -> {
            JsonObject up = q.store.need("uploads", q.need("uploadId"));
            return q.host() + "/img/" + J.str(up, "id") + "." + J.str(up, "suffix");
        });
        r.on("/qiutx-news/app/fk/red/buy", q -> {
            LivePart.spend(q, q.pl(0, "price"), "购买");
            return true;
        });
    }

    // ---- news ----

    private List<JsonObject> newsList(Req q) {
        String label = q.p("labelId", "tabId", "lableId");
        String sport = q.p("sportType");
        String team = q.p("teamId");
        String media = q.p("mediaType");
        JsonObject lab = label == null ? null : q.store.byId("labels", label);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : q.store.list("news")) {
            if (J.i(n, "review") != 0) {
                continue;   // 审核中的只给作者本人看（他的资讯页与审核页）
            }
            if (lab != null && J.i(lab, "id") != 1) {
                boolean in = false;
                for (JsonElement e : J.a(n, "labels")) {
                    in |= e.getAsString().equals(J.str(lab, "id"));
                }
                if (!in) {
                    continue;
                }
            }
            if ((sport != null && !sport.equals("0") && !sport.equals(J.str(n, "sportType")))
                    || (team != null && !team.equals(J.str(n, "teamId")))
                    || (media != null && !media.isEmpty() && !media.equals(String.valueOf(mediaType(n))))) {
                continue;
            }
            l.add(news(q, n, false));
        }
        l.sort(Comparator.comparingLong(o -> -J.num(o, "createTime")));
        return l;
    }

    private List<JsonObject> newsOf(Req q, Set<String> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids) {
            JsonObject n = q.store.byId("news", id);
            if (n != null) {
                l.add(news(q, n, false));
            }
        }
        return l;
    }

    static JsonObject author(Req q, String uid) {
        JsonObject u = q.store.userById(uid);
        return J.obj("userId", J.num(u, "uid"), "nickname", J.str(u, "nickname"), "nickName", J.str(u, "nickname"),
                "headImgUrl", J.str(u, "avatar"), "isAttention", q.store.has("followAuthor", q.owner(), uid));
    }

    static JsonObject news(Req q, JsonObject n, boolean full) {
        String id = J.str(n, "id");
        String uid = q.uid();
        int comments = q.store.find("comments", c -> id.equals(J.str(c, "newsId"))).size();
        JsonObject o = J.merge(J.obj("id", J.num(n, "id"), "newsId", J.num(n, "id"), "title", J.str(n, "title"),
                "preview", J.str(n, "summary"), "summary", J.str(n, "summary"),
                "imgUrl", J.a(n, "imgs").size() > 0 ? J.a(n, "imgs").get(0).getAsString() : "", "imgUrls", J.a(n, "imgs"),
                "mediaType", J.i(n, "type"), "type", J.i(n, "type"), "playUrl", J.str(n, "video", ""), "videoUrl", J.str(n, "video", ""),
                "sportType", J.i(n, "sportType"), "labels", J.a(n, "labels"),
                "readCount", J.num(n, "views"), "likeCount", J.num(n, "likes"), "commentCount", comments,
                "isLike", uid != null && q.store.has("likeNews", uid, id), "isCollect", uid != null && q.store.has("collectNews", uid, id),
                "createTime", J.num(n, "time"), "createdDate", Sports.dayTime(J.num(n, "time")), "postDate", Sports.dayTime(J.num(n, "time")),
                "webShareUrl", q.host() + "/h5/news/" + id), author(q, J.str(n, "userId")));
        // 应用的资讯条目：mediaType 1 为视频，其余为文章；图片列表、作者、收藏
        o.addProperty("mediaType", mediaType(n));
        o.addProperty("playUrl", J.str(n, "video", ""));
        JsonArray thumbs = new JsonArray();
        for (JsonElement e : J.a(n, "imgs")) {
            thumbs.add(J.obj("imgUrl", e.getAsString()));
        }
        o.add("thumbnails", thumbs);
        o.add("detailPictureHds", thumbs);
        JsonObject u = q.store.userById(J.str(n, "userId"));
        o.add("user", J.obj("id", J.str(n, "userId"), "nickname", J.str(u, "nickname"), "headImgUrl", J.str(u, "avatar"),
                "isEditor", J.i(u, "editor")));
        o.addProperty("favorite", uid != null && q.store.has("collectNews", uid, id));
        o.addProperty("reviewStatus", J.i(n, "review") == 0 ? "2" : "0");
        if (full) {
            o.addProperty("content", J.str(n, "content"));
        }
        return o;
    }

    /** 应用里 mediaType 1 是视频（数据里 type 2），其余是文章（0） */
    static int mediaType(JsonObject n) {
        return J.i(n, "type") == 2 ? 1 : 0;
    }

    /** 文章详情：文章、相关资讯（同标签的另三条）与正文解析（标题、来源、时间、图片与链接） */
    private JsonObject detail(Req q, JsonObject n) {
        JsonObject article = news(q, n, true);
        article.addProperty("nickName", J.str(article, "nickname"));
        article.addProperty("isAttention", J.bool(article, "isAttention"));
        article.addProperty("favorites", J.bool(article, "isCollect"));
        article.addProperty("commentStatus", 1);
        article.addProperty("coverPicture", J.str(article, "imgUrl"));
        article.add("labels", labelObjects(q, n));
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject x : q.store.list("news")) {
            if (related.size() < 3 && !J.str(x, "id").equals(J.str(n, "id")) && shareLabel(x, n)) {
                JsonObject r = news(q, x, false);
                r.add("labels", labelObjects(q, x));
                related.add(r);
            }
        }
        String html = J.str(n, "content");
        JsonArray imgs = new JsonArray();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<img[^>]+src=\"([^\"]+)\"").matcher(html);
        while (m.find()) {
            imgs.add(m.group(1));
        }
        JsonArray links = new JsonArray();
        m = java.util.regex.Pattern.compile("<a[^>]+href=\"([^\"]+)\"").matcher(html);
        while (m.find()) {
            links.add(m.group(1));
        }
        JsonObject body = J.obj("docHtml", html, "bodyHtml", html, "imgUrls", imgs, "aUrls", links,
                "publisher", J.str(article, "nickname"), "detailTitle", J.str(n, "title"), "publishTime", J.str(article, "createdDate"));
        return J.obj("news", article, "currentNews", J.arr(related), "htmlParseData", body);
    }

    /** 详情里的标签是对象（id、名称、图） */
    private static JsonArray labelObjects(Req q, JsonObject n) {
        JsonArray labels = new JsonArray();
        for (JsonElement e : J.a(n, "labels")) {
            JsonObject l = q.store.byId("labels", e.getAsString());
            labels.add(J.obj("id", e.getAsString(), "lable", J.str(l, "name"), "picUrl", ""));
        }
        return labels;
    }

    private static boolean shareLabel(JsonObject a, JsonObject b) {
        for (JsonElement x : J.a(a, "labels")) {
            for (JsonElement y : J.a(b, "labels")) {
                if (x.getAsString().equals(y.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 专题里的一场比赛 */
    private static JsonObject matchData(Req q, JsonObject m) {
        JsonObject host = Sports.team(q.store, J.str(m, "hostTeamId"));
        JsonObject guest = Sports.team(q.store, J.str(m, "guestTeamId"));
        JsonObject league = Sports.league(q.store, J.str(m, "leagueId"));
        return J.obj("matchId", J.num(m, "id"), "sportId", Sports.sport(m), "leagueName", J.str(league, "name"),
                "matchTime", Sports.dayTime(Sports.time(m)), "matchStatus", Sports.status(m),
                "matchStatusDesc", Sports.statusLabel(q.store, m),
                "hostTeamName", J.str(host, "name"), "hostTeamLogo", J.str(host, "logo"), "hostTeamScore", J.i(m, "hostTeamScore"),
                "guestTeamName", J.str(guest, "name"), "guestTeamLogo", J.str(guest, "logo"), "guestTeamScore", J.i(m, "guestTeamScore"),
                "hasLive", Sports.anchorCount(q.store, J.str(m, "id")) > 0 ? 1 : 0, "lmtMode", 0);
    }

    static JsonObject comment(Req q, JsonObject c) {
        String id = J.str(c, "id");
        String uid = q.uid();
        JsonObject o = J.merge(J.obj("id", J.num(c, "id"), "commentId", J.num(c, "id"), "newsId", J.num(c, "newsId"),
                "content", J.str(c, "content"), "likeCount", J.num(c, "likes"), "isLike", uid != null && q.store.has("likeComment", uid, id),
                "parentId", J.num(c, "parentId"), "replyCount", q.store.find("comments", x -> id.equals(J.str(x, "parentId"))).size(),
                "createTime", J.num(c, "time"), "createdDate", Sports.dayTime(J.num(c, "time"))), author(q, J.str(c, "userId")));
        // 应用的评论：回复数、时间、被回复的评论与顶层评论
        o.addProperty("sonNum", J.i(o, "replyCount"));
        o.addProperty("createdTime", J.str(o, "createdDate"));
        o.addProperty("nickName", J.str(o, "nickname"));
        o.addProperty("mainCommentId", J.str(c, "parentId"));
        o.addProperty("replyId", c.has("replyTo") ? J.str(c, "replyTo") : J.str(c, "parentId"));
        o.addProperty("userId", J.str(c, "userId"));
        if (c.has("replyUserId")) {
            JsonObject ru = q.store.userById(J.str(c, "replyUserId"));
            o.addProperty("replyUserId", J.num(c, "replyUserId"));
            o.addProperty("replyNickname", J.str(ru, "nickname"));
        }
        return o;
    }

    /** A row of the user's messages (ReplyListBean.ReplyItem): my comment as meReply, a reply to me as replyMe, the article's title, the time as text. */
    private static JsonObject mine(Req q, JsonObject c, String uid) {
        JsonObject o = comment(q, c);
        o.addProperty(uid.equals(J.str(c, "userId")) ? "meReply" : "replyMe", J.str(c, "content"));
        JsonObject news = q.store.byId("news", J.str(c, "newsId"));
        o.addProperty("title", news == null ? "" : J.str(news, "title"));
        o.addProperty("createTime", J.str(o, "createdDate"));
        return o;
    }

    private Object publishComment(Req q) {
        JsonObject u = q.needUser();
        if (q.store.has("banned", "community", J.str(u, "uid"))) {
            throw new Fail(4001, "您已被禁言");
        }
        String nid = q.need("newsId");
        q.store.need("news", nid);
        String content = q.need("content").trim();
        if (content.isEmpty() || content.length() > 500) {
            throw Fail.badParam("content");
        }
        long parent = 0;
        Long replyUser = null;
        String reply = q.p("replyId", "parentId", "commentId");
        if (reply != null) {
            JsonObject pc = q.store.need("comments", reply);
            parent = J.num(pc, "parentId") == 0 ? J.num(pc, "id") : J.num(pc, "parentId");
            replyUser = J.num(pc, "userId");
        }
        String replyTo = reply;
        JsonObject c = J.obj("id", q.store.nextId(), "newsId", Long.parseLong(nid), "userId", J.num(u, "uid"),
                "content", filter(q, content), "time", q.store.now(), "likes", 0, "parentId", parent);
        if (replyUser != null) {
            c.addProperty("replyUserId", replyUser);
            c.addProperty("replyTo", replyTo);
        }
        q.store.list("comments").add(c);
        return comment(q, c);
    }

    // ---- posts ----

    interface PostPick {
        boolean test(JsonObject post);
    }

    private List<JsonObject> posts(Req q, PostPick p, boolean newest) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : q.store.list("posts")) {
            if (p.test(o) && !q.store.has("banned", "community", J.str(o, "userId"))) {
                l.add(post(q, o));
            }
        }
        if (newest) {
            l.sort(Comparator.comparingLong(o -> -J.num(o, "createTime")));
        }
        return l;
    }

    static JsonObject post(Req q, JsonObject p) {
        String id = J.str(p, "id");
        String uid = q.uid();
        JsonObject circle = q.store.byId("circles", J.str(p, "circleId"));
        JsonArray imgs = J.a(p, "imgs");
        JsonObject o = J.merge(J.obj("id", J.num(p, "id"), "postId", J.num(p, "id"), "content", J.str(p, "content"),
                "imgUrl", imgs.size() > 0 ? imgs.get(0).getAsString() : "", "postImgLists", imgs, "videoUrl", J.str(p, "video", ""),
                "circleId", J.num(p, "circleId"), "circleName", J.str(circle, "name", ""),
                "likeCount", J.num(p, "likes"), "isLike", uid != null && q.store.has("likePost", uid, id),
                "commentCount", q.store.find("posts", x -> id.equals(J.str(x, "replyId"))).size(),
                "replyId", J.str(p, "replyId", "0"), "reviewStatus", "2", "type", J.i(p, "type"),
                "createTime", J.num(p, "time"), "createdDate", Sports.dayTime(J.num(p, "time")),
                "webShareUrl", q.host() + "/h5/post/" + id), author(q, J.str(p, "userId")));
        JsonObject v = J.o(p, "vote");
        if (v != null) {
            o.add("vote", vote(q, p, v));
        }
        return o;
    }

    static JsonObject vote(Req q, JsonObject p, JsonObject v) {
        JsonArray opts = J.a(v, "options");
        JsonArray counts = J.a(v, "counts");
        long sum = 0;
        for (JsonElement c : counts) {
            sum += c.getAsLong();
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < opts.size(); i++) {
            long c = counts.get(i).getAsLong();
            list.add(J.obj("id", J.str(p, "id") + "-" + i, "voteOption", opts.get(i).getAsString(), "voteSum", String.valueOf(c),
                    "ratio", sum == 0 ? "0" : String.valueOf(Math.round(c * 100.0 / sum))));
        }
        String uid = q.uid();
        return J.obj("postId", J.str(p, "id"), "voteTitle", J.str(v, "title"), "voteSum", String.valueOf(sum), "optionList", list,
                "expire", q.store.now() > voteEnd(p), "currentTime", String.valueOf(q.store.now()), "endDate", String.valueOf(voteEnd(p)),
                "vote", uid != null && !q.store.rel("vote:" + J.str(p, "id"), uid).isEmpty(), "userId", uid == null ? "" : uid);
    }

    /** A vote ends when the app said it would (endDate, epoch millis, sent with the post); a seeded vote a week after its post. */
    private static long voteEnd(JsonObject p) {
        long end = J.num(J.o(p, "vote"), "end");
        return end > 0 ? end : J.num(p, "time") + 7 * 86_400_000L;
    }

    private Object publishPost(Req q) {
        JsonObject u = q.needUser();
        if (q.store.has("banned", "community", J.str(u, "uid"))) {
            throw new Fail(4001, "您已被禁言");
        }
        String content = q.pOr("", "content").trim();
        JsonArray imgs = new JsonArray();
        JsonElement body = q.body();
        JsonElement list = body != null && body.isJsonObject() ? body.getAsJsonObject().get("postImgLists") : null;
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                imgs.add(e.isJsonObject() ? J.str(e.getAsJsonObject(), e.getAsJsonObject().has("imgUrl") ? "imgUrl" : "url") : e.getAsString());
            }
        } else if (q.p("imgUrl") != null) {
            for (String s : q.p("imgUrl").split(",")) {
                imgs.add(s);
            }
        }
        if (content.isEmpty() && imgs.size() == 0 && q.p("videoUrl") == null) {
            throw Fail.badParam("content");
        }
        JsonObject p = J.obj("id", q.store.nextId(), "userId", J.num(u, "uid"), "circleId", q.pl(4, "circleId"),
                "content", filter(q, content), "imgs", imgs, "video", q.p("videoUrl"), "time", q.store.now(), "likes", 0,
                "replyId", q.pl(0, "replyId"), "type", q.pi(1, "type"));
        JsonElement vote = body != null && body.isJsonObject() ? body.getAsJsonObject().get("vote") : null;
        if (vote == null && q.p("voteTitle") != null && body != null && body.isJsonObject()) {
            // the app sends the vote's title, end and option texts beside the post's fields
            vote = J.obj("voteTitle", q.p("voteTitle"), "optionList", arrayOf(body.getAsJsonObject().get("voteOptionList")));
        }
        if (vote != null && vote.isJsonObject()) {
            JsonArray options = new JsonArray();
            JsonArray counts = new JsonArray();
            for (JsonElement e : J.a(vote.getAsJsonObject(), "optionList")) {
                options.add(e.isJsonObject() ? J.str(e.getAsJsonObject(), "voteOption") : e.getAsString());
                counts.add(0);
            }
            p.add("vote", J.obj("title", J.str(vote.getAsJsonObject(), "voteTitle"), "options", options, "counts", counts,
                    "end", q.pl(J.num(vote.getAsJsonObject(), "endDate"), "endDate")));
        }
        q.store.list("posts").add(p);
        return post(q, p);
    }

    /** An array sent as an array, as JSON text, or wrapped in an object (a serialized org.json array). */
    private static JsonArray arrayOf(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        if (e.isJsonPrimitive()) {
            JsonElement parsed = com.google.gson.JsonParser.parseString(e.getAsString());
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        }
        for (java.util.Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            if (m.getValue().isJsonArray()) {
                return m.getValue().getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    private Object vote(Req q) {
        JsonObject u = q.needUser();
        String option = q.need("voteOptionId");
        int dash = option.lastIndexOf('-');
        String postId = dash < 0 ? q.need("voteId", "postId") : option.substring(0, dash);
        JsonObject p = q.store.need("posts", postId);
        JsonObject v = J.o(p, "vote");
        if (v == null) {
            throw Fail.notFound("投票");
        }
        int i = Integer.parseInt(dash < 0 ? option : option.substring(dash + 1));
        JsonArray counts = J.a(v, "counts");
        if (i < 0 || i >= counts.size()) {
            throw Fail.badParam("voteOptionId");
        }
        if (!q.store.rel("vote:" + postId, J.str(u, "uid")).isEmpty()) {
            throw new Fail(4002, "您已投过票");
        }
        if (q.store.now() > voteEnd(p)) {
            throw new Fail(4003, "投票已结束");
        }
        q.store.relate("vote:" + postId, J.str(u, "uid"), String.valueOf(i), true);
        counts.set(i, J.tree(counts.get(i).getAsLong() + 1));
        return vote(q, p, v);
    }

    private List<JsonObject> circles(Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : q.store.list("circles")) {
            l.add(circle(q, c));
        }
        return l;
    }

    private JsonObject circle(Req q, JsonObject c) {
        String id = J.str(c, "id");
        return J.obj("id", J.num(c, "id"), "circleId", J.num(c, "id"), "circleName", J.str(c, "name"), "icon", J.str(c, "icon"),
                "backgroundMap", J.str(c, "icon"), "circleBriefIntroduction", J.str(c, "intro"),
                "postCount", q.store.find("posts", p -> id.equals(J.str(p, "circleId"))).size());
    }

    /** An author's space: counts computed from the data and the follows. */
    private Object space(Req q, String uid) {
        JsonObject u = q.store.userById(uid);
        if (u == null) {
            throw Fail.notFound("用户");
        }
        JsonObject a = LivePart.anchorOfUser(q, uid);
        return J.merge(J.obj("id", J.num(u, "uid"), "userId", J.num(u, "uid"), "nickname", J.str(u, "nickname"),
                "headImgUrl", J.str(u, "avatar"), "signature", J.str(u, "sign"),
                "fansCount", q.store.count("followAuthor", uid), "focusCount", q.store.rel("followAuthor", uid).size(),
                "articleCount", q.store.find("news", n -> uid.equals(J.str(n, "userId"))).size(),
                "postCount", q.store.find("posts", p -> uid.equals(J.str(p, "userId"))).size(),
                "dynamicCount", q.store.find("posts", p -> uid.equals(J.str(p, "userId"))).size(),
                "commentAndReplyCount", q.store.find("comments", c -> uid.equals(J.str(c, "userId"))).size(),
                "isAnchor", a != null, "anchorId", a == null ? "" : J.str(a, "id"), "isAuthor", J.i(u, "author") == 1,
                "isProphecyAuthor", J.i(u, "expert"), "isEditor", J.i(u, "editor"), "isNewsAdmin", newsAdmin(u) ? 1 : 0,
                "wealthLevelImg", q.host() + "/img/wealth" + J.i(u, "level") + ".png", "nobiliyImg", ""),
                J.obj("isAttention", q.store.has("followAuthor", q.owner(), uid)));
    }

    /** 资讯管理员（可封禁社区作者）：等级 15 及以上 */
    private static boolean newsAdmin(JsonObject u) {
        return J.i(u, "level") >= 15;
    }

    /** A video news as a short video */
    private static JsonObject microVideo(Req q, JsonObject n) {
        String id = J.str(n, "id");
        String uid = q.uid();
        JsonObject u = q.store.userById(J.str(n, "userId"));
        return J.obj("id", id, "title", J.str(n, "title"), "coverUrl", J.a(n, "imgs").size() > 0 ? J.a(n, "imgs").get(0).getAsString() : "",
                "playUrl", J.str(n, "video", ""), "width", 720, "height", 1280, "type", 2,
                "likeCount", J.num(n, "likes"), "commentCount", q.store.find("comments", c -> id.equals(J.str(c, "newsId"))).size(),
                "shareCount", q.store.find("shares", s -> id.equals(J.str(s, "v")) || id.equals(J.str(s, "v2"))).size(),
                "playCount", J.num(n, "views"), "liked", uid != null && q.store.has("likeNews", uid, id), "deleted", false,
                "createTime", J.num(n, "time"),
                "user", J.obj("userId", J.str(n, "userId"), "nickname", J.str(u, "nickname"), "avatar", J.str(u, "avatar"),
                        "followed", q.store.has("followAuthor", q.owner(), J.str(n, "userId"))));
    }

    /** The text with the banned words of the config starred out. */
    static String filter(Req q, String text) {
        for (JsonElement w : J.a(StartPart.config(q), "bannedWords")) {
            String s = w.getAsString();
            text = text.replace(s, "*".repeat(s.length()));
        }
        return text;
    }

    // ---- team and player profile pages (ui.profile): a team's current season and its agenda, a player's subtotals ----

    private void profile(Routes r) {
        r.on("/qiutx-score/app/data/bank/team/season", q -> {
            JsonObject t = q.store.need("teams", q.need("teamId", "countryId"));
            JsonObject l = Sports.league(q.store, J.str(t, "leagueId"));
            return J.obj("seasonId", J.str(l, "seasonId"), "seasonName", J.str(l, "season"), "leagueId", J.str(l, "id"),
                    "leagueName", J.str(l, "name"));
        });
        r.on("/qiutx-score/app/data/bank/team/season/agenda", q -> {
            String team = J.str(q.store.need("teams", q.need("teamId")), "id");
            String season = q.p("seasonId");
            List<JsonObject> ms = q.store.find("matches", m -> (team.equals(J.str(m, "hostTeamId")) || team.equals(J.str(m, "guestTeamId")))
                    && (season == null || season.isEmpty() || season.equals(J.str(m, "seasonId"))));
            ms.sort(Comparator.comparingLong(Sports::time));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : ms) {
                JsonObject l = Sports.league(q.store, J.str(m, "leagueId"));
                JsonObject host = Sports.team(q.store, J.str(m, "hostTeamId"));
                JsonObject guest = Sports.team(q.store, J.str(m, "guestTeamId"));
                out.add(J.obj("matchId", J.num(m, "id"), "matchTime", Sports.time(m), "leagueName", J.str(l, "name"),
                        "seasonName", J.str(l, "season"), "roundName", "第" + J.i(m, "round") + "轮", "matchStatus", Sports.status(m),
                        "hostScore", J.i(m, "hostTeamScore"), "guestScore", J.i(m, "guestTeamScore"),
                        "hostTeamName", J.str(host, "name"), "guestTeamName", J.str(guest, "name"),
                        "hostLogo", J.str(host, "logo"), "guestLogo", J.str(guest, "logo")));
            }
            return out;
        });
        // type 0 all, 1 league, 2 cup (the data holds league matches only): the team's finished games
        r.on("/qiutx-score/app/data/bank/player/subtotal", q -> {
            Sports.Player p = Sports.player(q.store, q.pl(0, "playerId"));
            List<JsonObject> out = new ArrayList<>();
            if (q.pi(0, "type") == 2) {
                return out;
            }
            JsonObject c = Sports.playerCounts(q.store, Sports.finishedOf(q.store, J.str(p.team, "id"))).get(p.id);
            JsonObject l = Sports.league(q.store, J.str(p.team, "leagueId"));
            out.add(J.obj("season", J.str(l, "season"), "leagueName", J.str(l, "name"), "appearances", J.i(c, "apps"),
                    "starts", J.i(c, "starts"), "playTime", String.valueOf(J.i(c, "minutes")), "goals", J.i(c, "goals"),
                    "assists", J.i(c, "assists"), "yellowCards", J.i(c, "yellow"), "redCards", J.i(c, "red")));
            return out;
        });
    }
}
