/*
 * Starts the app, logs in a test user, opens a football match's 有料 tab and goes on to the expert
 * leaderboards, then checks how the boards' rows are laid out and how the hit-rate board behaves.
 * Both tests build this route afresh through boards(). The hit-rate test reads the adapter's data
 * to check that win rates never rise down the list, follows the top expert, and then expects that
 * expert as the single row of the follows page opened from the boards' screen.
 */
package com.yb.ballworld.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.MatchRouter;
import com.dragonports.sports.AppStart;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.information.R;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.material.model.entity.ProphecyListBean;
import com.yb.ballworld.material.view.ui.activity.MaterialExpertListActivity;
import com.yb.ballworld.material.view.ui.activity.MySubscribeActivity;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * The experts behind the picks, from the app's start: a match's 有料 tab opens the leaderboards; the hit-rate
 * board ranks the experts by the share of their decided picks that came true, and an expert followed there is
 * listed under 我的关注.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertLeaderboardTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    /** The leaderboards, from a match's 有料 tab, logged in. */
    private static MaterialExpertListActivity boards() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000003");
        MatchRouter.openMatchPage(main, 1005, 1);
        FootballMatchActivity match = ScoresFromStart.opened(main, FootballMatchActivity.class);
        ViewPager tabs = match.findViewById(com.yb.ballworld.score.R.id.vp_match_detail);
        // The 有料 text is searched for in the view tree, so the tap has to wait until the match
        // pager has an adapter with at least one page.
        LiveTestSupport.awaitMain(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 0);
        ScoresFromStart.tap(match.getWindow().getDecorView(), "有料");
        // The rank button only turns up once the tapped tab's view has been built, so it is polled
        // before being clicked.
        LiveTestSupport.awaitMain(() -> match.findViewById(R.id.tv_material_page_rank) != null);
        match.findViewById(R.id.tv_material_page_rank).performClick();
        return ScoresFromStart.opened(match, MaterialExpertListActivity.class);
    }

    @Test
    public void aFamousExpertsAvatarNameDescriptionAndFollowShareALine() throws Exception {
        // pages() leaves out ImmersionBar's headless fragment, so index 0 is the first board. Its
        // view is read with no wait, so it must already exist when opened returns.
        RecyclerView list = ScoresFromStart.pages(boards()).get(0).getView().findViewById(R.id.rv_expert_celebrity);
        LiveTestSupport.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Laying out at 1080 by 4000 gives the first row real bounds, which the edge checks below
        // compare.
        View row = ScoresFromStart.laidOut(list).getChildAt(0);
        View[] cells = {row.findViewById(R.id.iv_expert_icon), row.findViewById(R.id.tv_expert_name),
                row.findViewById(R.id.tv_expert_desc), row.findViewById(R.id.flow_expert_attention)};
        // Each cell is compared with the one before it: it must have a width, start at or after
        // the previous cell's right edge (300 and 300 passes), and not reach below the row.
        for (int i = 1; i < cells.length; i++) {
            assertTrue(cells[i].getWidth() > 0 && cells[i - 1].getRight() <= cells[i].getLeft() && cells[i].getBottom() <= row.getHeight());
        }
    }

    @Test
    public void hitRateBoardRanksExpertsAndAFollowShowsUnderMyFollows() throws Exception {
        MaterialExpertListActivity boards = boards();

        ScoresFromStart.tap(boards.getWindow().getDecorView(), "命中榜");
        Fragment hitRate = ScoresFromStart.pages(boards).get(1);
        RecyclerView list = hitRate.getView().findViewById(R.id.rv_expert_celebrity);
        // More than one row is required so that the order loop compares at least one pair.
        LiveTestSupport.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        @SuppressWarnings("unchecked")
        List<ProphecyListBean.RankingBean> experts = ((com.chad.library.adapter.base.BaseQuickAdapter<ProphecyListBean.RankingBean, ?>) list.getAdapter()).getData();
        for (int i = 1; i < experts.size(); i++) {
            // The rates are parsed as integers, and ties pass: 80, 80, 75 is accepted, while 75
            // followed by 80 fails.
            assertTrue(Integer.parseInt(experts.get(i - 1).getWinRate()) >= Integer.parseInt(experts.get(i).getWinRate()));
        }
        // The name is taken before following, so it can be matched against the follows page later.
        String first = experts.get(0).getNickname();
        ScoresFromStart.laidOut(list).getChildAt(0).findViewById(R.id.flow_expert_attention).performClick();
        // Polls the isAttention field of the same bean in the adapter's list until the follow
        // click has set it.
        LiveTestSupport.awaitMain(() -> experts.get(0).isAttention);

        boards.findViewById(R.id.iv_follow).performClick();
        MySubscribeActivity mine = ScoresFromStart.opened(boards, MySubscribeActivity.class);
        RecyclerView followed = mine.findViewById(R.id.rv_my_subscribe);
        LiveTestSupport.awaitMain(() -> followed.getAdapter().getItemCount() > 0);
        // Exactly one row is required, so any other expert followed by this user would fail the
        // test here.
        assertEquals(1, followed.getAdapter().getItemCount());
        assertEquals(first, ((TextView) ScoresFromStart.laidOut(followed).getChildAt(0).findViewById(R.id.tv_expert_name)).getText().toString());
        assertEquals(View.VISIBLE, followed.getChildAt(0).getVisibility());
    }
}
