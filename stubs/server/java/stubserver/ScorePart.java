package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in back end (stubs/server): the score lists (by sport, date and status, with
 * their static info, extends, odds, period and event companions), match follows and the followed
 * list, match search, league filters and followed leagues, push settings, appointments.
 *
 * /qiutx-score/v10/queryAllByStatus answers a JSON string holding {"going","uncoming","finished",
 * "unknown"} sections of {count, matches}, each match in the keys JsonStreamParser reads. The
 * companion lists answer one '^'-separated line per match:
 * - list/info: matchId^status^enLeague^league^tcLeague^leagueColor^leagueLogo^leagueLevel^seasonId
 *   ^groupId^periods^fontColor^sequence^enHost^tcHost^hostLogo^enGuest^tcGuest^guestLogo^hostRank
 *   ^guestRank^animUrl (StaticInfoStringStreamParser, read by MergeDataUtil.fillStaticInfoToMatchItem);
 * - list/extends: matchId^hasAnchor^anchorId^anchorImg^hasNews^hasTips^hasHot^hasLive^hasVid^jcRound
 *   ^hotValue (ExtendsStringStreamParser);
 * - list/odds: matchId^kind^ovalue^ovalue0^valueForType1^value0ForType1^valueForType2^value0ForType2
 *   ^valueForTypeX^value0ForTypeX^ovalueNum^ovalue0Num^ovalueSlash^ovalue0Slash^active, one line per
 *   odds kind (1 handicap, 2 win/draw/win, 3 over/under; in play also 121, 128, 122);
 * - list/period: matchId^period JSON^penalty JSON (the "period" and "penalty" objects of the list);
 * - follow/events: matchId^{"hostEvents":[{time (seconds), eventId}],"guestEvents":[...]}
 *   (MatchEventsStringStreamParser; eventId 9 goal, 30 corner, 18 yellow, 22 red, 23 substitution...).
 */
public final class ScorePart implements Part {

