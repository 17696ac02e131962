package com.yb.ballworld.main.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.AnchorSelectPopup;
import com.belnevio.sports.LiveNavigator;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.SportsPlaceholder;
import com.dragonports.sports.MainLooper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.main.anchor.activity.MyReservationActivity;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;
import com.yb.ballworld.score.ui.detail.adapter.AnchorThisHeadAdapter;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Reservations: matches booked through the app's booking call are listed under the Live tab's
 * "我的预约" (a match already under way cannot be booked), a match's anchors (with their heat) open the room of the one picked, and
 * cancelling one takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReservationActivityTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void bookedMatchesAreListedAndACancelledOneLeaves() throws Exception {
        MainNewActivity host = LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000001");
        List<String> answers = new CopyOnWriteArrayList<>();
        LiveRoomApi api = new LiveRoomApi();
        for (String matchId : new String[]{"1005", "1021", "1001"}) { // 1001 is under way
            api.postAppointmentAdd(matchId, new LifecycleCallback<String>(host) {
                @Override
                public void onSuccess(String data) {
                    answers.add(matchId + " " + data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    answers.add(matchId + " " + msg);
                }
            });
            LiveTestSupport.awaitMain(() -> answers.size() == 3 || answers.stream().anyMatch(a -> a.startsWith(matchId)));
        }
        assertEquals("1001 比赛已开始，无法预约", answers.get(2));

        LiveTestSupport.liveTab(host).getView().findViewById(R.id.tv_live_reservation).performClick();
        MyReservationActivity page = LiveTestSupport.open(host, MyReservationActivity.class);
        LiveTestSupport.awaitMain(() -> page.getAdapter().getData().size() == 2);
        assertEquals(2, page.getAdapter().getData().size());
        assertEquals("1005", page.getAdapter().getData().get(0).getMatchId());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each booking reads on one row: league beside its time, then home logo and name, chip, away name and logo
        for (int position = 0; position < 2; position++) {
            inOneLine(list, position, R.id.tvLeague, R.id.tvDate);
            inOneLine(list, position, R.id.ivLogoA, R.id.tvNameA, R.id.tvReservation, R.id.tvNameB, R.id.ivLogoB);
        }
        // a booked match's anchors (those of its sport before it starts): the one picked opens that anchor's room
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAnchors).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AnchorSelectPopup);
        RecyclerView anchors = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        anchors.measure(0, 0);
        anchors.layout(0, 0, 1080, 1920);
        assertEquals(3, anchors.getAdapter().getItemCount());
        assertEquals("热度 76000", ((TextView) anchors.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_anchor_hot)).getText().toString());   // the anchor's heat
        anchors.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent room = LiveTestSupport.startedActivity(PCLiveActivity.class);
        assertEquals("502", ((LiveParams) room.getSerializableExtra(LiveNavigator.KEY_PARAMS)).getAnchorId());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvReservation).performClick();
        LiveTestSupport.awaitMain(() -> page.getAdapter().getData().size() == 1);
        assertEquals("1021", page.getAdapter().getData().get(0).getMatchId());
    }

    /** The row's views of the given ids stand left to right, each beside the one before it (their heights overlap). */
    private static void inOneLine(RecyclerView list, int position, int... ids) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        Rect before = null;
        for (int id : ids) {
            View view = row.findViewById(id);
            Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
            list.offsetDescendantRectToMyCoords(view, at);
            if (before != null) {
                assertTrue(position + ": " + before + " then " + at,
                        at.left >= before.right && at.top < before.bottom && at.bottom > before.top);
            }
            before = at;
        }
    }

    /**
     * 比分 → the match not started 北京国安 - 成都蓉城 (1007) → its 直播 tab → a touch on 预约 of its anchor 504
     * (offline) books it and the match page stays; the Live tab's 我的预约 then lists the match.
     */
    @Test
    public void aMatchBookedOnItsLiveTabIsListed() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        LiveTestSupport.logIn("13800000001");
        ScoreHome.tapRow(ScoreHome.list(ScoreHome.sport(home, "足球")), "北京国安|");
        FootballMatchActivity match = ScoreHome.next(home.getActivity(), FootballMatchActivity.class);
        MainLooper.await(() -> ((ViewPager) match.findViewById(R.id.vp_match_detail)).getAdapter() != null, 60000);
        ScoresFromStart.tap(match.findViewById(R.id.tab_match_detail), "直播");
        RecyclerView[] head = new RecyclerView[1];
        LiveTestSupport.awaitMain(() -> (head[0] = match.findViewById(R.id.head_recycle_view)) != null && head[0].getChildCount() > 0);
        AnchorThisHeadAdapter anchors = (AnchorThisHeadAdapter) head[0].getAdapter();
        assertEquals("504", anchors.getData().get(0).getAnchorId());
        Supplier<String> button = () -> ((TextView) head[0].getChildAt(0).findViewById(R.id.iv_status)).getText().toString();
        assertEquals("预约", button.get());
        // a finger on the word books (the rest of the row opens the anchor's room and ends the match page)
        View word = head[0].getChildAt(0).findViewById(R.id.iv_status);
        Rect at = new Rect(0, 0, word.getWidth(), word.getHeight());
        head[0].offsetDescendantRectToMyCoords(word, at);
        long t = SystemClock.uptimeMillis();
        head[0].dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        head[0].dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        LiveTestSupport.awaitMain(() -> "已预约".equals(button.get()) || match.isFinishing());
        assertFalse(match.isFinishing());
        assertEquals("已预约", button.get());
        // the tab's reload (its 180-second tick) keeps the booking the server holds
        List<?> booked = anchors.getData();
        LiveEventBus.get("KEY_REFRESH_RATE_180S", SportsPlaceholder.class).post(new SportsPlaceholder());
        LiveTestSupport.awaitMain(() -> anchors.getData() != booked);
        ScoresFromStart.laidOut(head[0]);   // the row bound again from the reload
        assertEquals("已预约", button.get());

        LiveTestSupport.liveTab((MainNewActivity) home.getActivity()).getView().findViewById(R.id.tv_live_reservation).performClick();
        MyReservationActivity page = LiveTestSupport.open(home.getActivity(), MyReservationActivity.class);
        LiveTestSupport.awaitMain(() -> page.getAdapter().getData().size() == 1);
        assertEquals("1007", page.getAdapter().getData().get(0).getMatchId());
    }
}
