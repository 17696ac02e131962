/*
 * Streams a JSON text of today's match schedule into a MatchScheduleTodayResponse through one pull
 * reader that all the private parse methods share. startParse calls parserRoot, which looks for
 * four buckets keyed "finished", "going", "uncoming" and "unknown" and hands each one to
 * parserMatches. parserMatches reads a count and a "matches" array and passes each element to
 * parserMatch, which sends the nested "period", "penalty" and "odds" objects to their own parsers.
 * Each parse method starts with the reader on its value and leaves it just past that value: it
 * consumes a JSON null with skipValue and skips unknown keys, so the shared cursor stays in step.
 * After startParse the reader is closed and the field set to null, so an instance handles one
 * parse.
 */
package com.yb.ballworld.score.ui.match.parser;

import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleIncrementBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.baselib.data.response.MathScheduleTodayResponseItem;

import java.util.ArrayList;
import java.util.List;

public class JsonStreamParser {

    /**
     * The one cursor that every parse method advances in turn. The constructor sets it and close
     * nulls it, so the parse methods can only be used between those two points.
     */
    private JsonReaderWrapper jsonReader;

    /**
     * Only wraps the text; no JSON is read until startParse.
     */
    public JsonStreamParser(String jsonStr) {
        jsonReader = new JsonReaderWrapper(jsonStr);
    }