    @Override
    public void routes(Routes r) {
        r.on(new String[]{"/qiutx-score/v10/queryAllByStatus", "/qiutx-score/v11/recoup/queryAllByStatus"},
                q -> J.GSON.toJson(sections(q, select(q))));
        r.on("/qiutx-score/v1/app/match/list/info", q -> lines(q, this::infoLine));
        r.on("/qiutx-score/v1/app/match/list/extends", q -> lines(q, this::extendsLine));
        r.on("/qiutx-score/v1/app/match/list/odds", this::oddsLines);
        r.on("/qiutx-score/v1/app/match/list/period", q -> lines(q, (s, m) -> J.str(m, "id") + "^"
                + J.GSON.toJson(Sports.period(m)) + "^" + (Sports.sport(m) == 1 ? J.GSON.toJson(Sports.cards(m)) : "")));
        r.on("/qiutx-score/v1/app/match/follow/events", q -> lines(q, this::eventsLine));

        // follows
        r.on("/qiutx-score/user/match/followed/add", q -> follow(q, true));
        r.on("/qiutx-score/user/match/followed/cancel", q -> follow(q, false));
        r.on("/qiutx-score/v9/match/att", this::followed);

        r.on("/qiutx-score/v1/app/searchMatch", this::search);
        r.on("/qiutx-score/v2/odds/filter/search", this::oddsFilter);
        r.on("/qiutx-score/v1/app/match/hotTag", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject lg : q.store.find("leagues", lg -> J.i(lg, "hot") == 1)) {
                l.add(J.obj("name", J.str(lg, "name"), "sportId", J.i(lg, "sportType"), "tournamentId", J.i(lg, "id"), "unEditableFlag", 0));
            }
            return l;
        });
        r.on("/qiutx-score/v9/filter", q -> filters(q.pi(1, "type")));
        r.on(new String[]{"/qiutx-score/v4/league/getLeagueAndCountry", "/qiutx-score/v4/league/queryLeagueAndCountry",
                "/qiutx-score/v4/league/getLeagueByCountry"}, this::leaguesByCountry);
        r.on("/qiutx-score/v2/queryCountryLeft", this::countryLetters);
        r.on("/qiutx-score/v9/tournamentMatch/getAll", ScorePart::leagueLetters);
        r.on("/qiutx-score/v2/app/getLeagueList", this::leagueMatches);

        // followed leagues
        r.on("/qiutx-score/v10/followTournament/list", q -> followedLeagues(q));
        r.on("/qiutx-score/v10/followTournament/set", this::setFollowedLeagues);
        r.on("/qiutx-score/v10/followTournament/hot", q -> {
            // the hot search words: the names of the hot leagues (both search pages read a list of strings)
            List<String> names = new ArrayList<>();
            for (JsonObject l : q.store.find("leagues", l -> J.i(l, "hot") == 1)) {
                names.add(J.str(l, "name"));
            }
            return names;
        });
        r.on("/qiutx-score/v10/followTournament/all", this::allLeagues);
        r.on("/qiutx-score/v10/followTournament/key", q -> {
            String key = q.pOr("", "key");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject lg : q.store.find("leagues", lg -> J.str(lg, "name").contains(key)
                    || J.str(lg, "enName").toLowerCase().contains(key.toLowerCase()))) {
                l.add(J.obj("sportId", J.str(lg, "sportType"), "tournamentId", J.str(lg, "id"), "seasonId", J.str(lg, "seasonId"),
                        "cnName", J.str(lg, "name"), "logo", J.str(lg, "logo"),
                        "isFollow", q.store.has("followLeague", q.owner(), J.str(lg, "id")) ? 1 : 0));
            }
            return l;
        });
        r.on(new String[]{"/qiutx-score/add/follow/hot/tournament", "/qiutx-score/remove/follow/hot/tournament"}, q -> {
            String id = q.need("tournamentId", "leagueId");
            q.store.need("leagues", id);
            boolean add = q.path.contains("/add/");
            int max = 20;
            if (add && q.store.rel("followLeague", q.owner()).size() >= max && !q.store.has("followLeague", q.owner(), id)) {
                throw new Fail(3007, "最多关注" + max + "个赛事");
            }
            q.store.relate("followLeague", q.owner(), id, add);
            return J.obj("num", q.store.rel("followLeague", q.owner()).size(), "maxNum", max);
        });
        r.on("/qiutx-score/recentTournament/list", q -> {
            int sport = q.pi(1, "sportId", "sportType");
            return J.obj("list", J.arr(leagueItems(q, q.store.find("leagues", l -> J.i(l, "sportType") == sport))));
        });

        // push settings, appointments, tips
        r.on("/qiutx-score/v1/match/push/set/list", this::pushSettings);
        r.on("/qiutx-score/v1/set/match/push", this::setPush);
        r.on(new String[]{"/qiutx-score/anonymous/v1/app/appointment/add", "/qiutx-score/anonymous/v1/app/appointment/cancel"}, q -> {
            String id = q.need("matchId");
            JsonObject m = Sports.match(q.store, id);
            boolean add = q.path.endsWith("/add");
            if (add && Sports.status(m) != 1) {
                throw new Fail(3001, "比赛已开始，无法预约");
            }
            q.store.relate("appointMatch", q.owner(), id, add);
            return add ? "预约成功" : "已取消预约";
        });
        r.on("/qiutx-score/v1/tips/{matchId}", q -> {
            Sports.match(q.store, q.var("matchId"));
            // a flag: 1 when the match has tips
            return Sports.picksOf(q.store, q.var("matchId")).isEmpty() ? 0 : 1;
        });
    }

    // ---- the lists ----

    /** The matches a list request asks for: sport (-1 or 0: every sport), date, status, league or match ids, filters. */
    static List<JsonObject> select(Req q) {
        int sport = q.pi(1, "sportType", "sportId");
        LocalDate date = Sports.date(q.p("date", "matchDate"));
        String status = q.p("status");
        String tournament = q.p("tournamentId");
        Set<String> leagues = ids(q.p("leagueIds"));
        Set<String> matchIds = ids(q.p("matchIds"));
        String filter = q.p("filterType");
        LocalDate today = LocalDate.now();
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : Sports.matches(q.store)) {
            if (sport > 0 && Sports.sport(m) != sport) {
                continue;
            }
            int st = Sports.status(m);
            if (status != null && !status.equals("0") && Integer.parseInt(status) != st) {
                continue;
            }
            LocalDate d = Sports.localDay(m);
            if (tournament != null) {
                if (!tournament.equals(J.str(m, "leagueId")) || (date != null && !d.equals(date) && st != 2)) {
                    continue;
                }
            } else if (status != null && status.equals("2")) {
                // going: whatever day it started
            } else if (date != null) {
                if (!d.equals(date) && !(st == 2 && date.equals(today))) {
                    continue;
                }
            } else if (!d.equals(today) && st != 2) {
                continue;
            }
            if (!leagues.isEmpty() && !leagues.contains(J.str(m, "leagueId"))) {
                continue;
            }
            if (!matchIds.isEmpty() && !matchIds.contains(J.str(m, "leagueId")) && !matchIds.contains(J.str(m, "id"))) {
                continue;
            }
            // 9/10: the hot leagues' matches, as the filter screen's hot page counts them; other filter types keep the first-level leagues
            if (("9".equals(filter) || "10".equals(filter)) && J.i(Sports.league(q.store, J.str(m, "leagueId")), "hot") != 1) {
                continue;
            }
            if (filter != null && !"9".equals(filter) && !"10".equals(filter)
                    && J.i(Sports.league(q.store, J.str(m, "leagueId")), "level") != 1) {
                continue;
            }
            r.add(m);
        }
        boolean byTime = "2".equals(q.p("sortType"));
        r.sort(Comparator.<JsonObject>comparingInt(m -> byTime ? 0 : -J.i(Sports.league(q.store, J.str(m, "leagueId")), "hot"))
                .thenComparingLong(Sports::time).thenComparingInt(m -> J.i(m, "id")));
        return r;
    }

    /** Ids sent as "1,2", "[1, 2]" or a JSON array (what is no number is left out). */
    static Set<String> ids(String s) {
        Set<String> r = new HashSet<>();
        if (s != null) {
            for (String p : s.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                if (p.matches("\\d+")) {
                    r.add(p);
                }
            }
        }
        return r;
    }

    private JsonObject sections(Req q, List<JsonObject> ms) {
        JsonObject root = new JsonObject();
        String[] names = {"uncoming", "going", "finished", "unknown"};
        String owner = q.owner();
        String book = q.p("bookId");
        for (int st = 1; st <= 4; st++) {
            JsonArray a = new JsonArray();
            for (JsonObject m : ms) {
                if (Sports.status(m) == st) {
                    a.add(Sports.listItem(q.store, m, book, owner));
                }
            }
            root.add(names[st - 1], J.obj("count", a.size(), "matches", a));
        }
        return root;
    }

    private interface Line {
        String of(Store s, JsonObject m);
    }

    private List<String> lines(Req q, Line line) {
        List<String> r = new ArrayList<>();
        for (JsonObject m : pick(q)) {
            r.add(line.of(q.store, m));
        }
        return r;
    }

    /** The matches of a companion list: those named by matchIds, else the same selection as the list. */
    private List<JsonObject> pick(Req q) {
        Set<String> ids = ids(q.p("matchIds", "matchId"));
        if (!ids.isEmpty() && q.p("leagueIds") == null) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : Sports.matches(q.store)) {
                if (ids.contains(J.str(m, "id"))) {
                    r.add(m);
                }
            }
            if (!r.isEmpty()) {
                return r;
            }
        }
        return select(q);
    }

    /**
     * One list/info line, in the positions MergeDataUtil.fillStaticInfoToMatchItem reads: match id,
     * status, league (English, full, traditional), league colour, league logo, league level,
     * season id, group id, period count, font colour, sequence, host team (English, traditional),
     * host logo, guest team (English, traditional), guest logo, host rank, guest rank, animation url.
     */
    private String infoLine(Store s, JsonObject m) {
        JsonObject h = Sports.team(s, J.str(m, "hostTeamId"));
        JsonObject g = Sports.team(s, J.str(m, "guestTeamId"));
        JsonObject l = Sports.league(s, J.str(m, "leagueId"));
        return String.join("^", J.str(m, "id"), J.str(m, "status"), J.str(l, "enName"), J.str(l, "name"),
                J.str(l, "tcName", J.str(l, "name")), J.str(l, "color", ""), J.str(l, "logo"), String.valueOf(J.i(l, "level")),
                String.valueOf(J.i(m, "seasonId")), "0", String.valueOf(J.a(m, "periods").size()), "", J.str(m, "id"),
                J.str(h, "enName"), J.str(h, "name"), J.str(h, "logo"), J.str(g, "enName"), J.str(g, "name"), J.str(g, "logo"),
                rank(s, h), rank(s, g), "");
    }

    /** A team's place in its league table, "" when it has none. */
    private static String rank(Store s, JsonObject team) {
        int r = Sports.rank(s, team);
        return r == 0 ? "" : String.valueOf(r);
    }

    /**
     * One list/extends line, in the positions ExtendsStringStreamParser reads: match id, has anchor,
     * anchor id, anchor avatar, has news, has tips, is hot, is live, has video, lottery round, heat.
     */
    private String extendsLine(Store s, JsonObject m) {
        String id = J.str(m, "id");
        List<JsonObject> anchors = Sports.anchorsOf(s, id);
        return String.join("^", id, anchors.isEmpty() ? "0" : "1", anchors.isEmpty() ? "" : J.str(anchors.get(0), "uid"),
                Sports.anchorImg(s, id), Sports.newsCount(s, m) > 0 ? "1" : "0", Sports.picksOf(s, id).isEmpty() ? "0" : "1",
                String.valueOf(J.i(m, "hot")),
                String.valueOf(J.i(m, "hasLive")), J.str(m, "vid", "").isEmpty() ? "0" : "1", "", String.valueOf(J.i(m, "hot") * 1000));
    }

    private Object oddsLines(Req q) {
        List<String> r = new ArrayList<>();
        JsonObject company = Sports.company(q.store, q.p("bookId", "companyId"));
        for (JsonObject m : pick(q)) {
            if (Sports.status(m) == 4) {
                continue;
            }
            JsonObject all = Sports.listOdds(q.store, m, company);
            for (String kind : all.keySet()) {
                JsonObject o = all.getAsJsonObject(kind);
                r.add(String.join("^", J.str(m, "id"), kind, J.str(o, "ovalue", ""), J.str(o, "ovalue0", ""),
                        J.str(o, "valueForType1", ""), J.str(o, "value0ForType1", ""), J.str(o, "valueForType2", ""),
                        J.str(o, "value0ForType2", ""), J.str(o, "valueForTypeX", ""), J.str(o, "value0ForTypeX", ""),
                        J.str(o, "ovalueNum", "0"), J.str(o, "ovalue0Num", "0"), J.str(o, "ovalueSlash", ""),
                        J.str(o, "ovalue0Slash", ""), J.str(o, "active", "1")));
            }
        }
        return r;
    }

    /** Event kinds of the data as the list's event strip numbers them. */
    private static int eventId(String type) {
        switch (type) {
            case "goal": return 9;
            case "penaltyGoal": return 8;
            case "ownGoal": return 99;
            case "penaltyMissed": return 40;
            case "corner": return 30;
            case "yellow": return 18;
            case "yellow2": return 21;
            case "red": return 22;
            case "sub": return 23;
            case "injury": return 34;
            default: return 0;
        }
    }

    private String eventsLine(Store s, JsonObject m) {
        JsonArray host = new JsonArray();
        JsonArray guest = new JsonArray();
        for (JsonElement e : Sports.events(m)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject ev = J.obj("time", J.i(o, "minute") * 60, "eventId", eventId(J.str(o, "type")));
            (J.i(o, "side") == 1 ? host : guest).add(ev);
        }
        return J.str(m, "id") + "^" + J.GSON.toJson(J.obj("hostEvents", host, "guestEvents", guest));
    }

    // ---- follows ----

    /** Follow or unfollow a match for the logged-in user, else for the device id the app sends as userId. */
    private Object follow(Req q, boolean on) {
        String id = q.need("matchId");
        Sports.match(q.store, id);
        String owner = q.owner();
        q.store.relate("followMatch", owner, id, on);
        if (on) {
            return new ArrayList<>(q.store.rel("followMatch", owner));
        }
        return "ok";
    }

    /** The followed matches of a sport, going first (sortType 1) or by time (2). */
    private Object followed(Req q) {
        String owner = q.owner();
        int sport = q.pi(0, "sportType", "sportId");
        Set<String> ids = q.store.rel("followMatch", owner);
        List<JsonObject> ms = new ArrayList<>();
        for (JsonObject m : Sports.matches(q.store)) {
            if (ids.contains(J.str(m, "id")) && (sport == 0 || Sports.sport(m) == sport)) {
                ms.add(m);
            }
        }
        boolean goingFirst = !"2".equals(q.p("sortType"));
        ms.sort(Comparator.<JsonObject>comparingInt(m -> goingFirst ? (Sports.status(m) == 2 ? 0 : Sports.status(m) == 1 ? 1 : 2) : 0)
                .thenComparingLong(Sports::time));
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : Paging.slice(ms, q, 50)) {
            r.add(Sports.listItem(q.store, m, q.p("bookId"), owner));
        }
        return r;
    }

    // ---- search, filters ----

    private Object search(Req q) {
        String key = q.need("key", "keyword").toLowerCase();
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : Sports.matches(q.store)) {
            JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
            JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
            JsonObject l = Sports.league(q.store, J.str(m, "leagueId"));
            String text = (J.str(h, "name") + J.str(h, "enName") + J.str(g, "name") + J.str(g, "enName") + J.str(l, "name")).toLowerCase();
            if (text.contains(key)) {
                r.add(m);
            }
        }
        r.sort(Comparator.comparingLong(m -> Math.abs(Sports.time(m) - q.store.now())));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r) {
            JsonObject o = Sports.listItem(q.store, m, null, q.owner());
            o.add("homeTeamName", o.get("hostTeamName"));
            o.add("awayTeamName", o.get("guestTeamName"));
            o.add("homeTeamScore", o.get("hostTeamScore"));
            o.add("awayTeamScore", o.get("guestTeamScore"));
            o.addProperty("hasProphecy", Sports.picksOf(q.store, J.str(m, "id")).isEmpty() ? 0 : 1);
            o.addProperty("ishot", J.i(m, "hot"));
            out.add(o);
        }
        return out;
    }

    /** The list's matches grouped by their opening handicap line (asiaRate) and over/under line (dxRate). */
    private Object oddsFilter(Req q) {
        JsonObject company = Sports.company(q.store, q.p("bookId"));
        JsonObject r = new JsonObject();
        String[][] kinds = {{"asiaRate", "1"}, {"dxRate", "3"}};
        List<JsonObject> ms = select(q);
        for (String[] k : kinds) {
            java.util.Map<String, JsonObject> groups = new java.util.TreeMap<>();
            for (JsonObject m : ms) {
                if (Sports.status(m) == 4) {
                    continue;
                }
                String line = J.str(Sports.odds(q.store, m, company, Integer.parseInt(k[1]), true), "ovalueSlash");
                JsonObject g = groups.computeIfAbsent(line, x -> J.obj("ovalue", x, "selectKey", k[1] + ":" + x, "size", 0,
                        "matchIds", new JsonArray(), "matches", new JsonArray()));
                g.getAsJsonArray("matchIds").add(J.i(m, "id"));
                g.getAsJsonArray("matches").add(J.str(m, "id"));
                g.addProperty("size", J.i(g, "size") + 1);
            }
            r.add(k[0], J.arr(groups.values()));
        }
        return r;
    }

    /** The filter screen's tabs of a sport (the app adds "全部" itself; 401 is the football hot tab). */
    private static List<JsonObject> filters(int sport) {
        if (sport == 1) {
            return Arrays.asList(J.obj("id", 401, "name", "热门", "sort", 1, "status", 1), J.obj("id", 6, "name", "竞彩", "sort", 2, "status", 1),
                    J.obj("id", 7, "name", "北单", "sort", 3, "status", 1), J.obj("id", 8, "name", "足彩", "sort", 4, "status", 1));
        }
        if (sport == 2) {
            return Arrays.asList(J.obj("id", 10, "name", "热门", "sort", 1, "status", 1), J.obj("id", 22, "name", "竞彩", "sort", 2, "status", 1));
        }
        return new ArrayList<>();
    }

    /** Leagues grouped by country, with the number of matches each has in the list's selection. */
    private Object leaguesByCountry(Req q) {
        int sport = q.pi(1, "sportType", "sportId");
        List<JsonObject> selected = q.p("date") != null || q.p("status") != null ? select(q) : Sports.matches(q.store);
        String country = q.p("countryId");
        String key = q.p("key", "keyword");
        JsonArray countries = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject c : q.store.list("countries")) {
            if (country != null && !country.equals(J.str(c, "id"))) {
                continue;
            }
            JsonArray ls = new JsonArray();
            for (JsonObject l : q.store.find("leagues", l -> J.i(l, "sportType") == sport && J.str(l, "countryId").equals(J.str(c, "id"))
                    && (key == null || J.str(l, "name").contains(key)))) {
                int n = 0;
                for (JsonObject m : selected) {
                    n += J.str(m, "leagueId").equals(J.str(l, "id")) ? 1 : 0;
                }
                JsonObject item = J.obj("leagueId", J.i(l, "id"), "id", J.i(l, "id"), "name", J.str(l, "name"), "leagueName", J.str(l, "name"),
                        "count", n, "matchCount", n, "level", J.i(l, "level"), "logo", J.str(l, "logo"), "countryId", J.i(c, "id"),
                        "isHot", J.i(l, "hot"));
                ls.add(item);
                all.add(item);
            }
            if (ls.size() > 0) {
                countries.add(J.obj("countryId", J.i(c, "id"), "countryName", J.str(c, "name"), "areaId", J.i(c, "areaId"),
                        "areaName", J.str(c, "area"), "leagues", ls, "list", ls));
            }
        }
        return J.obj("countryList", countries, "leagueList", all, "list", countries);
    }

    /** The other matches of a match's league around now (related matches of the detail screen). */
    private Object leagueMatches(Req q) {
        String lid = q.need("leagueId");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : Sports.matches(q.store)) {
            if (lid.equals(J.str(m, "leagueId"))) {
                r.add(Sports.listItem(q.store, m, null, q.owner()));
            }
        }
        r.sort(Comparator.comparingLong(o -> J.num(o, "matchTime")));
        JsonArray going = new JsonArray();
        JsonArray coming = new JsonArray();
        for (JsonObject o : r) {
            if (J.i(o, "status") == 2) {
                going.add(o);
            } else if (J.i(o, "status") == 1) {
                coming.add(o);
            }
        }
        return J.obj("going", going, "uncoming", coming);
    }

    /** First letter (A-Z) of a name: of its pinyin for Chinese, else of the name itself; "#" otherwise. */
    static String letter(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        String s = name;
        try {
            s = com.github.stuxuhai.jpinyin.PinyinHelper.getShortPinyin(name);
        } catch (Exception e) {
            // not convertible: keep the name
        }
        char c = s.isEmpty() ? '#' : Character.toUpperCase(s.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** The filter screen's matches: the list selection when a date or status is sent, else all of the sport. */
    static List<JsonObject> filterMatches(Req q) {
        if (q.p("date") != null || q.p("status") != null) {
            return select(q);
        }
        int sport = q.pi(1, "sportType", "sportId");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : Sports.matches(q.store)) {
            if (Sports.sport(m) == sport) {
                r.add(m);
            }
        }
        return r;
    }

    private static JsonObject letterGroups(java.util.Map<String, JsonArray> groups) {
        JsonObject o = new JsonObject();
        if (groups.containsKey("热")) {
            o.add("热", groups.get("热"));
        }
        for (String k : new java.util.TreeSet<>(groups.keySet())) {
            if (!k.equals("热")) {
                o.add(k, groups.get(k));
            }
        }
        return o;
    }

    /** Countries of the selected matches grouped by first letter, each with its matches' count and ids. */
    private Object countryLetters(Req q) {
        java.util.Map<String, JsonArray> groups = new java.util.HashMap<>();
        List<JsonObject> ms = filterMatches(q);
        for (JsonObject c : q.store.list("countries")) {
            JsonArray ids = new JsonArray();
            for (JsonObject m : ms) {
                if (J.str(Sports.league(q.store, J.str(m, "leagueId")), "countryId").equals(J.str(c, "id"))) {
                    ids.add(J.str(m, "id"));
                }
            }
            if (ids.size() > 0) {
                groups.computeIfAbsent(letter(J.str(c, "name")), k -> new JsonArray()).add(J.obj("categoryId", J.str(c, "id"),
                        "country", J.str(c, "name"), "matchCount", ids.size(), "matchIds", ids));
            }
        }
        return J.obj("countryLetter", letterGroups(groups));
    }

    /**
     * Leagues of the selected matches grouped by first letter, each with its matches' count and ids.
     * Filter 9/10 (hot) keeps the hot leagues, other non-main filters the first-level ones; on a main
     * filter (0 or the sport's main id) the hot leagues come first under "热".
     * The answer of /qiutx-score/v9/tournamentMatch/getAll for the filter screen (MatchEventFilterResponse).
     */
    static Object leagueLetters(Req q) {
        int filter = q.pi(0, "filterId");
        boolean main = filter == 0 || filter == 1 || filter == 20 || filter == 30 || filter == 40;
        java.util.Map<String, JsonArray> groups = new java.util.HashMap<>();
        List<JsonObject> ms = filterMatches(q);
        for (JsonObject l : q.store.list("leagues")) {
            boolean hot = J.i(l, "hot") == 1;
            if ((filter == 9 || filter == 10) && !hot || !main && filter != 9 && filter != 10 && J.i(l, "level") != 1) {
                continue;
            }
            JsonArray ids = new JsonArray();
            for (JsonObject m : ms) {
                if (J.str(m, "leagueId").equals(J.str(l, "id"))) {
                    ids.add(J.str(m, "id"));
                }
            }
            if (ids.size() > 0) {
                String key = main && hot ? "热" : main ? letter(J.str(l, "enName", J.str(l, "name"))) : "";
                groups.computeIfAbsent(key, k -> new JsonArray()).add(J.obj("id", J.str(l, "id"), "cnAlias", J.str(l, "name"),
                        "matchCount", ids.size(), "matchIds", ids));
            }
        }
        return J.obj("leagueLetter", letterGroups(groups));
    }

    static List<JsonObject> leagueItems(Req q, List<JsonObject> leagues) {
        List<JsonObject> r = new ArrayList<>();
        String owner = q.owner();
        for (JsonObject l : leagues) {
            r.add(J.obj("id", J.i(l, "id"), "tournamentId", J.i(l, "id"), "leagueId", J.i(l, "id"), "name", J.str(l, "name"),
                    "cnAlias", J.str(l, "name"), "enName", J.str(l, "enName"), "logo", J.str(l, "logo"), "sportId", J.i(l, "sportType"),
                    "sportType", J.i(l, "sportType"), "seasonId", J.i(l, "seasonId"), "season", J.str(l, "season"),
                    "isFollow", q.store.has("followLeague", owner, J.str(l, "id")) ? 1 : 0));
        }
        return r;
    }

    private Object followedLeagues(Req q) {
        Set<String> ids = q.store.rel("followLeague", q.owner());
        // the data library's followed leagues: a plain list, each marked followed
        List<JsonObject> ls = leagueItems(q, q.store.find("leagues", l -> ids.contains(J.str(l, "id"))));
        for (JsonObject l : ls) {
            l.addProperty("follow", true);
        }
        return J.arr(ls);
    }

    /** Replaces the followed leagues with the sent list (ids, or objects with an id). */
    private Object setFollowedLeagues(Req q) {
        Set<String> ids = new HashSet<>();
        JsonElement body = q.body();
        if (body != null && body.isJsonObject() && body.getAsJsonObject().get("list") != null
                && body.getAsJsonObject().get("list").isJsonArray()) {
            for (JsonElement e : body.getAsJsonObject().getAsJsonArray("list")) {
                ids.add(e.isJsonObject() ? J.str(e.getAsJsonObject(), e.getAsJsonObject().has("tournamentId") ? "tournamentId" : "id")
                        : e.getAsString());
            }
        } else {
            String list = q.pOr("", "list");
            if (list.trim().startsWith("[{")) {
                for (JsonElement e : J.parse(list).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    ids.add(J.str(o, o.has("tournamentId") ? "tournamentId" : "id"));
                }
            } else {
                ids.addAll(ids(list));
            }
        }
        Set<String> rel = q.store.rel("followLeague", q.owner());
        rel.clear();
        for (String id : ids) {
            q.store.need("leagues", id);
            rel.add(id);
        }
        return "ok";
    }

    private Object allLeagues(Req q) {
        int sport = q.pi(1, "sportId", "sportType");
        String continent = q.p("continent");
        // the data library asks by region name (国际, 欧洲, 亚洲 ...) and reads the groups as a plain list
        boolean byName = continent != null && !continent.isEmpty() && !continent.chars().allMatch(Character::isDigit);
        JsonArray groups = new JsonArray();
        for (JsonObject c : q.store.list("countries")) {
            if (byName ? !continent.equals(J.str(c, "area"))
                    : continent != null && !continent.equals("0") && !continent.equals(J.str(c, "areaId"))) {
                continue;
            }
            List<JsonObject> ls = q.store.find("leagues", l -> J.i(l, "sportType") == sport && J.str(l, "countryId").equals(J.str(c, "id")));
            if (!ls.isEmpty()) {
                groups.add(J.obj("countryId", J.i(c, "id"), "countryName", J.str(c, "name"), "list", J.arr(leagueItems(q, ls))));
            }
        }
        return byName ? groups : J.obj("list", groups);
    }

    /**
     * The app's push event types: football 1 line-up, 2 start, 3 end, 4 goal, 5 red card, 6 yellow card, 7 corner;
     * basketball, tennis and baseball 2 start, 3 end, 8 quarter or set.
     */
    private static final String[] FOOTBALL_PUSH_EVENTS = {"1", "2", "3", "4", "5", "6", "7"};
    private static final String[] OTHER_PUSH_EVENTS = {"2", "3", "8"};

    /** Push choices per sport, each of its event types; all on until changed. */
    private Object pushSettings(Req q) {
        String sport = q.pOr("1", "sportId", "sportType");
        String owner = q.pOr(q.owner(), "userId");
        java.util.Set<String> off = q.store.rel("pushOff:" + sport, owner);
        List<JsonObject> l = new ArrayList<>();
        for (String e : "1".equals(sport) ? FOOTBALL_PUSH_EVENTS : OTHER_PUSH_EVENTS) {
            l.add(J.obj("eventType", Integer.parseInt(e), "isSelect", off.contains(e) ? 0 : 1));
        }
        return l;
    }

    /** Saves {"sets":[{eventType, isSelect}], "sportId", "userId"}. */
    private Object setPush(Req q) {
        String sport = q.pOr("1", "sportId", "sportType");
        String owner = q.pOr(q.owner(), "userId");
        JsonElement body = q.body();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("sets")) {
            throw Fail.badParam("sets");
        }
        java.util.Set<String> off = q.store.rel("pushOff:" + sport, owner);
        for (JsonElement e : body.getAsJsonObject().getAsJsonArray("sets")) {
            JsonObject o = e.getAsJsonObject();
            q.store.relate("pushOff:" + sport, owner, J.str(o, "eventType"), J.i(o, "isSelect") == 0);
        }
        return "ok";
    }
}
