package com.yb.ballworld.score.ui.match.scorelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.belnevio.sports.ChatSessionManager;
import com.belnevio.sports.ResultCallback5;
import com.belnevio.sports.UserManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.component.manager.MatchPushManager;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/**
 * Scores by sport: on the main screen's Match tab the football page lists today's football
 * matches (in its pull-to-refresh), and the basketball tab the basketball ones; a match reads as a row. The home
 * joins the score push room of the sport shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ScoreListTabsTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void eachSportPageListsItsOwnMatches() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        BaseIndexFragment football = ScoreHome.sport(home, "足球");
        assertTrue(ScoreHome.list(football).getAdapter().getItemCount() > 0);
        assertEquals("完整", football.getTabText());
        assertEquals(1, ((BaseScoreListFragment) football.getCurFragment()).getSportType());
        // the list is what the page's pull-to-refresh holds
        assertSame(football.getCurFragment().getView().findViewById(R.id.smartRefreshLayout), ScoreHome.list(football).getParent());

        BaseIndexFragment basketball = ScoreHome.sport(home, "篮球");
        assertTrue(ScoreHome.list(basketball).getAdapter().getItemCount() > 0);
        assertEquals(2, ((BaseScoreListFragment) basketball.getCurFragment()).getSportType());
        // a match not started names both its teams on its row
        RecyclerView rows = ScoreHome.list(basketball);
        View notStarted = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View line = rows.getChildAt(i).findViewById(R.id.sbasketNotStartView);
            notStarted = line != null && line.isShown() ? line : notStarted;
        }
        assertTrue(((TextView) notStarted.findViewById(R.id.hisfrMatchTeamRightTv)).getText().length() > 0);
    }

    /**
     * The score home joins the score push room of the sport shown: a join the IM session can't make yet (not logged in)
     * is tried again 20 s later, and then the home is a member of the room.
     */
    @Test
    public void theScoreHomeEntersTheScoreRoomOfItsSport() throws Exception {
        ScoreHome.sport(ScoreHome.open(), "篮球");
        MatchPushManager rooms = MatchPushManager.getInstance();
        boolean[] loggedIn = new boolean[1];
        ChatSessionManager.getInstance().getClient().login("10001", LiveTestSupport.imToken("13800000001"), new ResultCallback5() {
            @Override
            public void onSuccess(String imUserId, String userToken) {
                loggedIn[0] = true;
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        MainLooper.await(() -> loggedIn[0], 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        MainLooper.awaitTimed(rooms::isEnterRoom, 20000);
        assertTrue(rooms.isEnterRoom());
        assertEquals(ChatSessionManager.getInstance().getValueByCode(2), rooms.getCurrentRoomId());
    }

    /** A basketball row not started, bound again (odds pushed, or scrolled back), keeps one detach listener. */
    @Test
    public void aBasketballRowBoundAgainKeepsOneDetachListener() throws Exception {
        RecyclerView rows = ScoreHome.list(ScoreHome.sport(ScoreHome.open(), "篮球"));
        View row = null;
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            View line = rows.getChildAt(i).findViewById(R.id.sbasketNotStartView);
            row = line != null && line.isShown() ? rows.getChildAt(i) : null;
        }
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(row);
        View notStarted = row.findViewById(R.id.sbasketNotStartView);
        int listeners = detachListeners(notStarted);
        rows.getAdapter().bindViewHolder(holder, holder.getAdapterPosition());
        rows.getAdapter().bindViewHolder(holder, holder.getAdapterPosition());
        assertEquals(listeners, detachListeners(notStarted));
    }

    private static int detachListeners(View view) {
        Object info = ReflectionHelpers.getField(view, "mListenerInfo");
        java.util.List<?> listeners = info == null ? null : ReflectionHelpers.getField(info, "mOnAttachStateChangeListeners");
        return listeners == null ? 0 : listeners.size();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void footballMatchesReadAsRows() throws Exception {
        RecyclerView list = ScoreHome.list(ScoreHome.sport(ScoreHome.open(), "足球"));
        int matches = 0;
        View started = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.hisfrMatchTeamLeftTv) != null && row.getBottom() <= list.getHeight()) {
                matches++;
                // a row shows the line of its state alone: started or not started
                assertTrue(ScoreHome.texts(row), row.findViewById(R.id.sfHasStartView).isShown() != row.findViewById(R.id.sfnsvItemView).isShown());
            }
            if (started == null && row.findViewById(R.id.hisfrMatchScoreLeftTv) != null) {
                started = row;
            }
        }
        assertTrue("matches on the screen: " + matches, matches >= 5);
        assertOneLine(started, R.id.hisfrMatchScoreLeftTv);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void tennisAndBaseballMatchesReadAsLines() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        for (boolean baseball : new boolean[]{false, true}) {
            RecyclerView list = ScoreHome.list(ScoreHome.other(home, baseball));
            View row = list.getChildAt(0);
            // the stub has one such match today: five rows of its height fit the list
            assertTrue(ScoreHome.texts(row) + row.getHeight(), row.getHeight() * 5 <= list.getHeight());
            assertOneLine(row, R.id.hisfrMatchSocre1Tv);
        }
        // 赛程: a finger on the date strip's second day (tomorrow) lists that day's baseball match
        BaseIndexFragment baseball = ScoreHome.other(home, true);
        SlidingTabLayout tabs = baseball.getView().findViewById(R.id.slidingTabLayout);
        MainLooper.settle(home.getView().findViewById(R.id.viewPager));
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("赛程".contentEquals(tabs.getTitleView(i).getText())) {
                ClickGuards.finger(tabs.getTitleView(i));
            }
        }
        MainLooper.settle(baseball.getView().findViewById(R.id.viewPagerScore));
        RecyclerView dates = baseball.getCurFragment().getView().findViewById(R.id.dateRecyclerView);
        assertTrue("no date strip on 赛程", dates != null && dates.isShown());
        ClickGuards.finger(dates.getChildAt(1));
        MainLooper.await(() -> ScoreHome.texts(ScoreHome.list(baseball)).contains("悉尼蓝袜|"), 10000);
        assertTrue(ScoreHome.texts(ScoreHome.list(baseball)), ScoreHome.texts(ScoreHome.list(baseball)).contains("珀斯热浪|"));
    }

    /**
     * A guest's finger on the star of a football match not started opens the log-in screen; there they
     * register a new account, and back on the list the server holds that follow alone and the star shows it
     * (its followed picture, not the one it drew before).
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aGuestsStarFollowsTheMatchOnceRegistered() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        RecyclerView list = ScoreHome.list(ScoreHome.sport(home, "足球"));
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View line = list.getChildAt(i).findViewById(R.id.sfnsvItemView);
            row = line != null && line.isShown() && list.getChildAt(i).getBottom() <= list.getHeight() ? list.getChildAt(i) : null;
        }
        String matchId = String.valueOf(((MatchScheduleScoreBean) ((BaseQuickAdapter<?, ?>) list.getAdapter())
                .getItem(list.getChildAdapterPosition(row))).getMatch().matchId);
        // the star draws a picture for each state
        Drawable.ConstantState unfollowed = star(list, matchId).getDrawable().getCurrent().getConstantState();
        ClickGuards.finger(star(list, matchId));

        UserLoginActivity login = ScoreHome.next(home.getActivity(), UserLoginActivity.class);
        ClickGuards.finger(login.findViewById(R.id.tv_login_switch_register));
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13912340067");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc12345");
        ClickGuards.finger(login.findViewById(R.id.btn_login_submit));
        MainLooper.await(login::isFinishing, 10000);
        String uid = String.valueOf(UserManager.getUid2());
        // the parked follow goes out a moment after the log-in; a second one would undo it
        MainLooper.awaitTimed(() -> !StubServer.store().rel("followMatch", uid).isEmpty(), 10000);
        MainLooper.awaitTimed(() -> false, 2000);
        assertEquals(Collections.singleton(matchId), StubServer.store().rel("followMatch", uid));
        assertTrue(star(list, matchId).isChecked());
        assertNotSame(unfollowed, star(list, matchId).getDrawable().getCurrent().getConstantState());
    }

    /** The shown star of the not-started row of this match. */
    private static ShineButton star(RecyclerView list, String matchId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(list.getChildAdapterPosition(list.getChildAt(i)));
            if (item instanceof MatchScheduleScoreBean && matchId.equals(String.valueOf(((MatchScheduleScoreBean) item).getMatch().matchId))) {
                return list.getChildAt(i).findViewById(R.id.sfnsvItemView).findViewById(R.id.hisfrStarIv);
            }
        }
        throw new AssertionError("no row of match " + matchId);
    }

    /** Home team, score and away team on one line: each one's middle within the score's height. */
    private static void assertOneLine(View row, int scoreId) {
        View score = row.findViewById(scoreId);
        for (int id : new int[]{R.id.hisfrMatchTeamLeftTv, R.id.hisfrMatchTeamRightTv}) {
            View v = row.findViewById(id);
            int middle = top(v)[1] + v.getHeight() / 2;
            assertTrue(ScoreHome.texts(v), middle >= top(score)[1] && middle <= top(score)[1] + score.getHeight());
        }
    }

    private static int[] top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }
}