    /**
     * Reads one match object into locals and builds a MatchScheduleListItemBean from them, or
     * returns null for a JSON null. Sport-specific keys test sportType as it stands when that key
     * is reached, so key order in the JSON matters. For example, with
     * {"penalty":{...},"sportType":1}, sportType is still 0 when "penalty" arrives, so the penalty
     * is skipped and stays null.
     */
    private MatchScheduleListItemBean parserMatch() {
        // Several extra fields are written straight onto this bean instead of into locals, and the
        // bean goes into the constructor as its last argument.
        MatchScheduleIncrementBean matchScheduleIncrementBean = new MatchScheduleIncrementBean();
        MatchScheduleTodayStatsResponseItemBean penalty = null;
        MatchScheduleTodayPeriodBean period = null;
        MatchOddsBean odds = null;

        // Name fields start as empty strings, so an absent key gives "" rather than null. The
        // English names below start as null instead.
        String tcLeagueName = "", leagueName = "", hostTeamName = "", guestTeamName = "", tcHostTeamName = "", tcGuestTeamName = "";
        long matchTime = 0, timePlayed = 0;
        String hostGameScore = null, guestGameScore = null;
        String hostTeamRank = null, guestTeamRank = null;
        String leagueColor = null;
        // Keeps "0:0" unless the sport type is 5 or 3 and a "gameScore" key is present.
        String gameScore = "0:0";
        String statusLable = null;
        String enLeagueName = null, enHostTeamName = null, enGuestTeamName = null;
        String fontColor = null, jcRound = "", anchorImg = "";

        // Counters and flags default to 0 when their key is absent.
        int lmtMode = 0, hasLive = 0, hasVid = 0, level = 0, status = 0,
                statusCode = 0, hostCurrentDisk = 0, guestCurrentDisk = 0, side = 0, hostHalfScore = 0,
                guestHalfScore = 0, hostTeamScore = 0, guestTeamScore = 0, matchId = 0, sportType = 0,
                hasNews = 0, hasTips = 0, hasAnchor = 0, hasHot = 0;

        // A null match is consumed and reported as null, and parserMatches then leaves it out of
        // both of its lists.
        if (jsonReader.isNull()) {
            jsonReader.skipValue();
            return null;
        }

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null name ends the key loop early, and endObject below still runs.
            if (name == null) {
                break;
            }

            switch (name) {
                case "upBoutHostName":
                    matchScheduleIncrementBean.upBoutHostName = jsonReader.nextString();
                    break;
                case "upBoutAwayName":
                    matchScheduleIncrementBean.upBoutAwayName = jsonReader.nextString();
                    break;
                case "upBoutAwayTeamGetScore":
                    matchScheduleIncrementBean.upBoutAwayTeamGetScore = jsonReader.nextString();
                    break;
                case "upBoutHostTeamGetScore":
                    matchScheduleIncrementBean.upBoutHostTeamGetScore = jsonReader.nextString();
                    break;
                case "roundCountTypeChineseName":
                    matchScheduleIncrementBean.roundCountTypeChineseName = jsonReader.nextString();
                    break;
                case "boutNum":
                    matchScheduleIncrementBean.boutNum = jsonReader.nextInt();
                    break;
                case "ballArenaName":
                    matchScheduleIncrementBean.ballArenaName = jsonReader.nextString();
                    break;
                case "roundCountChineseName":
                    matchScheduleIncrementBean.roundCountChineseName = jsonReader.nextString();
                    break;
                case "isMiddleMatch":
                    matchScheduleIncrementBean.isMiddleMatch = jsonReader.nextInt();
                    break;
                case "jcRound":
                    jcRound = jsonReader.nextString();
                    break;
                case "tcLeagueName":
                    tcLeagueName = jsonReader.nextString();
                    break;
                case "leagueName":
                    // getValue maps a null string to "", which keeps this and the other
                    // getValue-wrapped names non-null.
                    leagueName = getValue(jsonReader.nextString());
                    break;
                case "enHostTeamName":
                    enHostTeamName = jsonReader.nextString();
                    break;
                case "hostTeamName":
                    hostTeamName = getValue(jsonReader.nextString());
                    break;
                // Each side's traditional-Chinese name has its own variable and constructor slot.
                case "tcHostTeamName":
                    tcHostTeamName = jsonReader.nextString();
                    break;
                case "tcGuestTeamName":
                    tcGuestTeamName = jsonReader.nextString();
                    break;
                case "enGuestTeamName":
                    enGuestTeamName = jsonReader.nextString();
                    break;
                case "guestTeamName":
                    guestTeamName = getValue(jsonReader.nextString());
                    break;
                case "hostTeamRank":
                    hostTeamRank = jsonReader.nextString();
                    break;
                case "guestTeamRank":
                    guestTeamRank = jsonReader.nextString();
                    break;
                case "leagueColor":
                    leagueColor = jsonReader.nextString();
                    break;
                case "sportType":
                    sportType = jsonReader.nextInt();
                    break;
                case "statusCode":
                    statusCode = jsonReader.nextInt();
                    break;
                case "matchTime":
                    matchTime = jsonReader.nextLong();
                    break;
                case "hostTeamScore":
                    hostTeamScore = jsonReader.nextInt();
                    break;
                case "guestTeamScore":
                    guestTeamScore = jsonReader.nextInt();
                    break;
                case "period":
                    // Passes the sportType read so far, because parserPeriods picks which period
                    // keys to read by sport.
                    period = parserPeriods(sportType);
                    break;
                case "penalty":
                    // 只有 sportType 为 1 时解析 penalty
                    if (sportType == 1) {
                        // Only reached when sportType is 1 at this point. Otherwise the whole
                        // nested object is skipped, so penalty stays null.
                        penalty = parserPenalty();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "level":
                    level = jsonReader.nextInt();
                    break;
                case "hostHalfScore":
                    // Half-time scores are kept only for sport type 1. For any other type the
                    // value is skipped and both stay 0.
                    if (sportType == 1) {
                        hostHalfScore = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "guestHalfScore":
                    if (sportType == 1) {
                        guestHalfScore = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;

                // sportType 为 5 或 3 时的比分字段
                case "hostGameScore":
                    // Worked case: with sportType 3, "hostGameScore":"2" is stored. With sportType
                    // 2 the value is skipped and hostGameScore stays null.
                    if (sportType == 5 || sportType == 3) {
                        hostGameScore = jsonReader.nextString();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "guestGameScore":
                    if (sportType == 5 || sportType == 3) {
                        guestGameScore = jsonReader.nextString();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "hostCurrentDisk":
                    if (sportType == 5 || sportType == 3) {
                        hostCurrentDisk = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "guestCurrentDisk":
                    if (sportType == 5 || sportType == 3) {
                        guestCurrentDisk = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "gameScore":
                    if (sportType == 5 || sportType == 3) {
                        // getValue turns a null string into "", so a present key never leaves
                        // gameScore null.
                        gameScore = getValue(jsonReader.nextString());
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                case "side":
                    if (sportType == 5 || sportType == 3) {
                        side = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                    break;

                // 通用字段
                case "statusLable":
                    statusLable = jsonReader.nextString();
                    break;
                case "lmtMode":
                    lmtMode = jsonReader.nextInt();
                    break;
                case "status":
                    status = jsonReader.nextInt();
                    break;
                case "hasLive":
                    hasLive = jsonReader.nextInt();
                    break;
                case "hasNews":
                    hasNews = jsonReader.nextInt();
                    break;
                case "hasTips":
                    hasTips = jsonReader.nextInt();
                    break;
                case "hotValue":
                    // The value is read as an int and thrown away. hasHot comes only from its own
                    // key.
                    jsonReader.nextInt(); // ignore
                    break;
                case "hasAnchor":
                    hasAnchor = jsonReader.nextInt();
                    break;
                case "anchorImg":
                    anchorImg = jsonReader.nextString();
                    break;
                case "fontColor":
                    fontColor = jsonReader.nextString();
                    break;
                case "odds":
                    // Odds are parsed for every sport type, unlike the sport-specific fields
                    // above.
                    odds = parserOdds();
                    break;
                case "matchId":
                    matchId = jsonReader.nextInt();
                    break;
                case "timePlayed":
                    timePlayed = jsonReader.nextLong();
                    break;
                case "enLeagueName":
                    enLeagueName = jsonReader.nextString();
                    break;
                case "hasVid":
                    hasVid = jsonReader.nextInt();
                    break;
                case "hasHot":
                    hasHot = jsonReader.nextInt();
                    break;
                default:
                    // skipValue passes over the whole value, including a nested object or array,
                    // so the next nextName lines up with the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closes the match object, so the caller's array loop continues from the next element.
        jsonReader.endObject();

        // Arguments are positional and must follow the constructor's parameter order. The literal
        // 0, "", 0L, false and 0.0F arguments are not taken from the JSON. Adjacent String or int
        // slots would silently swap values if reordered.
        return new MatchScheduleListItemBean(
                0, sportType, leagueName, tcLeagueName, enLeagueName, matchId, matchTime,
                0,
                hostTeamName, tcHostTeamName, enHostTeamName,
                0,
                guestTeamName, tcGuestTeamName,
                enGuestTeamName,
                hostTeamScore, guestTeamScore,
                hostHalfScore, guestHalfScore,
                0,
                lmtMode, hasLive, hasVid,
                status,
                statusCode, statusLable, timePlayed, leagueColor, "", "",
                "", 0L, 0L, hostCurrentDisk, guestCurrentDisk, 0,
                gameScore, hostGameScore, guestGameScore,
                0, 0,
                side, 0, "", 0, 0,
                hostTeamRank, guestTeamRank,
                false,
                false,
                0.0F,
                0,
                period, penalty, odds,
                hasNews, hasTips, hasAnchor, hasHot,
                fontColor, level, jcRound, anchorImg, matchScheduleIncrementBean
        );
    }

    /**
     * Reads one bucket object into a MathScheduleTodayResponseItem. It never returns null: a JSON
     * null bucket gives count 0 and two empty lists. count is copied from the JSON and not derived
     * from the list, so it can differ from matches.size().
     */
    private MathScheduleTodayResponseItem parserMatches() {
        List<MatchScheduleListItemBean> matches = new ArrayList<>();
        // Holds the matchId of each kept match, in the same order as matches.
        List<Integer> arrayList = new ArrayList<>();
        int count = 0;

        if (jsonReader.isNull()) {
            jsonReader.skipValue();
        } else {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName == null) {
                    break;
                }

                if ("count".equals(nextName)) {
                    count = jsonReader.nextInt();
                } else if ("matches".equals(nextName)) {
                    // A null "matches" value is skipped and both lists stay empty. Any other value
                    // must be an array here.
                    if (!jsonReader.isNull()) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            MatchScheduleListItemBean itemBean = parserMatch();
                            // Null entries are dropped from both lists together. For example, [A,
                            // null, B] gives matches [A, B] and ids [A.matchId, B.matchId].
                            if (itemBean != null) {
                                matches.add(itemBean);
                                arrayList.add(itemBean.matchId);
                            }
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        }

        return new MathScheduleTodayResponseItem(count, matches, arrayList);
    }

    /**
     * Reads an odds object whose keys are numeric strings. Only keys "1", "2", "3", "9", "121",
     * "122", "128" and "130" are parsed, each by parserOddsBean, and any other key is skipped. A
     * recognised key that is absent leaves its slot null.
     */
    private MatchOddsBean parserOdds() {
        if (jsonReader.isNull()) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        MatchOddsItemBean odds1 = null;
        MatchOddsItemBean odds2 = null;
        MatchOddsItemBean odds3 = null;
        MatchOddsItemBean odds121 = null;
        MatchOddsItemBean odds128 = null;
        MatchOddsItemBean odds122 = null;
        MatchOddsItemBean odds9 = null;
        MatchOddsItemBean odds130 = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                break;
            }

            switch (nextName) {
                case "1": odds1 = parserOddsBean(); break;
                case "2": odds2 = parserOddsBean(); break;
                case "3": odds3 = parserOddsBean(); break;
                case "9": odds9 = parserOddsBean(); break;
                case "121": odds121 = parserOddsBean(); break;
                case "122": odds122 = parserOddsBean(); break;
                case "128": odds128 = parserOddsBean(); break;
                case "130": odds130 = parserOddsBean(); break;
                default: jsonReader.skipValue(); break;
            }
        }
        jsonReader.endObject();
        // The constructor takes the slots in the order 1, 2, 3, 121, 128, 122, 9, 130, not the
        // order of the switch above, so a change here must follow the constructor's parameters.
        return new MatchOddsBean(odds1, odds2, odds3, odds121, odds128, odds122, odds9, odds130);
    }

    /**
     * Reads one odds entry: string fields stay null when absent, the two numeric fields stay 0.0f,
     * and "active" defaults to "". Returns null for a JSON null.
     */
    private MatchOddsItemBean parserOddsBean() {
        if (this.jsonReader.isNull()) {
            this.jsonReader.skipValue();
            return null;
        }
        this.jsonReader.beginObject();

        String ovalue = null, ovalue0 = null;
        String ovalue0Slash = null, ovalueSlash = null, valueForType1 = null;
        String value0ForType1 = null, valueForType2 = null, value0ForType2 = null;
        String valueForTypeX = null, value0ForTypeX = null;
        float ovalueNum = 0.0f;
        float ovalue0Num = 0.0f;
        String active = "";

        while (this.jsonReader.hasNext()) {
            String nextName = this.jsonReader.nextName();
            if (nextName == null) {
                break;
            }

            switch (nextName) {
                case "active": active = this.jsonReader.nextString(); break;
                // nextDouble is narrowed to float, which keeps about seven significant digits. For
                // example, 0.75 survives exactly, but 1.23456789 becomes about 1.2345679.
                case "ovalue0Num": ovalue0Num = (float) this.jsonReader.nextDouble(); break;
                case "ovalue0": ovalue0 = this.jsonReader.nextString(); break;
                case "ovalue0Slash": ovalue0Slash = this.jsonReader.nextString(); break;
                case "ovalue": ovalue = this.jsonReader.nextString(); break;
                case "valueForType1": valueForType1 = this.jsonReader.nextString(); break;
                case "valueForType2": valueForType2 = this.jsonReader.nextString(); break;
                case "valueForTypeX": valueForTypeX = this.jsonReader.nextString(); break;
                case "ovalueNum": ovalueNum = (float) this.jsonReader.nextDouble(); break;
                case "ovalueSlash": ovalueSlash = this.jsonReader.nextString(); break;
                case "value0ForType1": value0ForType1 = this.jsonReader.nextString(); break;
                case "value0ForType2": value0ForType2 = this.jsonReader.nextString(); break;
                case "value0ForTypeX": value0ForTypeX = this.jsonReader.nextString(); break;
                default: this.jsonReader.skipValue(); break;
            }
        }

        this.jsonReader.endObject();
        // All these String arguments share one type, so the order must match the constructor
        // exactly. Note that value0ForTypeX comes before valueForTypeX, and the literal 0 sits
        // between ovalueNum and ovalue0Num.
        return new MatchOddsItemBean(ovalue, ovalue0, valueForType1, value0ForType1, valueForType2, value0ForType2,
                ovalueNum, 0, ovalue0Num, ovalueSlash, ovalue0Slash, value0ForTypeX, valueForTypeX, active);
    }

    /**
     * Reads six card and corner counters, each 0 when absent, and returns null for a JSON null.
     * parserMatch calls it only for sport type 1, and the first constructor argument is a literal
     * 0.
     */
    private MatchScheduleTodayStatsResponseItemBean parserPenalty() {
        if (this.jsonReader.isNull()) {
            this.jsonReader.skipValue();
            return null;
        }
        this.jsonReader.beginObject();

        int hostYellow = 0, guestYellow = 0, hostRed = 0, guestRed = 0, hostCorner = 0, guestCorner = 0;
        while (this.jsonReader.hasNext()) {
            String nextName = this.jsonReader.nextName();
            if (nextName == null) {
                break;
            }
            switch (nextName) {
                case "hostCorner": hostCorner = this.jsonReader.nextInt(); break;
                case "guestRed": guestRed = this.jsonReader.nextInt(); break;
                case "hostYellow": hostYellow = this.jsonReader.nextInt(); break;
                case "guestCorner": guestCorner = this.jsonReader.nextInt(); break;
                case "hostRed": hostRed = this.jsonReader.nextInt(); break;
                case "guestYellow": guestYellow = this.jsonReader.nextInt(); break;
                default: this.jsonReader.skipValue(); break;
            }
        }
        this.jsonReader.endObject();
        return new MatchScheduleTodayStatsResponseItemBean(0, hostYellow, guestYellow, hostRed, guestRed, hostCorner,
                guestCorner);
    }

    /**
     * Reads "team1" and "team2" as ints, each 0 when absent, into the larger period bean. Its
     * first three constructor arguments are the literals 0, 0 and "".
     */
    private MatchScheduleTodayPeriodItemBean parserPeriod() {
        if (jsonReader.isNull()) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        int team1 = 0;
        int team2 = 0;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                break;
            }
            if ("team1".equals(nextName)) {
                team1 = jsonReader.nextInt();
            } else if ("team2".equals(nextName)) {
                team2 = jsonReader.nextInt();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new MatchScheduleTodayPeriodItemBean(0, 0, "", team1, team2);
    }

    /**
     * Uses the same two keys as parserPeriod but builds the smaller score bean. The two methods
     * differ only in which bean they return.
     */
    private MatchScheduleTodayPeriodItemScoreBean parserPeriodScore() {
        if (jsonReader.isNull()) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        int team1 = 0;
        int team2 = 0;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                break;
            }
            if ("team1".equals(nextName)) {
                team1 = jsonReader.nextInt();
            } else if ("team2".equals(nextName)) {
                team2 = jsonReader.nextInt();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new MatchScheduleTodayPeriodItemScoreBean(team1, team2);
    }

    /**
     * Reads a period object. "Current" and "Normaltime" are read for any sport type, but the other
     * keys depend on sportType. Type 1 takes "Penalties" and "Overtime". Type 2 takes "Period1" to
     * "Period4" and "Overtime". Type 5 takes "Period1" to "Period4" and sends "Period5", "PERIOD6"
     * and "PERIOD7" into overTime. For all other types, 3 and 0 included, only the two common keys
     * are kept. Key matching is case-sensitive.
     */
    private MatchScheduleTodayPeriodBean parserPeriods(int sportType) {
        if (jsonReader.isNull()) {
            jsonReader.skipValue();
            return null;
        }

        jsonReader.beginObject();
        MatchScheduleTodayPeriodItemScoreBean normaltime = null;
        MatchScheduleTodayPeriodItemScoreBean current = null;
        MatchScheduleTodayPeriodItemScoreBean overTime = null;
        MatchScheduleTodayPeriodItemScoreBean penalty = null;

        MatchScheduleTodayPeriodItemBean period1 = null;
        MatchScheduleTodayPeriodItemBean period2 = null;
        MatchScheduleTodayPeriodItemBean period3 = null;
        MatchScheduleTodayPeriodItemBean period4 = null;

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                break;
            }

            // nextName is known to be non-null here because of the break above, so calling equals
            // on it is allowed.
            if (nextName.equals("Current")) {
                current = parserPeriodScore();
            } else if (nextName.equals("Normaltime")) {
                normaltime = parserPeriodScore();
            } else {
                if (sportType == 1) {
                    if ("Penalties".equals(nextName)) {
                        penalty = parserPeriodScore();
                    } else if ("Overtime".equals(nextName)) {
                        overTime = parserPeriodScore();
                    } else {
                        jsonReader.skipValue();
                    }
                } else if (sportType == 2) {
                    if ("Period1".equals(nextName)) {
                        period1 = parserPeriod();
                    } else if ("Period2".equals(nextName)) {
                        period2 = parserPeriod();
                    } else if ("Period3".equals(nextName)) {
                        period3 = parserPeriod();
                    } else if ("Period4".equals(nextName)) {
                        period4 = parserPeriod();
                    } else if ("Overtime".equals(nextName)) {
                        overTime = parserPeriodScore();
                    } else {
                        jsonReader.skipValue();
                    }
                } else if (sportType == 5) {
                    if ("Period1".equals(nextName)) {
                        period1 = parserPeriod();
                    } else if ("Period2".equals(nextName)) {
                        period2 = parserPeriod();
                    } else if ("Period3".equals(nextName)) {
                        period3 = parserPeriod();
                    } else if ("Period4".equals(nextName)) {
                        period4 = parserPeriod();
                    } else if ("Period5".equals(nextName) || "PERIOD6".equals(nextName) || "PERIOD7".equals(nextName)) {
                        overTime = parserPeriodScore();
                    } else {
                        jsonReader.skipValue();
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();

        // The null arguments are slots this parser never fills. period1 to period4 stay null for
        // sport type 1, and penalty stays null for every type except 1.
        return new MatchScheduleTodayPeriodBean(
                period1, period2, period3, period4,
                null, null,
                null,
                overTime, current,
                null,
                penalty, normaltime
        );
    }

    /**
     * Reads the top-level object into four buckets. A bucket whose key is missing stays null,
     * while a bucket present as JSON null becomes an empty item through parserMatches. Callers can
     * therefore see either null or an empty bucket.
     */
    private MatchScheduleTodayResponse parserRoot() {
        if (jsonReader.isNull()) {
            jsonReader.skipValue();
            return null;
        }

        jsonReader.beginObject();
        MathScheduleTodayResponseItem finished = null;
        MathScheduleTodayResponseItem going = null;
        MathScheduleTodayResponseItem unknow = null;
        MathScheduleTodayResponseItem uncoming = null;

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                break;
            }

            // The keys "uncoming" and "unknown" are matched exactly as written, so the JSON must
            // use these spellings.
            if ("finished".equals(nextName)) {
                finished = parserMatches();
            } else if ("going".equals(nextName)) {
                going = parserMatches();
            } else if ("uncoming".equals(nextName)) {
                uncoming = parserMatches();
            } else if ("unknown".equals(nextName)) {
                unknow = parserMatches();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        // The constructor order is going, uncoming, finished, unknown, which differs from the
        // order of the checks above.
        return new MatchScheduleTodayResponse(going, uncoming, finished, unknow);
    }

    // 关闭并释放 reader
    public void close() {
        // Setting the field to null after closing means any later use of this instance's parse
        // methods finds no reader.
        jsonReader.close();
        jsonReader = null;
    }

    /**
     * Returns "" for null and the string unchanged otherwise. It is public, unlike the parse
     * methods.
     */
    public String getValue(String str) {
        return str == null ? "" : str;
    }

    // 对外主入口
    public MatchScheduleTodayResponse startParse() {
        // The whole response is built before close runs, so the returned beans hold plain values
        // and do not depend on the reader afterwards.
        MatchScheduleTodayResponse responseBean = parserRoot();
        close(); // 解析完自动关闭流
        return responseBean;
    }
}
