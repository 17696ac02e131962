package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Stand-in back end (stubs/server): match detail, all computed from the match record and
 * its events: the header, the event list and text commentary (football event type ids: 1 kick-off,
 * 13 half-time, 3 full-time, 9 goal with goalType 1 normal / 2 own goal / 4 penalty, 18 yellow,
 * 22 red, 23 substitution, 30 corner), the attack trend, technical statistics, line-ups from the
 * teams' squads, player / coach / referee cards, basketball quarter and player statistics, tennis
 * and baseball scores, odds of every company with their history, analysis (head to head, recent
 * form, next matches, league table, goal distribution, half/full results, correct scores, suspended
 * players), the match vote, predictions and tips.
 */
public final class DetailPart implements Part {

    @Override
    public void routes(Routes r) {
        r.on(new String[]{"/qiutx-score/v5/match/match", "/qiutx-score/score/match/detail/lite"}, q -> header(q, match(q)));
        r.on("/qiutx-score/soccer/match/events", q -> events(q, match(q), false));
        r.on(new String[]{"/qiutx-score/v7/queryMatchPhrase", "/qiutx-score/v8/queryMatchPhrase"}, q -> phrases(q, match(q), 0));
        r.on("/qiutx-score/v1/increment/queryMatchPhrase", q -> phrases(q, match(q), q.pi(0, "id")));
        r.on("/qiutx-score/v1/match/event/prase", q -> J.GSON.toJson(phrases(q, match(q), 0)));
        r.on(new String[]{"/qiutx-score/v8/queryMatchEventProgressBar", "/qiutx-score/v9/queryMatchEventProgressBar"}, q -> progressBar(match(q)));
        r.on("/qiutx-score/app/soccer/match/trendChart", q -> trend(q, match(q)));
        r.on("/qiutx-score/v5/match/contrast/soccer", q -> soccerStats(q, match(q)));
        r.on("/qiutx-score/soccer/match/lineup/new", q -> lineup(q, match(q)));
        r.on(new String[]{"/qiutx-score/v4/matchLineup/getMatchLineup/getPlayerInfo",
                "/qiutx-score/v4/matchLineup/getMatchLineup/getMatchInfoDetails"}, this::playerCard);
        r.on("/qiutx-score/v4/matchLineup/getMatchLineup/getCoachInfo", q -> {
            JsonObject t = Sports.team(q.store, q.need("teamId"));
            JsonObject n = Sports.record(q.store, t);
            int played = J.i(n, "played");
            return J.obj("name", J.str(t, "coach"), "teamLogo", J.str(t, "logo"), "picUrl", q.host() + "/img/coach" + J.str(t, "id") + ".png",
                    "countryPicUrl", "", "nationality", J.str(t, "coachNationality"), "careerStartEnd", J.str(t, "coachStart").substring(0, 4) + "-",
                    "age", String.valueOf(J.i(t, "coachAge")), "identity", "主教练",
                    "count", String.valueOf(played), "winRate", played == 0 ? "0%" : J.i(n, "won") * 100 / played + "%", "score", "");
        });
        r.on("/qiutx-score/v4/matchLineup/getMatchLineup/getRefereeInfo", q -> {
            String name = referee(match(q));
            int games = 0;
            int yellow = 0;
            int red = 0;
            for (JsonObject x : q.store.find("matches", x -> Sports.status(x) == 3 && name.equals(referee(x)))) {
                games++;
                yellow += Sports.count(x, "yellow", 1) + Sports.count(x, "yellow", 2);
                red += Sports.count(x, "red", 1) + Sports.count(x, "red", 2);
            }
            return J.obj("name", name, "picUrl", q.host() + "/img/ref.png", "countryPicUrl", "", "nationality", "",
                    "age", "41", "identity", "主裁判",
                    "yellowCardsPerGame", games == 0 ? "0" : String.format("%.1f", yellow * 1.0 / games),
                    "redCardsPerGame", games == 0 ? "0" : String.format("%.1f", red * 1.0 / games));
        });

        // basketball, tennis, baseball
        r.on("/qiutx-score/v7/queryBasketballTeamStat", q -> basketballStats(q, match(q)));
        r.on("/qiutx-score/v7/queryBasketballPlayerStat", q -> basketballLeaders(q, match(q)));
        r.on("/qiutx-score/v9/info/match/player/stat/detail", q -> boxScores(q, match(q)));
        r.on("/qiutx-score/v6/match/contrast/basketball", q -> quarters(q, match(q)));
        r.on("/qiutx-score/query/score/diff/basketball", q -> scoreDiff(q, match(q)));
        r.on("/qiutx-score/v10/match/quarterStat", q -> quarterStat(q, match(q)));
        r.on("/qiutx-score/v10/match/gapStat", q -> gapStat(q, match(q)));
        r.on(new String[]{"/qiutx-score/v5/match/contrast/tennis", "/qiutx-score/v5/match/baseball/score"}, q -> periodScores(match(q)));
        r.on(new String[]{"/qiutx-score/v5/match/contrast/tennis/stat", "/qiutx-score/v6/match/contrast/tennis/stat",
                "/qiutx-score/match/contrast/tennis/statics"}, q -> {
            JsonObject m = match(q);
            Random rnd = new Random(J.num(m, "id"));
            JsonObject s = J.obj("matchId", J.i(m, "id"));
            for (String k : new String[]{"aces", "doubleFaults", "firstServe", "breakPoints", "winners", "errors"}) {
                s.addProperty("host" + Character.toUpperCase(k.charAt(0)) + k.substring(1), 2 + rnd.nextInt(10));
                s.addProperty("guest" + Character.toUpperCase(k.charAt(0)) + k.substring(1), 2 + rnd.nextInt(10));
            }
            // under the names the match tab's bean (TennisContrastBean) reads
            int hostServe = 50 + rnd.nextInt(30);
            for (String side : new String[]{"host", "guest"}) {
                s.add(side + "Ace", s.get(side + "Aces"));
                s.add(side + "Pf", s.get(side + "DoubleFaults"));
                s.add(side + "ShootOnGoal", s.get(side + "Winners"));
                s.add(side + "GoalKicks", s.get(side + "Errors"));
                s.addProperty(side + "FirstServeRate", 50 + rnd.nextInt(30));
                s.addProperty(side + "BreakCountRate", rnd.nextInt(60));
            }
            s.addProperty("hostPossession", hostServe);
            s.addProperty("guestPossession", 100 - hostServe);
            return q.path.endsWith("statics") ? J.GSON.toJson(s) : s;
        });
        r.on("/qiutx-score/match/tennis/event", q -> J.GSON.toJson(periodScores(match(q))));

        // odds
        r.on("/qiutx-score/v5/odds/getOdds", q -> J.GSON.toJson(allOdds(q, match(q))));
        r.on("/qiutx-score/v5/odds/getOddsLog", this::oddsLog);
        r.on("/qiutx-score/v5/odds/match-id/book-id", q -> {
            JsonObject m = match(q);
            JsonObject c = Sports.company(q.store, q.need("bookId"));
            return J.obj("coOddsWithMatchList", J.arr(companyRows(q, m, c)));
        });
        r.on("/qiutx-score/v9/queryOddsBook", this::books);
        // my customized companies (all of them until the user saves a choice), in the saved order
        r.on("/qiutx-score/query/user/book", q -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : books(q)) {
                if (J.bool(b, "selected")) {
                    mine.add(b);
                }
            }
            List<String> order = new ArrayList<>(q.store.rel("books", q.owner()));
            mine.sort(Comparator.comparingInt(b -> order.indexOf(J.str(b, "bookId"))));
            return mine;
        });
        r.on("/qiutx-score/query/my/book", q -> J.obj("list", J.arr(books(q))));
        r.on("/qiutx-score/update/user/book", q -> {
            java.util.Set<String> mine = q.store.rel("books", q.owner());
            mine.clear();
            JsonElement body = q.body();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().get("list") != null
                    && body.getAsJsonObject().get("list").isJsonArray()) {
                // the app sends {"list":[{"bookId":..,"isTop":..}, ...]} in its order
                for (JsonElement e : body.getAsJsonObject().getAsJsonArray("list")) {
                    mine.add(e.isJsonObject() ? J.str(e.getAsJsonObject(), "bookId") : e.getAsString());
                }
            } else {
                mine.addAll(ScorePart.ids(q.pOr("", "bookIds", "bookId", "ids")));
            }
            return "ok";
        });
        r.on("/qiutx-score/reset/user/book", q -> {
            q.store.rel("books", q.owner()).clear();
            return books(q);
        });
        // 盘路走势：按球队 id 给出双方近 size 场（leagueId 非空时同赛事）的让球赢/走/输与大/走/小，
        // 以首家公司的初盘为准；fixed=true 只算与本场同主客的场次。
        r.on("/qiutx-score/v9/queryMatchOddTrend", q -> {
            JsonObject m = match(q);
            JsonObject c = Sports.company(q.store, null);
            JsonObject out = new JsonObject();
            for (int own = 1; own <= 2; own++) {
                String t = J.str(m, own == 1 ? "hostTeamId" : "guestTeamId");
                int[][] asia = new int[3][3];
                int[][] dx = new int[3][3];
                StringBuilder asiaDesc = new StringBuilder();
                StringBuilder dxDesc = new StringBuilder();
                for (JsonObject x : recent(q, m, own, q.p("leagueId"))) {
                    int hs = J.i(x, "hostTeamScore");
                    int gs = J.i(x, "guestTeamScore");
                    double margin = (hs - gs - J.dbl(Sports.odds(q.store, x, c, 1, true), "ovalueNum")) * (side(x, t) == 1 ? 1 : -1);
                    double over = hs + gs - J.dbl(Sports.odds(q.store, x, c, 3, true), "ovalueNum");
                    int a = margin > 0 ? 0 : margin == 0 ? 1 : 2;
                    int d = over > 0 ? 0 : over == 0 ? 1 : 2;
                    asia[0][a]++;
                    asia[side(x, t)][a]++;
                    dx[0][d]++;
                    dx[side(x, t)][d]++;
                    asiaDesc.append("赢走输".charAt(a));
                    dxDesc.append("大走小".charAt(d));
                }
                JsonObject tr = J.obj("currTeamName", J.str(Sports.team(q.store, t), "name"),
                        "currTeamLogo", J.str(Sports.team(q.store, t), "logo"),
                        "asiaDesc", asiaDesc.toString(), "dxDesc", dxDesc.toString());
                String[] scope = {"All", "Host", "Guest"};
                for (int i = 0; i < 3; i++) {
                    tr.addProperty("asia" + scope[i] + "Win", String.valueOf(asia[i][0]));
                    tr.addProperty("asia" + scope[i] + "Draw", String.valueOf(asia[i][1]));
                    tr.addProperty("asia" + scope[i] + "Lost", String.valueOf(asia[i][2]));
                    tr.addProperty("dx" + scope[i] + "Win", String.valueOf(dx[i][0]));
                    tr.addProperty("dx" + scope[i] + "Draw", String.valueOf(dx[i][1]));
                    tr.addProperty("dx" + scope[i] + "Lost", String.valueOf(dx[i][2]));
                }
                out.add(t, tr);
            }
            return J.GSON.toJson(out);
        });
        r.on(new String[]{"/qiutx-score/v10/historySameOdd", "/qiutx-score/v10/historySameOdd/info"}, this::sameOdds);

        // analysis
        r.on("/qiutx-score/v4/team/hostAndGuest", q -> {
            JsonObject m = match(q);
            String h = J.str(m, "hostTeamId");
            String g = J.str(m, "guestTeamId");
            boolean sameSides = "1".equals(q.p("fixed")) || "true".equals(q.p("fixed"));
            String league = q.p("leagueId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : Sports.finishedOf(q.store, h)) {
                if ((g.equals(J.str(x, "hostTeamId")) || g.equals(J.str(x, "guestTeamId"))) && !J.str(x, "id").equals(J.str(m, "id"))
                        && (!sameSides || h.equals(J.str(x, "hostTeamId"))) && (league == null || league.equals(J.str(x, "leagueId")))) {
                    l.add(x);
                }
            }
            return history(q, m, h, l.subList(0, Math.min(l.size(), q.pi(10, "size", "matchSize"))));
        });
        r.on(new String[]{"/qiutx-score/v4/team/recentRecords", "/qiutx-score/v4/team/recentRecords/basketball",
                "/qiutx-score/v4/team/allRecentRecords"}, q -> {
            JsonObject m = match(q);
            String team = q.pOr(J.str(m, "hostTeamId"), "teamId");
            String league = q.p("leagueId");
            // the app's side: all, host or guest (or 0, 1, 2)
            String side = q.pOr("0", "side").replace("all", "0").replace("host", "1").replace("guest", "2");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : Sports.finishedOf(q.store, team)) {
                if (!J.str(x, "id").equals(J.str(m, "id")) && (league == null || league.equals(J.str(x, "leagueId")))
                        && (side.equals("0") || side.equals(String.valueOf(side(x, team))))) {
                    l.add(x);
                }
            }
            return history(q, m, team, l.subList(0, Math.min(l.size(), q.pi(10, "size", "matchSize"))));
        });
        r.on("/qiutx-score/v4/team/uncoming3", q -> {
            JsonObject m = match(q);
            String team = q.pOr(J.str(m, "hostTeamId"), "teamId");
            List<JsonObject> fut = q.store.find("matches", x -> Sports.status(x) == 1 && Sports.time(x) > Sports.time(m)
                    && (team.equals(J.str(x, "hostTeamId")) || team.equals(J.str(x, "guestTeamId"))));
            fut.sort(Comparator.comparingLong(Sports::time));
            return history(q, m, team, fut.subList(0, Math.min(3, fut.size())));
        });
        r.on(new String[]{"/qiutx-score/v8/queryMatchLeagueRank", "/qiutx-score/v8/queryMatchLeagueRank/basketball",
                "/qiutx-score/v4/team/teamIntegralRank"}, q -> {
            JsonObject m = match(q);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : Sports.table(q.store, J.str(m, "leagueId"))) {
                if (J.str(t, "teamId").equals(J.str(m, "hostTeamId")) || J.str(t, "teamId").equals(J.str(m, "guestTeamId"))) {
                    rows.add(point(q, t));
                }
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : Sports.table(q.store, J.str(m, "leagueId"))) {
                all.add(point(q, t));
            }
            return J.obj("host", J.arr(rows.subList(0, Math.min(1, rows.size()))), "guest", J.arr(rows.size() > 1 ? rows.subList(1, 2) : rows),
                    "all", J.arr(all));
        });
        // 进球数（GoalInfo 行）：每队近 limit 场里进 1、2、3、4 球及以上的场次占比（peroid 为球数，百分比为 0-1 的小数）
        r.on(new String[]{"/qiutx-score/v4/team/goalDistribute", "/qiutx-score/v10/queryGoalStatRate"}, q -> {
            JsonObject m = match(q);
            List<JsonObject> host = recent(q, m, 1, q.p("leagueId"));
            List<JsonObject> guest = recent(q, m, 2, q.p("leagueId"));
            JsonArray rows = new JsonArray();
            for (int n = 1; n <= 4; n++) {
                rows.add(J.obj("peroid", String.valueOf(n), "hostPercent", goalRate(host, J.str(m, "hostTeamId"), n),
                        "guestPercent", goalRate(guest, J.str(m, "guestTeamId"), n)));
            }
            return J.obj("goalStatRateVOS", rows);
        });
        // 进球时间分布（Distribution 行）：双方近 matchSize 场每 15 分钟的进球（hostRange）与失球（guestRange）；
        // fixed 时只算同主客的场次，客队一行按场上主客记（hostRange 为对手进球）。
        r.on("/qiutx-score/v9/queryGoalStat", q -> {
            JsonObject m = match(q);
            List<JsonObject> rows = new ArrayList<>();
            for (int own = 1; own <= 2; own++) {
                String t = J.str(m, own == 1 ? "hostTeamId" : "guestTeamId");
                int[][] g = goalSlices(recent(q, m, own, q.p("leagueId")), t);
                boolean away = own == 2 && ("true".equals(q.p("fixed")) || "1".equals(q.p("fixed")));
                JsonObject row = J.obj("teamId", t);
                for (int i = 0; i < 6; i++) {
                    row.addProperty("hostRange" + (i + 1) * 15, String.valueOf(g[away ? 1 : 0][i]));
                    row.addProperty("guestRange" + (i + 1) * 15, String.valueOf(g[away ? 0 : 1][i]));
                }
                rows.add(row);
            }
            return rows;
        });
        // 半全场：主队的全部、主场、客场三行，再是客队的三行（hostGuestType 0 全部 / 1 主 / 2 客），各取近 matchSize 场
        r.on(new String[]{"/qiutx-score/match/soccer/analyze/halfFull", "/qiutx-score/match/basketball/analyze/halfFullStat"}, q -> {
            JsonObject m = match(q);
            List<JsonObject> rows = new ArrayList<>();
            for (int own = 1; own <= 2; own++) {
                List<JsonObject> games = recent(q, m, own, q.p("leagueId"));
                for (int type = 0; type <= 2; type++) {
                    rows.add(halfFull(games, J.str(m, own == 1 ? "hostTeamId" : "guestTeamId"), type));
                }
            }
            return rows;
        });
        // 波胆：每队近 limit 场里最常见的三个比分（主-客），以球队 id 为键；不足三个的位置为 null
        r.on("/qiutx-score/v9/queryCorrectScoreStat", q -> {
            JsonObject m = match(q);
            JsonObject out = new JsonObject();
            for (int own = 1; own <= 2; own++) {
                java.util.Map<String, Integer> times = new java.util.LinkedHashMap<>();
                for (JsonObject x : recent(q, m, own, q.p("leagueId"))) {
                    times.merge(J.i(x, "hostTeamScore") + "-" + J.i(x, "guestTeamScore"), 1, Integer::sum);
                }
                JsonArray top = new JsonArray();
                times.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(3)
                        .forEach(e -> top.add(J.obj("scores", e.getKey(), "times", String.valueOf(e.getValue()))));
                while (top.size() < 3) {
                    top.add(com.google.gson.JsonNull.INSTANCE);
                }
                out.add(J.str(m, own == 1 ? "hostTeamId" : "guestTeamId"), top);
            }
            return J.GSON.toJson(out);
        });
        // 两队对比（HotScoreBottomData 行，各取近 limit 场）：两个分析页的表都把 value2 填进主队的格子，value1 进客队的；rate 为该队在两队之和里的占比。
        // 表给“控球”之外的足球行加“次”，故足球第三行是控球率（自带 %），篮球是胜率
        r.on(new String[]{"/qiutx-score/v10/match/bestStat", "/qiutx-score/v9/queryCornerKicksRate"}, q -> {
            JsonObject m = match(q);
            List<JsonObject> l = new ArrayList<>();
            String[] types = {"场均进球", "场均失球", Sports.sport(m) == 1 ? "控球率" : "胜率"};
            List<JsonObject> hostGames = recent(q, m, 1, q.p("leagueId"));
            List<JsonObject> guestGames = recent(q, m, 2, q.p("leagueId"));
            for (String type : types) {
                double host = avg(hostGames, J.str(m, "hostTeamId"), type);
                double guest = avg(guestGames, J.str(m, "guestTeamId"), type);
                String unit = type.endsWith("率") ? "%" : "";
                l.add(J.obj("type", type, "value2", String.format("%.1f", host) + unit, "value1", String.format("%.1f", guest) + unit,
                        "rate2", String.valueOf(host + guest == 0 ? 0 : host / (host + guest)),
                        "rate1", String.valueOf(host + guest == 0 ? 0 : guest / (host + guest))));
            }
            return l;
        });

        // vote, predictions, tips
        r.on("/qiutx-score/match/getMatchSurvey", q -> survey(q, match(q)));
        r.on("/qiutx-score/match/setMatchSurveyVote", q -> {
            JsonObject m = match(q);
            int type = q.pi(0, "type");
            if (type < 1 || type > 2) {
                throw Fail.badParam("type");
            }
            if (!q.store.rel("survey:" + J.str(m, "id"), q.owner()).isEmpty()) {
                throw new Fail(4002, "您已投过票");
            }
            q.store.relate("survey:" + J.str(m, "id"), q.owner(), String.valueOf(type), true);
            return "ok";
        });
        r.on(new String[]{"/qiutx-score/openai/matches/predictions/{matchId}", "/qiutx-score/openai/matches/predictions/v2/{matchId}"},
                q -> prediction(q, Sports.match(q.store, q.var("matchId"))));
        r.on("/qiutx-score/openai/matches/predictions/{matchId}/read", q -> {
            Sports.match(q.store, q.var("matchId"));
            q.store.relate("predictionRead", q.owner(), q.var("matchId"), true);
            return "ok";
        });
        r.on("/qiutx-score/v1/tips/list/{matchId}", q -> {
            JsonObject m = Sports.match(q.store, q.var("matchId"));
            // the app reads a list of {team: 1 host / 2 guest / 0 both, type: the pick's play type, content}
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : Sports.picksOf(q.store, J.str(m, "id"))) {
                String choice = J.str(p, "choice");
                int team = choice.startsWith("主") ? 1 : choice.startsWith("客") ? 2 : 0;
                l.add(J.obj("team", team, "type", J.num(p, "playType"), "content", J.str(p, "title") + "：" + J.str(p, "content")));
            }
            return J.arr(l);
        });
        r.on("/qiutx-score/lable/matchLableList", q -> new JsonArray());
    }

    static JsonObject match(Req q) {
        return Sports.match(q.store, q.need("matchId", "id"));
    }

    static int side(JsonObject m, String teamId) {
        return teamId.equals(J.str(m, "hostTeamId")) ? 1 : 2;
    }

    /** 1 host won, 2 guest won, 0 draw. */
    static int winner(JsonObject m) {
        int h = J.i(m, "hostTeamScore");
        int g = J.i(m, "guestTeamScore");
        return h > g ? 1 : h < g ? 2 : 0;
    }

    private static String referee(JsonObject m) {
        String[] names = {"M.奥利弗", "A.泰勒", "S.阿特金森", "马宁", "傅明"};
        return names[(int) (J.num(m, "id") % names.length)];
    }

    private JsonObject header(Req q, JsonObject m) {
        JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
        JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
        JsonObject l = Sports.league(q.store, J.str(m, "leagueId"));
        List<JsonObject> anchors = Sports.anchorsOf(q.store, J.str(m, "id"));
        JsonObject room = anchors.isEmpty() ? null : anchors.get(0);
        String stream = room == null ? "" : J.str(room, "stream");
        // the match's own feed (a second video line), played from its playlist
        String vid = J.str(m, "vid", "");
        JsonObject o = J.obj("matchId", J.i(m, "id"), "sportId", Sports.sport(m), "sportType", Sports.sport(m),
                "leagueId", J.str(l, "id"), "leagueName", J.str(l, "name"), "seasonId", J.str(m, "seasonId"),
                "matchTime", Sports.time(m), "timePlayed", Sports.timePlayed(q.store, m), "timeRunning", Sports.status(m) == 2 ? 1 : 0,
                "matchStatus", Sports.status(m), "matchStatusCode", J.i(m, "statusCode"), "statusLable", Sports.statusLabel(q.store, m),
                "hostTeamId", J.str(h, "id"), "hostTeamName", J.str(h, "name"), "hostTeamLogo", J.str(h, "logo"),
                "guestTeamId", J.str(g, "id"), "guestTeamName", J.str(g, "name"), "guestTeamLogo", J.str(g, "logo"),
                "hostTeamScore", J.i(m, "hostTeamScore"), "guestTeamScore", J.i(m, "guestTeamScore"),
                "hostHalfScore", halfScore(m, 1), "guestHalfScore", halfScore(m, 2),
                "hostTeamRank", String.valueOf(Sports.rank(q.store, h)), "guestTeamRank", String.valueOf(Sports.rank(q.store, g)),
                "hostRank", String.valueOf(Sports.rank(q.store, h)), "guestRank", String.valueOf(Sports.rank(q.store, g)),
                "hostTeamFullName", J.str(h, "name"), "guestTeamFullName", J.str(g, "name"), "leagueNick", J.str(l, "name"),
                "groupName", J.str(m, "stage", ""), "matchStatusDesc", Sports.statusLabel(q.store, m), "hasLive", J.i(m, "hasLive"),
                "lmtMode", 0, "m3u8Uri", vid.isEmpty() ? stream : q.host() + "/stream/" + vid + ".m3u8", "vid", vid,
                "hostTeamNormalScore", String.valueOf(J.i(m, "hostTeamScore")), "guestTeamNormalScore", String.valueOf(J.i(m, "guestTeamScore")),
                "round", J.str(m, "round"), "venue", J.str(h, "venue", ""), "referee", referee(m),
                "roomId", room == null ? "" : J.str(room, "roomId"), "liveM3u8Url", stream, "liveFlvUrl", stream.replace(".m3u8", ".flv"),
                "matchLiving", room != null && Sports.status(m) == 2, "hasAnchor", anchors.size(),
                "hasLineup", J.a(h, "squad").size() > 0 ? "1" : "0", "hasPlayerStat", Sports.sport(m) == 2 ? "1" : "0",
                "periodType", J.a(m, "periods").size(), "asiaRate", J.str(Sports.odds(q.store, m, Sports.company(q.store, null), 1, false), "ovalueSlash"),
                "focus", q.store.has("followMatch", q.owner(), J.str(m, "id")) ? 1 : 0, "updateTimestamp", (int) (q.store.now() / 1000));
        o.add("period", Sports.period(m));
        return o;
    }

    private static int typeId(String type) {
        switch (type) {
            case "goal":
                return 9;
            case "yellow":
                return 18;
            case "red":
                return 22;
            case "sub":
                return 23;
            case "corner":
                return 30;
            default:
                return 0;
        }
    }

    /** The event list: kick-off, the events, half-time and full-time, latest first. */
    private List<JsonObject> events(Req q, JsonObject m, boolean oldestFirst) {
        JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
        JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
        List<JsonObject> l = new ArrayList<>();
        if (Sports.status(m) == 1 || Sports.status(m) == 4) {
            return l;
        }
        int played = Sports.minutes(q.store, m);
        l.add(event(h, g, 0, 0, 1, 0, "比赛开始", "", "", ""));
        for (JsonElement e : Sports.events(m)) {
            JsonObject o = e.getAsJsonObject();
            int min = J.i(o, "minute");
            if (min > played) {
                continue;
            }
            String type = J.str(o, "type");
            String team = J.i(o, "side") == 1 ? J.str(h, "name") : J.str(g, "name");
            String text;
            switch (type) {
                case "goal":
                    text = team + " " + J.str(o, "player") + " 进球！助攻：" + J.str(o, "assist", "");
                    break;
                case "sub":
                    text = team + " 换人：" + J.str(o, "player") + " 换下 " + J.str(o, "out");
                    break;
                case "corner":
                    text = team + " 获得角球";
                    break;
                default:
                    text = team + " " + J.str(o, "player", "") + ("yellow".equals(type) ? " 吃到黄牌" : " 被红牌罚下");
            }
            l.add(event(h, g, 0, min * 60, typeId(type), J.i(o, "side"), text, J.str(o, "player", ""), J.str(o, "out", J.str(o, "assist", "")),
                    "goal".equals(type) ? "1" : ""));
        }
        if (played > 45 || J.i(m, "statusCode") == 2) {
            l.add(event(h, g, 0, 45 * 60, 13, 0, "中场休息 " + J.i(m, "hostHalfScore") + "-" + J.i(m, "guestHalfScore"), "", "", ""));
        }
        if (Sports.status(m) == 3) {
            l.add(event(h, g, 0, 90 * 60, 3, 0, "比赛结束 " + J.i(m, "hostTeamScore") + "-" + J.i(m, "guestTeamScore"), "", "", ""));
        }
        // in time order (half-time and full-time after the events of their minute), numbered in that order
        l.sort(Comparator.comparingInt(o -> J.i(o, "occurTime") * 10 + (J.i(o, "typeId") == 13 || J.i(o, "typeId") == 3 ? 9 : 0)));
        for (int i = 0; i < l.size(); i++) {
            l.get(i).addProperty("eventId", i + 1);
            l.get(i).addProperty("id", i + 1);
        }
        if (!oldestFirst) {
            java.util.Collections.reverse(l);
        }
        return l;
    }

    private static JsonObject event(JsonObject h, JsonObject g, int id, int sec, int typeId, int team, String content,
                                    String player, String player2, String goalType) {
        return J.obj("eventId", id, "id", id, "itemType", 1, "occurTime", sec, "overTime", 0, "section", sec <= 45 * 60 ? 1 : 2,
                "typeId", typeId, "team", team, "content", content, "content2", "", "cnText", content, "playerName", player,
                "playerName2", player2, "goalType", goalType, "hostTeamName", J.str(h, "name"), "guestTeamName", J.str(g, "name"),
                "hostTeamLogo", J.str(h, "logo"), "guestTeamLogo", J.str(g, "logo"), "isLive", false);
    }

    /** Text commentary from the events, newest first, with the running score; ids above sinceId only. */
    private List<JsonObject> phrases(Req q, JsonObject m, int sinceId) {
        List<JsonObject> l = new ArrayList<>();
        int hs = 0;
        int gs = 0;
        List<JsonObject> ev = events(q, m, true);
        for (JsonObject e : ev) {
            if (J.i(e, "typeId") == 9) {
                if (J.i(e, "team") == 1) {
                    hs++;
                } else {
                    gs++;
                }
            }
            if (J.i(e, "id") <= sinceId) {
                continue;
            }
            int min = J.i(e, "occurTime") / 60;
            // football's text live adds the minute mark itself
            l.add(J.obj("id", J.i(e, "id"), "time", Sports.sport(m) == 1 ? String.valueOf(min) : min + "'", "occurTime", J.i(e, "occurTime"), "hostScore", String.valueOf(hs),
                    "guestScore", String.valueOf(gs), "period", min <= 45 ? 1 : 2, "section", String.valueOf(min <= 45 ? 1 : 2),
                    "itemType", 0, "cnText", J.str(e, "content"), "team", String.valueOf(J.i(e, "team")), "typeId", String.valueOf(J.i(e, "typeId")),
                    "goalType", J.str(e, "goalType"), "overTime", "0", "live", Sports.status(m) == 2));
        }
        l.sort(Comparator.comparingInt(o -> -J.i(o, "id")));
        return l;
    }

    private List<JsonObject> progressBar(JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : Sports.events(m)) {
            JsonObject o = e.getAsJsonObject();
            l.add(J.obj("team", J.i(o, "side"), "time", J.i(o, "minute"), "typeId", typeId(J.str(o, "type")),
                    "content", J.str(o, "player", "")));
        }
        return l;
    }

    /**
     * The attack trend (FootballMatchEventProgress): per minute a point whose y is the attack
     * pressure (positive for the host, from possession and the events around that minute), with
     * the events on it.
     */
    private JsonObject trend(Req q, JsonObject m) {
        int played = Sports.minutes(q.store, m);
        JsonObject stats = J.o(m, "stats");
        int pos = stats == null ? 50 : J.a(stats, "possession").get(0).getAsInt();
        Random rnd = new Random(J.num(m, "id"));
        JsonArray list = new JsonArray();
        for (int min = 1; min <= played; min++) {
            int v = (int) ((pos - 50) * 0.8 + rnd.nextInt(40) - 20);
            int type = 0;
            int team = v >= 0 ? 1 : 2;
            for (JsonElement e : Sports.events(m)) {
                JsonObject o = e.getAsJsonObject();
                if (Math.abs(J.i(o, "minute") - min) <= 1 && !"sub".equals(J.str(o, "type"))) {
                    v += J.i(o, "side") == 1 ? 25 : -25;
                }
                if (J.i(o, "minute") == min) {
                    type = typeId(J.str(o, "type"));
                    team = J.i(o, "side");
                }
            }
            v = Math.max(-100, Math.min(100, v));
            list.add(J.obj("timePlayed", min, "x", min, "y", v, "xy", v, "team", team, "typeId", type, "typeName", "",
                    "statusCode", min <= 45 ? 1 : 3, "statusName", min <= 45 ? "上半场" : "下半场"));
        }
        return J.obj("matchStatus", String.valueOf(Sports.status(m)), "list", list);
    }

    private JsonObject soccerStats(Req q, JsonObject m) {
        JsonObject s = J.o(m, "stats");
        JsonObject o = J.obj("matchId", J.i(m, "id"));
        if (s == null) {
            return o;
        }
        for (String k : s.keySet()) {
            JsonArray a = s.getAsJsonArray(k);
            String cap = Character.toUpperCase(k.charAt(0)) + k.substring(1);
            o.addProperty("host" + cap, a.get(0).getAsInt());
            o.addProperty("guest" + cap, a.get(1).getAsInt());
        }
        JsonObject c = Sports.cards(m);
        for (String k : c.keySet()) {
            o.add(k, c.get(k));
        }
        // the contrast bean's names for the cards
        for (String side : new String[]{"host", "guest"}) {
            o.add(side + "YellowCard", c.get(side + "Yellow"));
            o.add(side + "RedCard", c.get(side + "Red"));
        }
        return o;
    }

    private static final String[] POS = {"守门员", "后卫", "后卫", "后卫", "后卫", "中场", "中场", "中场", "中场", "前锋", "前锋"};

    /** Line-ups: the first eleven of each squad start (4-4-2), the rest sit on the bench; events attach to the players. */
    private JsonObject lineup(Req q, JsonObject m) {
        JsonObject h = Sports.team(q.store, J.str(m, "hostTeamId"));
        JsonObject g = Sports.team(q.store, J.str(m, "guestTeamId"));
        return J.obj("hostCoachName", J.str(h, "coach"), "hostTeamLogo", J.str(h, "logo"), "hostFormation", "4-4-2",
                "hostTeamMatchLineupList", J.arr(players(q, m, h, 1)),
                "guestCoachName", J.str(g, "coach"), "guestTeamLogo", J.str(g, "logo"), "guestFormation", "4-4-2",
                "guestTeamMatchLineupList", J.arr(players(q, m, g, 2)));
    }

    private List<JsonObject> players(Req q, JsonObject m, JsonObject t, int side) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray squad = J.a(t, "squad");
        java.util.Set<String> suspended = suspended(q, m, J.str(t, "id"));
        java.util.Map<Long, JsonObject> counts = Sports.playerCounts(q.store, List.of(m));
        for (int i = 0; i < squad.size(); i++) {
            String name = squad.get(i).getAsString();
            JsonArray evs = new JsonArray();
            JsonArray up = new JsonArray();
            JsonArray down = new JsonArray();
            for (JsonElement e : Sports.events(m)) {
                JsonObject o = e.getAsJsonObject();
                if (J.i(o, "side") != side) {
                    continue;
                }
                if (name.equals(J.str(o, "player"))) {
                    evs.add(J.obj("typeId", typeId(J.str(o, "type")), "time", J.i(o, "minute")));
                    if ("sub".equals(J.str(o, "type"))) {
                        up.add(J.i(o, "minute"));
                    }
                }
                if ("sub".equals(J.str(o, "type")) && name.equals(J.str(o, "out"))) {
                    down.add(J.i(o, "minute"));
                }
            }
            // rated in a match going or finished, when he started or came on: his rating of that match
            boolean on = (Sports.status(m) == 2 || Sports.status(m) == 3) && (i < 11 || up.size() > 0);
            int shirt = Sports.shirt(t, i);
            l.add(J.obj("playerId", Sports.playerId(t, i), "playerName", name, "shirtNumber", String.valueOf(shirt), "shirtNumberInt", shirt,
                    "position", i < 11 ? (i == 0 ? 1 : i <= 4 ? 2 : i <= 8 ? 3 : 4) : 0, "positionOften", i < 11 ? POS[i] : "替补",
                    "substitute", i < 11 ? 0 : 1, "rating", on ? String.format(java.util.Locale.ROOT, "%.1f", (double) Sports.rating(counts.get(Sports.playerId(t, i)))) : null,
                    "picUrl", q.host() + "/img/player" + Sports.playerId(t, i) + ".png", "eventList", evs, "upTimeList", up,
                    "downTimeList", down, "injury", 0, "playTime", i < 11 ? Sports.minutes(q.store, m) : 0,
                    "reason", suspended.contains(name) ? "停赛" : ""));
        }
        return l;
    }

    /** The team's players sent off (a red, or a second yellow) in its last finished game before m: they miss m. */
    private static java.util.Set<String> suspended(Req q, JsonObject m, String teamId) {
        java.util.Set<String> out = new java.util.HashSet<>();
        for (JsonObject x : Sports.finishedOf(q.store, teamId)) {
            if (Sports.time(x) >= Sports.time(m)) {
                continue;
            }
            java.util.Set<String> booked = new java.util.HashSet<>();
            for (JsonElement e : Sports.events(x)) {
                JsonObject o = e.getAsJsonObject();
                String player = J.str(o, "player");
                if (J.i(o, "side") == side(x, teamId) && ("red".equals(J.str(o, "type")) || "yellow".equals(J.str(o, "type")) && !booked.add(player))) {
                    out.add(player);
                }
            }
            break;
        }
        return out;
    }

    /** A player's card: his numbers in his team's finished games (Sports.playerCounts), his rating their average (Sports.ratings). */
    private Object playerCard(Req q) {
        Sports.Player p = Sports.player(q.store, q.pl(0, "playerId"));
        JsonObject t = p.team;
        int i = p.index;
        List<JsonObject> finished = Sports.finishedOf(q.store, J.str(t, "id"));
        JsonObject c = Sports.playerCounts(q.store, finished).get(p.id);
        int apps = J.i(c, "apps");
        Double rating = Sports.ratings(q.store, finished).get(p.id);
        // his country: that of his team's league
        JsonObject country = q.store.byId("countries", J.str(Sports.league(q.store, J.str(t, "leagueId")), "countryId"));
        return J.obj("playerId", p.id, "name", p.name, "picUrl", q.host() + "/img/player" + p.id + ".png",
                "nationality", J.str(country, "name"), "age", String.valueOf(p.age()), "height", String.valueOf(p.height()),
                "weight", String.valueOf(p.weight()), "positionOften", i < 11 ? POS[i] : "替补", "shirtNumber", Sports.shirt(t, i) + "号",
                "rating", rating == null ? null : String.format(java.util.Locale.ROOT, "%.1f", rating), "started", String.valueOf(J.i(c, "starts")),
                "winRate", apps == 0 ? "0%" : J.i(c, "won") * 100 / apps + "%", "teamId", J.i(t, "id"), "teamName", J.str(t, "name"));
    }

    // ---- basketball ----

    /** Team statistics of a basketball match (BasketballMatchStats), dealt from the score so the made shots add up to the points. */
    private JsonObject basketballStats(Req q, JsonObject m) {
        Random rnd = new Random(J.num(m, "id"));
        JsonObject o = J.obj("time", Sports.statusLabel(q.store, m), "hostPoint", J.i(m, "hostTeamScore"), "guestPoint", J.i(m, "guestTeamScore"));
        for (String side : new String[]{"host", "guest"}) {
            int pts = J.i(m, side + "TeamScore");
            int three = pts / 9 + rnd.nextInt(3);
            int free = pts / 7 + rnd.nextInt(3);
            int two = Math.max(0, (pts - three * 3 - free) / 2);
            free = pts - three * 3 - two * 2;
            int twoTry = two + 8 + rnd.nextInt(12);
            int threeTry = three + 10 + rnd.nextInt(10);
            int freeTry = free + rnd.nextInt(5);
            o.addProperty(side + "TwoPointMade", two);
            o.addProperty(side + "TwPnt", two * 2);
            o.addProperty(side + "TwoPointRate", twoTry == 0 ? 0 : two * 100 / twoTry);
            o.addProperty(side + "ThrPntMade", three);
            o.addProperty(side + "ThrPnt", three * 3);
            o.addProperty(side + "ThrPntRt", threeTry == 0 ? 0 : three * 100.0 / threeTry);
            o.addProperty(side + "Pnlty", freeTry);
            o.addProperty(side + "PnltyPoint", free);
            o.addProperty(side + "PnltyRt", freeTry == 0 ? 0 : free * 100.0 / freeTry);
            o.addProperty(side + "Throw", two + three);
            o.addProperty(side + "ThrowPoint", two * 2 + three * 3);
            o.addProperty(side + "ThrowRate", (two + three) * 100 / (twoTry + threeTry));
            o.addProperty(side + "ShtRt", (two + three) * 100.0 / (twoTry + threeTry));
            int off = 6 + rnd.nextInt(8);
            int def = 20 + rnd.nextInt(15);
            o.addProperty(side + "OffensiveRebound", off);
            o.addProperty(side + "DefensiveRebound", def);
            o.addProperty(side + "Rbnd", off + def);
            o.addProperty(side + "Assist", (two + three) / 2 + rnd.nextInt(5));
            o.addProperty(side + "Steal", 3 + rnd.nextInt(8));
            o.addProperty(side + "BlckSht", 1 + rnd.nextInt(6));
            o.addProperty(side + "Turnover", 6 + rnd.nextInt(10));
            o.addProperty(side + "Foul", 12 + rnd.nextInt(10));
            o.addProperty(side + "Pause", rnd.nextInt(5));
        }
        int hp = J.i(m, "hostTeamScore");
        int gp = J.i(m, "guestTeamScore");
        o.addProperty("hostPossessionRate", 50 + (hp - gp) / 4);
        o.addProperty("guestPossessionRate", 50 - (hp - gp) / 4);
        return o;
    }

    /** Per player points/rebounds/assists, dealt from the team's score. */
    private static List<JsonObject> basketballPlayers(Req q, JsonObject m, String teamId) {
        JsonObject t = Sports.team(q.store, teamId);
        int score = side(m, teamId) == 1 ? J.i(m, "hostTeamScore") : J.i(m, "guestTeamScore");
        JsonArray squad = J.a(t, "squad");
        int[] share = {22, 18, 15, 12, 10, 8, 6, 5, 3, 1};
        List<JsonObject> l = new ArrayList<>();
        int given = 0;
        for (int i = 0; i < squad.size(); i++) {
            int pts = i == squad.size() - 1 ? score - given : score * share[i % share.length] / 100;
            given += pts;
            l.add(J.obj("playerId", Sports.playerId(t, i), "playerName", squad.get(i).getAsString(), "starter", i < 5 ? 1 : 0,
                    "point", pts, "rebound", (i * 3 + score) % 11, "assist", (i * 5 + score) % 9, "minutes", i < 5 ? 32 - i : 16 - i,
                    "picUrl", q.host() + "/img/player" + Sports.playerId(t, i) + ".png"));
        }
        return l;
    }

    private static final String[] BOX = {"point", "rebound", "assist", "fieldGoalMade", "fieldGoalAttempted", "threePointMade",
            "threePointAttempted", "freeThrowMade", "freeThrowAttempted", "steal", "block", "foul", "turnover"};

    /**
     * Each team's box score keyed by its id (the team's sums and its players' lines, each player's shots
     * making up his points): both teams of the match, or the one a teamId names.
     */
    static JsonObject boxScores(Req q, JsonObject m) {
        JsonObject o = new JsonObject();
        for (String t : new String[]{J.str(m, "hostTeamId"), J.str(m, "guestTeamId")}) {
            if (q.p("teamId") != null && !t.equals(q.p("teamId"))) {
                continue;
            }
            JsonObject team = new JsonObject();
            JsonArray lines = new JsonArray();
            List<JsonObject> ps = basketballPlayers(q, m, t);
            for (int i = 0; i < ps.size(); i++) {
                JsonObject p = ps.get(i);
                int pts = J.i(p, "point");
                int threes = pts / 10;
                int free = (pts - threes * 3) % 2;
                int made = threes + (pts - threes * 3 - free) / 2;
                JsonObject line = J.obj("name", J.str(p, "playerName"), "shirtNumber", String.valueOf(i + 4), "playTime", J.i(p, "minutes"),
                        "point", pts, "rebound", J.i(p, "rebound"), "assist", J.i(p, "assist"), "fieldGoalMade", made,
                        "fieldGoalAttempted", made * 2 + 1, "threePointMade", threes, "threePointAttempted", threes * 2 + 1,
                        "freeThrowMade", free, "freeThrowAttempted", free + 1, "steal", (i + pts) % 3, "block", i % 2,
                        "foul", (i + pts) % 5, "turnover", (i * 2 + pts) % 4);
                lines.add(line);
                for (String k : BOX) {
                    team.addProperty(k, J.i(team, k) + J.i(line, k));
                }
            }
            team.add("playerStats", lines);
            o.add(t, team);
        }
        return o;
    }

    /** A player's line (his squad place's) in a basketball match's box score; null when his team did not play it. */
    static JsonObject boxLine(Req q, JsonObject m, Sports.Player p) {
        JsonObject team = J.o(boxScores(q, m), J.str(p.team, "id"));
        return team == null ? null : J.a(team, "playerStats").get(p.index).getAsJsonObject();
    }

    private JsonObject basketballLeaders(Req q, JsonObject m) {
        JsonObject o = new JsonObject();
        String[][] sides = {{"host", J.str(m, "hostTeamId")}, {"guest", J.str(m, "guestTeamId")}};
        for (String[] s : sides) {
            List<JsonObject> ps = basketballPlayers(q, m, s[1]);
            String[][] stats = {{"Scr", "point"}, {"Rbnd", "rebound"}, {"Assist", "assist"}};
            for (String[] st : stats) {
                JsonObject best = ps.stream().max(Comparator.comparingInt(p -> J.i(p, st[1]))).orElse(new JsonObject());
                o.addProperty(s[0] + st[0] + "Name", J.str(best, "playerName", ""));
                o.addProperty(s[0] + st[0] + "Pic", J.str(best, "picUrl", ""));
                o.addProperty(s[0] + st[0], J.i(best, st[1]));
            }
        }
        return o;
    }

    /** The quarters as HalfBallScoreEvent reads them: Period1..4 and Overtime {team1, team2}, in four quarters. */
    private JsonObject quarters(Req q, JsonObject m) {
        JsonObject o = Sports.period(m);
        o.addProperty("matchId", J.i(m, "id"));
        o.addProperty("periodCount", 4);
        return o;
    }

    /**
     * The recent finished games of one side of m: at most limit (or size), of the given league when
     * there is one, and with fixed (true or 1) of the same home/away side only.
     */
    private static List<JsonObject> recent(Req q, JsonObject m, int own, String league) {
        String t = J.str(m, own == 1 ? "hostTeamId" : "guestTeamId");
        boolean fixed = "true".equals(q.p("fixed")) || "1".equals(q.p("fixed"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : Sports.finishedOf(q.store, t)) {
            if (l.size() < q.pi(10, "limit", "size", "matchSize") && !J.str(x, "id").equals(J.str(m, "id"))
                    && (league == null || league.isEmpty() || league.equals(J.str(x, "leagueId"))) && (!fixed || side(x, t) == own)) {
                l.add(x);
            }
        }
        return l;
    }

    /** 单节得失分：双方近期每场各节（第 5 项为加时）平均得分与失分。 */
    private List<JsonObject> quarterStat(Req q, JsonObject m) {
        List<JsonObject> rows = new ArrayList<>();
        for (int own = 1; own <= 2; own++) {
            String t = J.str(m, own == 1 ? "hostTeamId" : "guestTeamId");
            List<JsonObject> games = recent(q, m, own, null);
            double[] get = new double[5];
            double[] lose = new double[5];
            for (JsonObject x : games) {
                JsonArray ps = J.a(x, "periods");
                int me = side(x, t) - 1;
                for (int i = 0; i < ps.size(); i++) {
                    get[Math.min(i, 4)] += ps.get(i).getAsJsonArray().get(me).getAsInt();
                    lose[Math.min(i, 4)] += ps.get(i).getAsJsonArray().get(1 - me).getAsInt();
                }
            }
            JsonArray getQ = new JsonArray();
            JsonArray loseQ = new JsonArray();
            double getSum = 0;
            double loseSum = 0;
            for (int i = 0; i < 5; i++) {
                getQ.add(String.format("%.1f", games.isEmpty() ? 0 : get[i] / games.size()));
                loseQ.add(String.format("%.1f", games.isEmpty() ? 0 : lose[i] / games.size()));
                getSum += get[i];
                loseSum += lose[i];
            }
            JsonObject team = Sports.team(q.store, t);
            rows.add(J.obj("teamId", t, "teamName", J.str(team, "name"), "teamLogo", J.str(team, "logo"),
                    "getAvg", String.format("%.1f", games.isEmpty() ? 0 : getSum / games.size()), "getQuarter", getQ,
                    "loseAvg", String.format("%.1f", games.isEmpty() ? 0 : loseSum / games.size()), "loseQuarter", loseQ));
        }
        return rows;
    }

    /** 分差统计：双方近期比赛按终场分差分段，各段的场数、胜场与负场。 */
    private List<JsonObject> gapStat(Req q, JsonObject m) {
        String[] gaps = {"1-5", "6-10", "11-15", "16-20", "21+"};
        int[][][] count = new int[2][gaps.length][3];
        for (int own = 1; own <= 2; own++) {
            String t = J.str(m, own == 1 ? "hostTeamId" : "guestTeamId");
            for (JsonObject x : recent(q, m, own, null)) {
                int diff = (J.i(x, "hostTeamScore") - J.i(x, "guestTeamScore")) * (side(x, t) == 1 ? 1 : -1);
                if (diff == 0) {
                    continue;
                }
                int[] c = count[own - 1][Math.min((Math.abs(diff) - 1) / 5, gaps.length - 1)];
                c[0]++;
                c[diff > 0 ? 1 : 2]++;
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < gaps.length; i++) {
            rows.add(J.obj("gap", gaps[i], "homeTotal", String.valueOf(count[0][i][0]), "homeWin", String.valueOf(count[0][i][1]),
                    "homeLose", String.valueOf(count[0][i][2]), "awayTotal", String.valueOf(count[1][i][0]),
                    "awayWin", String.valueOf(count[1][i][1]), "awayLose", String.valueOf(count[1][i][2])));
        }
        return rows;
    }

    /** The lead over the game, quarter by quarter (cumulative). */
    private JsonObject scoreDiff(Req q, JsonObject m) {
        JsonArray list = new JsonArray();
        int h = 0;
        int g = 0;
        int maxH = 0;
        int maxG = 0;
        JsonArray ps = J.a(m, "periods");
        for (int i = 0; i < ps.size(); i++) {
            h += ps.get(i).getAsJsonArray().get(0).getAsInt();
            g += ps.get(i).getAsJsonArray().get(1).getAsInt();
            maxH = Math.max(maxH, h - g);
            maxG = Math.max(maxG, g - h);
            list.add(J.obj("period", i + 1, "diff", h - g, "time", (i + 1) * 12));
        }
        return J.obj("periodType", ps.size(), "maxLeadHost", maxH, "maxLeadGuest", maxG, "diff", h - g, "list", list,
                "statusName", Sports.statusLabel(q.store, m));
    }

    /** Sets or innings as Period1..N {team1, team2} with Current. */
    private JsonObject periodScores(JsonObject m) {
        JsonObject o = J.obj("matchId", J.i(m, "id"), "team1", J.i(m, "hostTeamScore"), "team2", J.i(m, "guestTeamScore"),
                "periodType", J.a(m, "periods").size());
        JsonArray ps = J.a(m, "periods");
        for (int i = 0; i < ps.size(); i++) {
            JsonArray p = ps.get(i).getAsJsonArray();
            o.add("Period" + (i + 1), J.obj("team1", p.get(0).getAsInt(), "team2", p.get(1).getAsInt()));
        }
        o.add("Current", J.obj("team1", J.i(m, "hostTeamScore"), "team2", J.i(m, "guestTeamScore")));
        return o;
    }

    // ---- odds ----

    /** Full-time kinds, then the first half's (13 handicap, 12 win/draw/win, 14 over/under, 26 corners). */
    private static final int[] KINDS = {1, 2, 3, 9, 13, 12, 14, 26};

    /** One odds row (MatchIndex): current values, opening values, company, time. */
    private static JsonObject indexRow(Req q, JsonObject m, JsonObject c, int kind, JsonObject now, JsonObject first, long at) {
        JsonObject o = J.copy(now);
        o.addProperty("typeId", String.valueOf(kind));
        o.addProperty("matchId", J.str(m, "id"));
        o.addProperty("bookId", J.str(c, "id"));
        o.addProperty("bookName", J.str(c, "name"));
        o.addProperty("majorFlag", J.i(c, "id") <= 3);
        o.addProperty("valueForTypeX", J.str(now, "valueForTypeX", ""));
        o.add("ovalue0", first.get("ovalue"));
        o.addProperty("ovalue0Num", J.str(first, "ovalueNum"));
        o.addProperty("ovalueNum", J.str(now, "ovalueNum"));
        o.add("ovalue0Slash", first.get("ovalueSlash"));
        o.add("value0ForType1", first.get("valueForType1"));
        o.add("value0ForType2", first.get("valueForType2"));
        o.addProperty("value0ForTypeX", J.str(first, "valueForTypeX", ""));
        o.addProperty("oddTime", String.valueOf(at));
        o.addProperty("startTime", at);
        o.addProperty("oddType", at > Sports.time(m) ? "即" : "早");
        o.addProperty("vsScore", at > Sports.time(m) ? J.i(m, "hostTeamScore") + "-" + J.i(m, "guestTeamScore") : "");
        return o;
    }

    private List<JsonObject> companyRows(Req q, JsonObject m, JsonObject c) {
        List<JsonObject> rows = new ArrayList<>();
        List<Integer> kinds = new ArrayList<>();
        for (int k : KINDS) {
            kinds.add(k);
        }
        if (Sports.status(m) == 2) {
            kinds.addAll(Arrays.asList(121, 128, 122, 130, 132, 133, 134, 135));
        }
        for (int k : kinds) {
            if (Sports.sport(m) != 1 && (k == 9 || k == 130 || k == 26 || k == 135)) {
                continue;
            }
            rows.add(indexRow(q, m, c, k, Sports.odds(q.store, m, c, k, false), Sports.odds(q.store, m, c, k, true),
                    Math.min(q.store.now(), Sports.time(m))));
        }
        return rows;
    }

    private JsonArray allOdds(Req q, JsonObject m) {
        JsonArray a = new JsonArray();
        java.util.Set<String> mine = q.store.rel("books", q.owner());
        for (JsonObject c : q.store.list("companies")) {
            if (!mine.isEmpty() && !mine.contains(J.str(c, "id"))) {
                continue;
            }
            a.add(J.obj("bookId", J.str(c, "id"), "bookName", J.str(c, "name"), "majorFlag", J.i(c, "id") <= 3,
                    "coOddsWithMatchList", J.arr(companyRows(q, m, c))));
        }
        return a;
    }

    /** The odds changes of one company and kind: the opening line, then a step every few hours to kick-off and each goal, the last the current line. */
    private List<JsonObject> history(Req q, JsonObject m, JsonObject c, int kind) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject first = Sports.odds(q.store, m, c, kind, true);
        JsonObject now = Sports.odds(q.store, m, c, kind, false);
        long start = Sports.time(m) - 86_400_000L;
        long end = Math.min(q.store.now(), Sports.time(m) + (Sports.status(m) == 3 ? 105 : Sports.minutes(q.store, m)) * 60_000L);
        int steps = 6;
        for (int i = 0; i <= steps; i++) {
            JsonObject o = J.copy(i < steps / 2 ? first : now);
            double w = i % steps * 0.01 * (i % 2 == 0 ? 1 : -1);
            o.addProperty("valueForType1", String.format("%.2f", J.dbl(o, "valueForType1") + w));
            o.addProperty("valueForType2", String.format("%.2f", J.dbl(o, "valueForType2") - w));
            l.add(indexRow(q, m, c, kind, o, first, start + (end - start) * i / steps));
        }
        return l;
    }

    private Object oddsLog(Req q) {
        JsonObject m = match(q);
        JsonObject c = Sports.company(q.store, q.need("bookId"));
        List<JsonObject> l = history(q, m, c, q.pi(1, "typeId"));
        java.util.Collections.reverse(l);
        return l;
    }

    private List<JsonObject> books(Req q) {
        java.util.Set<String> mine = q.store.rel("books", q.owner());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : q.store.list("companies")) {
            l.add(J.obj("bookId", J.i(c, "id"), "cnName", J.str(c, "name"), "headLetter", J.str(c, "shortName").substring(0, 1),
                    "selected", mine.isEmpty() || mine.contains(J.str(c, "id")), "ban", false, "last", false, "mainOrg", J.str(c, "name"),
                    "district", "", "addTime", q.store.started));
        }
        return l;
    }

    /** Finished matches whose opening handicap was the same as this match's: their results. */
    private Object sameOdds(Req q) {
        JsonObject m = match(q);
        JsonObject c = Sports.company(q.store, q.p("bookId"));
        int kind = q.pi(1, "type", "typeId");
        String line = J.str(Sports.odds(q.store, m, c, kind, true), "ovalue");
        List<JsonObject> l = new ArrayList<>();
        int[] same = new int[3];
        int[] all = new int[3];
        for (JsonObject x : q.store.find("matches", x -> Sports.status(x) == 3 && Sports.sport(x) == Sports.sport(m))) {
            if (line.equals(J.str(Sports.odds(q.store, x, c, kind, true), "ovalue")) && !J.str(x, "id").equals(J.str(m, "id"))) {
                l.add(info(q, x, m));
                int k = winner(x) == 1 ? 0 : winner(x) == 0 ? 1 : 2;
                all[k]++;
                if (J.str(x, "leagueId").equals(J.str(m, "leagueId"))) {
                    same[k]++;
                }
            }
        }
        if (q.path.endsWith("/info")) {
            // the two totals the odds page shows: the same league (isSameLeague 1) and every league (0)
            return J.arr(Arrays.asList(total("1", same), total("0", all)));
        }
        return J.obj("list", J.arr(l), "total", l.size());
    }

    /** Won / drawn / lost counts and their rates in percent (whole numbers). */
    private static JsonObject total(String sameLeague, int[] wdl) {
        int n = wdl[0] + wdl[1] + wdl[2];
        String[] rate = new String[3];
        for (int i = 0; i < 3; i++) {
            rate[i] = n == 0 ? "0%" : Math.round(wdl[i] * 100.0 / n) + "%";
        }
        return J.obj("isSameLeague", sameLeague, "total", String.valueOf(n), "win", String.valueOf(wdl[0]), "draw", String.valueOf(wdl[1]),
                "lose", String.valueOf(wdl[2]), "winRate", rate[0], "drawRate", rate[1], "loseRate", rate[2]);
    }

    // ---- analysis ----

    /**
     * A match as the analysis lists read it (MatchTeamInfo): result from the host's side (1 won,
     * 0 drawn, -1 lost), handicap and over/under results against the opening lines, corners, and
     * the days from the shown match.
     */
    static JsonObject info(Req q, JsonObject x, JsonObject shown) {
        JsonObject h = Sports.team(q.store, J.str(x, "hostTeamId"));
        JsonObject g = Sports.team(q.store, J.str(x, "guestTeamId"));
        JsonObject c = Sports.company(q.store, null);
        JsonObject asia = Sports.odds(q.store, x, c, 1, true);
        JsonObject ou = Sports.odds(q.store, x, c, 3, true);
        int hs = J.i(x, "hostTeamScore");
        int gs = J.i(x, "guestTeamScore");
        boolean done = Sports.status(x) == 3;
        double ah = hs - gs - J.dbl(asia, "ovalueNum");
        double over = hs + gs - J.dbl(ou, "ovalueNum");
        return J.obj("matchId", J.str(x, "id"), "leagueId", J.str(x, "leagueId"), "seasonId", J.str(x, "seasonId"),
                "leagueName", J.str(Sports.league(q.store, J.str(x, "leagueId")), "name"), "matchTime", String.valueOf(Sports.time(x)),
                "hostTeamId", J.str(h, "id"), "hostTeamName", J.str(h, "name"), "hostTeamNameLen4", J.str(h, "name"), "hostTeamLogo", J.str(h, "logo"),
                "guestTeamId", J.str(g, "id"), "guestTeamName", J.str(g, "name"), "guestTeamNameLen4", J.str(g, "name"), "guestTeamLogo", J.str(g, "logo"),
                "hostTeamScore", done ? String.valueOf(hs) : "", "guestTeamScore", done ? String.valueOf(gs) : "",
                "hostTeamNormalScore", done ? String.valueOf(hs) : "", "guestTeamNormalScore", done ? String.valueOf(gs) : "",
                "hostTeamHalfScore", String.valueOf(J.i(x, "hostHalfScore")), "guestTeamHalfScore", String.valueOf(J.i(x, "guestHalfScore")),
                "result", Integer.compare(hs, gs), "overTime", false, "asiaRate", J.str(asia, "ovalueSlash"),
                "asiaResult", !done ? "" : ah > 0 ? "赢" : ah < 0 ? "输" : "走", "dxResult", !done ? "" : over > 0 ? "大" : over < 0 ? "小" : "走",
                "rateDetail", J.obj("1", J.obj("typeId", 1, "ovalue0", J.str(asia, "ovalue"), "ovalue0Num", J.str(asia, "ovalueNum"),
                        "ovalue0Slash", J.str(asia, "ovalueSlash"), "ovalueNum", J.str(asia, "ovalueNum")),
                        "3", J.obj("typeId", 3, "ovalue0", J.str(ou, "ovalue"), "ovalue0Num", J.str(ou, "ovalueNum"),
                                "ovalue0Slash", J.str(ou, "ovalueSlash"), "ovalueNum", J.str(ou, "ovalueNum"))),
                "corners", (Sports.count(x, "corner", 1) + Sports.count(x, "corner", 2)) + "",
                "hostCornerStr", String.valueOf(Sports.count(x, "corner", 1)), "guestCornerStr", String.valueOf(Sports.count(x, "corner", 2)),
                "timeInterval", String.valueOf(Math.abs(Sports.time(x) - Sports.time(shown)) / 86_400_000L));
    }

    /** The analysis block of one team over some matches (AnalysisHistory / RecentHistory): the matches and the win, handicap and over/under counts. */
    private JsonObject history(Req q, JsonObject shown, String teamId, List<JsonObject> ms) {
        JsonObject t = Sports.team(q.store, teamId);
        int w = 0;
        int d = 0;
        int l = 0;
        int gf = 0;
        int ga = 0;
        int[] pk = new int[3];
        int[] size = new int[3];
        JsonArray list = new JsonArray();
        for (JsonObject x : ms) {
            JsonObject o = info(q, x, shown);
            list.add(o);
            if (Sports.status(x) != 3) {
                continue;
            }
            int s = side(x, teamId);
            int mine = J.i(x, s == 1 ? "hostTeamScore" : "guestTeamScore");
            int theirs = J.i(x, s == 1 ? "guestTeamScore" : "hostTeamScore");
            gf += mine;
            ga += theirs;
            if (mine > theirs) {
                w++;
            } else if (mine == theirs) {
                d++;
            } else {
                l++;
            }
            String asia = J.str(o, "asiaResult");
            boolean hostWon = "赢".equals(asia);
            pk["走".equals(asia) ? 1 : (hostWon == (s == 1)) ? 0 : 2]++;
            String dx = J.str(o, "dxResult");
            size["大".equals(dx) ? 0 : "走".equals(dx) ? 1 : 2]++;
        }
        return J.obj("matches", list, "teamInfo", info(q, shown, shown), "currTeamId", teamId, "currTeamName", J.str(t, "name"),
                "currTeamLogo", J.str(t, "logo"), "hostWinNum", String.valueOf(w), "hostDrawNum", String.valueOf(d),
                "hostLoseNum", String.valueOf(l), "hostWinScore", String.valueOf(gf), "hostLoseScore", String.valueOf(ga),
                "hostPKWinNum", pk[0], "hostPKDrawNum", pk[1], "hostPKLoseNum", pk[2],
                "hostSizeWinNum", size[0], "hostSizeDrawNum", size[1], "hostSizeLoseNum", size[2]);
    }

    /** A table row as LeaguePoint reads it; points and lostPoints (the basketball table's 得分/失分) are per game. */
    private static JsonObject point(Req q, JsonObject t) {
        int played = J.i(t, "played");
        return J.obj("teamId", J.str(t, "teamId"), "currTeamName", J.str(t, "teamName"), "currTeamNameLen4", J.str(t, "teamName"),
                "teamRank", J.str(t, "rank"), "win", J.str(t, "won"), "draw", J.str(t, "drawn"), "lost", J.str(t, "lost"),
                "goal", J.str(t, "goalsFor"), "lostGoal", J.str(t, "goalsAgainst"), "point", J.str(t, "points"),
                "points", played == 0 ? "" : String.format("%.1f", J.i(t, "goalsFor") * 1.0 / played),
                "lostPoints", played == 0 ? "" : String.format("%.1f", J.i(t, "goalsAgainst") * 1.0 / played),
                "continuousStatus", String.valueOf(Sports.streak(q.store, J.str(t, "teamId"))));
    }

    /** The share (0 to 1) of the games in which the team scored at least n goals. */
    private static String goalRate(List<JsonObject> games, String teamId, int n) {
        int hit = 0;
        for (JsonObject x : games) {
            if (J.i(x, side(x, teamId) == 1 ? "hostTeamScore" : "guestTeamScore") >= n) {
                hit++;
            }
        }
        return String.valueOf(games.isEmpty() ? 0 : hit * 1.0 / games.size());
    }

    /** The team's goals scored ([0]) and conceded ([1]) per 15-minute slice over the given games. */
    private static int[][] goalSlices(List<JsonObject> games, String teamId) {
        int[][] g = new int[2][6];
        for (JsonObject x : games) {
            int s = side(x, teamId);
            for (JsonElement e : Sports.events(x)) {
                JsonObject o = e.getAsJsonObject();
                if ("goal".equals(J.str(o, "type"))) {
                    g[J.i(o, "side") == s ? 0 : 1][Math.min(5, (J.i(o, "minute") - 1) / 15)]++;
                }
            }
        }
        return g;
    }

    /** Half-time / full-time result pairs of the team's games: all of them (type 0), at home (1) or away (2). */
    private static JsonObject halfFull(List<JsonObject> games, String teamId, int type) {
        int[][] n = new int[3][3];
        int size = 0;
        for (JsonObject x : games) {
            int s = side(x, teamId);
            if (type != 0 && s != type) {
                continue;
            }
            size++;
            int half = Integer.compare(halfScore(x, s), halfScore(x, 3 - s));
            int full = Integer.compare(J.i(x, s == 1 ? "hostTeamScore" : "guestTeamScore"), J.i(x, s == 1 ? "guestTeamScore" : "hostTeamScore"));
            n[1 - half][1 - full]++;
        }
        return J.obj("hostGuestType", String.valueOf(type), "matchSize", size, "winAndWin", n[0][0], "winAndDraw", n[0][1], "winAndLose", n[0][2],
                "drawAndWin", n[1][0], "drawAndDraw", n[1][1], "drawAndLose", n[1][2], "loseAndWin", n[2][0], "loseAndDraw", n[2][1],
                "loseAndLose", n[2][2]);
    }

    /** One side's half-time score: the football record's, or a basketball game's first two quarters. */
    static int halfScore(JsonObject x, int side) {
        JsonArray ps = J.a(x, "periods");
        if (ps.size() == 0) {
            return J.i(x, side == 1 ? "hostHalfScore" : "guestHalfScore");
        }
        int sum = 0;
        for (int i = 0; i < Math.min(2, ps.size()); i++) {
            sum += ps.get(i).getAsJsonArray().get(side - 1).getAsInt();
        }
        return sum;
    }

    /** The team's goals scored or conceded, possession or wins (100 a win) per game over the given games. */
    private static double avg(List<JsonObject> done, String teamId, String type) {
        double sum = 0;
        int n = 0;
        for (JsonObject x : done) {
            int s = side(x, teamId);
            if ("控球率".equals(type) && J.o(x, "stats") == null) {
                continue;
            }
            n++;
            switch (type) {
                case "场均进球":
                    sum += J.i(x, s == 1 ? "hostTeamScore" : "guestTeamScore");
                    break;
                case "场均失球":
                    sum += J.i(x, s == 1 ? "guestTeamScore" : "hostTeamScore");
                    break;
                case "控球率":
                    sum += J.a(J.o(x, "stats"), "possession").get(s - 1).getAsInt();
                    break;
                default:
                    sum += winner(x) == s ? 100 : 0;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** The match's support vote: type 1 the host, 2 the guest (the app's two sides), one vote an owner. */
    private JsonObject survey(Req q, JsonObject m) {
        int host = q.store.owners("survey:" + J.str(m, "id"), "1").size();
        int guest = q.store.owners("survey:" + J.str(m, "id"), "2").size();
        java.util.Set<String> mine = q.store.rel("survey:" + J.str(m, "id"), q.owner());
        return J.obj("matchId", J.i(m, "id"), "hostVote", host, "guestVote", guest,
                "myVote", mine.isEmpty() ? 0 : Integer.parseInt(mine.iterator().next()));
    }

    /** The model's pick: the outcome the opening 1X2 odds make likeliest, with its probability. */
    private JsonObject prediction(Req q, JsonObject m) {
        JsonObject o = Sports.odds(q.store, m, Sports.company(q.store, null), 2, true);
        double h = 1 / J.dbl(o, "valueForType1");
        double a = 1 / J.dbl(o, "valueForType2");
        double d = J.str(o, "valueForTypeX").isEmpty() ? 0 : 1 / J.dbl(o, "valueForTypeX");
        double sum = h + a + d;
        String pick = h >= a && h >= d ? "主胜" : a >= d ? "客胜" : "平局";
        int hit = Sports.status(m) != 3 ? -1 : (pick.equals("主胜") && winner(m) == 1) || (pick.equals("客胜") && winner(m) == 2)
                || (pick.equals("平局") && winner(m) == 0) ? 1 : 0;
        // goals from each side's win rate, the leaning side one ahead at least (a draw: level at the lower)
        long hs = Math.round(h / sum * 3), as = Math.round(a / sum * 3);
        if (pick.equals("主胜")) {
            hs = Math.max(hs, as + 1);
        } else if (pick.equals("客胜")) {
            as = Math.max(as, hs + 1);
        } else {
            hs = as = Math.min(hs, as);
        }
        return J.obj("matchId", J.i(m, "id"), "result", pick, "homeWinRate", Math.round(h / sum * 100), "drawRate", Math.round(d / sum * 100),
                "awayWinRate", Math.round(a / sum * 100), "hit", hit, "read", q.store.has("predictionRead", q.owner(), J.str(m, "id")),
                "content", "综合双方近期战绩与初盘走势，倾向" + pick + "。",
                // the predicted line: the goals above, the handicap from the win rates' gap, corners from the win rates
                "homeTeamName", J.str(Sports.team(q.store, J.str(m, "hostTeamId")), "name"),
                "awayTeamName", J.str(Sports.team(q.store, J.str(m, "guestTeamId")), "name"),
                "homeTeamScore", hs, "awayTeamScore", as,
                "handicap", -Math.round((h - a) / sum * 4) * 0.25,
                "homeTeamCorner", 3 + Math.round(h / sum * 6), "awayTeamCorner", 3 + Math.round(a / sum * 6),
                "analysis", "综合双方近期战绩与初盘走势，倾向" + pick + "。");
    }
}
