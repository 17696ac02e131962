package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * Stand-in back end (stubs/server): what the start needs (host discovery, config, time,
 * version and skin checks, navigation tabs, channel and device reports) and the user's account:
 * register, log in (password or SMS code), log out, user info, profile, wallet, messages,
 * missions, invite, share.
 *
 * Channel switches: /qiutx-support/v1/channel/config (a JSON string {rootValue, items:[{key, value}]});
 * launch pictures: /qiutx-support/v1/launch/img (the list SplashVM reads from SP_LAUNCH_IMG_LIST).
 *
 * Host discovery: /qiutx-support/domains/v2/pull and the default list source /domains.txt (the
 * list Base64-encoded, as DomainManager reads a type-1 source) answer with this server's own
 * address; /ping answers code 200 from the origin; /qiutx-support/reportDomain records bad
 * domains.
 *
 * Account paths offered for the app's user API (its class is not in the first commit):
 * /qiutx-usercenter/v1/user/info[/ID], /v1/user/update, /v1/user/unregister, /v1/wallet/info,
 * /v1/wallet/recharge (answers unpaid), /qiutx-integral/cash/wallet/v1/info (the cash that can be withdrawn), /v1/wallet/withdraw, /v1/wallet/flow, /v1/wallet/bank/list|names|set|cancel,
 * /v1/wallet/password/set, /v1/pay/channels, /v1/invite/records, /v1/feedback (all under /qiutx-usercenter);
 * /qiutx-passport/app/v4/password/set, /third/bind, /qiutx-passport/app/logout; messages
 * /qiutx-sms/api/notice/v1/types, /v1/list (type), /v1/read/ID, /v1/delete/ID.
 *
 * Log in: POST /qiutx-passport/app/v4/login (phone|mobile|account|userName + password|pwd, or +
 * code|smsCode|verifyCode after /qiutx-sms/sms/send/code); register: POST
 * /qiutx-passport/app/v4/register (phone + password [+ code, nickName]); both answer the user with
 * its token, to be sent as "Authorization: Bearer TOKEN".
 */
public final class StartPart implements Part {
    private final Random random = new Random();

