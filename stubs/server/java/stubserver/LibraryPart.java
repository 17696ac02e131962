package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in back end (stubs/server): the data library (league info and seasons, tables,
 * schedule by round, best players and teams counted from the match events, team pages, player
 * cards, world ranks from the teams' ratings, followed teams), expert picks (lists, detail with
 * the content shown once bought, buying with coins, publishing, red/black results computed from
 * the finished matches, expert ranks and spaces, subscriptions) and e-sports matches.
 */
public final class LibraryPart implements Part {

    @Override
    public void routes(Routes r) {
        // leagues and seasons
        r.on("/qiutx-score/v9/league/info", q -> {
            JsonObject l = league(q);
            String id = J.str(l, "id");
            List<JsonObject> teams = seasonTeams(q, id);
            return J.obj("leagueId", J.i(l, "id"), "cnName", J.str(l, "name"), "enName", J.str(l, "enName"), "logoUrl", J.str(l, "logo"),
                    "leagueColor", J.str(l, "color"), "followFlag", q.store.has("followLeague", q.owner(), id) ? 1 : 0,
                    "teamNum", String.valueOf(teams.size()),
                    "playerNum", String.valueOf(squads(teams)), "foreignNum", "0", "playerValue", "",
                    "seasonId", J.str(l, "seasonId"), "season", J.str(l, "season"));
        });
        r.on("/qiutx-score/v4/league/seasons", q -> {
            JsonObject l = league(q);
            return J.obj("seasons", J.arr(J.obj("seasonId", J.str(l, "seasonId"), "seasonName", J.str(l, "season"), "isCurrent", true)));
        });
        r.on(new String[]{"/qiutx-score/V10/survey/info", "/qiutx-score/data/bank/soccer/survey/info", "/qiutx-score/data/bank/basketball/survey/info"},
                q -> seasonInfo(q, season(q)));
        r.on(new String[]{"/qiutx-score/V10/survey/stat", "/qiutx-score/data/bank/soccer/survey/digital", "/qiutx-score/data/bank/basketball/survey/digital"},
                q -> seasonNumbers(q, season(q)));
        r.on(new String[]{"/qiutx-score/data/bank/soccer/survey/schedule", "/qiutx-score/data/bank/basketball/survey/schedule"}, q -> {
            JsonObject l = season(q);
            List<JsonObject> ms = matchesOf(q, J.str(l, "id"));
            ms.removeIf(m -> Sports.status(m) == 3);
            return plan(q, ms);
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/season/extend", "/qiutx-score/data/bank/basketball/season/extend"}, q -> {
            JsonObject l = season(q);
            // the data stand as of the season's latest finished match
            long updated = 0;
            for (JsonObject m : matchesOf(q, J.str(l, "id"))) {
                updated = Sports.status(m) == 3 ? Sports.time(m) : updated;
            }
            return J.obj("cnRankingRule", "积分相同时，依次比较净胜球、进球数。", "enRankingRule", "Points, then goal difference, then goals scored.",
                    "dataUpdateTime", updated);
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/integral/seasonStage", "/qiutx-score/data/bank/basketball/rank/seasonStage"}, q -> {
            season(q);
            return J.arr(J.obj("groupId", "0", "groupName", "总积分", "promotionFlag", "1"));
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/integral/integralRank", "/qiutx-score/v4/league/teamRank",
                "/qiutx-score/data/bank/basketball/team/rank"}, q -> {
            JsonObject l = season(q);
            return J.arr(J.obj("groupName", "总积分", "indexType", q.pi(0, "type"), "promotions", promotions(),
                    "promotionsList", promotions(), "teams", J.arr(teamScores(q, J.str(l, "id"), true))));
        });
        r.on("/qiutx-score/web/index/soccer/integralRank", q -> {
            JsonObject l = league(q);
            return J.obj("list", J.arr(J.obj("stat", J.arr(table(q, J.str(l, "id"))))));
        });
        r.on("/qiutx-score/web/index/basketball/integralRank", q -> {
            JsonObject l = league(q);
            return J.obj("list", J.arr(J.obj("categoryName", "常规赛", "promotions", promotions(), "teams", J.arr(teamScores(q, J.str(l, "id"), false)))));
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/integral/promotionChart", "/qiutx-score/data/bank/basketball/rank/promotionChart"}, q -> {
            JsonObject l = season(q);
            List<JsonObject> t = Sports.table(q.store, J.str(l, "id"));
            JsonArray a = new JsonArray();
            for (JsonObject row : t) {
                int rank = J.i(row, "rank");
                a.add(J.obj("rank", rank, "teamId", J.i(row, "teamId"), "teamName", J.str(row, "teamName"),
                        "promotion", rank <= 4 ? "欧冠" : rank == 5 ? "欧联" : rank >= t.size() ? "降级" : "", "color", rank <= 4 ? "#1E88E5" : rank >= t.size() ? "#E53935" : ""));
            }
            return a;
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/schedule/round/select", "/qiutx-score/data/bank/basketball/schedule/round/select",
                "/qiutx-score/v4/league/round"}, q -> {
            JsonObject l = season(q);
            List<JsonObject> ms = matchesOf(q, J.str(l, "id"));
            java.util.TreeSet<Integer> rounds = new java.util.TreeSet<>();
            int current = 0;
            for (JsonObject m : ms) {
                rounds.add(J.i(m, "round"));
                if (Sports.status(m) != 1) {
                    current = Math.max(current, J.i(m, "round"));
                }
            }
            JsonArray a = new JsonArray();
            for (int rd : rounds) {
                a.add(J.obj("round", rd, "name", "第" + rd + "轮", "isCurrent", rd == current));
            }
            return J.obj("rounds", a, "list", a, "currentRound", current, "groups", J.arr(J.obj("groupId", "0", "groupName", "联赛")));
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/schedule/round/detail", "/qiutx-score/data/bank/basketball/schedule/round/detail"}, q -> {
            JsonObject l = season(q);
            String round = q.p("round");
            List<JsonObject> ms = matchesOf(q, J.str(l, "id"));
            ms.removeIf(m -> round != null && !round.equals(J.str(m, "round")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : ms) {
                JsonObject o = lines(q, m);
                o.addProperty("startDate", Sports.day(Sports.time(m)));
                o.addProperty("startTime", Sports.dayTime(Sports.time(m)).substring(11, 16));
                out.add(o);
            }
            return J.obj("matches", J.arr(out));
        });

        // best players and teams
        r.on(new String[]{"/qiutx-score/data/bank/soccer/best/type/new", "/qiutx-score/data/bank/basketball/best/type",
                "/qiutx-score/v10/bestStat/type"}, q -> {
            boolean team = "2".equals(q.p("type"));
            String[][] types = team ? new String[][]{{"goals", "进球"}, {"conceded", "失球"}, {"wins", "胜场"}}
                    : PLAYER_STATS;
            JsonArray a = new JsonArray();
            for (String[] t : types) {
                a.add(J.obj("statType", t[0], "statName", t[1], "columnName", t[1]));
            }
            return a;
        });
        // the league's 数据 tab: its team tables (DATA_TABLES: name and column names) and one table's rows
        r.on(new String[]{"/qiutx-score/data/bank/soccer/data/type", "/qiutx-score/v10/dataStat/type"}, q -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < DATA_TABLES.length; i++) {
                a.add(J.obj("statType", i + 3, "statName", DATA_TABLES[i][0],
                        "columnName", J.arr(java.util.Arrays.asList(DATA_TABLES[i]).subList(1, DATA_TABLES[i].length))));
            }
            return a;
        });
        r.on("/qiutx-score/data/bank/soccer/data/stat", this::leagueData);
        r.on(new String[]{"/qiutx-score/data/bank/soccer/best/stat/new", "/qiutx-score/v10/bestStat",
                "/qiutx-score/data/bank/basketball/best/stat", "/qiutx-score/v5/player/shooterRank", "/qiutx-score/v6/match/queryTeamRank",
                "/qiutx-score/v11/dataStat"}, this::best);

        // the overview's season bests (赛季最佳): per count, the season table's first and second team by it (basketball in points)
        r.on("/qiutx-score/V10/survey/best", q -> {
            JsonObject season = season(q);
            List<JsonObject> table = Sports.table(q.store, J.str(season, "id"));
            String[][] counts = J.i(season, "sportType") == 2
                    ? new String[][]{{"goalsFor", "得分最多", "分"}, {"goalsAgainst", "失分最少", "分"}, {"won", "胜场最多", "场"}, {"lost", "负场最少", "场"}}
                    : new String[][]{{"goalsFor", "进球最多", "球"}, {"goalsAgainst", "失球最少", "球"}, {"won", "胜场最多", "场"}, {"drawn", "平局最多", "场"}};
            JsonArray list = new JsonArray();
            for (String[] c : counts) {
                List<JsonObject> rows = new ArrayList<>(table);
                rows.sort(Comparator.comparingInt(t -> c[1].contains("最少") ? J.i(t, c[0]) : -J.i(t, c[0])));
                if (rows.size() < 2) {
                    continue;
                }
                JsonObject a = rows.get(0);
                JsonObject b = rows.get(1);
                list.add(J.obj("name", c[1], "teamLogo", J.str(a, "teamLogo"), "teamName", J.str(a, "teamName"), "teamDesc", J.i(a, c[0]) + c[2],
                        "secondTeamLogo", J.str(b, "teamLogo"), "secondTeamName", J.str(b, "teamName"), "secondTeamDesc", J.i(b, c[0]) + c[2]));
            }
            return J.obj("list", list);
        });

