package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.BaseParser;
import com.belnevio.sports.QueryFactory;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.baselib.api.data.BasketballMatchStatistics;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.detail.adapter.BasketballMatchPhraseAdapter;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the Match tab a basketball row opens the basketball detail; under 其他 the
 * tennis and baseball rows open theirs; each shows its two sides from the back end and its match tab (the basketball
 * tab lists under its statistics header, its 数据 tab each team's box score, the baseball tab lists the innings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OtherSportsMatchActivityTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    /** Taps the row holding `team` on a Match-tab page and returns the detail screen it opens, with its header in. */
    static <T extends BaseMatchActivity> T open(MatchHomeFragment home, BaseIndexFragment page, String team, Class<T> expected)
            throws Exception {
        // the row starts the screen the way a device does: only an activity the manifest declares opens
        shadowOf(home.getActivity().getApplication()).checkActivities(true);
        ScoreHome.tapRow(ScoreHome.list(page), team + "|");
        return shown(ScoreHome.next(home.getActivity(), expected));
    }

    private static <T extends BaseMatchActivity> T shown(T a) throws Exception {
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        TextView host = a.findViewById(R.id.tvHostName);
        MainLooper.await(() -> pager.getAdapter() != null && host.getText().length() > 0, 60000);
        return a;
    }

    @Test
    public void basketballTennisAndBaseballOpenTheirScreens() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        BaseMatchActivity basketball = open(home, ScoreHome.sport(home, "篮球"), "湖人", BasketballMatchActivity.class);
        assertEquals("湖人", ((TextView) basketball.findViewById(R.id.tvHostName)).getText().toString());
        assertTrue(basketball.titles.contains("赛况"));
        // 赛况 lists its rows under the statistics header (the switch between statistics and text live)
        RecyclerView live = basketball.findViewById(R.id.rv_live_msg);
        MainLooper.await(() -> live.getChildCount() > 0, 60000);
        assertNotNull(live.getChildAt(0).findViewById(R.id.rgEventSwitch));
        // 数据: the box scores come for both teams of the match, each side's own players
        ((ViewPager) basketball.findViewById(R.id.vp_match_detail)).setCurrentItem(basketball.titles.indexOf("数据"));
        MainLooper.await(() -> {
            LinearLayout guest = basketball.findViewById(R.id.llGuestStat);
            return guest != null && guest.getChildCount() > 0;
        }, 60000);
        String hostTable = ScoreHome.texts(basketball.findViewById(R.id.llHostStat));
        assertTrue(hostTable, hostTable.contains("P.布朗") && !hostTable.contains("R.托马斯"));
        assertTrue(ScoreHome.texts(basketball.findViewById(R.id.llGuestStat)).contains("R.托马斯"));
        // its 客队/主队 switch shows one team's table at a time, the guest's first
        View guest = basketball.findViewById(R.id.llGuestStat), host = basketball.findViewById(R.id.llHostStat);
        assertTrue(guest.isShown() && !host.isShown());
        basketball.findViewById(R.id.rbHostStat).performClick();
        assertTrue(host.isShown() && !guest.isShown());

        BaseMatchActivity tennis = open(home, ScoreHome.other(home, false), "张明远", TennisballMatchActivity.class);
        assertEquals("张明远", ((TextView) tennis.findViewById(R.id.tvHostName)).getText().toString());
        assertTrue(tennis.titles.contains("赛况"));

        BaseIndexFragment baseballPage = ScoreHome.other(home, true);
        // the switch tells the Match tab its sport (baseball: 3), as its sport tabs do
        assertEquals(3, MatchHomeDataManager.getInstance().getSportType());
        BaseMatchActivity baseball = open(home, baseballPage, "悉尼蓝袜", BaseballMatchActivity.class);
        LinearLayout innings = baseball.findViewById(R.id.ll_baseball_header);
        MainLooper.await(() -> innings != null && innings.getChildCount() > 2, 60000);
        assertTrue(innings.getChildCount() > 2);
        TextView total = (TextView) innings.getChildAt(innings.getChildCount() - 1);
        assertEquals("总分", total.getText().toString());
    }

    /**
     * The basketball 赛况 header gives a team one line in the period table (its name beside its scores),
     * and its 统计 button switches the list to the teams' comparison.
     */
    @Test
    public void basketballHeaderLinesAndStatisticsSwitch() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        BaseMatchActivity b = open(home, ScoreHome.sport(home, "篮球"), "湖人", BasketballMatchActivity.class);
        RecyclerView live = b.findViewById(R.id.rv_live_msg);
        MainLooper.await(() -> live.getChildCount() > 0, 60000);
        int[] name = new int[2];
        int[] scores = new int[2];
        b.findViewById(R.id.tv_guest_contrast_name).getLocationInWindow(name);
        View scoreLine = b.findViewById(R.id.mt_guest_contrast);
        scoreLine.getLocationInWindow(scores);
        assertTrue(name[1] < scores[1] + scoreLine.getHeight() && scores[1] < name[1] + b.findViewById(R.id.tv_guest_contrast_name).getHeight());
        // the host's line (湖人[主], second: the guest leads) holds its quarters, the fourth to come, and its total
        assertEquals("28 24 16 - 68", String.join(" ", ScoreHome.drawn(scoreLine)));
        // the title names its sides in the order of its score: the guest's first, as the period table
        assertEquals("勇士 71 - 68 湖人", ((TextView) b.findViewById(R.id.tv_match_title)).getText().toString());
        // each side's score as its header shows it: the guest's 71, the host's 68
        assertEquals("71", b.getGuestScore());
        assertEquals("68", b.getHostScore());

        b.findViewById(R.id.rbStatistic).performClick();
        MainLooper.await(() -> ((BasketballMatchPhraseAdapter) live.getAdapter()).getData().stream()
                .anyMatch(BasketballMatchStatistics.class::isInstance), 10000);
        assertTrue(((BasketballMatchPhraseAdapter) live.getAdapter()).getData().stream().anyMatch(BasketballMatchStatistics.class::isInstance));
    }

    /** A status push for the open basketball match (now in its 4th quarter) moves the match on to it. */
    @Test
    public void aStatusPushMovesTheBasketballMatchOn() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        BaseMatchActivity b = open(home, ScoreHome.sport(home, "篮球"), "湖人", BasketballMatchActivity.class);
        assertEquals(3, b.matchItemBean.getMatchStatusCode());
        String status = "{\"matchId\":" + b.matchId + ",\"sportId\":2,\"status\":2,\"statusCode\":4,\"timePlayed\":600,"
                + "\"updateTimestamp\":" + System.currentTimeMillis() + "}";
        ((BaseParser) QueryFactory.buildQuery(2, b.matchId))
                .parse("push", "{\"sportId\":2,\"matchId\":" + b.matchId + ",\"status\":" + status + "}");
        MainLooper.await(() -> b.matchItemBean.getMatchStatusCode() == 4, 10000);
        assertEquals(4, b.matchItemBean.getMatchStatusCode());
        assertEquals(600, b.matchItemBean.getTimePlayed());
    }
}
