package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.match.score.basketball.BasketBallPlayerDetailActivity;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * The data library's SCORE pages that nothing in the app opens yet, opened by their routes from the
 * app's start: a league's table (/SCORE/FootRankingActivity) and a team's transfers by year
 * (/SCORE/MatchLibTeamDetailTransferActivity), both from the server's data; and a player's moves on his
 * page's overview, from a team's line-up.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTransferAndRankingTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        MainLooper.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 60000);
        ScoresFromStart.laidOut(list);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void footballRankingShowsTheLeagueTable() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        ARouter.getInstance().build("/SCORE/FootRankingActivity").withString("sport_type", "1").withString("leagueId", "1")
                .navigation(scores.getActivity());
        FootRankingActivity a = ScoresFromStart.opened(scores.getActivity(), FootRankingActivity.class);
        RecyclerView table = rows(a.findViewById(R.id.rcv_integral), 6); // the six 英超 teams
        Set<String> teams = new HashSet<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            teams.add(((TextView) table.getChildAt(i).findViewById(R.id.tv_integral_team_name)).getText().toString());
        }
        assertEquals(Set.of("阿森纳", "切尔西", "曼城", "利物浦", "热刺", "曼联"), teams);
    }

    @Test
    public void aFootballRankRowMovedToTheTopTakesTheTopFlagColour() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        ARouter.getInstance().build("/SCORE/FootRankingActivity").withString("sport_type", "1").withString("leagueId", "1")
                .navigation(scores.getActivity());
        FootRankingActivity a = ScoresFromStart.opened(scores.getActivity(), FootRankingActivity.class);
        RecyclerView table = rows(a.findViewById(R.id.rcv_integral), 6);
        int top = ((ColorDrawable) table.getChildAt(1).findViewById(R.id.rank_flag).getBackground()).getColor();
        // the fourth row's holder, recycled while scrolling, bound again to the first row
        RecyclerView.ViewHolder fourth = table.getChildViewHolder(table.getChildAt(3));
        table.getAdapter().bindViewHolder(fourth, 0);
        assertEquals(top, ((ColorDrawable) fourth.itemView.findViewById(R.id.rank_flag).getBackground()).getColor());
    }

    @Test
    public void basketballRankingShowsTheLeagueTable() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        ARouter.getInstance().build("/SCORE/FootRankingActivity").withString("sport_type", "2").withString("leagueId", "11")
                .navigation(scores.getActivity());
        FootRankingActivity a = ScoresFromStart.opened(scores.getActivity(), FootRankingActivity.class);
        RecyclerView table = a.findViewById(R.id.rcv_integral);
        String[] shown = new String[1];
        MainLooper.await(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 0
                && (shown[0] = ScoreHome.texts(ScoresFromStart.laidOut(table))).contains("湖人|"), 60000);
        for (String team : new String[]{"湖人", "勇士", "凯尔特人", "掘金", "雄鹿", "尼克斯"}) {
            assertTrue(shown[0], shown[0].contains(team + "|"));
        }
        // the win rates: the server's percentage, the adapter adds its sign
        assertTrue(shown[0], shown[0].contains("|100%|") && shown[0].contains("|0%|") && !shown[0].contains("%%"));
        // the title row (排名, 球队, 胜/负 ...), then the leader's row: rank, logo, team and figures on one line
        android.view.View titles = table.getChildAt(0), leader = table.getChildAt(1);
        int[] cells = {R.id.tv_integral_rank, R.id.tv_integral_team, R.id.tv_integral_math, R.id.tv_integral_win,
                R.id.tv_integral_win_sl, R.id.tv_integral_win_sc, R.id.tv_integral_jk};
        int right = 0;
        for (int id : cells) {
            android.view.View title = titles.findViewById(id), value = leader.findViewById(id);
            assertTrue(value.getLeft() >= right && value.getTop() == leader.findViewById(R.id.tv_integral_rank).getTop());
            right = value.getRight();
            if (id != R.id.tv_integral_team) {
                assertEquals(title.getLeft(), value.getLeft());
            }
        }
        assertTrue(leader.findViewById(R.id.iv_team_name_length).getRight() <= leader.findViewById(R.id.tv_integral_team).getLeft());
    }

    @Test
    public void transfersShowInThenOutAndFollowTheYear() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        ARouter.getInstance().build("/SCORE/MatchLibTeamDetailTransferActivity").withInt("teamId", 101).withInt("sportId", 1)
                .navigation(scores.getActivity());
        MatchLibTeamDetailTransferActivity a = ScoresFromStart.opened(scores.getActivity(), MatchLibTeamDetailTransferActivity.class);
        TextView year = a.findViewById(R.id.tv_session);
        // 2026 (the latest): two in (from 利物浦 and 巴塞罗那, 4500 paid), one out (to 热刺 for 1800)
        RecyclerView list = rows(a.findViewById(R.id.rc_data), 5);
        assertEquals("2026", year.getText().toString());
        String in = ScoreHome.texts(list.getChildAt(0));
        assertTrue(in, in.contains("来自") && in.contains("转入") && in.contains("4500.0万欧"));
        assertTrue(ScoreHome.texts(list.getChildAt(1)).contains("P.奥尼尔|"));
        assertTrue(ScoreHome.texts(list.getChildAt(1)).contains("利物浦|"));
        String out = ScoreHome.texts(list.getChildAt(3));
        assertTrue(out, out.contains("去往") && out.contains("转出") && out.contains("1800.0万欧"));
        assertTrue(ScoreHome.texts(list.getChildAt(4)).contains("热刺|"));

        year.performClick();
        // 2025: one in, none out (the out group's header stays, with nothing under it)
        rows(list, 3);
        assertEquals("2025", year.getText().toString());
        assertTrue(ScoreHome.texts(list.getChildAt(1)).contains("U.格林|"));
        assertTrue(ScoreHome.texts(list.getChildAt(2)).contains("去往|"));
    }

    @Test
    public void aYearOfMovesOutOnlyShowsThemUnderTheOutHeaderBelowTheTitleAndYear() throws Exception {
        MatchHomeFragment scores = ScoresFromStart.scores();
        ARouter.getInstance().build("/SCORE/MatchLibTeamDetailTransferActivity").withInt("teamId", 104).withInt("sportId", 1)
                .navigation(scores.getActivity());
        MatchLibTeamDetailTransferActivity a = ScoresFromStart.opened(scores.getActivity(), MatchLibTeamDetailTransferActivity.class);
        // 利物浦's 2026: P.奥尼尔 to 阿森纳 (4500) and C.摩尔 lent to 切尔西, nobody in
        RecyclerView list = rows(a.findViewById(R.id.rc_data), 4);
        String in = ScoreHome.texts(list.getChildAt(0));
        assertTrue(in, in.contains("来自") && in.contains("转入"));
        String out = ScoreHome.texts(list.getChildAt(1));
        assertTrue(out, out.contains("去往") && out.contains("转出") && out.contains("4500.0万欧"));
        assertTrue(ScoreHome.texts(list.getChildAt(2)).contains("阿森纳|"));
        // a title bar with the back arrow, then the year, then the list
        android.view.View page = ScoresFromStart.laidOut(a.findViewById(android.R.id.content));
        assertTrue(ScoreHome.texts(page).startsWith("球队转会|2026|"));
        assertTrue(((android.widget.ImageView) a.findViewById(R.id.im_back)).getDrawable() != null);
        assertTrue(a.findViewById(R.id.container).getBottom() <= ((android.view.View) list.getParent()).getTop());
        a.findViewById(R.id.im_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void playerTransfersListHisMovesLatestFirst() throws Exception {
        // 切尔西's page (from the live match 阿森纳 - 切尔西), its line-up, then C.摩尔's page: his overview
        BasketBallPlayerDetailActivity host = ScoreHome.playerPage(ScoreHome.teamPage("足球", "切尔西"), "C.摩尔");
        // the header, then his two moves: the loan to 切尔西 (no fee), then 马德里竞技 to 利物浦 for 2500万欧
        MainLooper.await(() -> host.findViewById(R.id.rv_list) != null, 60000); // the pager lays out its page
        RecyclerView list = rows(host.findViewById(R.id.rv_list), 3);
        assertEquals("租借|2026-01-15|-|", move(list.getChildAt(1)));
        assertEquals("转会|2024-08-10|25m|", move(list.getChildAt(2)));
        assertEquals("累计2500万欧", ((TextView) host.findViewById(R.id.tv_all_transerFee)).getText().toString());
        // the page's own header, and his build in the overview's header from the page's answer
        assertEquals("切尔西", ((TextView) host.findViewById(R.id.tv_player_team)).getText().toString());
        assertEquals("179cm/70kg", ((TextView) host.findViewById(R.id.tv_body_height)).getText().toString());
    }

    private static String move(android.view.View row) {
        return ScoreHome.texts(row.findViewById(R.id.tv_reason)) + ScoreHome.texts(row.findViewById(R.id.tv_time))
                + ScoreHome.texts(row.findViewById(R.id.tv_salary));
    }
}
