package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in back end (stubs/server): what several parts compute from the sports data (leagues,
 * teams, matches, odds companies): names, match clock, scores, card and corner counts from the
 * events, odds from the teams' ratings, league tables from the finished matches.
 *
 * Match status: 1 not started, 2 going, 3 finished, 4 abnormal (statusCode 40-43: postponed,
 * cancelled, interrupted, pending). statusCode: football 0 not started, 1 first half, 2 half-time,
 * 3 second half; basketball 1-4 quarters, 5 overtime; tennis 501-505 sets; baseball 301-318
 * innings; 100 finished. Sport types: 1 football, 2 basketball, 3 baseball, 5 tennis.
 */
public final class Sports {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Sports() {
    }

    public static JsonObject team(Store s, Object id) {
        JsonObject t = s.byId("teams", id);
        return t == null ? J.obj("id", 0, "name", "", "enName", "", "logo", "") : t;
    }

    public static JsonObject league(Store s, Object id) {
        JsonObject l = s.byId("leagues", id);
        return l == null ? J.obj("id", 0, "name", "", "enName", "", "color", "#999999", "logo", "") : l;
    }

    public static JsonObject match(Store s, Object id) {
        return s.need("matches", id);
    }

    public static List<JsonObject> matches(Store s) {
        return s.list("matches");
    }

    public static int sport(JsonObject m) {
        return J.i(m, "sportType");
    }

    public static int status(JsonObject m) {
        return J.i(m, "status");
    }

    public static long time(JsonObject m) {
        return J.num(m, "time");
    }

