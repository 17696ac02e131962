package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.CoachInfoDialog;
import com.belnevio.sports.FootballPlayerInfoDialog;
import com.belnevio.sports.MatchContrastSoccerBean;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.SportsPlaceholder;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.widget.TableList;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.basketball.BasketBallPlayerDetailActivity;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.detail.dialog.FootballBattleArrayImgShowDialog;
import com.yb.ballworld.score.ui.detail.fragment.FBBasicAnaFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballMatchOutsFragment;
import com.yb.ballworld.score.ui.detail.vm.AnalysisFbVM;
import com.yb.ballworld.score.ui.detail.vm.FootballMatchOutsVM;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * A score-list row opens the football detail (MatchRouter, sport 1); the header shows
 * the two teams and the live score from the back end, the tabs follow the switches, and on the
 * line-up tab a player's head opens his card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class FootballMatchActivityTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    /** The live match 1001 (阿森纳 - 切尔西) opened from its row on the Match tab's football page, once its header and tabs are in. */
    static FootballMatchActivity openLiveMatch() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        // the row starts the screen the way a device does: only an activity the manifest declares opens
        shadowOf(home.getActivity().getApplication()).checkActivities(true);
        ScoreHome.tapRow(ScoreHome.list(ScoreHome.sport(home, "足球")), "阿森纳|");
        FootballMatchActivity a = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        TextView host = a.findViewById(R.id.tvHostName);
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        MainLooper.await(() -> pager.getAdapter() != null && host.getText().length() > 0, 60000);
        return a;
    }

    /**
     * A match the server does not know (a row's call, MatchRouter with sport 1, from the main screen): the whole page
     * turns to the error state with the server's message, no tabs.
     */
    @Test
    public void unknownMatchShowsTheErrorPage() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        MatchRouter.openMatchPage(home.getActivity(), 999999, 1);
        FootballMatchActivity a = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        TextView error = a.findViewById(R.id.tv_place_holder_error);
        MainLooper.await(() -> error != null && error.isShown(), 60000);
        assertTrue(error.isShown());
        assertTrue(error.getText().toString(), error.getText().toString().contains("999999"));
        assertTrue(a.titles.isEmpty());
    }

    static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> kind) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            androidx.fragment.app.Fragment found = kind.isInstance(f) ? f : find(f.getChildFragmentManager(), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView lineUp(FootballMatchActivity a) throws Exception {
        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("阵容"));
        MainLooper.await(() -> {
            RecyclerView rv = a.findViewById(R.id.rv_battle_array);
            return rv != null && rv.getChildCount() > 2;
        }, 60000);
        return a.findViewById(R.id.rv_battle_array);
    }

    @Test
    public void liveMatchShowsHeaderTabsAndPlayerCard() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        TextView host = a.findViewById(R.id.tvHostName);
        assertEquals("阿森纳", host.getText().toString());
        assertEquals("切尔西", ((TextView) a.findViewById(R.id.tvGuestName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvMatchScoreLayout).getVisibility());
        assertTrue(a.titles.contains("阵容"));

        // 赛况: each side's cards (1001: three yellows each) and the key events one row each
        FootballMatchOutsFragment outs = (FootballMatchOutsFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FootballMatchOutsFragment).findFirst().get();
        LiveDataWrap<MatchContrastSoccerBean> stats = new ViewModelProvider(outs).get(FootballMatchOutsVM.class).getMatchContrastSoccer();
        RecyclerView events = outs.getView().findViewById(R.id.rv_outs_msg);
        MainLooper.await(() -> stats.getData() != null && events.getAdapter().getItemCount() > 1, 60000);
        assertEquals(3, stats.getData().getHostYellowCard());
        assertEquals(3, stats.getData().getGuestYellowCard());
        assertTrue(events.getChildCount() > 1);
        ((android.widget.RadioButton) outs.getView().findViewById(R.id.rb_text_live)).setChecked(true);
        MainLooper.await(() -> events.getChildCount() > 1, 60000);
        String phrase = ScoreHome.texts(events.getChildAt(0));
        assertTrue(phrase, phrase.matches("(?s).*\\d+'\\|.*") && !phrase.contains("''"));

        // 直播: this match's anchor on top, the other live rooms below
        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("直播"));
        MainLooper.await(() -> {
            RecyclerView head = a.findViewById(R.id.head_recycle_view);
            return head != null && head.getChildCount() > 0;
        }, 60000);
        RecyclerView head = a.findViewById(R.id.head_recycle_view);
        assertEquals(1, head.getAdapter().getItemCount());
        assertTrue(ScoreHome.texts(head.getChildAt(0)).contains("解说阿杰|"));
        assertTrue(((RecyclerView) a.findViewById(R.id.rv_anchor_ranking)).getAdapter().getItemCount() > 2);

        // 分析: each side's recent finished games (阿森纳 3, 切尔西 2 in the data), any league and side
        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("分析"));
        MainLooper.await(() -> find(a.getSupportFragmentManager(), FBBasicAnaFragment.class) != null, 60000);
        FBBasicAnaFragment basic = (FBBasicAnaFragment) find(a.getSupportFragmentManager(), FBBasicAnaFragment.class);
        AnalysisFbVM analysis = new ViewModelProvider(basic).get(AnalysisFbVM.class);
        MainLooper.await(() -> analysis.hostHistoryLiveData.getData() != null && analysis.guestHistoryLiveData.getData() != null, 60000);
        assertEquals(3, analysis.hostHistoryLiveData.getData().getMatches().size());
        assertEquals(2, analysis.guestHistoryLiveData.getData().getMatches().size());

        RecyclerView lineup = lineUp(a);
        View firstPlayerRow = lineup.getChildAt(1);
        TextView name = firstPlayerRow.findViewById(R.id.tv_left_player_name);
        assertTrue(name.getText().length() > 0);

        firstPlayerRow.findViewById(R.id.iv_left_player_icon).performClick();
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof FootballPlayerInfoDialog, 60000);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof FootballPlayerInfoDialog);
        TextView cardName = card.findViewById(R.id.tv_name);
        assertNotNull(cardName);
        assertEquals(name.getText().toString(), cardName.getText().toString());
        card.dismiss();

        // the host coach's portrait opens his card
        lineup.getChildAt(0).findViewById(R.id.iv_home_coach_portrait).performClick();
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof CoachInfoDialog, 60000);
        TextView coach = ShadowDialog.getLatestDialog().findViewById(R.id.tv_name_coach);
        assertEquals("F.库克", coach.getText().toString());
    }

    /**
     * 切尔西's G.克拉克 (an assist in one of his two finished games) reads one rating on his card (from this
     * line-up), in his team's 阵容 and in his 生涯.
     */
    @Test
    public void aPlayersRatingReadsTheSameOnHisCardInTheSquadAndInHisCareer() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        RecyclerView lineup = ScoresFromStart.laidOut(lineUp(a));
        for (int i = 0; i < lineup.getChildCount(); i++) {
            if (ScoreHome.texts(lineup.getChildAt(i)).contains("G.克拉克|")) {
                lineup.getChildAt(i).findViewById(R.id.iv_right_player_icon).performClick();
            }
        }
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof FootballPlayerInfoDialog, 60000);
        String card = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_score)).getText().toString();
        ShadowDialog.getLatestDialog().dismiss();

        // 阵容: the 评分 figure on his row (names and figures are two lists, row for row)
        a.findViewById(R.id.ivGuestLogo).performClick();
        MatchLibTeamDetailActivity team = ScoreHome.next(a, MatchLibTeamDetailActivity.class);
        ViewPager tabs = team.findViewById(R.id.vp_match_lib_container);
        MainLooper.await(() -> tabs.getAdapter() != null, 60000);
        tabs.setCurrentItem(1);
        RecyclerView[] lists = new RecyclerView[2];
        MainLooper.await(() -> (lists[0] = team.findViewById(R.id.rc_player)) != null && (lists[1] = team.findViewById(R.id.rc_info)) != null
                && lists[0].getAdapter().getItemCount() > 1 && lists[1].getAdapter().getItemCount() > 1, 60000);
        ScoresFromStart.laidOut(lists[0]);
        ScoresFromStart.laidOut(lists[1]);
        String squad = null;
        for (int i = 0; i < lists[0].getChildCount(); i++) {
            if (ScoreHome.texts(lists[0].getChildAt(i)).contains("G.克拉克|")) {
                squad = ((TextView) lists[1].getChildAt(i).findViewById(R.id.tv_1)).getText().toString();
            }
        }

        // 生涯: the 评分 of his 英超 row
        BasketBallPlayerDetailActivity player = ScoreHome.playerPage(team, "G.克拉克");
        TextView[] career = new TextView[1];
        MainLooper.await(() -> {
            RecyclerView overview = player.findViewById(R.id.rv_list);
            RecyclerView rows = overview == null ? null : ScoresFromStart.laidOut(overview).findViewById(R.id.rv_match_list);
            if (rows != null && rows.getAdapter().getItemCount() == 2) {
                career[0] = rows.getChildAt(1).findViewById(R.id.tv_10);
            }
            return career[0] != null;
        }, 60000);
        assertEquals(card, career[0].getText().toString());
        assertEquals(Float.parseFloat(card), Float.parseFloat(squad), 0);
    }

    /** The card a line-up picture opens closes by a finger on its 关闭. */
    @Test
    public void aPlayersCardClosesByItsCloseWord() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        lineUp(a).getChildAt(1).findViewById(R.id.iv_left_player_icon).performClick();
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof FootballPlayerInfoDialog, 60000);
        Dialog card = ShadowDialog.getLatestDialog();
        View close = null;
        for (View v : card.getWindow().getDecorView().getTouchables()) {
            close = v instanceof TextView && "关闭".contentEquals(((TextView) v).getText()) ? v : close;
        }
        assertNotNull("nothing on the card reads 关闭", close);
        ClickGuards.finger(close);
        MainLooper.await(() -> !card.isShowing(), 5000);
        assertFalse(card.isShowing());
    }

    /**
     * A substitute's card reads the number his line-up row reads and his league's country (英格兰); the
     * coach's card names his 执教场次 and 胜率 and closes by a finger on its 关闭.
     */
    @Test
    public void theCardsReadTheLineUpsNumberTheLeaguesCountryAndTheCoachsFigures() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        RecyclerView lineup = ScoresFromStart.laidOut(lineUp(a));
        View last = lineup.getChildAt(lineup.getChildCount() - 1);
        String number = ((TextView) last.findViewById(R.id.tv_left_player_num)).getText().toString();
        last.findViewById(R.id.iv_left_player_icon).performClick();
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof FootballPlayerInfoDialog, 60000);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("替补" + number + "号", ((TextView) card.findViewById(R.id.tv_football_team_num)).getText().toString());
        assertEquals("英格兰", ((TextView) card.findViewById(R.id.tv_country)).getText().toString());
        card.dismiss();

        lineup.getChildAt(0).findViewById(R.id.iv_home_coach_portrait).performClick();
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof CoachInfoDialog, 60000);
        Dialog coach = ShadowDialog.getLatestDialog();
        String figures = ScoreHome.texts(coach.getWindow().getDecorView());
        assertTrue(figures, figures.matches("(?s).*\\|执教场次\\|\\d+\\|胜率\\|\\d+%\\|.*"));
        View close = null;
        for (View v : coach.getWindow().getDecorView().getTouchables()) {
            close = v instanceof TextView && "关闭".contentEquals(((TextView) v).getText()) ? v : close;
        }
        assertNotNull("nothing on the coach's card reads 关闭", close);
        ClickGuards.finger(close);
        MainLooper.await(() -> !coach.isShowing(), 5000);
        assertFalse(coach.isShowing());
    }

    /** "分享阵容" draws the line-up list into the share-image dialog; a tap beside the image closes it. */
    @Test
    public void lineUpShareShowsTheListAsAnImage() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        RecyclerView lineup = lineUp(a);
        a.findViewById(R.id.tv_battle_array_share).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof FootballBattleArrayImgShowDialog);
        Bitmap image = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_share_img)).getDrawable()).getBitmap();
        assertEquals(lineup.getWidth(), image.getWidth());
        assertEquals(lineup.getHeight(), image.getHeight());
        ((View) shown.findViewById(R.id.root_view).getParent()).performClick();
        assertFalse(shown.isShowing());
    }

    /**
     * The 直播 tab lists the match's anchors and reloads them on the app's 180-second tick
     * (RefreshScheduler's KEY_REFRESH_RATE_180S): an anchor who went live meanwhile shows up.
     */
    @Test
    public void anchorsTabReloadsOnTheRefreshTick() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("直播"));
        RecyclerView[] head = new RecyclerView[1];
        MainLooper.await(() -> (head[0] = a.findViewById(R.id.head_recycle_view)) != null
                && head[0].getAdapter().getItemCount() == 1, 60000);
        JsonObject another = StubServer.store().byId("anchors", 501).deepCopy();
        another.addProperty("id", 507);
        another.addProperty("roomId", 8007);
        StubServer.store().list("anchors").add(another);
        LiveEventBus.get("KEY_REFRESH_RATE_180S", SportsPlaceholder.class).post(new SportsPlaceholder());
        MainLooper.await(() -> head[0].getAdapter().getItemCount() == 2, 60000);
        assertEquals(2, head[0].getAdapter().getItemCount());
    }

    /**
     * The header's support vote: a tap on the host's side votes and the counts come back from the server; a second
     * vote is refused with the server's word. The 预测 tab shows the server's prediction and marks it read there.
     */
    @Test
    public void voteCountsAndPredictionComeFromTheServer() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        TextView host = a.findViewById(R.id.tx_left_support);
        TextView guest = a.findViewById(R.id.tx_right_support);
        MainLooper.await(() -> host.getText().length() > 0, 60000);
        assertEquals("支持主队 0", host.getText().toString());
        host.performClick();
        MainLooper.await(() -> "支持主队 1".equals(host.getText().toString()), 60000);
        assertEquals("支持客队 0", guest.getText().toString());
        assertEquals(1, StubServer.store().owners("survey:1001", "1").size());
        guest.performClick();
        MainLooper.await(() -> "您已投过票".equals(ShadowToast.getTextOfLatestToast()), 60000);
        assertEquals("支持客队 0", guest.getText().toString());

        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("预测"));
        MainLooper.await(() -> {
            TextView result = a.findViewById(R.id.tvPredictResult);
            return result != null && result.getText().length() > 0 && !StubServer.store().owners("predictionRead", "1001").isEmpty();
        }, 60000);
        assertTrue(((TextView) a.findViewById(R.id.tvPredictResult)).getText().toString().startsWith("综合双方近期战绩"));
        assertEquals(1, StubServer.store().owners("predictionRead", "1001").size());
    }

    /**
     * 预测 of 上海海港 - 上海申花 (1004): the 比分 agrees with the side the analysis leans to, and the 全场进球 line reads
     * the two goals' sum.
     */
    @Test
    public void predictionsScoreAgreesWithItsLeanAndItsGoalsAreShown() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        ScoreHome.tapRow(ScoreHome.list(ScoreHome.sport(home, "足球")), "上海海港|");
        FootballMatchActivity a = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        MainLooper.await(() -> pager.getAdapter() != null && a.titles.contains("预测"), 60000);
        pager.setCurrentItem(a.titles.indexOf("预测"));
        MainLooper.await(() -> {
            TextView result = a.findViewById(R.id.tvPredictResult);
            return result != null && result.getText().length() > 0;
        }, 60000);
        String lean = ((TextView) a.findViewById(R.id.tvPredictResult)).getText().toString();
        String[] score = ((TextView) a.findViewById(R.id.ptvTwo).findViewById(R.id.tvMinM)).getText().toString().split(" - ");
        int host = Integer.parseInt(score[0]), guest = Integer.parseInt(score[1]);
        assertTrue(lean + " " + host + "-" + guest, lean.contains("主胜") ? host > guest : lean.contains("客胜") ? host < guest : host == guest);
        assertEquals("全场进球", ((TextView) a.findViewById(R.id.tvBotTitle)).getText().toString());
        String goals = ((TextView) a.findViewById(R.id.tvBotView)).getText().toString();
        assertTrue(goals, goals.startsWith((host + guest) + " 球"));
    }

    /** On the odds tab a company's row opens its odds history for this match. */
    @Test
    public void oddsRowOpensTheCompanysHistory() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("指数"));
        MainLooper.await(() -> {
            TableList t = a.findViewById(R.id.table_index);
            return t != null && t.getChildCount() > 2;
        }, 60000);
        TableList table = a.findViewById(R.id.table_index);
        table.getChildAt(1).performClick();
        IndexDetailActivity d = ScoreHome.next(a, IndexDetailActivity.class);
        RecyclerView rows = d.findViewById(R.id.recyclerView);
        MainLooper.await(() -> rows.getAdapter().getItemCount() > 0, 60000);
        assertEquals("阿森纳", ((TextView) d.findViewById(R.id.hostName)).getText().toString());
        assertTrue(rows.getAdapter().getItemCount() > 1);
        // the newest change, on top, is the company's current odds (its row's 即时 主)
        assertEquals(ScoreHome.drawn(table.getChildAt(1).findViewById(R.id.mult_tv_02)).get(0), ScoreHome.drawn(ScoresFromStart.laidOut(rows).getChildAt(0).findViewById(R.id.mult_tv)).get(0));
        assertSame(d.findViewById(R.id.smartRefreshLayout), rows.getParent());
        // the odds-type tabs, the names on one line, the company picker in the 公司 column left of the rows
        assertEquals("让球", ((TextView) ((ViewGroup) d.findViewById(R.id.heads)).getChildAt(0)).getText().toString());
        assertEquals(d.findViewById(R.id.hostName).getTop(), d.findViewById(R.id.guestName).getTop());
        assertEquals(d.findViewById(R.id.selecter).getRight(), d.findViewById(R.id.smartRefreshLayout).getLeft());
        // the 胜平负 tab asks for its own odds: a row's 平 (second cell) is a number, not 让球's "-"
        ((ViewGroup) d.findViewById(R.id.heads)).getChildAt(1).performClick();
        MainLooper.await(() -> drawOdds(rows).matches("\\d+\\.\\d+"), 10000);
        assertTrue(drawOdds(rows), drawOdds(rows).matches("\\d+\\.\\d+"));
    }

    /**
     * On 指数 → 让球 (全场) a finger on a company's pin button pins it to the chat room, and 聊球 then shows
     * that company's live odds (its row's 即时 cells) above the input.
     */
    @Test
    public void aFingerPinsACompanysOddsToTheChat() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        pager.setCurrentItem(a.titles.indexOf("指数"), false);
        View[] row = new View[1];
        MainLooper.await(() -> {
            TableList t = a.findViewById(R.id.table_index);
            for (int i = 0; t != null && i < t.getChildCount(); i++) {
                row[0] = "威廉希尔|".equals(ScoreHome.texts(t.getChildAt(i).findViewById(R.id.tv_name))) ? t.getChildAt(i) : row[0];
            }
            return row[0] != null;
        }, 60000);
        ClickGuards.finger(row[0].findViewById(R.id.iv_radio));
        assertEquals("已置顶聊天室", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(a.titles.indexOf("聊球"), false);
        MainLooper.await(() -> a.findViewById(R.id.odd_layout) != null && a.findViewById(R.id.odd_layout).isShown(), 60000);
        assertEquals(ScoreHome.drawn(row[0].findViewById(R.id.mult_tv_02)), ScoreHome.drawn(a.findViewById(R.id.mult_tv_01)));
    }

    /** 指数 → 半场 lists each company's own first-half odds: 威廉希尔's 让球 row is there, not its 全场 values. */
    @Test
    public void halfTimeOddsListTheCompaniesOwnHalfRows() throws Exception {
        FootballMatchActivity a = openLiveMatch();
        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("指数"), false);
        MainLooper.await(() -> oddsRow(a, "威廉希尔|") != null, 60000);
        String full = oddsRow(a, "威廉希尔|");
        ClickGuards.finger(a.findViewById(R.id.rb_half));
        MainLooper.await(() -> oddsRow(a, "威廉希尔|") != null && !full.equals(oddsRow(a, "威廉希尔|")), 20000);
        assertTrue(full + " / " + oddsRow(a, "威廉希尔|"), oddsRow(a, "威廉希尔|") != null && !full.equals(oddsRow(a, "威廉希尔|")));
    }

    /** The opening and current cells of a company's row on the first odds page (让球), or null when it has none. */
    private static String oddsRow(FootballMatchActivity a, String company) {
        TableList t = a.findViewById(R.id.table_index);
        for (int i = 0; t != null && i < t.getChildCount(); i++) {
            View row = t.getChildAt(i);
            if (company.equals(ScoreHome.texts(row.findViewById(R.id.tv_name)))) {
                return ScoreHome.drawn(row.findViewById(R.id.mult_tv_01)) + " " + ScoreHome.drawn(row.findViewById(R.id.mult_tv_02));
            }
        }
        return null;
    }

    /** The 平 (second) cell the first odds row draws. */
    private static String drawOdds(RecyclerView rows) {
        try {
            return ScoreHome.drawn(rows.getChildAt(0).findViewById(R.id.mult_tv)).get(1);
        } catch (RuntimeException e) {
            return String.valueOf(e);
        }
    }
}
