/*
 * Shows a player page: header text, a title, and a ViewPager of detail fragments, built once the
 * player data arrives. Two requests start in initData. The player info fills the header and builds
 * the pager. For basketball, a season list supplies the season used by the match tab. The tab
 * fragments build their views lazily, so data goes to them through a lifecycle callback on their
 * first resume, and again to shown match fragments when the season arrives later. info and season
 * are shared between the observers and fill.
 */
package com.yb.ballworld.score.ui.match.score.basketball;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.fragment.BasketballPlayerGernalFragment;
import com.yb.ballworld.score.ui.detail.fragment.BasketballPlayerMatchFragment;
import com.yb.ballworld.score.ui.detail.fragment.FootballPlayerGernalFragment;
import com.yb.ballworld.score.ui.match.score.presenter.BasketBallPlayerDetailVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员资料页（资料库的球员榜、球队阵容点进来）：页头球员名、所属球队、位置；下面的标签页，足球球员是概况
 * （FootballPlayerGernalFragment），篮球球员是概况与比赛（BasketballPlayerGernalFragment、
 * BasketballPlayerMatchFragment）。概况页头的生日、身高体重、年薪等由本页取到的球员资料填（setPlayerInfo），
 * 比赛页按球员最近的赛季（setSeason）分联赛列出比赛。isBasketball 选篮球/足球的球员接口。
 */
public class BasketBallPlayerDetailActivity extends SystemBarActivity {
    private BasketBallPlayerDetailVM vm;
    private CommonTitleBar titleBar;
    private PlaceholderView placeholderView;
    private TextView nameTv, teamTv, positionTv;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Replaced by the intent extra in getIntentData, which is null if the extra is missing.
     */
    private String playerId = "";
    private boolean isBasketball;
    /**
     * Set only by a successful player-info result; fill hands it to the overview fragments.
     */
    private BasketBallPlayerInfo info;
    /**
     * The first entry of the season list; until it arrives the match fragment gets nothing.
     */
    private MatchLibTeamSeason season;
    /** 已显示（懒加载已建好视图）的标签页 */
    private final List<Fragment> shown = new ArrayList<>();

    public static void startInstance(Context context, String playerId, boolean isBasketball) {
        Intent intent = new Intent(context, BasketBallPlayerDetailActivity.class);
        intent.putExtra("playerId", playerId);
        intent.putExtra("isBasketball", isBasketball);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        playerId = getIntent().getStringExtra("playerId");
        isBasketball = getIntent().getBooleanExtra("isBasketball", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_activity_player_detail;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(BasketBallPlayerDetailVM.class);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        placeholderView = findView(R.id.placeholderView);
        nameTv = findView(R.id.tv_player_name);
        teamTv = findView(R.id.tv_player_team);
        positionTv = findView(R.id.tv_player_position);
        viewPager = findView(R.id.vp_player_container);
        tabLayout = findView(R.id.stl_player_tab_layout);
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            // Title-bar actions 1 and 2 both close the page.
            if (action == 1 || action == 2) {
                finish();
            }
        });
        // Retry runs both requests again.
        setPageErrorRetryListener(v -> initData());
        // 标签页懒加载，视图在首次 onResume 时才建好：那时再把已取到的资料交给它
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Only the first resume after a fragment's view is created delivers data; later
                // resumes are skipped until the view is destroyed.
                if (!shown.contains(f)) {
                    shown.add(f);
                    fill(f);
                }
            }

            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Removing the fragment means it gets its data again when its view is rebuilt.
                shown.remove(f);
            }
        }, false);
        vm.playerInfo.observe(this, result -> {
            hidePageLoading();
            // On failure the error page is shown and any earlier info is kept.
            if (!result.isSuccessed()) {
                showPageError(result.getErrorMsg());
                return;
            }
            info = result.getData();
            nameTv.setText(info.getName());
            titleBar.getCenterTextView().setText(info.getName());
            teamTv.setText(text(info.getTeamName()));
            positionTv.setText(text(info.getPosition()));
            // buildPager runs only after info is set, which it needs for teamId; on a repeat
            // result it only refreshes the header.
            buildPager();
        });
        vm.timeSlect.observe(this, result -> {
            if (result.isSuccessed() && !result.getData().isEmpty()) {
                // Fragments already shown get the season now; others get it through fill on their
                // first resume.
                season = result.getData().get(0);
                for (Fragment f : shown) {
                    if (f instanceof BasketballPlayerMatchFragment) {
                        fill(f);
                    }
                }
            }
        });
    }

    /** 标签页按球员的球队建（概况页头点俱乐部进球队页） */
    private void buildPager() {
        // The pager is built once, so a retry does not replace the tabs.
        if (viewPager.getAdapter() != null) {
            return;
        }
        String teamId = info.teamId;
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("概况");
        if (isBasketball) {
            fragments.add(BasketballPlayerGernalFragment.newInstance(playerId, teamId));
            titles.add("比赛");
            fragments.add(BasketballPlayerMatchFragment.newInstance(playerId, true));
        } else {
            fragments.add(FootballPlayerGernalFragment.newInstance(playerId, teamId));
        }
        viewPager.setAdapter(new CommonFragmentStateAdapter(getSupportFragmentManager(), fragments, titles));
        // A page limit equal to the number of tabs keeps every tab alive, so none is destroyed and
        // refilled while switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, titles);
    }

    /**
     * A match fragment is skipped while season is null; the season observer fills it later.
     */
    private void fill(Fragment f) {
        if (f instanceof FootballPlayerGernalFragment) {
            ((FootballPlayerGernalFragment) f).setPlayerInfo(info);
        } else if (f instanceof BasketballPlayerGernalFragment) {
            ((BasketballPlayerGernalFragment) f).setPlayerInfo(info);
        } else if (f instanceof BasketballPlayerMatchFragment && season != null) {
            ((BasketballPlayerMatchFragment) f).setSeason(season);
        }
    }

    private static String text(String s) {
        // An empty or null value is shown as "--".
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    @Override
    protected void initData() {
        // The loading page is hidden by the player-info observer, whether the request succeeds or
        // fails.
        showPageLoading();
        vm.getBasketBallPlayerInfo(playerId, isBasketball);
        // Only basketball has a match tab, so the season list is requested only for it.
        if (isBasketball) {
            vm.getPlayerCarrerTimeSelect(playerId, true);
        }
    }

    @Override
    protected void processClick(View v) {
    }
}