    public static String day(long millis) {
        return DAY.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    public static String dayTime(long millis) {
        return DAY_TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** A date parameter as the app sends it: yyyy-MM-dd, yyyyMMdd or epoch millis; null when absent. */
    public static LocalDate date(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        s = s.trim();
        try {
            if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
                String[] p = s.substring(0, Math.min(s.length(), 10)).split("[- ]");
                return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            }
            if (s.matches("\\d{8}")) {
                return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
            }
            if (s.matches("\\d{11,}")) {
                return Instant.ofEpochMilli(Long.parseLong(s)).atZone(ZoneId.systemDefault()).toLocalDate();
            }
        } catch (RuntimeException bad) {
            throw Fail.badParam("date");
        }
        throw Fail.badParam("date");
    }

    public static LocalDate localDay(JsonObject m) {
        return Instant.ofEpochMilli(time(m)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Minutes played of a going match, from its start time and the server's clock. */
    public static int minutes(Store s, JsonObject m) {
        if (status(m) == 3) {
            return sport(m) == 1 ? 90 : 48;
        }
        if (status(m) != 2) {
            return 0;
        }
        int elapsed = (int) Math.max(0, (s.now() - time(m)) / 60000);
        if (sport(m) == 1) {
            int code = J.i(m, "statusCode");
            if (code == 1) {
                return Math.min(45, Math.max(1, elapsed));
            }
            if (code == 2) {
                return 45;
            }
            return Math.min(90, Math.max(46, elapsed - 15));
        }
        return elapsed;
    }

    /** Seconds played (the list's timePlayed). */
    public static long timePlayed(Store s, JsonObject m) {
        if (status(m) != 2) {
            return 0;
        }
        if (sport(m) == 1) {
            long sec = Math.max(0, (s.now() - time(m)) / 1000);
            int code = J.i(m, "statusCode");
            return code == 1 ? Math.min(45 * 60, sec) : code == 2 ? 45 * 60 : Math.min(90 * 60, Math.max(45 * 60, sec - 15 * 60));
        }
        return Math.max(0, (s.now() - time(m)) / 1000) % 720;
    }

    public static JsonArray events(JsonObject m) {
        return J.a(m, "events");
    }

    /** Count of events of a type for a side (1 host, 2 guest). */
    public static int count(JsonObject m, String type, int side) {
        return count(m, type, side, Integer.MAX_VALUE);
    }

    /** The same count over the events up to a minute (45: the first half). */
    public static int count(JsonObject m, String type, int side, int upTo) {
        int n = 0;
        for (JsonElement e : events(m)) {
            JsonObject o = e.getAsJsonObject();
            if (type.equals(J.str(o, "type")) && J.i(o, "side") == side && J.i(o, "minute") <= upTo) {
                n++;
            }
        }
        return n;
    }

    /** The yellow/red/corner counts of a football match (the list's "penalty"). */
    public static JsonObject cards(JsonObject m) {
        return J.obj("hostYellow", count(m, "yellow", 1), "guestYellow", count(m, "yellow", 2),
                "hostRed", count(m, "red", 1), "guestRed", count(m, "red", 2),
                "hostCorner", count(m, "corner", 1), "guestCorner", count(m, "corner", 2));
    }

    /** The "period" block: current and normal-time score, quarters/sets/innings from the data. */
    public static JsonObject period(JsonObject m) {
        int hs = J.i(m, "hostTeamScore");
        int gs = J.i(m, "guestTeamScore");
        JsonObject p = new JsonObject();
        p.add("Current", J.obj("team1", hs, "team2", gs));
        if (status(m) == 3) {
            p.add("Normaltime", J.obj("team1", hs, "team2", gs));
        }
        JsonArray periods = J.a(m, "periods");
        for (int i = 0; i < periods.size() && i < 4; i++) {
            JsonArray q = periods.get(i).getAsJsonArray();
            p.add("Period" + (i + 1), J.obj("team1", q.get(0).getAsInt(), "team2", q.get(1).getAsInt()));
        }
        if (periods.size() > 4 && sport(m) == 2) {
            int h = 0;
            int g = 0;
            for (int i = 4; i < periods.size(); i++) {
                h += periods.get(i).getAsJsonArray().get(0).getAsInt();
                g += periods.get(i).getAsJsonArray().get(1).getAsInt();
            }
            p.add("Overtime", J.obj("team1", h, "team2", g));
        }
        return p;
    }

    // ---- odds, from the teams' ratings and each company's margin ----

    private static double strength(Store s, JsonObject m) {
        double h = J.dbl(team(s, J.str(m, "hostTeamId")), "rating");
        double g = J.dbl(team(s, J.str(m, "guestTeamId")), "rating");
        return (h + 3 - g) / 8.0;
    }

    private static String f2(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /** Handicap line as the app shows it: 0.75 is "0.5/1", -1.25 is "-1/1.5". */
    public static String slash(double line) {
        double a = Math.abs(line);
        String sign = line < 0 ? "-" : "";
        double q = a * 4 % 2;
        if (q == 1) {
            return sign + trim(a - 0.25) + "/" + trim(a + 0.25);
        }
        return sign + trim(a);
    }

    private static String trim(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** The first half's odds kinds, and at the same place the full-time kind whose rule each follows. */
    private static final List<Integer> HALF_KINDS = Arrays.asList(13, 12, 14, 26, 132, 133, 134, 135);
    private static final int[] FULL_KINDS_OF_HALF = {1, 2, 3, 9, 121, 128, 122, 130};

    /**
     * One company's odds of one kind for a match. Kinds: 1 handicap, 2 win/draw/win (no draw in
     * basketball), 3 over/under (goals or points), 9 corners over/under; in-play: 121 handicap,
     * 128 win/draw/win, 122 over/under, 130 corners. initial=true gives the opening odds; the
     * current odds of a going or finished match move with its score. The first half's markets
     * (13 handicap, 12 win/draw/win, 14 over/under, 26 corners; in-play 132, 133, 134, 135) follow
     * the same rule over half the game: half the edge and half the goals, more draws, moving with
     * the half-time score.
     */
    public static JsonObject odds(Store s, JsonObject m, JsonObject company, int kind, boolean initial) {
        int at = HALF_KINDS.indexOf(kind);
        boolean half = at >= 0;
        kind = half ? FULL_KINDS_OF_HALF[at] : kind;
        double f = half ? 0.5 : 1;
        int host = half ? DetailPart.halfScore(m, 1) : J.i(m, "hostTeamScore");
        int guest = half ? DetailPart.halfScore(m, 2) : J.i(m, "guestTeamScore");
        double margin = J.dbl(company, "margin");
        double d = (strength(s, m) + J.i(company, "id") * 0.01) * f;
        if (!initial && status(m) >= 2) {
            d += (host - guest) * (sport(m) == 1 ? 0.6 : 0.05);
        }
        double pH = 1 / (1 + Math.exp(-d));
        JsonObject o = new JsonObject();
        switch (kind) {
            case 1:
            case 121: {
                double line = sport(m) == 1 ? Math.round(d * 0.8 * 4) / 4.0 : Math.round(d * 6 * 2) / 2.0;
                double pay = half ? 1.76 : 1.84;
                double w = (half ? 0.80 : 0.84) + (pH - 0.5 - line / 4) * 0.2 + margin;
                o.addProperty("ovalueNum", line);
                o.addProperty("ovalue", trim(line));
                o.addProperty("ovalueSlash", slash(line));
                o.addProperty("valueForType1", f2(Math.max(0.6, w)));
                o.addProperty("valueForType2", f2(Math.max(0.6, pay - w)));
                break;
            }
            case 2:
            case 128: {
                double pD = sport(m) == 1 ? (half ? 0.4 : 0.27) - 0.08 * Math.abs(Math.tanh(d)) : 0;
                double h = (1 - pD) * pH;
                double a = 1 - pD - h;
                o.addProperty("valueForType1", f2(1 / (h * (1 + margin))));
                o.addProperty("valueForTypeX", pD > 0 ? f2(1 / (pD * (1 + margin))) : "");
                o.addProperty("valueForType2", f2(1 / (a * (1 + margin))));
                o.addProperty("ovalueNum", 0);
                o.addProperty("ovalue", "");
                o.addProperty("ovalueSlash", "");
                break;
            }
            default: {
                JsonObject h = team(s, J.str(m, "hostTeamId"));
                JsonObject g = team(s, J.str(m, "guestTeamId"));
                double sum = J.dbl(h, "rating") + J.dbl(g, "rating");
                boolean corners = kind == 9 || kind == 130;
                double line = corners ? Math.round((9.5 + (sum - 170) / 10) * f * 2) / 2.0
                        : sport(m) == 1 ? Math.round((2.5 + (sum - 170) / 20) * f * 4) / 4.0 : Math.round((200 + (sum - 160) * 1.5) * f) + 0.5;
                if (!initial && status(m) == 2) {
                    int upTo = half ? 45 : Integer.MAX_VALUE;
                    int so = corners ? count(m, "corner", 1, upTo) + count(m, "corner", 2, upTo) : host + guest;
                    line = Math.max(line, so + (sport(m) == 1 ? 0.5 : 20.5 * f));
                }
                double w = (half ? 0.93 : 0.88) + margin - J.i(company, "id") * 0.01;
                o.addProperty("ovalueNum", line);
                o.addProperty("ovalue", trim(line));
                o.addProperty("ovalueSlash", slash(line));
                o.addProperty("valueForType1", f2(w));
                o.addProperty("valueForType2", f2(1.80 - w));
            }
        }
        return o;
    }

    /** The list's "odds" object for one company: current and opening values of each kind. */
    public static JsonObject listOdds(Store s, JsonObject m, JsonObject company) {
        JsonObject r = new JsonObject();
        int[] kinds = sport(m) == 1 || sport(m) == 2 ? (status(m) == 2 ? new int[]{1, 2, 3, 121, 128, 122} : new int[]{1, 2, 3})
                : new int[]{2};
        for (int k : kinds) {
            JsonObject now = odds(s, m, company, k, false);
            JsonObject first = odds(s, m, company, k, true);
            JsonObject o = J.copy(now);
            o.add("ovalue0", first.get("ovalue"));
            o.add("ovalue0Num", first.get("ovalueNum"));
            o.add("ovalue0Slash", first.get("ovalueSlash"));
            o.add("value0ForType1", first.get("valueForType1"));
            o.add("value0ForType2", first.get("valueForType2"));
            if (first.has("valueForTypeX")) {
                o.add("value0ForTypeX", first.get("valueForTypeX"));
            }
            o.addProperty("active", status(m) == 3 ? "0" : "1");
            r.add(String.valueOf(k), o);
        }
        return r;
    }

    public static JsonObject company(Store s, String bookId) {
        JsonObject c = bookId == null ? null : s.byId("companies", bookId);
        return c != null ? c : s.list("companies").get(0);
    }

    /**
     * One match as the score lists read it (the keys the app's JsonStreamParser and the list beans
     * read; sportType comes first since the period and penalty blocks depend on it).
     */
    public static JsonObject listItem(Store s, JsonObject m, String bookId, String owner) {
        JsonObject h = team(s, J.str(m, "hostTeamId"));
        JsonObject g = team(s, J.str(m, "guestTeamId"));
        JsonObject l = league(s, J.str(m, "leagueId"));
        int sport = sport(m);
        String id = J.str(m, "id");
        JsonObject o = J.obj("sportType", sport, "matchId", J.i(m, "id"), "leagueId", J.i(l, "id"),
                "seasonId", J.i(m, "seasonId"),
                "leagueName", J.str(l, "name"), "enLeagueName", J.str(l, "enName"), "tcLeagueName", J.str(l, "tcName"),
                "leagueColor", J.str(l, "color"), "leagueLogo", J.str(l, "logo"), "level", J.i(l, "level"),
                "hostTeamId", J.i(h, "id"), "hostTeamName", J.str(h, "name"), "enHostTeamName", J.str(h, "enName"),
                "tcHostTeamName", J.str(h, "name"), "hostTeamFullName", J.str(h, "name"), "hostTeamLogo", J.str(h, "logo"),
                "guestTeamId", J.i(g, "id"), "guestTeamName", J.str(g, "name"), "enGuestTeamName", J.str(g, "enName"),
                "tcGuestTeamName", J.str(g, "name"), "guestTeamFullName", J.str(g, "name"), "guestTeamLogo", J.str(g, "logo"),
                "matchTime", time(m), "status", status(m), "statusCode", J.i(m, "statusCode"),
                "statusLable", statusLabel(s, m), "timePlayed", timePlayed(s, m),
                "hostTeamScore", J.i(m, "hostTeamScore"), "guestTeamScore", J.i(m, "guestTeamScore"),
                "hostHalfScore", J.i(m, "hostHalfScore"), "guestHalfScore", J.i(m, "guestHalfScore"),
                "round", J.str(m, "round"), "jcRound", "", "hasLive", J.i(m, "hasLive"), "hasVid", J.str(m, "vid", "").isEmpty() ? 0 : 1,
                "hasAnchor", anchorCount(s, id) > 0 ? 1 : 0, "anchorImg", anchorImg(s, id),
                "hasNews", newsCount(s, m) > 0 ? 1 : 0, "hasTips", picksOf(s, id).isEmpty() ? 0 : 1, "hasHot", J.i(m, "hot"),
                "hotValue", J.i(m, "hot") * 1000, "lmtMode", 0,
                "focus", owner != null && s.has("followMatch", owner, id) ? 1 : 0);
        o.add("period", period(m));
        if (sport == 1) {
            o.add("penalty", cards(m));
        }
        if (sport == 5 || sport == 3) {
            JsonArray ps = J.a(m, "periods");
            JsonArray last = ps.size() > 0 ? ps.get(ps.size() - 1).getAsJsonArray() : null;
            o.addProperty("hostGameScore", last == null ? "0" : last.get(0).getAsString());
            o.addProperty("guestGameScore", last == null ? "0" : last.get(1).getAsString());
            o.addProperty("gameScore", last == null ? "0:0" : last.get(0) + ":" + last.get(1));
            o.addProperty("side", status(m) == 2 ? 1 + (int) (s.now() / 60000 % 2) : 0);
        }
        if (status(m) != 4) {
            o.add("odds", listOdds(s, m, company(s, bookId)));
        }
        return o;
    }

    public static String statusLabel(Store s, JsonObject m) {
        switch (status(m)) {
            case 1:
                return "未开赛";
            case 3:
                return "完";
            case 4:
                return "推迟";
            default:
                if (sport(m) == 1) {
                    return J.i(m, "statusCode") == 2 ? "中场" : minutes(s, m) + "'";
                }
                if (sport(m) == 2) {
                    return "第" + J.a(m, "periods").size() + "节";
                }
                if (sport(m) == 5) {
                    return "第" + J.a(m, "periods").size() + "盘";
                }
                return "第" + J.a(m, "periods").size() + "局";
        }
    }

    public static List<JsonObject> anchorsOf(Store s, String matchId) {
        return s.find("anchors", a -> matchId.equals(J.str(a, "matchId")) && J.i(a, "live") == 1);
    }

    static int anchorCount(Store s, String matchId) {
        return anchorsOf(s, matchId).size();
    }

    static String anchorImg(Store s, String matchId) {
        List<JsonObject> a = anchorsOf(s, matchId);
        return a.isEmpty() ? "" : J.str(s.userById(J.str(a.get(0), "uid")), "avatar");
    }

    /** The expert picks of a match. */
    public static List<JsonObject> picksOf(Store s, Object matchId) {
        String id = String.valueOf(matchId);
        return s.find("picks", p -> id.equals(J.str(p, "matchId")));
    }

    static int newsCount(Store s, JsonObject m) {
        String h = J.str(m, "hostTeamId");
        String g = J.str(m, "guestTeamId");
        return s.find("news", n -> h.equals(J.str(n, "teamId")) || g.equals(J.str(n, "teamId"))).size();
    }

    // ---- players: a player's id is his team's id * 100 + his place in the team's squad ----

    /** A squad player: his team, his place in the squad (the first eleven start), his id and name. */
    public static final class Player {
        public final JsonObject team;
        public final int index;
        public final long id;
        public final String name;

        public Player(JsonObject team, int index) {
            this.team = team;
            this.index = index;
            this.id = playerId(team, index);
            this.name = J.a(team, "squad").get(index).getAsString();
        }

        /** Age, height (cm) and weight (kg): the data has none, so they follow the squad place. */
        public int age() {
            return 20 + (index * 3) % 14;
        }

        public int height() {
            return 172 + (index * 7) % 20;
        }

        public int weight() {
            return 65 + (index * 5) % 20;
        }
    }

    /** The shirt number of a team's player at squad place i: in football the keeper 1, the starters 2-11, the substitutes from 17. */
    public static int shirt(JsonObject team, int i) {
        return sport(team) != 1 ? i + 1 : i == 0 ? 1 : i + 1 + (i > 10 ? 5 : 0);
    }

    public static long playerId(JsonObject team, int index) {
        return J.num(team, "id") * 100 + index;
    }

    /** The player an id names; a 404 answer when the team or the squad place is not in the data. */
    public static Player player(Store s, long id) {
        JsonObject t = id < 0 ? null : s.byId("teams", id / 100);
        int i = (int) (id % 100);
        if (t == null || i >= J.a(t, "squad").size()) {
            throw Fail.notFound("球员");
        }
        return new Player(t, i);
    }

    /**
     * Each squad player's numbers over the matches, keyed by player id: goals, assists, yellow and red
     * cards from the events (an event counts for the player of that name in the squad of its side), and,
     * from the finished ones, appearances (the first eleven, and who came on), starts, minutes and the
     * games won of those he played.
     */
    public static Map<Long, JsonObject> playerCounts(Store s, List<JsonObject> matches) {
        Map<Long, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject m : matches) {
            JsonObject[] sides = {team(s, J.str(m, "hostTeamId")), team(s, J.str(m, "guestTeamId"))};
            for (JsonElement e : events(m)) {
                JsonObject o = e.getAsJsonObject();
                JsonObject t = sides[J.i(o, "side") == 1 ? 0 : 1];
                String type = J.str(o, "type");
                String key = "goal".equals(type) ? "goals" : "yellow".equals(type) ? "yellow" : "red".equals(type) ? "red" : null;
                if (key != null) {
                    tally(by, t, J.str(o, "player"), key, 1);
                }
                if ("goal".equals(type)) {
                    tally(by, t, J.str(o, "assist"), "assists", 1);
                }
            }
            if (status(m) != 3) {
                continue;
            }
            int won = J.i(m, "hostTeamScore") > J.i(m, "guestTeamScore") ? 1 : J.i(m, "hostTeamScore") < J.i(m, "guestTeamScore") ? 2 : 0;
            for (int side = 1; side <= 2; side++) {
                JsonObject t = sides[side - 1];
                JsonArray squad = J.a(t, "squad");
                for (int i = 0; i < squad.size(); i++) {
                    String name = squad.get(i).getAsString();
                    int on = i < 11 ? 0 : -1;
                    int off = 90;
                    for (JsonElement e : events(m)) {
                        JsonObject o = e.getAsJsonObject();
                        if (J.i(o, "side") == side && "sub".equals(J.str(o, "type"))) {
                            on = name.equals(J.str(o, "player")) ? J.i(o, "minute") : on;
                            off = name.equals(J.str(o, "out")) ? J.i(o, "minute") : off;
                        }
                    }
                    if (on >= 0) {
                        tally(by, t, name, "apps", 1);
                        tally(by, t, name, "starts", i < 11 ? 1 : 0);
                        tally(by, t, name, "minutes", Math.max(0, off - on));
                        tally(by, t, name, "won", won == side ? 1 : 0);
                    }
                }
            }
        }
        return by;
    }

    /** The stub's one player rating: his rating of a game, from his counts of it, 6 plus his goals and assists, at most 10. */
    public static int rating(JsonObject counts) {
        return Math.min(10, 6 + J.i(counts, "goals") + J.i(counts, "assists"));
    }

    /** Each player's rating over these matches, by player id: the average of his ratings of the games he played, one decimal. */
    public static Map<Long, Double> ratings(Store s, List<JsonObject> matches) {
        Map<Long, int[]> sums = new LinkedHashMap<>();
        for (JsonObject m : matches) {
            for (JsonObject c : playerCounts(s, List.of(m)).values()) {
                if (J.i(c, "apps") > 0) {
                    int[] v = sums.computeIfAbsent(J.num(c, "playerId"), k -> new int[2]);
                    v[0] += rating(c);
                    v[1]++;
                }
            }
        }
        Map<Long, Double> out = new LinkedHashMap<>();
        sums.forEach((id, v) -> out.put(id, Math.round(v[0] * 10.0 / v[1]) / 10.0));
        return out;
    }

    static void tally(Map<Long, JsonObject> by, JsonObject team, String name, String key, int n) {
        int i = name == null ? -1 : indexOf(J.a(team, "squad"), name);
        if (i < 0) {
            return;
        }
        JsonObject p = by.computeIfAbsent(playerId(team, i), id -> J.obj("playerId", id, "name", name, "teamId", J.str(team, "id"),
                "goals", 0, "assists", 0, "yellow", 0, "red", 0, "apps", 0, "starts", 0, "minutes", 0, "won", 0));
        p.addProperty(key, J.i(p, key) + n);
    }

    private static int indexOf(JsonArray squad, String name) {
        for (int i = 0; i < squad.size(); i++) {
            if (name.equals(squad.get(i).getAsString())) {
                return i;
            }
        }
        return -1;
    }

    // ---- league tables, from the finished matches ----

    /** The ids of the teams that play a league's (its season's) matches, whichever league they belong to. */
    public static Set<String> teamIdsPlaying(Store s, String leagueId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject m : s.find("matches", m -> leagueId.equals(J.str(m, "leagueId")))) {
            ids.add(J.str(m, "hostTeamId"));
            ids.add(J.str(m, "guestTeamId"));
        }
        return ids;
    }

    /**
     * The table of a league: its own teams and the teams that play its matches (a cup's are of other leagues); played,
     * won, drawn, lost, goals, points; sorted by points, then goal difference.
     */
    public static List<JsonObject> table(Store s, Object leagueId) {
        return table(s, leagueId, 1);
    }

    /**
     * The table counted from some of the games, as the table's filter asks (type): 2 (basketball 11) the teams' home
     * games, 3 (12) their away games, 4 the first halves, 5 the second halves; any other all of each game.
     */
    public static List<JsonObject> table(Store s, Object leagueId, int type) {
        String lid = String.valueOf(leagueId);
        Set<String> playing = teamIdsPlaying(s, lid);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.find("teams", t -> lid.equals(J.str(t, "leagueId")) || playing.contains(J.str(t, "id")))) {
            rows.add(J.obj("teamId", J.i(t, "id"), "teamName", J.str(t, "name"), "teamLogo", J.str(t, "logo"),
                    "played", 0, "won", 0, "drawn", 0, "lost", 0, "goalsFor", 0, "goalsAgainst", 0, "points", 0));
        }
        for (JsonObject m : s.find("matches", m -> lid.equals(J.str(m, "leagueId")) && status(m) == 3)) {
            int host = J.i(m, "hostTeamScore");
            int guest = J.i(m, "guestTeamScore");
            if (type == 4 || type == 5) {
                host = type == 4 ? DetailPart.halfScore(m, 1) : host - DetailPart.halfScore(m, 1);
                guest = type == 4 ? DetailPart.halfScore(m, 2) : guest - DetailPart.halfScore(m, 2);
            }
            if (type != 3 && type != 12) {
                add(rows, J.i(m, "hostTeamId"), host, guest);
            }
            if (type != 2 && type != 11) {
                add(rows, J.i(m, "guestTeamId"), guest, host);
            }
        }
        rows.sort(Comparator.<JsonObject>comparingInt(r -> -J.i(r, "points"))
                .thenComparingInt(r -> -(J.i(r, "goalsFor") - J.i(r, "goalsAgainst")))
                .thenComparingInt(r -> -J.i(r, "goalsFor")));
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i);
            r.addProperty("rank", i + 1);
            r.addProperty("goalDiff", J.i(r, "goalsFor") - J.i(r, "goalsAgainst"));
        }
        return rows;
    }

