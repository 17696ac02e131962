package com.yb.ballworld.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.ClickGuards;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.baselib.data.live.data.entity.Teams;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.search.fragment.LiveSearchResultPostFragment;
import com.yb.ballworld.main.search.fragment.LiveSearchResultTeamFragment;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Global search: a word typed finds teams (球队) and posts (帖子) holding it, each page its own result fragment
 * with its rows drawn, a team's row opening the team; a new word refreshes the page already open.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSearchResultTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    private static BaseQuickAdapter<?, ?> results(LiveSearchActivity a, String tag) {
        View page = a.getSupportFragmentManager().findFragmentByTag(tag).getView();
        return (BaseQuickAdapter<?, ?>) page.<RecyclerView>findViewById(R.id.recyclerView).getAdapter();
    }

    /** A touch on the one team row opens that team's page, named as the row. */
    private static MatchLibTeamDetailActivity openTeam(LiveSearchActivity a, RecyclerView teams, String name) throws Exception {
        teams.getChildAt(0).performClick();
        MatchLibTeamDetailActivity team = LiveTestSupport.open(a, MatchLibTeamDetailActivity.class);
        TextView shown = team.findViewById(R.id.tv_team_detail_name);
        LiveTestSupport.awaitMain(() -> name.contentEquals(shown.getText()));
        assertEquals(name, shown.getText().toString());
        return team;
    }

    @Test
    public void wordFindsTeamsAndPosts() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.liveTab(main).getView().findViewById(R.id.tv_live_search).performClick();
        LiveSearchActivity a = LiveTestSupport.open(main, LiveSearchActivity.class);
        EditText input = a.findViewById(R.id.et_live_search);
        input.setText("阿森纳");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        a.findViewById(R.id.tv_live_search_tab_team).performClick();
        assertEquals(LiveSearchResultTeamFragment.class, a.getSupportFragmentManager().findFragmentByTag("team").getClass());
        LiveTestSupport.awaitMain(() -> results(a, "team").getData().size() > 0);
        assertEquals(1, results(a, "team").getData().size());
        assertEquals("阿森纳", ((Teams) results(a, "team").getData().get(0)).getName());
        // the row is drawn, and a touch on it opens the team
        RecyclerView teams = a.getSupportFragmentManager().findFragmentByTag("team").getView().findViewById(R.id.recyclerView);
        LiveTestSupport.awaitMain(() -> teams.getChildCount() == 1);
        assertEquals(1, teams.getChildCount());
        openTeam(a, teams, "阿森纳");

        a.findViewById(R.id.tv_live_search_tab_post).performClick();
        assertEquals(LiveSearchResultPostFragment.class, a.getSupportFragmentManager().findFragmentByTag("post").getClass());
        LiveTestSupport.awaitMain(() -> results(a, "post").getData().size() > 0);
        assertEquals(1, results(a, "post").getData().size());
        RecyclerView posts = a.getSupportFragmentManager().findFragmentByTag("post").getView().findViewById(R.id.recyclerView);
        LiveTestSupport.awaitMain(() -> posts.getChildCount() == 1);
        assertEquals(1, posts.getChildCount());

        // a new word refreshes the page open; a basketball team (its sportId a string) opens as basketball
        a.search("凯尔特人");
        a.findViewById(R.id.tv_live_search_tab_team).performClick();
        LiveTestSupport.awaitMain(() -> results(a, "team").getData().size() == 1
                && "凯尔特人".equals(((Teams) results(a, "team").getData().get(0)).getName()));
        LiveTestSupport.awaitMain(() -> teams.getChildCount() == 1);
        MatchLibTeamDetailActivity celtics = openTeam(a, teams, "凯尔特人");
        androidx.viewpager.widget.ViewPager tabs = celtics.findViewById(R.id.vp_match_lib_container);
        // the tabs are built once the team's seasons are in, which may come after its name
        LiveTestSupport.awaitMain(() -> tabs.getAdapter() != null);
        assertEquals(2, tabs.getAdapter().getCount());

        // a word with no hits after 湖人: the empty page covers 湖人's row (its opaque ground) and takes the finger
        a.search("湖人");
        LiveTestSupport.awaitMain(() -> "湖人".equals(((Teams) results(a, "team").getData().get(0)).getName()));
        a.search("无此球队");
        PlaceholderView empty = a.getSupportFragmentManager().findFragmentByTag("team").getView().findViewById(R.id.placeholder);
        LiveTestSupport.awaitMain(() -> empty.getState() == PlaceholderView.STATE_EMPTY);
        View ground = empty.findViewById(R.id.ll_place_holder_empty_container);
        Rect row = new Rect(), over = new Rect();
        teams.getChildAt(0).getGlobalVisibleRect(row);
        assertTrue(ground.isShown() && ground.getGlobalVisibleRect(over) && over.contains(row)
                && ground.getBackground().getOpacity() == PixelFormat.OPAQUE);
        ClickGuards.finger(teams.getChildAt(0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** 球队 chosen before any word is typed: the word then searched fills the team page. */
    @Test
    public void teamTabChosenFirstShowsTheWordsTeams() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.liveTab(main).getView().findViewById(R.id.tv_live_search).performClick();
        LiveSearchActivity a = LiveTestSupport.open(main, LiveSearchActivity.class);
        a.findViewById(R.id.tv_live_search_tab_team).performClick();
        EditText input = a.findViewById(R.id.et_live_search);
        input.setText("阿森纳");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("team"));
        LiveTestSupport.awaitMain(() -> results(a, "team").getData().size() > 0);
        assertEquals("阿森纳", ((Teams) results(a, "team").getData().get(0)).getName());
    }
}
