/*
 * Plain JUnit checks on beans Gson builds from JSON literals: numeric and capitalised keys
 * reaching their fields, match status flags, the standings rows IntegralUseData makes from a
 * group, and the video line and animation a match item reports.
 */
package com.yb.ballworld.baselib.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.data.MatchItemBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Rules the beans carry: JSON keys that differ from field names, standings rows, match states and video lines. */
public class BeanRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void numericAndCapitalisedJsonKeysReachTheirFields() {
        // Keys "1" and "121" land behind get_1 and get_121; the second object's active comes
        // through as the string "0".
        MatchOddsBean odds = gson.fromJson("{\"1\":{\"ovalue\":\"0.5\"},\"121\":{\"ovalue\":\"0.25\",\"active\":\"0\"}}", MatchOddsBean.class);
        assertEquals("0.5", odds.get_1().getOvalue());
        assertEquals("0", odds.get_121().getActive());

        MatchScheduleTodayPeriodBean period = gson.fromJson("{\"Current\":{\"team1\":2,\"team2\":1},\"Period1\":{\"team1\":20}}",
                MatchScheduleTodayPeriodBean.class);
        assertEquals(2, period.getCurrent().getTeam1());
        // Period1 is read as a public field, Current through its getter.
        assertEquals(20, period.Period1.getTeam1());

        // status 2 with statusCode 21 is expected to count as both playing and overtime.
        MatchScheduleTodayResponse today = gson.fromJson("{\"going\":{\"count\":1,\"matches\":[{\"matchId\":9,\"status\":2,\"statusCode\":21}]}}",
                MatchScheduleTodayResponse.class);
        assertTrue(today.hasData());
        MatchScheduleListItemBean m = today.getGoing().getMatches().get(0);
        assertTrue(m.isPlaying());
        assertTrue(m.isOverTime());
        // A response with no going block reports no data.
        assertFalse(new MatchScheduleTodayResponse().hasData());
    }

    @Test
    public void standingsBecomeGroupHeaderAndTeamRowsWithPromotionColours() {
        ScoreData group = gson.fromJson("{\"groupName\":\"A组\",\"promotions\":[{\"id\":3,\"name\":\"晋级\",\"color\":\"#1a2679f4\"}],"
                + "\"teams\":[{\"rank\":1,\"teamName\":\"甲\",\"matchNum\":3,\"winNum\":2,\"drawNum\":1,\"goals\":5,\"loseGoals\":2,\"points\":7,\"promotionId\":3},"
                + "{\"rank\":2,\"teamName\":\"乙\",\"matchNum\":3,\"loseNum\":3,\"goals\":1,\"loseGoals\":6}]}", ScoreData.class);

        // One group with two teams becomes four rows: the group title, a column header, then one
        // row per team in order.
        List<IntegralUseData.IntegralBean> rows = new IntegralUseData().replaceIntegralBean(Arrays.asList(group), 1, 0);

        assertEquals(4, rows.size());
        assertEquals(IntegralUseData.TYPE_GROUP, rows.get(0).getItemType());
        assertEquals("A组", rows.get(0).getTitle());
        assertEquals(IntegralUseData.TYPE_HEADER, rows.get(1).getItemType());
        IntegralUseData.IntegralBean first = rows.get(2);
        // The first team's win/draw/lose reads "2/1/0" with the absent loseNum as 0 and goals read
        // "5/2"; winNum carries the goal difference 5 − 2 = 3, and promotionId 3 picks that
        // promotion's colour.
        assertEquals("2/1/0", first.getWinType());
        assertEquals("5/2", first.getLose());
        assertEquals("3", first.getWinNum());
        assertEquals("7", first.getIntegral());
        assertEquals("#1a2679f4", first.getBgColor());
        // The second team's difference is 1 − 6 = −5, and with no promotionId it gets no colour.
        assertEquals("-5", rows.get(3).getWinNum());
        assertNull(rows.get(3).getBgColor());
    }

    @Test
    public void detailPicksTheVideoLineAndAnimationAndEsportsCodesMapBack() {
        MatchItemBean item = gson.fromJson("{\"vid\":\"v1\",\"obliqueAnimUrl\":\"http://a/45\",\"matchStatus\":2}", MatchItemBean.class);
        assertEquals(1, item.getVideoSources());
        assertEquals(1, item.whichOneVideoSource());
        assertTrue(item.is45AnimUrl());
        assertTrue(item.isMatchLiving());

        MatchItemBean none = new MatchItemBean();
        assertEquals(0, none.getVideoSources());
        assertEquals(-1, none.whichOneVideoSource());

        assertEquals(MatchEnum.KOG, MatchEnum.typeOfValue(MatchEnum.KOG.code));
        // A code typeOfValue does not map back, here TENNIS_BALL's, gives UNKNOWN.
        assertEquals(MatchEnum.UNKNOWN, MatchEnum.typeOfValue(MatchEnum.TENNIS_BALL.code));
    }
}