    private static void add(List<JsonObject> rows, int team, int gf, int ga) {
        for (JsonObject r : rows) {
            if (J.i(r, "teamId") == team) {
                r.addProperty("played", J.i(r, "played") + 1);
                String k = gf > ga ? "won" : gf == ga ? "drawn" : "lost";
                r.addProperty(k, J.i(r, k) + 1);
                r.addProperty("goalsFor", J.i(r, "goalsFor") + gf);
                r.addProperty("goalsAgainst", J.i(r, "goalsAgainst") + ga);
                r.addProperty("points", J.i(r, "points") + (gf > ga ? 3 : gf == ga ? 1 : 0));
            }
        }
    }

    /** A team's rank in its league table (0 when it has none). */
    public static int rank(Store s, JsonObject team) {
        for (JsonObject r : table(s, J.str(team, "leagueId"))) {
            if (J.i(r, "teamId") == J.i(team, "id")) {
                return J.i(r, "rank");
            }
        }
        return 0;
    }

    /** A team's run in its latest finished games: N wins in a row is N, N defeats -N, 0 after a draw. */
    public static int streak(Store s, Object teamId) {
        String t = String.valueOf(teamId);
        int run = 0;
        for (JsonObject m : finishedOf(s, t)) {
            int mine = J.i(m, t.equals(J.str(m, "hostTeamId")) ? "hostTeamScore" : "guestTeamScore");
            int theirs = J.i(m, t.equals(J.str(m, "hostTeamId")) ? "guestTeamScore" : "hostTeamScore");
            int r = Integer.compare(mine, theirs);
            if (r == 0 || (run != 0 && r != Integer.signum(run))) {
                break;
            }
            run += r;
        }
        return run;
    }

