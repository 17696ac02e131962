/*
 * Carries two hard-coded JSON documents and parses them into model objects through
 * JsonUtils.fromJson. changeJson turns oddsJson into the list of OddInfoBean held by a GetOdds
 * wrapper, while getMD turns jsDet into a MaterialDetailResBean. Both methods are static and read
 * only the constant strings, so they can be called in any order, and each call parses the text
 * again.
 */
package com.yb.ballworld.material.model.entity;

import com.yb.ballworld.baselib.utils.JsonUtils;

import java.util.List;

public class OddsJsonUtil {
    /**
     * Sample odds payload with one entry for each typeId that OddInfoBean.getTabs handles: "1" has
     * a line and null X prices, "2" has all three prices and null ovalue fields, and "3" has a
     * line and null X prices. typeId, ovalueNum and ovalue0Num are JSON numbers while the bean
     * fields are Strings, so the parsed values depend on how JsonUtils maps numbers onto String
     * fields.
     */
    public static final String oddsJson = "{\n" +
            "\"odds\":[\n" +
            "      {\n" +
            "        \"typeId\": 1,\n" +
            "        \"ovalue\": \"平/半\",\n" +
            "        \"ovalue0\": \"半球\",\n" +
            "        \"valueForType1\": \"0.92\",\n" +
            "        \"value0ForType1\": \"0.9\",\n" +
            "        \"valueForType2\": \"0.88\",\n" +
            "        \"value0ForType2\": \"0.9\",\n" +
            "        \"valueForTypeX\": null,\n" +
            "        \"value0ForTypeX\": null,\n" +
            "        \"matchId\": \"1825995\",\n" +
            "        \"ovalueNum\": -0.25,\n" +
            "        \"ovalue0Num\": -0.5\n" +
            "      },\n" +
            "      {\n" +
            "        \"typeId\": 2,\n" +
            "        \"ovalue\": null,\n" +
            "        \"ovalue0\": null,\n" +
            "        \"valueForType1\": \"2.1\",\n" +
            "        \"value0ForType1\": \"1.91\",\n" +
            "        \"valueForType2\": \"2.8\",\n" +
            "        \"value0ForType2\": \"3.1\",\n" +
            "        \"valueForTypeX\": \"3.8\",\n" +
            "        \"value0ForTypeX\": \"3.75\",\n" +
            "        \"matchId\": \"1825995\",\n" +
            "        \"ovalueNum\": null,\n" +
            "        \"ovalue0Num\": null\n" +
            "      },\n" +
            "      {\n" +
            "        \"typeId\": 3,\n" +
            "        \"ovalue\": \"3.0/3.5\",\n" +
            "        \"ovalue0\": \"3\",\n" +
            "        \"valueForType1\": \"0.83\",\n" +
            "        \"value0ForType1\": \"0.9\",\n" +
            "        \"valueForType2\": \"0.98\",\n" +
            "        \"value0ForType2\": \"0.9\",\n" +
            "        \"valueForTypeX\": null,\n" +
            "        \"value0ForTypeX\": null,\n" +
            "        \"matchId\": \"1825995\",\n" +
            "        \"ovalueNum\": 3.25,\n" +
            "        \"ovalue0Num\": 3\n" +
            "      }\n" +
            "    ]\n" +
            "}";

    /**
     * Returns the parsed list, or null when parsing or the getOdds call throws; the exception is
     * only printed, not rethrown, so callers have to check for null.
     */
    public static List<OddInfoBean> changeJson() {
        try {
            // If fromJson yields null, the chained getOdds call throws a NullPointerException,
            // which the catch also absorbs.
            return JsonUtils.fromJson(oddsJson, GetOdds.class).getOdds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sample detail payload with three top-level keys: prophecyVO for the prediction, match for
     * the fixture, and prophecyAuthorVO, which is null in this sample. Both inner objects carry
     * the same matchId.
     */
    public static final String jsDet = "{\n" +
            "    \"prophecyVO\": {\n" +
            "      \"id\": \"9\",\n" +
            "      \"userId\": \"1105\",\n" +
            "      \"nickname\": null,\n" +
            "      \"headImgUrl\": null,\n" +
            "      \"matchId\": \"1891982\",\n" +
            "      \"title\": \"1111111111111111111111111\",\n" +
            "      \"reason\": \"理由理由1111111111111111111111111111111111111111111111111理由理由\",\n" +
            "      \"sportId\": \"1\",\n" +
            "      \"playType\": \"0\",\n" +
            "      \"handicap\": \"预测盘口\",\n" +
            "      \"odds\": null,\n" +
            "      \"soldCount\": 0,\n" +
            "      \"prophecyResult\": 0,\n" +
            "      \"labels\": \"\",\n" +
            "      \"price\": \"0\",\n" +
            "      \"status\": 1,\n" +
            "      \"isPurchas\": false,\n" +
            "      \"leagueId\": \"0\",\n" +
            "      \"leagueName\": \"\",\n" +
            "      \"responseRate\": 5,\n" +
            "      \"prophecyOddsVO\": null\n" +
            "    },\n" +
            "    \"match\": {\n" +
            "      \"leagueId\": \"182\",\n" +
            "      \"leagueName\": \"韩K联\",\n" +
            "      \"enLeagueName\": \"K-League Classic\",\n" +
            "      \"leagueColor\": null,\n" +
            "      \"leagueLogo\": \"_file/league/20160525/20160525151306819_280x280.png\",\n" +
            "      \"sportType\": 1,\n" +
            "      \"type\": 1,\n" +
            "      \"matchId\": \"1891982\",\n" +
            "      \"matchTime\": \"1575540000000\",\n" +
            "      \"hostTeamId\": \"2870\",\n" +
            "      \"hostTeamName\": \"釜山偶像\",\n" +
            "      \"enHostTeamName\": \"Busan I Park\",\n" +
            "      \"guestTeamId\": \"3157\",\n" +
            "      \"guestTeamName\": \"庆南FC\",\n" +
            "      \"enGuestTeamName\": \"Gyeongnam FC\",\n" +
            "      \"hostTeamLogo\": null,\n" +
            "      \"guestTeamLogo\": null,\n" +
            "      \"seasonId\": \"2441\",\n" +
            "      \"round\": null,\n" +
            "      \"hostTeamRank\": null,\n" +
            "      \"guestTeamRank\": null,\n" +
            "      \"lotterySet\": null,\n" +
            "      \"isJc\": 1,\n" +
            "      \"jcIssue\": \"20191205\",\n" +
            "      \"jcRound\": \"周四007\",\n" +
            "      \"odds\": null,\n" +
            "      \"informationCount\": null\n" +
            "    },\n" +
            "    \"prophecyAuthorVO\": null\n" +
            "  }";

    /**
     * Unlike changeJson, there is no try/catch here, so any exception from JsonUtils.fromJson
     * reaches the caller.
     */
    public static MaterialDetailResBean getMD() {
        return JsonUtils.fromJson(jsDet, MaterialDetailResBean.class);
    }


}