        // teams
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/baseInfo", "/qiutx-score/data/bank/basketball/team/baseInfo",
                "/qiutx-score/data/bank/soccer/team/survey/info"}, q -> teamInfo(q, team(q)));
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/survey/digital",
                "/qiutx-score/data/bank/basketball/team/player/data/stat"}, q -> Sports.record(q.store, team(q)));
        r.on("/qiutx-score/data/bank/soccer/team/data/stat", this::teamData);
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/schedule/detail", "/qiutx-score/data/bank/soccer/team/survey/schedule",
                "/qiutx-score/data/bank/basketball/team/schedule/detail"}, q -> {
            // the team's games of the seasons asked (seasonIdArray), all, at home or away (hostGuestType 1, 2, 3)
            String id = J.str(team(q), "id");
            java.util.Set<String> seasons = ScorePart.ids(q.p("seasonIdArray"));
            int side = q.pi(1, "hostGuestType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : teamMatches(q, id)) {
                if ((seasons.isEmpty() || seasons.contains(J.str(m, "seasonId"))) && (side == 1 || (side == 2) == id.equals(J.str(m, "hostTeamId")))) {
                    JsonObject o = lines(q, m);
                    o.addProperty("hostHalfScore", DetailPart.halfScore(m, 1));
                    o.addProperty("guestHalfScore", DetailPart.halfScore(m, 2));
                    out.add(o);
                }
            }
            return out;
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/lineup/player", "/qiutx-score/data/bank/basketball/team/lineup/player",
                "/qiutx-score/data/bank/basketball/team/survey/playerLineup"}, q -> squad(q, team(q)));
        r.on(new String[]{"/qiutx-score/v9/queryTeamSeasonStat4List", "/qiutx-score/v9/queryTeamSeasonStat4ListWithMatchId"}, q -> {
            JsonObject t = team(q);
            return J.obj("coachName", J.str(t, "coach"), "coachPic", q.host() + "/img/coach" + J.str(t, "id") + ".png",
                    "list", J.arr(squad(q, t)));
        });
        r.on("/qiutx-score/data/bank/basketball/team/survey/playerLineupSize", q -> J.a(team(q), "squad").size());
        // the team page's line-up tab reads one coach (its record from the team's finished matches)
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/lineup/coach", "/qiutx-score/data/bank/basketball/team/lineup/coach"}, q -> {
            JsonObject t = team(q);
            JsonObject n = Sports.record(q.store, t);
            int played = J.i(n, "played");
            return J.obj("name", J.str(t, "coach"), "cnName", J.str(t, "coach"), "picUrl", q.host() + "/img/coach" + J.str(t, "id") + ".png",
                    "identity", "主教练", "winRate", played == 0 ? "0" : String.valueOf(J.i(n, "won") * 100 / played),
                    "age", J.i(t, "coachAge"), "nationality", J.str(t, "coachNationality"), "start", J.str(t, "coachStart") + " 00:00:00");
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/timeSelect", "/qiutx-score/data/bank/basketball/team/timeSelect",
                "/qiutx-score/data/bank/soccer/team/lineupSelect", "/qiutx-score/app/data/bank/soccer/player/recent/match/timeSelect",
                "/qiutx-score/app/data/bank/basketball/player/recent/match/timeSelect"}, q -> {
            // the team's (or the player's team's) seasons, one a year: the ids and names of its competitions of that
            // year joined by commas, its own league first
            Map<String, JsonObject> years = new LinkedHashMap<>();
            for (JsonObject l : competitions(q, q.p("playerId") != null ? player(q).team : team(q))) {
                JsonObject y = years.get(J.str(l, "season"));
                if (y == null) {
                    years.put(J.str(l, "season"), J.obj("seasonIdArray", J.str(l, "seasonId"), "leagueNameArray", J.str(l, "name"),
                            "year", J.str(l, "season")));
                } else {
                    y.addProperty("seasonIdArray", J.str(y, "seasonIdArray") + "," + J.str(l, "seasonId"));
                    y.addProperty("leagueNameArray", J.str(y, "leagueNameArray") + "," + J.str(l, "name"));
                }
            }
            return new ArrayList<>(years.values());
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/tabSelect", "/qiutx-score/data/bank/basketball/team/tabSelect"}, q -> {
            // the team's competitions among the seasons asked (seasonIdArray), after 全部 (all of them) when there are several
            java.util.Set<String> asked = ScorePart.ids(q.p("seasonIdArray"));
            List<JsonObject> tabs = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (JsonObject l : competitions(q, team(q))) {
                if (asked.isEmpty() || asked.contains(J.str(l, "seasonId"))) {
                    tabs.add(J.obj("seasonIdArray", J.str(l, "seasonId"), "selectName", J.str(l, "name")));
                    ids.add(J.str(l, "seasonId"));
                }
            }
            if (tabs.size() > 1) {
                tabs.add(0, J.obj("seasonIdArray", String.join(",", ids), "selectName", "全部"));
            }
            return tabs;
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/teamFollow", "/qiutx-score/data/bank/soccer/team/teamUnFollow"}, q -> {
            JsonObject t = team(q);
            boolean on = q.path.endsWith("teamFollow");
            q.store.relate("followTeam", J.str(q.needUser(), "uid"), J.str(t, "id"), on);
            return on ? "关注成功" : "已取消关注";
        });
        // a player's moves (his name in data/transfers.json), latest first: the clubs' logos, each fee in millions
        // (the list adds "m"), and their sum in 万欧
        r.on("/qiutx-score/app/data/bank/soccer/player/transfer", q -> {
            Sports.Player p = player(q);
            List<JsonObject> ts = q.store.find("transfers", t -> p.name.equals(J.str(t, "name")));
            ts.sort(Comparator.comparing((JsonObject t) -> J.str(t, "date")).reversed());
            JsonArray list = new JsonArray();
            double sum = 0;
            for (JsonObject t : ts) {
                Double fee = t.has("fee") ? J.dbl(t, "fee") : null;
                sum += fee == null ? 0 : fee;
                list.add(J.obj("fromTeamLogo", J.str(Sports.team(q.store, J.str(t, "fromTeamId")), "logo"),
                        "teamLogo", J.str(Sports.team(q.store, J.str(t, "toTeamId")), "logo"), "startTime", J.str(t, "date") + " 00:00:00",
                        "transferFee", fee == null ? null : java.math.BigDecimal.valueOf(fee / 100).stripTrailingZeros().toPlainString(),
                        "typeReason", J.str(t, "type")));
            }
            return J.obj("list", list, "transferFee", java.math.BigDecimal.valueOf(sum).stripTrailingZeros().toPlainString(), "transferFeeUnit", "万欧");
        });
        // a team's transfers (data/transfers.json): the years it moved players (latest first), and one year's
        // players in and out with each side's fees summed (the survey tab's summary asks the same)
        r.on("/qiutx-score/data/bank/soccer/team/addendum/playerTransfer/select", q -> {
            String id = J.str(team(q), "id");
            java.util.TreeSet<Integer> years = new java.util.TreeSet<>(Comparator.reverseOrder());
            for (JsonObject t : q.store.find("transfers", t -> id.equals(J.str(t, "toTeamId")) || id.equals(J.str(t, "fromTeamId")))) {
                years.add(Integer.parseInt(J.str(t, "date").substring(0, 4)));
            }
            return J.arr(years);
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer/team/addendum/playerTransfer", "/qiutx-score/data/bank/soccer/team/survey/playerTransfer"}, q -> {
            String id = J.str(team(q), "id");
            String year = q.need("year");
            JsonArray in = new JsonArray();
            JsonArray out = new JsonArray();
            double[] fees = new double[2];
            for (JsonObject t : q.store.find("transfers", t -> J.str(t, "date").startsWith(year + "-"))) {
                boolean isIn = id.equals(J.str(t, "toTeamId"));
                if (!isIn && !id.equals(J.str(t, "fromTeamId"))) {
                    continue;
                }
                JsonObject other = Sports.team(q.store, J.str(t, isIn ? "fromTeamId" : "toTeamId"));
                Double fee = t.has("fee") ? J.dbl(t, "fee") : null;
                fees[isIn ? 0 : 1] += fee == null ? 0 : fee;
                (isIn ? in : out).add(J.obj("transferType", isIn ? 1 : 2, "playerPicUrl", q.host() + "/img/transfer" + J.str(t, "id") + ".png",
                        "playerCnName", J.str(t, "name"), "playerPosition", J.str(t, "position"), "playerHeight", J.str(t, "height"),
                        "playerWeight", J.str(t, "weight"), "typeName", J.str(t, "type"), "transferTeamCnAlias", J.str(other, "name"),
                        "startTime", J.str(t, "date") + " 00:00:00", "transferFee", fee, "transferFeeUnit", "万欧"));
            }
            return J.obj("transferIn", in, "transferOut", out, "transferInFee", fees[0], "transferOutFee", fees[1], "transferFeeUnit", "万欧");
        });

        // players (ids: team id * 100 + squad index)
        r.on(new String[]{"/qiutx-score/app/data/bank/soccer/player/detail", "/qiutx-score/app/data/bank/basketball/player/detail"}, q -> {
            Sports.Player p = player(q);
            JsonObject t = p.team;
            return J.obj("playerId", p.id, "teamId", J.str(t, "id"), "name", p.name, "position", position(t, p.index),
                    "age", p.age(), "height", p.height(), "weight", p.weight(),
                    "shirtNumber", String.valueOf(Sports.shirt(t, p.index)), "picUrl", q.host() + "/img/player" + p.id + ".png", "teamLogo", J.str(t, "logo"),
                    "teamName", J.str(t, "name"), "countryLogo", "", "birthdate", Sports.date(Sports.day(q.store.now())).minusYears(p.age()).minusMonths(1 + p.index % 11).toString(),
                    "bodyHeightOrBodyWeight", p.height() + "cm/" + p.weight() + "kg",
                    "salary", "", "draftPick", 0);
        });
        r.on("/qiutx-score/app/data/bank/soccer/player/ability", q -> {
            // the five ratings lean on the player's line (keeper, defender, midfielder, forward) around the team's rating
            Sports.Player p = player(q);
            int i = p.index;
            int base = J.i(p.team, "rating") - 10;
            int line = line(i);
            int[][] lean = {{-20, 0, 5, 15, -10}, {-10, -5, 8, 12, -5}, {0, 10, 10, 0, 10}, {15, 8, 0, -15, 5}};
            String[] keys = {"att", "tec", "tac", "def", "cre"};
            JsonObject o = new JsonObject();
            for (int k = 0; k < keys.length; k++) {
                o.addProperty(keys[k], String.valueOf(Math.max(30, Math.min(99, base + lean[line][k] + (i * 7 + k * 3) % 6))));
            }
            String[] good = {"扑救,出击", "抢断,头球", "传球,视野", "射门,速度"};
            String[] weak = {"脚下技术", "速度", "射门", "防守"};
            o.addProperty("positions", FOOTBALL_LINES[line]);
            o.addProperty("advantages", good[line]);
            o.addProperty("weaknesses", weak[line]);
            return o;
        });
        // a player's career by competition of his team's finished matches: type 1 (stageType, tournamentType) its own
        // league, 2 the others; football counts his games, starts, minutes, goals, assists and cards and averages his
        // games' ratings (Sports.ratings), basketball averages his box-score lines
        r.on(new String[]{"/qiutx-score/app/data/bank/soccer/player/career/stat", "/qiutx-score/app/data/bank/basketball/player/career/stat"}, q -> {
            Sports.Player p = player(q);
            boolean own = q.pi(1, "stageType", "tournamentType") == 1;
            Map<String, List<JsonObject>> byLeague = new LinkedHashMap<>();
            for (JsonObject m : Sports.finishedOf(q.store, J.str(p.team, "id"))) {
                if (J.str(p.team, "leagueId").equals(J.str(m, "leagueId")) == own) {
                    byLeague.computeIfAbsent(J.str(m, "leagueId"), k -> new ArrayList<>()).add(m);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (List<JsonObject> ms : byLeague.values()) {
                JsonObject l = Sports.league(q.store, J.str(ms.get(0), "leagueId"));
                JsonObject row = J.obj("seasonName", J.str(l, "season"), "tournamentName", J.str(l, "name"),
                        "teamName", J.str(p.team, "name"), "teamLogo", J.str(p.team, "logo"), "playerCount", String.valueOf(ms.size()));
                if (q.path.contains("basketball")) {
                    String[][] keys = {{"point", "points"}, {"rebound", "rebounds"}, {"assist", "assists"}, {"steal", "steals"},
                            {"block", "blocks"}, {"turnover", "turnovers"}, {"foul", "personalFouls"}, {"playTime", "playerTime"}};
                    int margin = 0;
                    for (JsonObject m : ms) {
                        JsonObject line = DetailPart.boxLine(q, m, p);
                        for (String[] k : keys) {
                            row.addProperty(k[1], J.dbl(row, k[1]) + J.i(line, k[0]));
                        }
                        margin += (J.i(m, "hostTeamScore") - J.i(m, "guestTeamScore")) * (DetailPart.side(m, J.str(p.team, "id")) == 1 ? 1 : -1);
                    }
                    for (String[] k : keys) {
                        row.addProperty(k[1], String.format(java.util.Locale.ROOT, "%.1f", J.dbl(row, k[1]) / ms.size()));
                    }
                    row.addProperty("playerTime", J.dbl(row, "playerTime"));
                    row.addProperty("plusMinus", String.format(java.util.Locale.ROOT, "%+.1f", margin * 1.0 / ms.size()));
                } else {
                    JsonObject c = Sports.playerCounts(q.store, ms).get(p.id);
                    row.addProperty("playerCount", String.valueOf(J.i(c, "apps")));
                    row.addProperty("firstCount", String.valueOf(J.i(c, "starts")));
                    row.addProperty("playerTime", J.i(c, "minutes"));
                    row.addProperty("goals", String.valueOf(J.i(c, "goals")));
                    row.addProperty("assists", String.valueOf(J.i(c, "assists")));
                    row.addProperty("yellowCards", String.valueOf(J.i(c, "yellow")));
                    row.addProperty("redCards", String.valueOf(J.i(c, "red")));
                    Double rating = Sports.ratings(q.store, ms).get(p.id);
                    if (rating != null) {
                        row.addProperty("score", rating);
                    }
                }
                out.add(row);
            }
            return out;
        });
        // a player's finished games of the seasons asked (seasonIdArray), latest first: basketball his points and
        // minutes from the box score, football (the games he played) his rating of the game (Sports.rating) and his minutes
        r.on(new String[]{"/qiutx-score/app/data/bank/soccer/player/recent/match", "/qiutx-score/app/data/bank/basketball/player/recent/match"}, q -> {
            Sports.Player p = player(q);
            java.util.Set<String> seasons = ScorePart.ids(q.p("seasonIdArray"));
            boolean basketball = q.path.contains("basketball");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : Sports.finishedOf(q.store, J.str(p.team, "id"))) {
                if (!seasons.isEmpty() && !seasons.contains(J.str(m, "seasonId"))) {
                    continue;
                }
                JsonObject c = basketball ? DetailPart.boxLine(q, m, p) : Sports.playerCounts(q.store, List.of(m)).get(p.id);
                if (!basketball && J.i(c, "apps") == 0) {
                    continue;
                }
                out.add(J.obj("matchId", J.str(m, "id"), "matchTime", Sports.time(m),
                        "homeTeamName", J.str(Sports.team(q.store, J.str(m, "hostTeamId")), "name"),
                        "awayTeamName", J.str(Sports.team(q.store, J.str(m, "guestTeamId")), "name"),
                        "homeTeamScore", J.str(m, "hostTeamScore"), "awayTeamScore", J.str(m, "guestTeamScore"),
                        "homeTeamHalfTimeScore", String.valueOf(DetailPart.halfScore(m, 1)),
                        "awayTeamHalfTimeScore", String.valueOf(DetailPart.halfScore(m, 2)),
                        "points", basketball ? J.i(c, "point") : Sports.rating(c),
                        "playerTime", String.valueOf(J.i(c, basketball ? "playTime" : "minutes"))));
            }
            return out;
        });

        // world ranks, from the teams' ratings
        // the world-rank page reads the club ranks as a page of records and the country ranks as a list
        r.on("/qiutx-score/data/bank/soccer/worldRank/clubRank",
                q -> J.obj("records", worldRank(q, "teams", 1), "updateTime", Sports.day(q.store.now())));
        r.on(new String[]{"/qiutx-score/data/bank/soccer/worldRank/countryRank", "/qiutx-score/data/bank/basketball/worldRank/countryRank"},
                q -> worldRank(q, "nations", q.path.contains("basketball") ? 2 : 1));
        // the league page's 资料 tab reads plain lists: national teams (国家队排名) by rating, players by an estimated value
        r.on("/qiutx-score/data/bank/soccer/info/fifaRank", q -> worldRank(q, "nations", 1));
        r.on("/qiutx-score/data/bank/soccer/info/valueRank", q -> {
            // the players of the teams that play in the season sent
            List<JsonObject> players = new ArrayList<>();
            for (JsonObject t : seasonTeams(q, J.str(season(q), "id"))) {
                JsonArray sq = J.a(t, "squad");
                for (int i = 0; i < sq.size(); i++) {
                    // 估值（万欧）：球队评分，首发球员加倍
                    int value = J.i(t, "rating") * (i < 11 ? 20 : 10);
                    players.add(J.obj("name", sq.get(i).getAsString(), "teamName", J.str(t, "name"), "logo", J.str(t, "logo"), "value", value));
                }
            }
            players.sort(Comparator.comparingInt(p -> -J.i(p, "value")));
            JsonArray a = new JsonArray();
            for (int i = 0; i < players.size() && i < 50; i++) {
                JsonObject p = players.get(i);
                p.addProperty("rank", i + 1);
                p.addProperty("score", J.i(p, "value") + "万欧");
                a.add(p);
            }
            return a;
        });
        // the world-rank page's regions: all, then each confederation with ranked clubs or national teams, the most first
        r.on("/qiutx-score/data/bank/soccer/worldRank/clubRank/select", q -> {
            Map<String, Integer> counts = new java.util.TreeMap<>();
            List<JsonObject> ranked = q.store.find("teams", t -> J.i(t, "sportType") == 1);
            ranked.addAll(q.store.list("nations"));
            for (JsonObject t : ranked) {
                counts.merge(confederation(q, t), 1, Integer::sum);
            }
            counts.remove("");
            List<String> codes = new ArrayList<>(counts.keySet());
            codes.sort(Comparator.comparingInt(c -> -counts.get(c)));
            JsonArray a = J.arr(J.obj("confederation", "ALL"));
            for (String c : codes) {
                a.add(J.obj("confederation", c));
            }
            return a;
        });
        r.on(new String[]{"/qiutx-score/data/bank/soccer", "/qiutx-score/data/bank/basketball"}, q -> teamInfo(q, team(q)));
        r.on("/dqiu-esport-score/data/api/v1/game/tournament/data/list", q -> {
            int sport = q.pi(1, "sportId", "sportType");
            return ScorePart.leagueItems(q, q.store.find("leagues", l -> J.i(l, "sportType") == sport || q.path.contains("esport")));
        });
        // 连续统计：所关注（或未完场）足球比赛双方近期的连胜/连败/连大/连小与连赢盘/连输盘（以首家公司的
        // 让球初盘为准），按 3-4、5-6、7+ 场分入 teams1..teams3。
        r.on("/qiutx-score/app/teams/continuous/statics/group", q -> {
            String favorite = q.p("favoriteMatchIds");
            List<JsonObject> matches = new ArrayList<>();
            if (favorite == null) {
                matches = q.store.find("matches", m -> Sports.sport(m) == 1 && Sports.status(m) != 3);
            } else {
                for (String id : ScorePart.ids(favorite)) {
                    JsonObject m = q.store.byId("matches", id);
                    if (m != null) {
                        matches.add(m);
                    }
                }
            }
            String[] keys = {"win", "loss", "big", "small", "winBet", "loseBet"};
            String[] names = {"连胜", "连败", "连大", "连小", "连赢盘", "连输盘"};
            JsonObject company = Sports.company(q.store, null);
            JsonObject out = new JsonObject();
            for (String k : keys) {
                out.add(k, J.obj("teams1", new JsonArray(), "teams2", new JsonArray(), "teams3", new JsonArray()));
            }
            for (JsonObject m : matches) {
                for (String t : new String[]{J.str(m, "hostTeamId"), J.str(m, "guestTeamId")}) {
                    int run = Sports.streak(q.store, t);
                    for (int k = 0; k < names.length; k++) {
                        // wins and defeats in a row: the team's run; big (3+ goals) and small games, and the
                        // handicap won or lost, counted here
                        int streak = k == 0 ? Math.max(0, run) : k == 1 ? Math.max(0, -run) : 0;
                        if (k >= 2) {
                            for (JsonObject x : Sports.finishedOf(q.store, t)) {
                                int goals = J.i(x, "hostTeamScore") + J.i(x, "guestTeamScore");
                                double margin = (J.i(x, "hostTeamScore") - J.i(x, "guestTeamScore")
                                        - J.dbl(Sports.odds(q.store, x, company, 1, true), "ovalueNum")) * (DetailPart.side(x, t) == 1 ? 1 : -1);
                                boolean hit = k == 2 ? goals > 2 : k == 3 ? goals <= 2 : k == 4 ? margin > 0 : margin < 0;
                                if (!hit) {
                                    break;
                                }
                                streak++;
                            }
                        }
                        if (streak >= 3) {
                            String group = streak <= 4 ? "teams1" : streak <= 6 ? "teams2" : "teams3";
                            out.getAsJsonObject(keys[k]).getAsJsonArray(group).add(J.obj("teamName",
                                    J.str(Sports.team(q.store, t), "name"), "value", String.valueOf(streak), "typeDes", names[k]));
                        }
                    }
                }
            }
            return out;
        });

        picks(r);
        esports(r);
    }

    // ---- library helpers ----

    private static JsonObject league(Req q) {
        return q.store.need("leagues", q.need("leagueId", "tournamentId", "id"));
    }

    /** The league of a season id (or a league id sent instead). */
    private static JsonObject season(Req q) {
        String s = q.need("seasonId", "leagueId");
        for (JsonObject l : q.store.list("leagues")) {
            if (s.equals(J.str(l, "seasonId")) || s.equals(J.str(l, "id"))) {
                return l;
            }
        }
        throw Fail.notFound("赛季");
    }

    private static JsonObject team(Req q) {
        return q.store.need("teams", q.need("teamId", "id"));
    }

    private static final String[] FOOTBALL_LINES = {"门将", "后卫", "中场", "前锋"};

    /** A football squad place's line: the keeper, four defenders, four midfielders, then forwards. */
    private static int line(int index) {
        return index == 0 ? 0 : index <= 4 ? 1 : index <= 8 ? 2 : 3;
    }

    /** A squad place's position: football's line, basketball's guards, forwards and centre by fives. */
    private static String position(JsonObject team, int index) {
        return J.i(team, "sportType") == 2 ? new String[]{"后卫", "后卫", "前锋", "前锋", "中锋"}[index % 5] : FOOTBALL_LINES[line(index)];
    }

    /**
     * The team page's 数据 tab: rows for all, home and away games (hostGuestType 1, 2, 3) of the team's finished
     * matches of the seasons asked: the games by total goals, its goals and those it conceded by quarter hour, the
     * games by corners and by half-time and full-time result. The tab draws no odds tables: those lists stay empty.
     */
    private JsonObject teamData(Req q) {
        String id = J.str(team(q), "id");
        java.util.Set<String> seasons = ScorePart.ids(q.p("seasonIdArray"));
        String[] tables = {"goal", "goalTime", "loseTime", "corner", "halfFull"};
        JsonObject o = J.obj("asiaOdd", new JsonArray(), "dxOdd", new JsonArray());
        for (int type = 1; type <= 3; type++) {
            JsonObject[] rows = new JsonObject[tables.length];
            for (int k = 0; k < tables.length; k++) {
                rows[k] = J.obj("hostGuestType", String.valueOf(type), "matchSize", 0, "goal", 0);
            }
            for (JsonObject m : Sports.finishedOf(q.store, id)) {
                boolean host = id.equals(J.str(m, "hostTeamId"));
                if (!seasons.isEmpty() && !seasons.contains(J.str(m, "seasonId")) || type == 2 && !host || type == 3 && host) {
                    continue;
                }
                for (JsonObject row : rows) {
                    tally(row, "matchSize");
                }
                int mine = J.i(m, host ? "hostTeamScore" : "guestTeamScore");
                int theirs = J.i(m, host ? "guestTeamScore" : "hostTeamScore");
                tally(rows[0], mine + theirs >= 7 ? "goalMoreOrEqual7" : "goal" + (mine + theirs));
                for (JsonElement e : Sports.events(m)) {
                    JsonObject ev = e.getAsJsonObject();
                    if ("goal".equals(J.str(ev, "type"))) {
                        JsonObject row = rows[(J.i(ev, "side") == 1) == host ? 1 : 2];
                        tally(row, "goal");
                        tally(row, "range" + Math.min(90, Math.max(15, (J.i(ev, "minute") + 14) / 15 * 15)));
                    }
                }
                int corners = Sports.count(m, "corner", 1) + Sports.count(m, "corner", 2);
                tally(rows[3], corners <= 7 ? "cornerLessOrEqual7" : corners >= 12 ? "cornerMoreOrEqual12" : "corner" + corners);
                String half = result(J.i(m, host ? "hostHalfScore" : "guestHalfScore"), J.i(m, host ? "guestHalfScore" : "hostHalfScore"));
                String full = result(mine, theirs);
                tally(rows[4], half + "And" + Character.toUpperCase(full.charAt(0)) + full.substring(1));
            }
            for (int k = 0; k < tables.length; k++) {
                if (!o.has(tables[k])) {
                    o.add(tables[k], new JsonArray());
                }
                o.getAsJsonArray(tables[k]).add(rows[k]);
            }
        }
        return o;
    }

    private static void tally(JsonObject row, String key) {
        row.addProperty(key, J.i(row, key) + 1);
    }

    private static String result(int mine, int theirs) {
        return mine > theirs ? "win" : mine == theirs ? "draw" : "lose";
    }

    /** The confederations the world ranks filter by, as the regions (area) of data/countries.json. */
    private static final Map<String, String> AREAS = Map.of("UEFA", "欧洲", "AFC", "亚洲", "CAF", "非洲",
            "CONMEBOL", "南美洲", "CONCACAF", "北美洲", "OFC", "大洋洲");

    /**
     * The world ranks: clubs (data/teams.json) or national teams (data/nations.json) of a sport by rating,
     * of the confederation asked (all when none is); a club's is its league's country's region.
     */
    private static JsonArray worldRank(Req q, String kind, int sport) {
        String conf = q.pOr("", "confederation");
        List<JsonObject> ts = q.store.find(kind, t -> J.i(t, "sportType") == sport && (conf.isEmpty() || conf.equals(confederation(q, t))));
        ts.sort(Comparator.comparingInt(t -> -J.i(t, "rating")));
        JsonArray a = new JsonArray();
        for (int i = 0; i < ts.size(); i++) {
            JsonObject t = ts.get(i);
            a.add(J.obj("rank", i + 1, "teamId", J.i(t, "id"), "name", J.str(t, "name"), "teamName", J.str(t, "name"),
                    "logo", J.str(t, "logo"), "points", J.i(t, "rating") * 20, "score", String.valueOf(J.i(t, "rating") * 20)));
        }
        return a;
    }

    private static String confederation(Req q, JsonObject team) {
        if (team.has("confederation")) {
            return J.str(team, "confederation");
        }
        JsonObject country = q.store.byId("countries", J.str(Sports.league(q.store, J.str(team, "leagueId")), "countryId"));
        for (Map.Entry<String, String> e : AREAS.entrySet()) {
            if (e.getValue().equals(J.str(country, "area"))) {
                return e.getKey();
            }
        }
        return "";
    }

    private static int squads(List<JsonObject> teams) {
        int n = 0;
        for (JsonObject t : teams) {
            n += J.a(t, "squad").size();
        }
        return n;
    }

    /** The teams that play the league's (its season's) matches, whichever league they belong to. */
    private static List<JsonObject> seasonTeams(Req q, String leagueId) {
        java.util.Set<String> teams = Sports.teamIdsPlaying(q.store, leagueId);
        return q.store.find("teams", t -> teams.contains(J.str(t, "id")));
    }

    private static List<JsonObject> matchesOf(Req q, String leagueId) {
        List<JsonObject> ms = q.store.find("matches", m -> leagueId.equals(J.str(m, "leagueId")));
        ms.sort(Comparator.comparingLong(Sports::time));
        return ms;
    }

    /** The competitions a team plays in: its own league first, then those of its other matches. */
    private static List<JsonObject> competitions(Req q, JsonObject t) {
        List<JsonObject> ls = new ArrayList<>(List.of(Sports.league(q.store, J.str(t, "leagueId"))));
        for (JsonObject m : teamMatches(q, J.str(t, "id"))) {
            JsonObject l = Sports.league(q.store, J.str(m, "leagueId"));
            if (!ls.contains(l)) {
                ls.add(l);
            }
        }
        return ls;
    }

    /** A team's matches, host or guest, by start time. */
    private static List<JsonObject> teamMatches(Req q, String teamId) {
        List<JsonObject> ms = q.store.find("matches", m -> teamId.equals(J.str(m, "hostTeamId")) || teamId.equals(J.str(m, "guestTeamId")));
        ms.sort(Comparator.comparingLong(Sports::time));
        return ms;
    }

    private JsonObject seasonInfo(Req q, JsonObject l) {
        List<JsonObject> t = Sports.table(q.store, J.str(l, "id"));
        return J.obj("leagueId", J.i(l, "id"), "seasonId", J.str(l, "seasonId"), "season", J.str(l, "season"), "cnName", J.str(l, "name"),
                "logoUrl", J.str(l, "logo"), "teamNum", t.size(), "rounds", J.i(l, "rounds"),
                "leader", t.isEmpty() ? "" : J.str(t.get(0), "teamName"), "country", J.str(l, "country"));
    }

    /** Season numbers from the finished matches: matches, goals, averages, home/away/draw shares, cards. */
    private JsonObject seasonNumbers(Req q, JsonObject l) {
        int n = 0;
        int goals = 0;
        int home = 0;
        int away = 0;
        int yellow = 0;
        int red = 0;
        for (JsonObject m : matchesOf(q, J.str(l, "id"))) {
            if (Sports.status(m) != 3) {
                continue;
            }
            n++;
            goals += J.i(m, "hostTeamScore") + J.i(m, "guestTeamScore");
            int w = DetailPart.winner(m);
            home += w == 1 ? 1 : 0;
            away += w == 2 ? 1 : 0;
            yellow += Sports.count(m, "yellow", 1) + Sports.count(m, "yellow", 2);
            red += Sports.count(m, "red", 1) + Sports.count(m, "red", 2);
        }
        return J.obj("matchCount", n, "goals", goals, "avgGoals", n == 0 ? "0" : String.format("%.2f", goals * 1.0 / n),
                "homeWin", home, "awayWin", away, "draw", n - home - away, "homeWinRate", n == 0 ? 0 : home * 100 / n,
                "awayWinRate", n == 0 ? 0 : away * 100 / n, "drawRate", n == 0 ? 0 : (n - home - away) * 100 / n,
                "yellowCards", yellow, "redCards", red);
    }

    private List<JsonObject> plan(Req q, List<JsonObject> ms) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ms) {
            JsonObject o = Sports.listItem(q.store, m, null, q.owner());
            o.addProperty("statusName", Sports.statusLabel(q.store, m));
            o.addProperty("userIsAppointment", q.store.has("appointMatch", q.owner(), J.str(m, "id")));
            JsonArray anchors = new JsonArray();
            for (JsonObject a : Sports.anchorsOf(q.store, J.str(m, "id"))) {
                anchors.add(LivePart.room(q, a));
            }
            o.add("anchorList", anchors);
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> table(Req q, String leagueId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Sports.table(q.store, leagueId)) {
            out.add(J.obj("rank", J.str(r, "rank"), "teamId", J.i(r, "teamId"), "teamName", J.str(r, "teamName"), "teamLogo", J.str(r, "teamLogo"),
                    "totalNum", J.str(r, "played"), "winNum", J.str(r, "won"), "drawNum", J.str(r, "drawn"), "loseNum", J.str(r, "lost"),
                    "goals", J.str(r, "goalsFor"), "loseGoals", J.str(r, "goalsAgainst"), "goalDiffTotal", J.str(r, "goalDiff"),
                    "score", J.str(r, "points"), "bgColor", J.i(r, "rank") <= 4 ? "#E3F2FD" : ""));
        }
        return out;
    }

    /** The table's zones: places 1-4, 5, and the last place. */
    private static JsonArray promotions() {
        return J.arr(J.obj("id", 1, "name", "晋级", "color", "#1E88E5"), J.obj("id", 2, "name", "附加赛", "color", "#43A047"),
                J.obj("id", 3, "name", "降级", "color", "#E53935"));
    }

    /**
     * Table rows as the library's team-score beans read them (football and basketball fields); the win rate
     * as a fraction (the league page's table shows it as a percentage) or as the percentage's number.
     */
    private List<JsonObject> teamScores(Req q, String leagueId, boolean fraction) {
        List<JsonObject> t = Sports.table(q.store, leagueId, q.pi(1, "type"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : t) {
            int rank = J.i(r, "rank");
            int played = J.i(r, "played");
            int streak = Sports.streak(q.store, J.str(r, "teamId"));
            out.add(J.obj("rank", rank, "teamId", J.str(r, "teamId"), "teamName", J.str(r, "teamName"), "teamLogo", J.str(r, "teamLogo"),
                    "matchNum", played, "winNum", J.i(r, "won"), "drawNum", J.i(r, "drawn"), "loseNum", J.i(r, "lost"),
                    "goals", J.i(r, "goalsFor"), "loseGoals", J.i(r, "goalsAgainst"), "points", J.i(r, "points"),
                    "winRate", played == 0 ? "0" : fraction ? java.math.BigDecimal.valueOf(J.i(r, "won")).divide(java.math.BigDecimal.valueOf(played), 3,
                            java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() : String.valueOf(J.i(r, "won") * 100 / played), "gameBehind", String.valueOf(J.i(t.get(0), "won") - J.i(r, "won")),
                    "recentTen", J.i(r, "won") + "-" + J.i(r, "lost"), "streak", streak > 0 ? streak + "连胜" : "",
                    "promotionId", rank <= 4 ? 1 : rank == 5 ? 2 : rank == t.size() ? 3 : 0));
        }
        return out;
    }

    /** Each player's numbers in a league's matches (Sports.playerCounts), by player id. */
    private static Map<Long, JsonObject> scorers(Req q, String leagueId) {
        return Sports.playerCounts(q.store, q.store.find("matches", m -> leagueId == null || leagueId.equals(J.str(m, "leagueId"))));
    }

    /** Basketball's players by their points (as goals) and assists in the league's finished games, from the games' box scores. */
    private static Map<Long, JsonObject> basketballScorers(Req q, String leagueId) {
        Map<Long, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject m : q.store.find("matches", m -> Sports.status(m) == 3 && leagueId.equals(J.str(m, "leagueId")))) {
            JsonObject box = DetailPart.boxScores(q, m);
            for (String teamId : new String[]{J.str(m, "hostTeamId"), J.str(m, "guestTeamId")}) {
                JsonObject team = Sports.team(q.store, teamId);
                for (JsonElement e : J.a(J.o(box, teamId), "playerStats")) {
                    JsonObject line = e.getAsJsonObject();
                    Sports.tally(by, team, J.str(line, "name"), "goals", J.i(line, "point"));
                    Sports.tally(by, team, J.str(line, "name"), "assists", J.i(line, "assist"));
                }
            }
        }
        return by;
    }

    /** A player's counts the best lists offer, in their order. */
    private static final String[][] PLAYER_STATS = {{"goals", "进球"}, {"assists", "助攻"}, {"yellow", "黄牌"}};

    /**
     * The league page's 数据 tables, statType 3 to 9 in this order (the page asks its tab's place plus 3 and drops
     * 让球统计 and 大小统计 while riskFlag is on): each its name, then its columns, 赛 (the games counted) first.
     */
    private static final String[][] DATA_TABLES = {
            {"让球统计", "赛", "上盘", "平盘", "下盘", "赢", "走", "输"},
            {"大小统计", "赛", "大", "走", "小"},
            {"进球总数", "赛", "场均", "0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+"},
            {"进球时间", "赛", "总", "0-15", "16-30", "31-45", "46-60", "61-75", "76-90"},
            {"半全场", "赛", "胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负"},
            {"角球数", "赛", "获得", "送出", "场均获", "场均送"},
            {"红黄牌", "赛", "黄牌", "红牌", "罚牌", "场均"}};

    /**
     * A 数据 table's rows (statType, see DATA_TABLES), one a team of the season's table in its order, counted from its
     * finished games of the season, all, at home or away (hostGuestType 1, 2, 3): their scores, events (goals by
     * quarter hour, corners, cards; a red card counts two) and Bet365's opening lines (the host gives the handicap).
     */
    private List<JsonObject> leagueData(Req q) {
        String league = J.str(season(q), "id");
        int stat = q.pi(3, "statType") - 3;
        int side = q.pi(1, "hostGuestType");
        JsonObject bet365 = q.store.find("companies", c -> "Bet365".equals(J.str(c, "name"))).get(0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : Sports.table(q.store, league)) {
            String id = J.str(r, "teamId");
            int games = 0;
            int[] n = new int[12];
            for (JsonObject m : Sports.finishedOf(q.store, id)) {
                boolean host = id.equals(J.str(m, "hostTeamId"));
                if (!league.equals(J.str(m, "leagueId")) || side == 2 && !host || side == 3 && host) {
                    continue;
                }
                games++;
                int us = host ? 1 : 2;
                int mine = J.i(m, host ? "hostTeamScore" : "guestTeamScore");
                int theirs = J.i(m, host ? "guestTeamScore" : "hostTeamScore");
                if (stat == 0) {
                    // the team's line (上盘 when it gives one, 下盘 when it takes one), then its result against it
                    double line = J.dbl(Sports.odds(q.store, m, bet365, 1, true), "ovalueNum") * (host ? 1 : -1);
                    n[line > 0 ? 0 : line == 0 ? 1 : 2]++;
                    n[4 - (int) Math.signum(mine - theirs - line)]++;
                } else if (stat == 1) {
                    n[1 - (int) Math.signum(mine + theirs - J.dbl(Sports.odds(q.store, m, bet365, 3, true), "ovalueNum"))]++;
                } else if (stat == 2) {
                    n[Math.min(7, mine + theirs)]++;
                    n[8] += mine + theirs;
                } else if (stat == 3) {
                    for (JsonElement e : Sports.events(m)) {
                        JsonObject ev = e.getAsJsonObject();
                        if ("goal".equals(J.str(ev, "type"))) {
                            n[Math.min(5, Math.max(0, (J.i(ev, "minute") - 1) / 15)) * 2 + (J.i(ev, "side") == us ? 0 : 1)]++;
                        }
                    }
                } else if (stat == 4) {
                    int half = Integer.signum(J.i(m, host ? "hostHalfScore" : "guestHalfScore") - J.i(m, host ? "guestHalfScore" : "hostHalfScore"));
                    n[(1 - half) * 3 + 1 - Integer.signum(mine - theirs)]++;
                } else if (stat == 5) {
                    n[0] += Sports.count(m, "corner", us);
                    n[1] += Sports.count(m, "corner", 3 - us);
                } else {
                    n[0] += Sports.count(m, "yellow", 1) + Sports.count(m, "yellow", 2);
                    n[1] += Sports.count(m, "red", 1) + Sports.count(m, "red", 2);
                }
            }
            List<String> cells = new ArrayList<>(List.of(String.valueOf(games)));
            if (stat == 2) {
                cells.add(perGame(n[8], games));
            } else if (stat == 3) {
                cells.add((n[0] + n[2] + n[4] + n[6] + n[8] + n[10]) + ":" + (n[1] + n[3] + n[5] + n[7] + n[9] + n[11]));
                for (int k = 0; k < 6; k++) {
                    cells.add(n[2 * k] + ":" + n[2 * k + 1]);
                }
            } else if (stat == 5) {
                cells.addAll(List.of(String.valueOf(n[0]), String.valueOf(n[1]), perGame(n[0], games), perGame(n[1], games)));
            } else if (stat == 6) {
                cells.addAll(List.of(String.valueOf(n[0]), String.valueOf(n[1]), String.valueOf(n[0] + 2 * n[1]), perGame(n[0] + 2 * n[1], games)));
            }
            for (int k = 0; cells.size() < DATA_TABLES[stat].length - 1; k++) {
                cells.add(String.valueOf(n[k]));
            }
            rows.add(J.obj("rank", J.i(r, "rank"), "name", J.str(r, "teamName"), "total", J.arr(cells)));
        }
        return rows;
    }

    private static String perGame(int count, int games) {
        return games == 0 ? "0" : String.format(java.util.Locale.ROOT, "%.1f", count * 1.0 / games);
    }

    /** A match as the schedules read it, with its opening handicap and over/under lines (the default company's). */
    private static JsonObject lines(Req q, JsonObject m) {
        JsonObject o = Sports.listItem(q.store, m, null, q.owner());
        o.addProperty("asiaRateStr", J.str(Sports.odds(q.store, m, Sports.company(q.store, null), 1, true), "ovalueSlash"));
        o.addProperty("asiaRate2ndStr", J.str(Sports.odds(q.store, m, Sports.company(q.store, null), 3, true), "ovalueSlash"));
        return o;
    }

    private Object best(Req q) {
        JsonObject l = q.p("seasonId", "leagueId") == null ? q.store.list("leagues").get(0) : season(q);
        String stat = q.pOr("goals", "statType");
        // the league page's best lists (best/stat) ask with type 1 for teams and 2 for players
        boolean teams = q.path.contains("best/stat") ? "1".equals(q.p("type")) : "2".equals(q.p("type")) || q.path.contains("TeamRank");
        List<JsonObject> rows = new ArrayList<>();
        if (teams) {
            for (JsonObject r : Sports.table(q.store, J.str(l, "id"))) {
                int v = "conceded".equals(stat) ? J.i(r, "goalsAgainst") : "wins".equals(stat) ? J.i(r, "won") : J.i(r, "goalsFor");
                rows.add(J.obj("teamOrPlayerId", J.str(r, "teamId"), "name", J.str(r, "teamName"), "logo", J.str(r, "teamLogo"),
                        "teamName", J.str(r, "teamName"), "teamLogo", J.str(r, "teamLogo"), "total", String.valueOf(v), "value", v,
                        "extraTotal", String.valueOf(J.i(r, "played")), "thirdTotal", ""));
            }
        } else {
            for (JsonObject p : (J.i(l, "sportType") == 2 ? basketballScorers(q, J.str(l, "id")) : scorers(q, J.str(l, "id"))).values()) {
                int v = J.i(p, stat.equals("assists") || stat.equals("yellow") ? stat : "goals");
                if (v == 0) {
                    continue;
                }
                JsonObject t = Sports.team(q.store, J.str(p, "teamId"));
                rows.add(J.obj("teamOrPlayerId", J.str(p, "playerId"), "name", J.str(p, "name"),
                        "logo", q.host() + "/img/player" + J.str(p, "playerId") + ".png", "teamName", J.str(t, "name"),
                        "teamLogo", J.str(t, "logo"), "total", String.valueOf(v), "value", v,
                        "extraTotal", String.valueOf(J.i(p, "assists")), "thirdTotal", ""));
            }
        }
        rows.sort(Comparator.comparingInt(o -> -J.i(o, "value")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", String.valueOf(i + 1));
        }
        return Paging.slice(rows, q, 20);
    }

    private JsonObject teamInfo(Req q, JsonObject t) {
        JsonObject l = Sports.league(q.store, J.str(t, "leagueId"));
        return J.obj("teamId", J.i(t, "id"), "name", J.str(t, "name"), "cnName", J.str(t, "name"), "enName", J.str(t, "enName"),
                "logo", J.str(t, "logo"), "logoUrl", J.str(t, "logo"), "city", J.str(t, "city"), "venue", J.str(t, "venue", ""),
                "coach", J.str(t, "coach"), "founded", J.str(t, "founded", ""), "leagueId", J.i(l, "id"), "leagueName", J.str(l, "name"),
                "rank", Sports.rank(q.store, t), "playerNum", J.a(t, "squad").size(), "honors", honors(q, t),
                "followFlag", q.store.has("followTeam", q.owner(), J.str(t, "id")) ? 1 : 0);
    }

    /** A team's honours (data/teams.json): each title, its badge and the seasons it was won, latest first. */
    private static JsonArray honors(Req q, JsonObject t) {
        JsonArray out = new JsonArray();
        JsonArray hs = J.a(t, "honours");
        for (int i = 0; i < hs.size(); i++) {
            JsonObject h = hs.get(i).getAsJsonObject();
            List<String> years = new ArrayList<>();
            J.a(h, "years").forEach(y -> years.add(y.getAsString()));
            years.sort(Comparator.reverseOrder());
            out.add(J.obj("name", J.str(h, "name"), "logo", q.host() + "/img/honour" + J.str(t, "id") + "_" + i + ".png", "years", years));
        }
        return out;
    }

    /** A squad's rows, counted from the matches of the seasons asked (seasonIdArray), else of its own league. */
    private List<JsonObject> squad(Req q, JsonObject t) {
        java.util.Set<String> seasons = ScorePart.ids(q.p("seasonIdArray"));
        List<JsonObject> games = q.store.find("matches", m -> seasons.isEmpty() ? J.str(t, "leagueId").equals(J.str(m, "leagueId"))
                : seasons.contains(J.str(m, "seasonId")));
        Map<Long, JsonObject> counts = Sports.playerCounts(q.store, games);
        Map<Long, Double> ratings = Sports.ratings(q.store, games);
        List<JsonObject> out = new ArrayList<>();
        JsonArray sq = J.a(t, "squad");
        for (int i = 0; i < sq.size(); i++) {
            String name = sq.get(i).getAsString();
            long id = Sports.playerId(t, i);
            JsonObject g = counts.get(id);
            int apps = J.i(g, "apps");
            // the team page's line-up rows (LineupPlayer) read cnName, minutesPlayed, yellow and red
            out.add(J.obj("playerId", id, "name", name, "playerName", name, "cnName", name, "shirtNumber", String.valueOf(Sports.shirt(t, i)),
                    "substitute", i < 11 ? 0 : 1, "startingNum", J.i(g, "starts"), "playTimeTotal", J.i(g, "minutes"), "playTime", J.i(g, "minutes"),
                    "goal", J.i(g, "goals"), "subsUp", apps - J.i(g, "starts"), "penalties", 0, "currentType", 0,
                    "picUrl", q.host() + "/img/player" + id + ".png", "position", position(t, i),
                    "goals", J.i(g, "goals"), "assists", String.valueOf(J.i(g, "assists")), "age", new Sports.Player(t, i).age(),
                    "assist", J.i(g, "assists"), "matches", apps, "started", J.i(g, "starts"), "minutesPlayed", J.i(g, "minutes"),
                    "yellow", J.i(g, "yellow"), "red", J.i(g, "red"),
                    // 评分: the average of his ratings of these games (Sports.ratings)
                    "rating", ratings.get(id)));
        }
        return out;
    }

    private static Sports.Player player(Req q) {
        return Sports.player(q.store, q.pl(0, "playerId", "id"));
    }

    // ---- expert picks ----

    private void picks(Routes r) {
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/home/list", "/qiutx-news/app/prophecy/2c1/match/prophecy/list",
                "/qiutx-news/app/prophecy/prophecy/recommend", "/qiutx-news/app/prophecy/2c1/match/prophecy/anchor/list"}, q -> {
            String match = q.p("matchId");
            java.util.Set<String> leagues = ScorePart.ids(q.p("leagueIds"));
            int sport = q.pi(0, "sportType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : q.store.list("picks")) {
                JsonObject m = q.store.byId("matches", J.str(p, "matchId"));
                if ((match == null || match.equals(J.str(p, "matchId"))) && (leagues.isEmpty() || leagues.contains(J.str(m, "leagueId")))
                        && (sport == 0 || m != null && Sports.sport(m) == sport)) {
                    l.add(pick(q, p));
                }
            }
            l.sort(Comparator.comparingLong(o -> -J.num(o, "publishTime")));
            return Paging.page(l, q, 10);
        });
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/info", "/qiutx-news/app/prophecy/{id}"}, q -> pick(q, q.store.need("picks", q.need("id", "prophecyId"))));
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/buy", "/qiutx-news/app/prophecy/buy/{id}"}, this::buy);
        r.on("/qiutx-news/app/prophecy/like/{id}", q -> {
            JsonObject p = q.store.need("picks", q.var("id"));
            q.store.relate("likePick", J.str(q.needUser(), "uid"), J.str(p, "id"), true);
            return String.valueOf(q.store.count("likePick", J.str(p, "id")));
        });
        r.on("/qiutx-news/app/prophecy/buyList", q -> {
            JsonObject p = q.store.need("picks", q.need("prophecyId"));
            List<JsonObject> l = new ArrayList<>();
            for (String uid : q.store.owners("boughtPickBy", J.str(p, "id"))) {
                l.add(InfoPart.author(q, uid));
            }
            return Paging.page(l, q, 20);
        });
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/publish", "/qiutx-news/app/prophecy/publish"}, this::publish);
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/match/detail", "/qiutx-news/app/prophecy/match/detail/{matchId}"}, q -> {
            JsonObject m = Sports.match(q.store, q.need("matchId"));
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : Sports.picksOf(q.store, J.str(m, "id"))) {
                ps.add(pick(q, p));
            }
            JsonArray odds = new JsonArray();
            for (int k : new int[]{1, 2, 3}) {
                JsonObject o = Sports.odds(q.store, m, Sports.company(q.store, null), k, false);
                o.addProperty("playType", k);
                o.addProperty("typeId", String.valueOf(k));
                odds.add(o);
            }
            return J.obj("match", Sports.listItem(q.store, m, null, q.owner()), "odds", odds, "prophecyList", J.arr(ps));
        });
        r.on(new String[]{"/qiutx-news/app/prophecy/match/list", "/qiutx-news/app/prophecy/bullet/list"}, q -> {
            List<JsonObject> l = new ArrayList<>();
            // the picks home's recommended matches (bullet) are football ones: its cards open the football page
            int sport = q.path.endsWith("/bullet/list") ? 1 : q.pi(0, "sportType");
            for (JsonObject m : q.store.find("matches", m -> Sports.status(m) == 1 && Sports.sport(m) <= 2 && (sport == 0 || Sports.sport(m) == sport))) {
                JsonObject o = Sports.listItem(q.store, m, null, q.owner());
                // the picks' match rows read their odds as a list, each with its type id
                JsonArray odds = new JsonArray();
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("odds").entrySet()) {
                    JsonObject odd = e.getValue().getAsJsonObject();
                    odd.addProperty("typeId", Integer.parseInt(e.getKey()));
                    odds.add(odd);
                }
                o.add("odds", odds);
                o.addProperty("prophecyCount", Sports.picksOf(q.store, J.str(m, "id")).size());
                o.addProperty("informationCount", J.i(o, "prophecyCount"));
                l.add(o);
            }
            l.sort(Comparator.comparingLong(o -> J.num(o, "matchTime")));
            // the picks home's recommended matches (bullet) are a plain list, the first page of them
            return q.path.endsWith("/bullet/list") ? Paging.slice(l, q, 20) : Paging.page(l, q, 20);
        });
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/match/filter", "/qiutx-news/app/prophecy/2c1/leagueList"}, q -> {
            int sport = q.pi(1, "sportType");
            JsonArray all = J.arr(ScorePart.leagueItems(q, q.store.find("leagues", l -> J.i(l, "sportType") == sport)));
            // the picks home's league groups: all, 竞彩 (first and second levels), hot, the top football leagues
            return J.obj("list", all, "all", all,
                    "jc", J.arr(ScorePart.leagueItems(q, q.store.find("leagues", l -> J.i(l, "sportType") == sport && J.i(l, "level") <= 2))),
                    "hot", J.arr(ScorePart.leagueItems(q, q.store.find("leagues", l -> J.i(l, "sportType") == sport && J.i(l, "hot") == 1))),
                    "five", J.arr(ScorePart.leagueItems(q, q.store.find("leagues", l -> J.i(l, "sportType") == 1 && sport == 1 && J.i(l, "level") == 1))));
        });
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/rule", "/qiutx-news/app/prophecy/2c1/leaderboard/rule"},
                q -> J.obj("content", "每场比赛每位专家限发一条，价格0-588金币；比赛结束后按赛果判定红黑。", "maxPrice", 588, "minPrice", 0,
                        // the three leaderboards: places, and the week's least published picks and rate (or red streak)
                        "winrateListLimit", "20", "winrateListLowestWeeklyPublish", "5", "winrateListLowestHitrate", "60",
                        "responseListLimit", "20", "responseListLowestWeeklyPublish", "5", "responseListLowestResponserate", "100",
                        "hitrowListLimit", "20", "hitrowListLowestWeeklyPublish", "5", "hitrowListLowestHitrowTimes", "3"));
        r.on(new String[]{"/qiutx-news/app/prophecy/rank/index/page", "/qiutx-news/app/prophecy/rank/chosen/page",
                "/qiutx-news/app/prophecy/rank/hot", "/qiutx-news/app/prophecy/rank/search"}, q -> {
            String nick = q.p("nickname", "key");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : q.store.find("users", u -> J.i(u, "expert") == 1 && (nick == null || J.str(u, "nickname").contains(nick)))) {
                l.add(expert(q, u));
            }
            // the leaderboards: by hit rate, by return or by red streak; the rest by the week's return
            String by = "HIT_RATE".equals(q.p("rankTypeEnum")) ? "winRate" : "CONTINUOUS_RED".equals(q.p("rankTypeEnum")) ? "continuousRed"
                    : "RETURN_RATE".equals(q.p("rankTypeEnum")) ? "responseRate" : "weekResponseRate";
            l.sort(Comparator.comparingDouble(o -> -J.dbl(o, by)));
            // hot experts and the search by nickname are plain lists
            return q.path.endsWith("/hot") || q.path.endsWith("/search") ? l : Paging.page(l, q, 20);
        });
        r.on("/qiutx-news/app/prophecy/focus", q -> {
            if (q.p("focusUserId", "userId", "authorId") == null) {
                // without an author: the experts the user follows
                java.util.Set<String> follows = q.store.rel("followAuthor", J.str(q.needUser(), "uid"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject u : q.store.find("users", u -> follows.contains(J.str(u, "uid")) && J.i(u, "expert") == 1)) {
                    l.add(expert(q, u));
                }
                return Paging.page(l, q, 20);
            }
            String target = q.need("focusUserId", "userId", "authorId");
            if (q.store.userById(target) == null) {
                throw Fail.notFound("专家");
            }
            boolean on = !"0".equals(q.pOr("1", "type", "focus"));
            q.store.relate("followAuthor", J.str(q.needUser(), "uid"), target, on);
            return on ? "关注成功" : "已取消关注";
        });
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/space/list", "/qiutx-news/app/prophecy/2c1/author/other/prophecy/list"}, q -> {
            String author = q.need("focusUserId", "userId", "authorId");
            String except = q.pOr("", "prophecyId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : q.store.find("picks", p -> author.equals(J.str(p, "userId")) && !except.equals(J.str(p, "id")))) {
                l.add(pick(q, p));
            }
            return Paging.page(l, q, 10);
        });
        r.on("/qiutx-news/app/prophecy/2c1/space/consumption/list", q -> {
            String uid = J.str(q.needUser(), "uid");
            List<JsonObject> l = new ArrayList<>();
            for (String id : q.store.rel("boughtPickBy", uid)) {
                l.add(pick(q, q.store.need("picks", id)));
            }
            return Paging.page(l, q, 10);
        });
        r.on("/qiutx-news/app/prophecy/2c1/space/subscription/list", q -> {
            // my picks' 订阅: the picks of the experts the user follows, newest first
            java.util.Set<String> follows = q.store.rel("followAuthor", J.str(q.needUser(), "uid"));
            List<JsonObject> ps = q.store.find("picks", p -> follows.contains(J.str(p, "userId")));
            ps.sort(Comparator.comparingLong(p -> -J.num(p, "time")));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : ps) {
                l.add(pick(q, p));
            }
            return Paging.page(l, q, 20);
        });
        // the picks home: how many experts the caller follows
        r.on("/qiutx-news/app/prophecy/2c1/subscription/count", q -> {
            java.util.Set<String> follows = q.store.rel("followAuthor", J.str(q.needUser(), "uid"));
            return String.valueOf(q.store.find("users", u -> follows.contains(J.str(u, "uid")) && J.i(u, "expert") == 1).size());
        });
        r.on(new String[]{"/qiutx-news/app/prophecy/2c1/space/analysis", "/qiutx-news/app/prophecy/space/trend"}, q -> {
            JsonObject u = q.store.userById(q.need("focusUserId", "userId"));
            if (u == null) {
                throw Fail.notFound("专家");
            }
            JsonObject e = expert(q, u);
            JsonArray trend = new JsonArray();
            for (JsonObject p : q.store.find("picks", p -> J.str(u, "uid").equals(J.str(p, "userId")))) {
                int res = result(q, p);
                if (res > 0) {
                    trend.add(J.obj("prophecyId", J.num(p, "id"), "result", res, "date", Sports.day(J.num(p, "time"))));
                }
            }
            e.add("list", trend);
            return e;
        });
        r.on(new String[]{"/qiutx-news/special_review/get", "/qiutx-news/special_review/save", "/qiutx-news/special_review/update"}, q -> {
            JsonObject u = q.needUser();
            if (!q.path.endsWith("/get")) {
                q.store.relate("expertApply", "all", J.str(u, "uid"), true);
            }
            return J.obj("status", J.i(u, "expert") == 1 ? 2 : q.store.has("expertApply", "all", J.str(u, "uid")) ? 1 : 0);
        });
    }

    /**
     * A pick's result once its match is finished: 1 red (right), 2 black (wrong), 3 push; 0 while
     * the match is not finished.
     */
    static int result(Req q, JsonObject p) {
        JsonObject m = q.store.byId("matches", J.str(p, "matchId"));
        if (m == null || Sports.status(m) != 3) {
            return 0;
        }
        int h = J.i(m, "hostTeamScore");
        int g = J.i(m, "guestTeamScore");
        String c = J.str(p, "choice");
        switch (J.i(p, "playType")) {
            case 1:
                return (c.equals("主胜") && h > g) || (c.equals("客胜") && h < g) || (c.startsWith("平") && h == g) ? 1 : 2;
            case 2: {
                double line = Double.parseDouble(c.replaceAll("[^0-9.+-]", ""));
                double diff = c.startsWith("主") ? h - g + line : g - h + line;
                return diff > 0 ? 1 : diff < 0 ? 2 : 3;
            }
            default: {
                double line = Double.parseDouble(c.replaceAll("[^0-9.]", ""));
                double diff = c.startsWith("大") ? h + g - line : line - h - g;
                return diff > 0 ? 1 : diff < 0 ? 2 : 3;
            }
        }
    }

    private JsonObject pick(Req q, JsonObject p) {
        String id = J.str(p, "id");
        String uid = q.uid();
        boolean mine = uid != null && uid.equals(J.str(p, "userId"));
        boolean bought = uid != null && q.store.has("boughtPickBy", uid, id);
        int res = result(q, p);
        boolean open = J.num(p, "price") == 0 || mine || bought || res > 0;
        JsonObject m = q.store.byId("matches", J.str(p, "matchId"));
        return J.merge(J.obj("id", J.num(p, "id"), "prophecyId", J.num(p, "id"), "title", J.str(p, "title"), "price", J.num(p, "price"),
                "playType", J.i(p, "playType"), "content", open ? J.str(p, "content") : "", "choice", open ? J.str(p, "choice") : "",
                "odds", J.dbl(p, "odds"), "isBuy", bought, "isOpen", open, "result", res,
                "buyCount", q.store.count("boughtPickBy", id),
                "likeCount", q.store.count("likePick", id), "publishTime", J.num(p, "time"), "createTime", Sports.dayTime(J.num(p, "time")),
                "matchId", J.num(p, "matchId"), "match", m == null ? null : Sports.listItem(q.store, m, null, q.owner()),
                "matchList", m == null ? new JsonArray() : J.arr(J.obj("match", Sports.listItem(q.store, m, null, q.owner())))),
                InfoPart.author(q, J.str(p, "userId")));
    }

    /** Buys a pick: the buyer pays its price in coins to its author; buying twice or one's own pick is refused. */
    private Object buy(Req q) {
        JsonObject u = q.needUser();
        JsonObject p = q.store.need("picks", q.need("prophecyId", "id"));
        String uid = J.str(u, "uid");
        if (uid.equals(J.str(p, "userId"))) {
            throw new Fail(5001, "不能购买自己的方案");
        }
        if (q.store.has("boughtPickBy", uid, J.str(p, "id"))) {
            throw new Fail(5002, "已购买");
        }
        if (result(q, p) > 0) {
            throw new Fail(5003, "比赛已结束，方案已公开");
        }
        long price = J.num(p, "price");
        LivePart.spend(q, price, "购买方案:" + J.str(p, "title"));
        JsonObject author = q.store.userById(J.str(p, "userId"));
        author.addProperty("coins", J.num(author, "coins") + price);
        q.store.relate("boughtPickBy", uid, J.str(p, "id"), true);
        return pick(q, p);
    }

    private Object publish(Req q) {
        JsonObject u = q.needUser();
        if (J.i(u, "expert") != 1) {
            throw new Fail(5004, "请先申请成为专家");
        }
        JsonElement body = q.body();
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("prophecyRequestList")) {
            // the app's publish page sends one request per match; each becomes a pick, and a refused one takes back the
            // picks of the requests before it (one publish is one 方案)
            List<String> ids = new ArrayList<>();
            try {
                for (JsonElement e : body.getAsJsonObject().getAsJsonArray("prophecyRequestList")) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject odd = r.has("prophecyOddsRequest") ? r.getAsJsonObject("prophecyOddsRequest") : new JsonObject();
                    // the app's play types follow the odds' type ids (1 handicap, 2 win/draw/lose, 3 over/under)
                    int type = J.i(r, "playType");
                    ids.add(publishOne(q, u, J.str(r, "matchId"), J.num(r, "price"), type == 1 ? 2 : type == 2 ? 1 : type,
                            J.str(odd, "choice", J.str(r, "predictionResult")), J.str(r, "odds", "0"), J.str(r, "title"), J.str(r, "reason", "")));
                }
            } catch (RuntimeException f) {
                q.store.list("picks").removeIf(p -> ids.contains(J.str(p, "id")));
                throw f;
            }
            if (ids.isEmpty()) {
                throw Fail.badParam("prophecyRequestList");
            }
            return ids.get(0);
        }
        return publishOne(q, u, q.need("matchId"), q.pl(0, "price"), q.pi(1, "playType"), q.need("choice", "result", "option"),
                q.pOr("0", "odds"), q.need("title"), q.pOr("", "content"));
    }

    private String publishOne(Req q, JsonObject u, String matchId, long price, int playType, String choice, String odds, String title, String content) {
        if (choice == null || title == null || title.isEmpty()) {
            throw Fail.badParam(choice == null ? "choice" : "title");
        }
        JsonObject m = Sports.match(q.store, matchId);
        if (Sports.status(m) != 1) {
            throw new Fail(5005, "比赛已开始");
        }
        if (price < 0 || price > 588) {
            throw Fail.badParam("price");
        }
        String uid = J.str(u, "uid");
        if (!q.store.find("picks", p -> uid.equals(J.str(p, "userId")) && J.str(m, "id").equals(J.str(p, "matchId"))).isEmpty()) {
            throw new Fail(5006, "该比赛已发布过方案");
        }
        JsonObject p = J.obj("id", q.store.nextId(), "userId", J.num(u, "uid"), "matchId", J.num(m, "id"), "playType", playType,
                "choice", choice, "odds", odds, "price", price, "title", title,
                "content", InfoPart.filter(q, content), "time", q.store.now());
        boolean valid = playType == 1 ? choice.matches("主胜|平|平局|客胜")
                : choice.matches("(主队|客队|主|客)[+-]?\\d+(\\.\\d+)?") && playType == 2 || choice.matches("[大小]\\d+(\\.\\d+)?") && playType == 3;
        if (!valid) {
            throw Fail.badParam("choice");
        }
        q.store.list("picks").add(p);
        return J.str(p, "id");
    }

    /** An expert's record, from the picks of finished matches. */
    private JsonObject expert(Req q, JsonObject u) {
        String uid = J.str(u, "uid");
        int red = 0;
        int black = 0;
        int streak = 0;
        boolean running = true;
        List<JsonObject> ps = q.store.find("picks", p -> uid.equals(J.str(p, "userId")));
        ps.sort(Comparator.comparingLong(p -> -J.num(p, "time")));
        for (JsonObject p : ps) {
            int res = result(q, p);
            if (res == 1) {
                red++;
                streak += running ? 1 : 0;
            } else if (res == 2) {
                black++;
                running = false;
            }
        }
        double rate = red + black == 0 ? 0 : red * 1.0 / (red + black);
        // return: what the red picks paid back on the stake of every decided pick, in percent
        double back = 0;
        for (JsonObject p : ps) {
            back += result(q, p) == 1 ? J.dbl(p, "odds") : 0;
        }
        long returnRate = red + black == 0 ? 0 : Math.round(back * 100 / (red + black));
        int[] week = record(q, ps, 7);
        return J.obj("id", J.num(u, "uid"), "userId", J.num(u, "uid"), "nickname", J.str(u, "nickname"), "headImgUrl", J.str(u, "avatar"),
                "personalDesc", J.str(u, "sign"), "fansAmount", q.store.count("followAuthor", uid), "informationCount", ps.size(),
                "redNumber", red, "negativeNumber", black, "continuousRed", streak, "weekResponseRate", hitRate(week),
                "monthResponseRate", hitRate(record(q, ps, 30)), "quarterResponseRate", hitRate(record(q, ps, 90)), "newCount", ps.size() - red - black,
                "sumCount", String.valueOf(red + black), "winCount", String.valueOf(red), "winRate", String.valueOf(Math.round(rate * 100)),
                "responseRate", String.valueOf(returnRate), "continuousRedStr", streak + "连红", "weekNum", week[0] + week[1], "weekWin", week[0],
                "isAttention", q.store.has("followAuthor", q.owner(), uid), "levelLabel", J.i(u, "level") / 5, "platformLabel", 1);
    }

    /** Red and black picks among those whose match started in the last days. */
    private static int[] record(Req q, List<JsonObject> picks, int days) {
        int[] rb = new int[2];
        for (JsonObject p : picks) {
            JsonObject m = q.store.byId("matches", J.str(p, "matchId"));
            int res = result(q, p);
            if (m != null && res > 0 && res < 3 && Sports.time(m) > q.store.now() - days * 86_400_000L) {
                rb[res - 1]++;
            }
        }
        return rb;
    }

    private static double hitRate(int[] rb) {
        return rb[0] + rb[1] == 0 ? 0 : rb[0] * 1.0 / (rb[0] + rb[1]);
    }

    // ---- e-sports ----

    private void esports(Routes r) {
        r.on("/dqiu-esport-score/data/api/v1/matche", q -> esport(q, q.store.need("esports", q.need("matchId", "id"))));
        r.on(new String[]{"/dqiu-esport-score/data/api/v1/follow/add", "/dqiu-esport-score/data/api/v1/follow/cancel"}, q -> {
            JsonObject m = q.store.need("esports", q.need("matchId"));
            q.store.relate("followEsport", q.owner(), J.str(m, "id"), q.path.endsWith("add"));
            return "ok";
        });
        r.on(new String[]{"/dqiu-esport-score/data/api/v1/team/follow/add", "/dqiu-esport-score/data/api/v1/team/follow/cancel",
                "/dqiu-esport-score/data/api/v1/player/follow/add", "/dqiu-esport-score/data/api/v1/player/follow/cancel"}, q -> {
            String kind = q.path.contains("/team/") ? "followEsportTeam" : "followEsportPlayer";
            q.store.relate(kind, J.str(q.needUser(), "uid"), q.need("id"), q.path.endsWith("add"));
            return "ok";
        });
        r.on("/dqiu-esport-score/data/api/v1/match/list", q -> {
            // all e-sports matches (or one game's: sportId 6 LOL, 7 DOTA, 8 CS, 9 KOG), by start time
            int sport = q.pi(0, "sportId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : q.store.list("esports")) {
                if (sport == 0 || sportId(m) == sport) {
                    l.add(esport(q, m));
                }
            }
            l.sort(Comparator.comparingLong(o -> J.num(o, "matchTime")));
            return l;
        });
        r.on("/dqiu-esport-score/data/api/v1/league/rank", q -> {
            // the table of the match's league, counted from its finished series: a series won is 3 points,
            // maps won:lost ("score"), and the rounds of the maps (CS)
            JsonObject match = q.store.need("esports", q.need("matchId"));
            Map<String, int[]> rows = new LinkedHashMap<>();
            for (JsonObject m : q.store.find("esports", m -> J.str(match, "league").equals(J.str(m, "league")))) {
                for (String t : new String[]{J.str(m, "host"), J.str(m, "guest")}) {
                    rows.putIfAbsent(t, new int[6]);
                }
                if (J.i(m, "status") != 3) {
                    continue;
                }
                int h = J.i(m, "hostScore");
                int g = J.i(m, "guestScore");
                int[] host = rows.get(J.str(m, "host"));
                int[] guest = rows.get(J.str(m, "guest"));
                host[h > g ? 0 : 1]++;
                guest[g > h ? 0 : 1]++;
                host[2] += h;
                host[3] += g;
                guest[2] += g;
                guest[3] += h;
                for (JsonElement map : J.a(m, "maps")) {
                    int hr = map.getAsJsonArray().get(0).getAsInt();
                    int gr = map.getAsJsonArray().get(1).getAsInt();
                    host[4] += hr - gr;
                    guest[4] += gr - hr;
                }
            }
            List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
            sorted.sort((a, b) -> a.getValue()[0] != b.getValue()[0] ? b.getValue()[0] - a.getValue()[0]
                    : (b.getValue()[2] - b.getValue()[3]) - (a.getValue()[2] - a.getValue()[3]));
            // the DOTA2 and CS pages (type ES_League_Type_Dota / _Csgo) read typed rows: the league as the group,
            // the column titles, then a row a team with its map difference (小分) and round difference
            String type = q.pOr("", "type");
            boolean typed = type.endsWith("_Dota") || type.endsWith("_Csgo");
            JsonArray a = new JsonArray();
            if (typed) {
                a.add(J.obj("itemType", 0, "showStageName", J.str(match, "league")));
                a.add(J.obj("itemType", 1));
            }
            int rank = 0;
            for (Map.Entry<String, int[]> e : sorted) {
                int[] v = e.getValue();
                String logo = q.host() + "/img/e" + e.getKey().hashCode() + ".png";
                a.add(typed ? J.obj("itemType", 2, "rank", ++rank, "teamName", e.getKey(), "teamLogo", logo, "winCount", v[0],
                        "avgCount", 0, "loseCount", v[1], "score", v[2] - v[3], "roundDif", v[4], "totalScore", v[0] * 3)
                        : J.obj("title", J.str(match, "league"), "showTitle", rank == 0, "rank", ++rank, "teamName", e.getKey(),
                        "teamLogo", logo, "winCount", v[0], "loseCount", v[1],
                        "avgCount", 0, "score", v[2] + ":" + v[3], "totalScore", v[0] * 3));
            }
            return a;
        });
        r.on("/dqiu-esport-score/data/api/v1/match/odds", q -> {
            // each company's win odds of the two sides: the opening ones lean to the side with the better record
            // in the game's other finished series; the current ones move with the series score once it has begun
            JsonObject m = q.store.need("esports", q.need("matchId"));
            double open = 0.4 * (form(q, m, J.str(m, "host")) - form(q, m, J.str(m, "guest")));
            double now = J.i(m, "status") == 1 ? open : open + 0.8 * (J.i(m, "hostScore") - J.i(m, "guestScore"));
            JsonArray a = new JsonArray();
            for (JsonObject c : q.store.list("companies")) {
                double[] o = winOdds(open + J.i(c, "id") * 0.01, J.dbl(c, "margin"));
                double[] n = winOdds(now + J.i(c, "id") * 0.01, J.dbl(c, "margin"));
                a.add(J.obj("companyName", J.str(c, "name"), "homeValue0", o[0], "awayValue0", o[1], "homeValue", n[0], "awayValue", n[1],
                        "homeTeamAOddsUp0", 0, "awayTeamAOddsUp0", 0,
                        "homeTeamAOddsUp", Double.compare(n[0], o[0]), "awayTeamAOddsUp", Double.compare(n[1], o[1])));
            }
            return a;
        });
        r.on("/dqiu-esport-score/data/api/v1/team/recent", q -> {
            // for each side of the match: a title row with its record, then its finished series, newest first
            JsonObject match = q.store.need("esports", q.need("matchId"));
            JsonArray a = new JsonArray();
            for (String team : new String[]{J.str(match, "host"), J.str(match, "guest")}) {
                List<JsonObject> done = q.store.find("esports", m -> J.i(m, "status") == 3
                        && J.str(match, "game").equals(J.str(m, "game")) && (team.equals(J.str(m, "host")) || team.equals(J.str(m, "guest"))));
                done.sort(Comparator.comparingLong(m -> -J.num(m, "time")));
                int won = 0;
                for (JsonObject m : done) {
                    boolean host = team.equals(J.str(m, "host"));
                    won += (host ? J.i(m, "hostScore") > J.i(m, "guestScore") : J.i(m, "guestScore") > J.i(m, "hostScore")) ? 1 : 0;
                }
                a.add(J.obj("itemType", 1, "title", team.equals(J.str(match, "host")) ? "主队近期战绩" : "客队近期战绩", "titleTeamName", team,
                        "titleTeamLogo", q.host() + "/img/e" + team.hashCode() + ".png", "winCount", String.valueOf(won),
                        "loseCount", String.valueOf(done.size() - won), "avgCount", "0",
                        "winRate", done.isEmpty() ? "0%" : won * 100 / done.size() + "%", "hostFlag", team.equals(J.str(match, "host"))));
                for (JsonObject m : done) {
                    a.add(J.obj("itemType", 2, "matchId", J.str(m, "id"), "matchTime", Sports.dayTime(J.num(m, "time")), "bo", J.str(m, "bo"),
                            "leagueId", J.str(m, "league"), "leagueName", J.str(m, "league"), "homeTeamName", J.str(m, "host"),
                            "homeTeamScore", J.i(m, "hostScore"), "awayTeamName", J.str(m, "guest"), "awayTeamScore", J.i(m, "guestScore"),
                            "homeTeamLogo", q.host() + "/img/e" + J.str(m, "host").hashCode() + ".png",
                            "awayTeamLogo", q.host() + "/img/e" + J.str(m, "guest").hashCode() + ".png"));
                }
            }
            return a;
        });
        r.on("/anonymous/app/esport/match/live", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : q.store.find("esports", m -> J.i(m, "status") == 2)) {
                l.add(esport(q, m));
            }
            return l;
        });
    }

    /** A team's series won less those lost in the finished series of the match's game, the match itself left out. */
    private static int form(Req q, JsonObject match, String team) {
        int n = 0;
        for (JsonObject m : q.store.find("esports", m -> J.i(m, "status") == 3 && J.str(match, "game").equals(J.str(m, "game"))
                && !J.str(match, "id").equals(J.str(m, "id")))) {
            int d = J.i(m, "hostScore") - J.i(m, "guestScore");
            n += team.equals(J.str(m, "host")) ? Integer.signum(d) : team.equals(J.str(m, "guest")) ? -Integer.signum(d) : 0;
        }
        return n;
    }

    /** Decimal win odds of the home and away sides for a home lead d (logistic), with the company's margin. */
    private static double[] winOdds(double d, double margin) {
        double p = 1 / (1 + Math.exp(-d));
        return new double[]{Math.round(100 / (p * (1 + margin))) / 100.0, Math.round(100 / ((1 - p) * (1 + margin))) / 100.0};
    }

    /** The app's sport code of an e-sports game: 6 LOL, 7 DOTA, 8 CS, 9 KOG. */
    private static int sportId(JsonObject m) {
        switch (J.str(m, "game")) {
            case "lol":
                return 6;
            case "dota":
                return 7;
            case "cs":
                return 8;
            default:
                return 9;
        }
    }

    private JsonObject esport(Req q, JsonObject m) {
        return J.obj("matchId", J.num(m, "id"), "sportId", sportId(m), "game", J.str(m, "game"),
                "hostLogo", q.host() + "/img/e" + J.str(m, "host").hashCode() + ".png", "awayLogo", q.host() + "/img/e" + J.str(m, "guest").hashCode() + ".png",
                "hostId", J.str(m, "host"), "gameName", J.str(m, "gameName"), "leagueName", J.str(m, "league"),
                "hostTeamName", J.str(m, "host"), "guestTeamName", J.str(m, "guest"), "hostTeamLogo", q.host() + "/img/e" + J.str(m, "host").hashCode() + ".png",
                "guestTeamLogo", q.host() + "/img/e" + J.str(m, "guest").hashCode() + ".png", "matchTime", J.num(m, "time"),
                "status", J.i(m, "status"), "bo", J.i(m, "bo"), "hostTeamScore", J.i(m, "hostScore"), "guestTeamScore", J.i(m, "guestScore"),
                "maps", J.a(m, "maps"), "focus", q.store.has("followEsport", q.owner(), J.str(m, "id")) ? 1 : 0,
                // the same match as the e-sports list rows read it: names, series score (hostScore) and the score of
                // the map being played (hostBattleScore: "now", kills of the map in play; else the series score), row
                // type 1 once finished
                "matchType", sportId(m), "itemType", J.i(m, "status") == 3 ? 1 : 0, "hostName", J.str(m, "host"),
                "awayName", J.str(m, "guest"), "hostScore", J.str(m, "hostScore"), "awayScore", J.str(m, "guestScore"),
                "hostBattleScore", battle(m, 0), "awayBattleScore", battle(m, 1),
                "matchStatusStr", "第" + Math.max(1, J.a(m, "maps").size() + (J.a(m, "now").size() == 2 ? 1 : 0)) + "局",
                "matchTimeStr", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(J.num(m, "time"))),
                "hasFollow", q.store.has("followEsport", q.owner(), J.str(m, "id")) ? 1 : 0);
    }

    /** One side's score in the map being played ("now"), or its series score when no map is in play. */
    private static String battle(JsonObject m, int side) {
        JsonArray now = J.a(m, "now");
        return now.size() == 2 ? now.get(side).getAsString() : J.str(m, side == 0 ? "hostScore" : "guestScore");
    }
}