    @Override
    public void routes(Routes r) {
        // host discovery
        r.on("/qiutx-support/domains/v2/pull", q -> domains(q));
        r.on("/domains.txt", q -> Raw.text(Base64.getEncoder().encodeToString(
                J.GSON.toJson(domains(q)).getBytes(StandardCharsets.UTF_8))));
        r.on("/ping", q -> "pong");
        r.on("/qiutx-support/reportDomain", q -> {
            q.store.list("badDomains").add(J.obj("report", q.params().toString(), "at", q.store.now()));
            return "ok";
        });
        // config and time
        r.on("/qiutx-support/domain/config", q -> J.obj("isShowMatch", true, "isShowAnchorLive", true,
                "isShowInformation", true, "isShowYouLiao", true, "isShowLiveAd", false, "liveAdLink", "",
                "newsShareDomain", q.host(), "no1VideoWhiteList", "", "no2VideoRequestAddress", "", "no2VideoAppkey", "",
                "liveContractQq", "", "onlineCustomerServiceQq", "", "videoDomain", q.host(), "videoLiveReferer", q.host()));
        r.on(new String[]{"/qiutx-support/current/time", "/qiutx-support/app/time"}, q -> String.valueOf(q.store.now()));
        r.on("/qiutx-support/get/sign/public/key", q -> J.o(config(q), "signKey"));
        // without a type: the support switches; with a type: that config entry (1 anchor contact, 3 customer contact, 17 operator)
        r.on("/qiutx-support/support/config/query", q -> {
            String type = q.p("type");
            if (type == null) {
                return J.o(config(q), "support");
            }
            String v = J.str(J.o(config(q), "contacts"), type);
            return v == null ? new JsonArray() : J.arr(J.obj("type", Integer.parseInt(type), "value", v));
        });
        r.on("/qiutx-support/v1/app/secondary/navigation", this::navigation);
        r.on("/qiutx-support/cms/config/system/notice", q -> {
            JsonArray n = J.a(config(q), "notices");
            JsonObject last = n.size() == 0 ? new JsonObject() : n.get(n.size() - 1).getAsJsonObject();
            // value and redirectUrl: the notice line as the room's 主播 tab reads it (NoticeBean), its link if it has one
            return J.obj("id", J.i(last, "id"), "title", J.str(last, "title"), "content", J.str(last, "content"),
                    "value", J.str(last, "content"), "redirectUrl", J.str(last, "link", ""), "pushTime", J.str(last, "at"), "list", n);
        });
        r.on("/qiutx-support/cms/config/find/share/system", q -> J.GSON.toJson(J.o(config(q), "share")));
        r.on("/qiutx-support/get/h5/down/url", q -> J.str(config(q), "h5DownloadUrl"));
        r.on("/qiutx-support/get/echat/url", q -> J.obj("url", J.str(config(q), "echatUrl"), "password", ""));
        r.on("/live-product/anonymous/v1/get/channel/info", q -> J.obj("token", q.owner(), "riskFlag", 0,
                "showLiveCover", 1, "channel", q.pOr("", "channel")));
        r.on("/qiutx-usercenter/get/user/recharge/open", q -> J.i(config(q), "rechargeOpen") == 1);
        // channel feature switches (an empty list: every switch keeps the app's default) and launch pictures
        r.on("/qiutx-support/v1/channel/config", q -> J.GSON.toJson(J.obj("rootValue", "", "items", new JsonArray())));
        r.on("/qiutx-support/v1/launch/img", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : J.a(config(q), "launchImages")) {
                JsonObject o = e.getAsJsonObject();
                long day = 86_400_000L;
                l.add(J.obj("id", J.i(o, "id"), "imgUrl", J.str(o, "url"), "url", J.str(o, "url"), "fileType", J.i(o, "fileType"),
                        "status", J.i(o, "status"), "startDate", Sports.dayTime(q.store.now() + J.i(o, "startDay") * day),
                        "endDate", Sports.dayTime(q.store.now() + J.i(o, "endDay") * day), "jumpType", 0, "jumpUrl", J.str(o, "link")));
            }
            return l;
        });
        // version and skin
        r.on("/qiutx-support/v1/app/check/upgrade", this::upgrade);
        r.on("/check/{file}", this::checkFile);
        r.on("/qiutx-support/v1/sq/app/check/upgrade", q -> J.obj("openFlag", 0, "imgPath", "", "downloadUrl", ""));
        // the skins of data/skins.json that are switched on (skinSwitch "1"), as the JSON text the skin page parses
        r.on(new String[]{"/qiutx-support/v1/skin/info", "/qiutx-support/v2/skin/info"},
                q -> J.GSON.toJson(q.store.find("skins", k -> "1".equals(J.str(k, "skinSwitch")))));
        // a skin's package (its skinUrl): the APK the build packs from stubs/server/skins (build/Skins.java)
        r.on("/skins/{file}", q -> {
            String file = q.var("file");
            if (q.store.find("skins", k -> file.equals(J.str(k, "skinName") + ".skin")).isEmpty()) {
                throw Fail.notFound("皮肤");
            }
            try (java.io.InputStream in = StartPart.class.getResourceAsStream("/skins/" + file)) {
                if (in == null) {
                    throw Fail.notFound("皮肤包");
                }
                return new Raw("application/vnd.android.package-archive", in.readAllBytes());
            }
        });
        // channel, install and device reports: recorded
        Handler report = q -> {
            q.store.list("reports").add(J.obj("path", q.path, "params", q.params().toString(), "at", q.store.now()));
            return "ok";
        };
        r.on(new String[]{"/qiutx-support/v1/activation/agent/access/log", "/qiutx-support/v1/support/app/install",
                "/qiutx-support/app/open", "/qiutx-support/v1/add/agent/access/log", "/qiutx-support/client/active/user/report",
                "/qiutx-support/anonymous/{system}/report", "/qiutx-support/android/emulator/live/data/report",
                "/qiutx-usercenter/registerJg", "/dqiu-esport-score/uc/app/save/jpush/registration", "/qiutx-news/integral/app/look"}, report);

        // account
        r.on("/qiutx-sms/sms/send/code", this::sendCode);
        r.on("/qiutx-passport/app/v4/validate/gee/check", q -> "ok");
        r.on("/qiutx-passport/app/v4/login", this::login);
        r.on("/qiutx-passport/app/v4/register", this::register);
        r.on("/qiutx-passport/app/logout", q -> {
            q.needUser();
            q.store.logout(q.token());
            return "ok";
        });
        r.on("/qiutx-passport/app/v4/password/set", this::setPassword);
        r.on("/qiutx-usercenter/v1/user/info", q -> user(q, q.needUser(), true));
        r.on("/qiutx-usercenter/v1/user/info/{userId}", q -> {
            JsonObject u = q.store.userById(q.var("userId"));
            if (u == null) {
                throw Fail.notFound("用户");
            }
            return user(q, u, u == q.user());
        });
        r.on("/qiutx-usercenter/v1/user/update", this::updateUser);
        // the account goes only with the SMS code last sent to its phone, checked as the code log-in checks it
        r.on("/qiutx-usercenter/v1/user/unregister", q -> {
            JsonObject u = q.needUser();
            if (!codeOk(q, J.str(u, "phone"), q.need("code", "smsCode", "verifyCode"))) {
                throw new Fail(1002, "验证码错误或已过期");
            }
            q.store.list("users").remove(u);
            q.store.logout(q.token());
            return "ok";
        });
        r.on("/qiutx-usercenter/v1/wealth/level", q -> {
            JsonObject u = q.needUser();
            int level = J.i(u, "level");
            return J.obj("wealthLevel", level, "wealthLevelImg", q.host() + "/img/wealth" + level + ".png",
                    "currentValue", J.num(u, "coins"), "nextValue", (level + 1) * 1000L);
        });
        // the caller's resources as the live rooms read them (BlockingChecker): nothing is blocked here;
        // booked and followed matches, followed anchors (numeric ids)
        r.on("/qiutx-usercenter/user/resources", q -> {
            String owner = q.owner();
            return J.obj("ip", "127.0.0.1", "blockingByDeviceId", false, "blockingByIp", false,
                    "blockingLeagueIds", new JsonArray(), "bookMatchIds", J.arr(q.store.rel("appointMatch", owner)),
                    "followingAnchors", J.arr(q.store.rel("followAuthor", owner)),
                    "interestedMatchIds", J.arr(q.store.rel("followMatch", owner)), "managerOfRooms", new JsonArray(),
                    "userRoles", new JsonArray());
        });
        // wallet
        r.on("/qiutx-usercenter/v1/wallet/info", q -> wallet(q.needUser()));
        // the cash wallet (WalletInfo): what can be withdrawn, in yuan
        r.on("/qiutx-integral/cash/wallet/v1/info", q -> {
            JsonObject u = q.needUser();
            return J.obj("userId", J.str(u, "uid"), "balance", J.dbl(u, "cash"));
        });
        // recharge: the order is made and stays unpaid (no payment service stands behind it)
        r.on("/qiutx-usercenter/v1/wallet/recharge", q -> {
            JsonObject u = q.needUser();
            double amount = amount(q);
            String channel = q.need("channelId", "channel");
            JsonObject order = J.obj("id", q.store.nextId(), "uid", J.str(u, "uid"), "amount", amount,
                    "channel", channel, "status", "UNPAID", "at", q.store.now());
            q.store.list("payOrders").add(order);
            // the order is made (status SUCCESS); its payment stays open: the native channels get pay data for
            // their SDK, the others a pay page
            String no = J.str(order, "id");
            return J.obj("orderNo", no, "amount", amount, "status", "SUCCESS", "message", "订单已生成",
                    "payData", J.GSON.toJson(J.obj("description", "stub-app", "label", "stub-partner", "note", "prepay-" + no,
                            "hint", "n" + no, "title", String.valueOf(q.store.now() / 1000), "footer", "unsigned")),
                    "urlInfo", J.obj("url", q.host() + "/h5/pay?orderNo=" + no, "appUrl", q.host() + "/h5/pay?orderNo=" + no));
        });
        r.on("/qiutx-usercenter/v1/wallet/withdraw", this::withdraw);
        // withdrawals (the withdrawal-record screen reads them under "records") and the whole wallet flow
        r.on("/qiutx-integral/cash/wallet/v1/record", q -> Paging.page(records(q, q.needUser()), q, 20, "records"));
        // the flow's page as the ball-coin detail (PageResponse) reads it, and again under "page" as the
        // recharge records (RechargeListResult) read it
        r.on("/qiutx-usercenter/v1/wallet/flow", q -> {
            JsonObject page = Paging.page(records(q, q.needUser()), q, 20);
            page.add("page", page.deepCopy());
            return page;
        });
        r.on(new String[]{"/qiutx-integral/app/integral/record", "/qiutx-integral/app/integral/gain/record"},
                q -> Paging.page(records(q, q.needUser()), q, 20));
        // bank cards and wallet password (the withdrawal account)
        r.on("/qiutx-usercenter/v1/wallet/bank/list", q -> q.store.find("bankCards", c -> J.str(q.needUser(), "uid").equals(J.str(c, "uid"))));
        r.on("/qiutx-usercenter/v1/wallet/bank/names", q -> J.arr("中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行", "支付宝"));
        r.on("/qiutx-usercenter/v1/wallet/bank/set", q -> {
            JsonObject u = q.needUser();
            String account = q.need("account", "cardNo", "bankCard");
            if (!account.matches("[0-9A-Za-z@._-]{6,32}")) {
                throw Fail.badParam("account");
            }
            JsonObject c = J.obj("id", q.store.nextId(), "uid", J.str(u, "uid"), "name", q.need("name", "realName"),
                    "account", account, "bankName", q.pOr("支付宝", "bankName"), "bankType", q.pOr("1", "bankType"));
            q.store.list("bankCards").add(c);
            return c;
        });
        r.on("/qiutx-usercenter/v1/wallet/bank/cancel", q -> {
            String uid = J.str(q.needUser(), "uid");
            String id = q.need("id");
            if (!q.store.list("bankCards").removeIf(c -> id.equals(J.str(c, "id")) && uid.equals(J.str(c, "uid")))) {
                throw Fail.notFound("银行卡");
            }
            return "ok";
        });
        r.on("/qiutx-usercenter/v1/wallet/password/set", q -> {
            JsonObject u = q.needUser();
            String pwd = q.need("password", "payPassword");
            if (!pwd.matches("\\d{6}")) {
                throw new Fail(1006, "支付密码为6位数字");
            }
            u.addProperty("payPassword", pwd);
            return "ok";
        });
        // pay channels in the keys PayChannel reads (openClient: 1 Android, 2 iOS): the two native-SDK channels
        // and one paid on a web page
        r.on("/qiutx-usercenter/v1/pay/channels", q -> J.arr(
                J.obj("id", 1, "channelId", "ALIPAY_MOBILE", "openClient", "1,2", "showName", "支付宝", "minAmount", 10, "maxAmount", 5000,
                        "fixedAmounts", J.arr("10", "50", "100"), "isCustomize", 1),
                J.obj("id", 2, "channelId", "WX_APP", "openClient", "1,2", "showName", "微信支付", "minAmount", 10, "maxAmount", 5000,
                        "fixedAmounts", J.arr("10", "50", "100"), "isCustomize", 0),
                J.obj("id", 3, "channelId", "H5_PAY", "openClient", "1,2", "showName", "网页支付", "minAmount", 10, "maxAmount", 5000,
                        "fixedAmounts", J.arr("30", "300"), "isCustomize", 0)));
        r.on("/qiutx-passport/app/v4/third/bind", q -> {
            JsonObject u = q.needUser();
            q.store.relate("thirdBind", J.str(u, "uid"), q.need("platform", "type") + ":" + q.need("openId", "code"), true);
            return "ok";
        });
        // messages
        // the message centre: one row per kind that has messages (MessageItem's keys); a kind's row id is
        // CATEGORY + type, which read/ID and delete/ID take as the whole kind
        r.on("/qiutx-sms/api/notice/v1/types", q -> {
            List<JsonObject> all = messages(q);
            String[][] types = {{"1", "系统通知"}, {"2", "赛事提醒"}, {"3", "互动消息"}};
            JsonArray a = new JsonArray();
            for (String[] t : types) {
                int unread = 0;
                JsonObject last = null;
                for (JsonObject m : all) {
                    if (t[0].equals(J.str(m, "type"))) {
                        unread += J.i(m, "readStatus") == 0 ? 1 : 0;
                        last = last == null ? m : last;
                    }
                }
                if (last != null) {
                    a.add(J.obj("id", CATEGORY + Integer.parseInt(t[0]), "type", Integer.parseInt(t[0]), "name", t[1], "title", t[1],
                            "content", J.str(last, "title"), "lastTitle", J.str(last, "title"), "createdDate", J.str(last, "pushTime"),
                            "createDataStamp", J.num(last, "createTime"), "unreadCount", unread));
                }
            }
            return a;
        });
        r.on("/qiutx-sms/api/notice/v1/list", q -> {
            String type = q.p("type", "msgType");
            List<JsonObject> l = messages(q);
            l.removeIf(m -> type != null && !type.equals(J.str(m, "type")));
            return Paging.page(l, q, 20);
        });
        // one kind of message, all of it (the system-notice screen): a list, each with its time as createTs
        r.on("/qiutx-sms/api/notice/v1/type/list", q -> {
            String type = q.need("type");
            List<JsonObject> l = messages(q);
            l.removeIf(m -> !type.equals(J.str(m, "type")));
            for (JsonObject m : l) {
                m.addProperty("createTs", J.str(m, "pushTime"));
            }
            return l;
        });
        r.on("/qiutx-sms/api/notice/v1/read/{id}", q -> {
            for (String id : messageIds(q, q.var("id"))) {
                q.store.relate("readMessage", q.owner(), id, true);
            }
            return "ok";
        });
        r.on("/qiutx-sms/api/notice/v1/delete/{id}", q -> {
            for (String id : messageIds(q, q.var("id"))) {
                q.store.relate("deletedMessage", q.owner(), id, true);
            }
            return "ok";
        });
        r.on("/qiutx-sms/api/notice/bells/v1/list", q -> Paging.page(messages(q), q, 20));
        r.on("/qiutx-sms/api/notice/bells/v1/unread/count", q -> {
            int n = 0;
            for (JsonObject m : messages(q)) {
                n += J.i(m, "readStatus") == 0 ? 1 : 0;
            }
            return J.obj("count", n, "unreadCount", n);
        });
        r.on("/qiutx-sms/api/notice/bells/v1/read", q -> {
            for (JsonObject m : messages(q)) {
                q.store.relate("readMessage", q.owner(), J.str(m, "id"), true);
            }
            return "ok";
        });
        // missions, check-in, invite, activities
        r.on("/qiutx-usercenter/usercheckin/checkInAndGetInfo170", this::checkIn);
        r.on("/qiutx-usercenter/taskconfig/findList", this::missionList);
        r.on("/qiutx-integral/app/integral/v1/taskcenter/list/new", this::tasks);
        r.on("/qiutx-usercenter/app/taskconfig/getReleaseAuthorList", q -> {
            List<JsonObject> r2 = new ArrayList<>();
            for (JsonObject u : q.store.find("users", u -> J.i(u, "author") == 1)) {
                r2.add(J.obj("userId", J.i(u, "uid"), "nickName", J.str(u, "nickname"), "headImgUrl", J.str(u, "avatar"),
                        "isFollow", q.store.has("followAuthor", q.owner(), J.str(u, "uid")) ? 1 : 0));
            }
            return r2;
        });
        r.on(new String[]{"/qiutx-news/shorturl/{userId}/{type}", "/qiutx-news/shorturl"}, q -> {
            String code = Long.toString(Math.abs((q.pOr("0", "userId") + q.pOr("", "type")).hashCode()), 36);
            return J.obj("shortUrl", q.host() + "/s/" + code, "url", q.host() + "/h5/invite?code=" + code);
        });
        r.on("/qiutx-news/share/add", q -> {
            q.store.list("shares").add(J.obj("owner", q.owner(), "params", q.params().toString(), "at", q.store.now()));
            return "ok";
        });
        // the share report (SportsApi.addShare) names what was shared in the path: share/add/{uid}/{v}/{v2};
        // it answers how often that was shared
        r.on("/qiutx-news/share/add/{userId}/{v}/{v2}", q -> {
            String v = q.var("v");
            String v2 = q.var("v2");
            q.store.list("shares").add(J.obj("owner", q.owner(), "v", v, "v2", v2, "at", q.store.now()));
            return String.valueOf(q.store.find("shares", s -> v.equals(J.str(s, "v")) && v2.equals(J.str(s, "v2"))).size());
        });
        // the invite page's and withdrawal records' figures (AccountInfo, amounts in cents): friends who signed
        // up with the user's code, INVITE_REWARD each; alreadyMoney is what the user has withdrawn
        r.on("/qiutx-usercenter/v1/invite/info", q -> {
            JsonObject u = q.needUser();
            String code = J.str(u, "inviteCode");
            int invited = q.store.find("users", o -> code.equals(J.str(o, "invitedBy"))).size();
            long commission = invited * INVITE_REWARD;
            long withdrawn = Math.round(J.dbl(u, "withdrawn") * 100);
            return J.obj("inviteUrl", q.host() + "/h5/invite?code=" + code, "totalCount", invited,
                    "totalCommission", commission, "alreadyMoney", withdrawn, "totalMoney", commission - withdrawn);
        });
        r.on("/qiutx-usercenter/v1/invite/records", q -> {
            JsonObject u = q.needUser();
            List<JsonObject> l = new ArrayList<>();
            // in PagedResponse's keys: the rows under records, each friend (UserRecord) with phone, sign-up time and reward
            for (JsonObject o : q.store.find("users", o -> J.str(u, "inviteCode").equals(J.str(o, "invitedBy")))) {
                l.add(J.obj("id", J.i(o, "uid"), "nickname", J.str(o, "nickname"), "headImgUrl", J.str(o, "avatar"),
                        "mobile", J.str(o, "phone"), "createTsStr", Sports.dayTime(J.num(o, "time")), "commission", INVITE_REWARD));
            }
            return Paging.page(l, q, 20, "records");
        });
        // the running activities of data/activities.json, and the share rewards (rules) of one of them
        r.on("/qiutx-usercenter/activity/top", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : q.store.find("activities", a -> J.i(a, "status") == 1)) {
                l.add(J.obj("id", J.str(a, "id"), "activityType", J.str(a, "activityType"), "title", J.str(a, "title")));
            }
            return l;
        });
        // each rule with the caller's status: 0 its shares reach the rule's count, 1 claimed, 2 not yet (a guest's)
        r.on("/qiutx-usercenter/activity/share/list", q -> {
            String id = q.need("activityId");
            JsonObject u = q.user();
            int shared = u == null ? 0 : sharesOf(q, u);
            JsonArray rules = new JsonArray();
            for (JsonObject given : shareRules(q, id)) {
                JsonObject rule = given.deepCopy();
                rule.addProperty("status", u == null ? 2 : q.store.has("shareReward", J.str(u, "uid"), id + "_" + J.str(rule, "id")) ? 1
                        : shared >= J.i(rule, "shareCount") ? 0 : 2);
                rules.add(rule);
            }
            return rules;
        });
        // a rule's reward (diamonds) once the caller's shares reach its count, claimed once
        r.on("/qiutx-usercenter/activity/share/receive", q -> {
            JsonObject u = q.needUser();
            String id = q.need("activityId");
            String ruleId = q.need("ruleId");
            JsonObject rule = shareRules(q, id).stream().filter(o -> ruleId.equals(J.str(o, "id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "活动不存在或已结束"));
            if (sharesOf(q, u) < J.i(rule, "shareCount")) {
                throw new Fail(3006, "分享次数不足");
            }
            if (!q.store.relate("shareReward", J.str(u, "uid"), id + "_" + ruleId, true)) {
                throw new Fail(3007, "奖励已领取");
            }
            u.addProperty("diamonds", J.num(u, "diamonds") + J.num(rule, "rewardAmount"));
            return String.valueOf(J.num(rule, "rewardAmount"));
        });
        r.on("/qiutx-usercenter/v1/query/cash/activity", q -> J.obj("list", new JsonArray()));
        // a user's follows (type 1) or fans (type 2), each with whether the caller follows them
        r.on("/qiutx-usercenter/v1/user/attention/list", q -> {
            String uid = q.need("focusUserId", "userId");
            Collection<String> ids = "2".equals(q.pOr("1", "type")) ? q.store.owners("followAuthor", uid)
                    : q.store.rel("followAuthor", uid);
            List<JsonObject> l = new ArrayList<>();
            for (String id : ids) {
                if (q.store.userById(id) != null) {
                    l.add(InfoPart.author(q, id));
                }
            }
            return Paging.page(l, q, 20);
        });
        r.on("/qiutx-usercenter/v1/feedback", q -> {
            q.store.list("feedback").add(J.obj("owner", q.owner(), "content", q.need("content"), "at", q.store.now()));
            return "ok";
        });
    }

    static JsonObject config(Req q) {
        return q.store.one("config");
    }

    /** The domain list: this server, with weight 1, unsigned cdn. */
    private JsonArray domains(Req q) {
        return J.arr(J.obj("domain", q.host(), "cdn", "", "token", "", "weight", 1, "signType", "A", "openFlag", true));
    }

    /** Score tabs: per sport, the hot leagues of the data. */
    private Object navigation(Req q) {
        JsonObject r = new JsonObject();
        String[][] groups = {{"football", "1"}, {"basketball", "2"}, {"esport", "7"}, {"other", "5,3"}};
        for (String[] g : groups) {
            JsonArray tabs = new JsonArray();
            for (JsonObject l : q.store.find("leagues", l -> (',' + g[1] + ',').contains("," + J.str(l, "sportType") + ",")
                    && J.i(l, "hot") == 1)) {
                tabs.add(J.obj("tournamentId", J.str(l, "id"), "cnAlias", J.str(l, "name"), "logo", J.str(l, "logo")));
            }
            r.add(g[0], tabs);
        }
        return r;
    }

    /**
     * The upgrade check as the app reads it: the primary entry is "obsolete" when the asking
     * version is below the config's minVersion (a forced upgrade, the secondary entry "available"
     * naming the release to take); else the secondary entry is the latest release, "deprecated"
     * when the asking version is older (the app offers it) and "latest" when not. A minVersion
     * above the latest release leaves nothing to take: both entries "obsolete" (the app stops).
     */
    private Object upgrade(Req q) {
        JsonObject v = J.o(config(q), "version");
        String latest = J.str(v, "version");
        String min = J.str(v, "minVersion", "0");
        String have = q.pOr("0", "version");
        boolean below = compare(have, min) < 0;
        String vice = below ? (compare(latest, min) < 0 ? "obsolete" : "available")
                : compare(latest, have) > 0 ? "deprecated" : "latest";
        return J.obj("code", vice.equals("latest") ? 0 : 1,
                "primary", J.obj("version", latest, "status", below ? "obsolete" : "latest"),
                "secondary", release(q, v, vice));
    }

    /** The fallback check file (android_CHANNEL_ENV.json): the latest release, Base64 of its JSON. */
    private Object checkFile(Req q) {
        JsonObject release = release(q, J.o(config(q), "version"), "deprecated");
        return Raw.text(Base64.getEncoder().encodeToString(J.GSON.toJson(J.obj("code", 1,
                "primary", J.obj("version", J.str(release, "version"), "status", "latest"),
                "secondary", release)).getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject release(Req q, JsonObject v, String status) {
        return J.obj("version", J.str(v, "version"), "status", status, "downloadUrl", J.str(v, "downloadUrl"),
                "imgPath", J.str(v, "imgPath"), "content", J.str(v, "desc"), "channel", q.pOr("", "channel"));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0;
            int r = i < y.length ? num(y[i]) : 0;
            if (p != r) {
                return Integer.compare(p, r);
            }
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- account ----

    /** The user as the app's UserInfo reads it; the token and wallet only for the user themself. */
    static JsonObject user(Req q, JsonObject u, boolean self) {
        String uid = J.str(u, "uid");
        JsonObject anchor = null;
        for (JsonObject a : q.store.list("anchors")) {
            if (uid.equals(J.str(a, "uid"))) {
                anchor = a;
            }
        }
        JsonObject o = J.obj("uid", J.num(u, "uid"), "userId", J.num(u, "uid"), "nickName", J.str(u, "nickname"),
                "nickname", J.str(u, "nickname"), "img", J.str(u, "avatar"), "headImgUrl", J.str(u, "avatar"),
                "sex", J.i(u, "sex"), "signature", J.str(u, "sign", ""), "level", J.i(u, "level"),
                "isAnchor", J.i(u, "anchor"), "anchorId", anchor == null ? "" : J.str(anchor, "id"),
                "roomId", anchor == null ? "" : J.str(anchor, "roomId"), "isAuthor", J.i(u, "author"),
                "isExpert", J.i(u, "expert"),
                "fansCount", q.store.count("followAuthor", uid), "followCount", q.store.rel("followAuthor", uid).size(),
                "isFollow", q.store.has("followAuthor", q.owner(), uid) ? 1 : 0);
        if (self) {
            String phone = J.str(u, "phone", "");
            o.addProperty("token", J.str(u, "token"));
            o.addProperty("mobile", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            o.addProperty("areaNo", J.str(u, "areaNo", "86"));
            o.addProperty("userName", phone);
            o.addProperty("balance", J.num(u, "coins"));
            o.addProperty("integralAmount", J.num(u, "coins"));
            o.addProperty("diamond", J.num(u, "diamonds"));
            o.addProperty("rawBalance", J.num(u, "diamonds"));
            o.addProperty("inviteCode", J.str(u, "inviteCode"));
            o.addProperty("inviteUrl", q.host() + "/h5/invite?code=" + J.str(u, "inviteCode"));
            o.addProperty("isNewUser", J.i(u, "isNew"));
            o.addProperty("hasPassword", J.str(u, "password", "").isEmpty() ? 0 : 1);
        }
        return o;
    }

    static JsonObject wallet(JsonObject u) {
        return J.obj("balance", J.num(u, "coins"), "coins", J.num(u, "coins"), "diamond", J.num(u, "diamonds"),
                "cash", J.dbl(u, "cash"), "currentAmount", J.dbl(u, "cash"), "alreadyMoney", J.dbl(u, "withdrawn"));
    }

    private Object sendCode(Req q) {
        String given = q.need("phone", "mobile");
        // a logged-in user's screens send the phone as user info shows it (138****0001): the code goes to the user's own
        String phone = given.contains("*") && q.user() != null ? J.str(q.user(), "phone") : given;
        String code = String.format("%06d", random.nextInt(1000000));
        q.store.list("smsCodes").removeIf(c -> phone.equals(J.str(c, "phone")));
        q.store.list("smsCodes").add(J.obj("phone", phone, "code", code, "type", q.pOr("1", "type"), "at", q.store.now()));
        return "验证码已发送";
    }

    /** True when the code is the last one sent to the phone in the last 10 minutes (it is used up). */
    static boolean codeOk(Req q, String phone, String code) {
        for (JsonObject c : q.store.list("smsCodes")) {
            if (phone.equals(J.str(c, "phone")) && code.equals(J.str(c, "code"))
                    && q.store.now() - J.num(c, "at") < 600_000) {
                q.store.list("smsCodes").remove(c);
                return true;
            }
        }
        return false;
    }

    private static String phoneOf(Req q) {
        String p = q.need("phone", "mobile", "account", "userName", "username");
        return p.startsWith("0") ? p.substring(1) : p;
    }

    private JsonObject byPhone(Req q, String phone) {
        for (JsonObject u : q.store.list("users")) {
            if (phone.equals(J.str(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    private Object login(Req q) {
        String phone = phoneOf(q);
        String pwd = q.p("password", "pwd", "passWord");
        String code = q.p("code", "smsCode", "verifyCode", "verificationCode");
        JsonObject u = byPhone(q, phone);
        if (pwd != null) {
            if (u == null || !pwd.equals(J.str(u, "password"))) {
                throw new Fail(1001, "账号或密码错误");
            }
        } else if (code != null) {
            if (!codeOk(q, phone, code)) {
                throw new Fail(1002, "验证码错误或已过期");
            }
            if (u == null) {
                u = newUser(q, phone, "", q.p("nickName", "nickname"));
            }
        } else {
            throw Fail.badParam("password");
        }
        q.store.login(u);
        return user(q, u, true);
    }

    private Object register(Req q) {
        String phone = phoneOf(q);
        String pwd = q.need("password", "pwd", "passWord");
        if (pwd.length() < 6) {
            throw new Fail(1003, "密码至少6位");
        }
        String code = q.p("code", "smsCode", "verifyCode", "verificationCode");
        if (code != null && !codeOk(q, phone, code)) {
            throw new Fail(1002, "验证码错误或已过期");
        }
        if (byPhone(q, phone) != null) {
            throw new Fail(1004, "该手机号已注册");
        }
        JsonObject u = newUser(q, phone, pwd, q.p("nickName", "nickname"));
        q.store.login(u);
        return user(q, u, true);
    }

    private JsonObject newUser(Req q, String phone, String pwd, String nick) {
        long uid = q.store.nextId();
        JsonObject u = J.obj("uid", uid, "nickname", nick != null ? nick : "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "phone", phone, "password", pwd, "avatar", "{host}/img/u0.png", "sex", 0, "sign", "", "level", 1,
                "coins", 0, "diamonds", 0, "cash", 0, "inviteCode", "QW" + uid, "invitedBy", q.pOr("", "inviteCode"),
                "author", 0, "anchor", 0, "isNew", 1, "time", q.store.now());
        q.store.list("users").add(u);
        return u;
    }

    private Object setPassword(Req q) {
        JsonObject u = q.needUser();
        String pwd = q.need("password", "newPassword", "pwd");
        String old = q.p("oldPassword");
        if (!J.str(u, "password", "").isEmpty() && old != null && !old.equals(J.str(u, "password"))) {
            throw new Fail(1001, "原密码错误");
        }
        if (pwd.length() < 6) {
            throw new Fail(1003, "密码至少6位");
        }
        u.addProperty("password", pwd);
        return "ok";
    }

    private Object updateUser(Req q) {
        JsonObject u = q.needUser();
        String nick = q.p("nickName", "nickname");
        if (nick != null) {
            for (JsonObject o : q.store.list("users")) {
                if (o != u && nick.equals(J.str(o, "nickname"))) {
                    throw new Fail(1005, "昵称已被使用");
                }
            }
            u.addProperty("nickname", nick);
        }
        String v;
        if ((v = q.p("sex")) != null) {
            u.addProperty("sex", Integer.parseInt(v));
        }
        if ((v = q.p("signature", "sign", "personalSign")) != null) {
            u.addProperty("sign", v);
        }
        if ((v = q.p("img", "headImgUrl", "avatar")) != null) {
            u.addProperty("avatar", v);
        }
        return user(q, u, true);
    }

    /** A recharge's or withdrawal's amount: a number above 0. */
    private static double amount(Req q) {
        double amount;
        try {
            amount = Double.parseDouble(q.need("amount", "money"));
        } catch (NumberFormatException e) {
            throw Fail.badParam("amount");
        }
        if (amount <= 0) {
            throw Fail.badParam("amount");
        }
        return amount;
    }

    /** The rules of the share activity id while it runs (data/activities.json), none otherwise. */
    private static List<JsonObject> shareRules(Req q, String id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : q.store.find("activities", a -> id.equals(J.str(a, "id")) && J.i(a, "status") == 1)) {
            for (JsonElement e : J.a(a, "rules")) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    /** How often the user has shared (the share reports the app sent). */
    private static int sharesOf(Req q, JsonObject u) {
        return q.store.find("shares", s -> J.str(u, "uid").equals(J.str(s, "owner"))).size();
    }

    private Object withdraw(Req q) {
        JsonObject u = q.needUser();
        double amount = amount(q);
        // only with the SMS code last sent to the user's phone, checked as unregistering checks it
        if (!codeOk(q, J.str(u, "phone"), q.need("authCode", "code"))) {
            throw new Fail(1002, "验证码错误或已过期");
        }
        if (amount > J.dbl(u, "cash")) {
            throw new Fail(2001, "余额不足");
        }
        u.addProperty("cash", J.dbl(u, "cash") - amount);
        u.addProperty("withdrawn", J.dbl(u, "withdrawn") + amount);
        q.store.list("walletFlow").add(J.obj("uid", J.str(u, "uid"), "id", q.store.nextId(), "type", 2, "title", "提现",
                "amount", -amount, "status", 0, "at", q.store.now()));
        return wallet(u);
    }

    /** The user's wallet flow, latest first. */
    static List<JsonObject> records(Req q, JsonObject u) {
        String uid = J.str(u, "uid");
        boolean withdrawals = q.path.contains("cash/wallet");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : q.store.find("walletFlow", f -> uid.equals(J.str(f, "uid")) && (!withdrawals || J.i(f, "type") == 2))) {
            l.add(J.obj("id", J.num(f, "id"), "orderId", J.str(f, "id"), "userId", uid, "nickname", J.str(u, "nickname"),
                    "type", J.i(f, "type"), "title", J.str(f, "title"), "remark", J.str(f, "title"), "memo", J.str(f, "title"),
                    "amount", String.valueOf(J.dbl(f, "amount")), "actualAmount", String.valueOf(Math.abs(J.dbl(f, "amount"))), "money", Math.round(Math.abs(J.dbl(f, "amount")) * 100),
                    "status", String.valueOf(J.i(f, "status")), "statusName", J.i(f, "status") == 1 ? "成功" : "处理中", "createTime", Sports.dayTime(J.num(f, "at")),
                    "name", J.str(u, "nickname"), "account", J.str(f, "account", ""), "bankName", J.str(f, "bankName", ""), "bankType", "",
                    "approvalTime", "", "approvalBy", "", "mobile", "", "anchorId", ""));
        }
        l.sort(Comparator.comparing(o -> J.str(o, "createTime"), Comparator.reverseOrder()));
        return l;
    }

    /** What one invited friend earns the inviter, in cents. */
    static final long INVITE_REWARD = 500;

    /** Message-centre row ids: CATEGORY + the kind. */
    static final int CATEGORY = 1000;

    /** The messages an id names: one message, or every message of a kind (a message-centre row id). */
    static List<String> messageIds(Req q, String id) {
        List<String> ids = new ArrayList<>();
        long n;
        try {
            n = Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw Fail.badParam("id");
        }
        if (n <= CATEGORY) {
            ids.add(id);
            return ids;
        }
        for (JsonObject m : messages(q)) {
            if (J.i(m, "type") == n - CATEGORY) {
                ids.add(J.str(m, "id"));
            }
        }
        return ids;
    }

    /** System messages for everyone plus the caller's own, latest first, with read state. */
    static List<JsonObject> messages(Req q) {
        String uid = q.uid();
        String owner = q.owner();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : q.store.find("messages", m -> (J.i(m, "uid") == 0 || J.str(m, "uid").equals(uid))
                && !q.store.has("deletedMessage", owner, J.str(m, "id")))) {
            String id = J.str(m, "id");
            l.add(J.obj("id", J.num(m, "id"), "type", J.i(m, "type"), "title", J.str(m, "title"), "content", J.str(m, "content"),
                    "pushTime", Sports.dayTime(J.num(m, "time")), "createTime", J.num(m, "time"),
                    "readStatus", q.store.has("readMessage", owner, id) ? 1 : 0));
        }
        l.sort(Comparator.comparingLong(o -> -J.num(o, "createTime")));
        return l;
    }

    private Object checkIn(Req q) {
        JsonObject u = q.needUser();
        String uid = J.str(u, "uid");
        String today = Sports.day(q.store.now());
        boolean fresh = q.store.relate("checkIn", uid, today, true);
        if (fresh) {
            u.addProperty("coins", J.num(u, "coins") + 10);
            q.store.list("walletFlow").add(J.obj("uid", uid, "id", q.store.nextId(), "type", 1, "title", "签到奖励",
                    "amount", 10, "status", 1, "at", q.store.now()));
        }
        int days = q.store.rel("checkIn", uid).size();
        JsonArray week = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            week.add(J.obj("checkIn", String.valueOf(day), "rewardTypeId", "1", "rewardAmount", "10"));
        }
        return J.obj("checkIn", 1, "todayChecked", fresh ? 0 : 1, "continueDays", days, "reward", 10,
                "boxCount", days / 7, "newbieBoxCount", J.i(u, "isNew"),
                "checkInList", week, "checkInDay", String.valueOf(days == 0 ? 0 : (days - 1) % 7 + 1));
    }

    private Object tasks(Req q) {
        return tasks(q, q.pi(1, "taskTypeId", "type"));
    }

    private JsonObject tasks(Req q, int type) {
        String owner = q.owner();
        String[][] all = {{"1", "0", "完善资料", "20"}, {"2", "0", "首次关注比赛", "10"}, {"3", "1", "每日签到", "10"},
                {"4", "1", "评论一次资讯", "5"}, {"5", "1", "分享一次", "5"}, {"6", "3", "绑定手机", "50"}};
        JsonArray list = new JsonArray();
        for (String[] t : all) {
            if (Integer.parseInt(t[1]) != type) {
                continue;
            }
            boolean done;
            switch (t[0]) {
                case "2":
                    done = !q.store.rel("followMatch", owner).isEmpty();
                    break;
                case "3":
                    done = q.store.has("checkIn", owner, Sports.day(q.store.now()));
                    break;
                case "4":
                    done = !q.store.find("comments", c -> owner.equals(J.str(c, "userId"))).isEmpty();
                    break;
                case "5":
                    done = !q.store.find("shares", c -> owner.equals(J.str(c, "owner"))).isEmpty();
                    break;
                case "1": {
                    // 完善资料: a signature and an own picture in place of the new account's
                    JsonObject u = q.user();
                    done = u != null && !J.str(u, "sign", "").isEmpty() && !J.str(u, "avatar", "").endsWith("/img/u0.png");
                    break;
                }
                default:
                    // 绑定手机: an account is made from a phone number
                    done = q.user() != null && !J.str(q.user(), "phone", "").isEmpty();
            }
            list.add(J.obj("taskId", Integer.parseInt(t[0]), "taskTypeId", type, "taskName", t[2], "reward", Integer.parseInt(t[3]),
                    "status", done ? 1 : 0));
        }
        JsonObject u = q.user();
        return J.obj("balance", u == null ? 0 : J.num(u, "coins"), "list", list);
    }

    /**
     * The mission page's lists: the tasks of one type (taskTypeId 1 newbie, 2 daily: types 0 and 1 above) as the page reads
     * them, one group a task, rewards in ball tickets (rewardType 2), status 1 once done; money is the
     * caller's coins.
     */
    private Object missionList(Req q) {
        int type = q.pi(1, "taskTypeId", "type");
        JsonObject tasks = tasks(q, type == 1 ? 0 : 1);
        JsonArray cash = new JsonArray();
        for (com.google.gson.JsonElement e : tasks.getAsJsonArray("list")) {
            JsonObject t = e.getAsJsonObject();
            String id = J.str(t, "taskId");
            cash.add(J.obj("code", id, "groupKey", id, "name", J.str(t, "taskName"), "description", J.str(t, "taskName"),
                    "status", String.valueOf(J.i(t, "status")), "rewardType", "2", "rewardAmount", J.str(t, "reward"),
                    "taskType", String.valueOf(type)));
        }
        return J.obj("cash", cash, "consume", new JsonArray(), "money", J.str(tasks, "balance"));
    }
}