    /** A team's record over its finished matches: played, won, drawn, lost, goals, conceded, goals a game. */
    public static JsonObject record(Store s, JsonObject team) {
        String t = J.str(team, "id");
        int won = 0;
        int drawn = 0;
        int gf = 0;
        int ga = 0;
        List<JsonObject> done = finishedOf(s, t);
        for (JsonObject m : done) {
            boolean host = t.equals(J.str(m, "hostTeamId"));
            int mine = J.i(m, host ? "hostTeamScore" : "guestTeamScore");
            int theirs = J.i(m, host ? "guestTeamScore" : "hostTeamScore");
            won += mine > theirs ? 1 : 0;
            drawn += mine == theirs ? 1 : 0;
            gf += mine;
            ga += theirs;
        }
        return J.obj("teamId", J.i(team, "id"), "played", done.size(), "won", won, "drawn", drawn, "lost", done.size() - won - drawn,
                "goals", gf, "conceded", ga, "avgGoals", done.isEmpty() ? "0" : String.format("%.1f", gf * 1.0 / done.size()));
    }

    /** The finished matches of a team, latest first. */
    public static List<JsonObject> finishedOf(Store s, Object teamId) {
        String t = String.valueOf(teamId);
        List<JsonObject> r = s.find("matches", m -> status(m) == 3
                && (t.equals(J.str(m, "hostTeamId")) || t.equals(J.str(m, "guestTeamId"))));
        r.sort(Comparator.comparingLong(m -> -time(m)));
        return r;
    }
}
