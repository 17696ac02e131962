/*
 * Shows a player's matches season by season, with a row of season tabs above the list. setSeason,
 * called from outside, fills parallel name and id lists from comma-separated strings and rebuilds
 * the tabs. Rebuilding the tabs requests matches for the selected tab, and tapping another tab
 * moves the highlight and requests that season. Results come through playerMatch and either fill
 * the adapter or show the empty placeholder. The isBasketBall argument relabels two header columns
 * and is passed to the adapter and to every request.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DensityUtils2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerMatch;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.BasketballPlayerMatchRcvAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.BasketBallPlayerDetailVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasketballPlayerMatchFragment extends BaseRefreshFragment {
    private LinearLayout ll_tabs;
    private RecyclerView rv_list;
    private BasketBallPlayerDetailVM detailVM;

    private String playerId;
    /**
     * Parallel to seasonNamelist: the tab at index i shows seasonNamelist[i] and requests
     * seasonIdlist[i].
     */
    private List<String> seasonIdlist = new ArrayList<>();
    private List<String> seasonNamelist = new ArrayList<>();
    /**
     * Index of the highlighted tab. It is both the tag of that tab and its child position in
     * ll_tabs.
     */
    private int seclectIndex = 0;

    private BasketballPlayerMatchRcvAdapter adapter;
    private boolean isBasketBall;

    private void initRecycleView() {
        View head = LayoutInflater.from(getContext()).inflate(R.layout.basketball_player_match_head, null);
        // Outside basketball, two header column titles are replaced with other labels.
        if (!isBasketBall) {
            ((TextView)(head.findViewById(R.id.tv_schedule_asia_rate_title))).setText("时间");
            ((TextView)(head.findViewById(R.id.tv_schedule_big_small_title))).setText("评分");
        }
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new BasketballPlayerMatchRcvAdapter(isBasketBall);
        adapter.addHeaderView(head);
        rv_list.setAdapter(adapter);

    }


    /**
     * Builds one equal-width tab per name, storing each index in the tab's tag. Only index 0
     * starts highlighted, which matches setSeason resetting seclectIndex to 0. An empty list
     * yields no tabs and no request.
     */
    private void initTabSelect(List<String> tabs) {
        ll_tabs.removeAllViews();
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lps.weight = 1;
        lps.gravity = Gravity.CENTER;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tabItem = new TextView(getContext());
            tabItem.setGravity(Gravity.CENTER);
            tabItem.setTag(i);
            tabItem.setPadding(DensityUtils2.dip2px(12), 0, DensityUtils2.dip2px(12), 0);
            tabItem.setText(tabs.get(i));
            if (i == 0) {
                tabItem.setTextColor(ResUtils.getColor(R.color.color_ffffff));
            } else {
                ColorUtils2.applySkinTextColor(tabItem, R.style.skin_text_ffFAFAFA, R.color.color_ffFAFAFA);
            }
            tabItem.setBackground(ColorUtils2.getSkinDrawable(getContext(), (i == 0) ? R.drawable.common_indicator_gradient_5 : R.drawable.bg_tab_match_data));

            tabItem.setOnClickListener(v -> {
                Analytics.INSTANCE.track();
                int t = (int) v.getTag();
                // A tap on the selected tab is ignored. Otherwise the tapped tab is highlighted
                // and the old one restyled, found by getChildAt with the old index, before
                // seclectIndex is overwritten.
                if (t != seclectIndex) {
                    v.setBackground(ColorUtils2.getSkinDrawable(getContext(), R.drawable.common_indicator_gradient_5));
                    ((TextView) v).setTextColor(Color.parseColor("#ffffff"));

                    ll_tabs.getChildAt(seclectIndex).setBackground(ColorUtils2.getSkinDrawable(getContext(), R.drawable.bg_tab_match_data));
                    ColorUtils2.applySkinTextColor((TextView) ll_tabs.getChildAt(seclectIndex), R.style.skin_text_ffFAFAFA, R.color.color_ffFAFAFA);
                    seclectIndex = t;
                    showDialogLoading();
                    // Requests the season whose id shares the new tab's index.
                    detailVM.getBasketBallPlayerMatch(playerId, seasonIdlist.get(seclectIndex), isBasketBall);
                }

            });
            ll_tabs.addView(tabItem, lps);
        }
        // Skips the initial request when the id list has no entry at the selected index, such as
        // when it is empty.
        if (seclectIndex < seasonIdlist.size()) {
            detailVM.getBasketBallPlayerMatch(playerId, seasonIdlist.get(seclectIndex), isBasketBall);
        }
    }

    public static BasketballPlayerMatchFragment newInstance(String playerId, boolean isBasketBall) {
        Bundle bundle = new Bundle();
        bundle.putString("playerId", playerId);
        bundle.putBoolean("isBasketBall", isBasketBall);
        BasketballPlayerMatchFragment fragment = new BasketballPlayerMatchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindEvent() {
        // Failure and an empty or null list both clear the adapter and show the empty placeholder;
        // only a non-empty list hides it.
        detailVM.playerMatch.observe(this, new LiveDataObserver<List<BasketBallPlayerMatch>>() {
            @Override
            public void onSuccess(List<BasketBallPlayerMatch> datas) {
                hideDialogLoading();
                if (datas != null && datas.size() > 0) {
                    hidePage();
                    adapter.setNewData(datas);
                } else {
                    showPageEmpty();
                    adapter.setNewData(null);
                }
            }

            @Override
            public void onFailed(int status, String message) {
                super.onFailed(status, message);
                adapter.setNewData(null);
                showPageEmpty();
                hideDialogLoading();
            }
        });
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        if (getArguments() != null) {
            playerId = getArguments().getString("playerId");
            // The flag defaults to true only when arguments exist but lack the key; with no
            // arguments at all the field keeps Java's default of false.
            isBasketBall = getArguments().getBoolean("isBasketBall", true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_player_match_layout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return findViewById(R.id.pv_match_lib_placeholder);
    }

    /**
     * Nothing loads here; the first request is made only when setSeason builds the tabs.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initVM() {
        super.initVM();
        detailVM = getViewModel(BasketBallPlayerDetailVM.class);
    }

    @Override
    protected void initView() {
        ll_tabs = findViewById(R.id.ll_tabs);
        rv_list = findViewById(R.id.rv_list);
        initRecycleView();
    }

    /**
     * With several seasons, an extra first tab is added whose id is the whole comma string. For
     * example, ids "1,2" and names "A,B" give names [全部, A, B] and ids ["1,2", "1", "2"]. A single
     * season gives one tab. Both strings must split into the same count for names and ids to stay
     * aligned. It must be called after initView, since ll_tabs is used.
     */
    public void setSeason(MatchLibTeamSeason seasons) {
        seasonIdlist.clear();
        seasonNamelist.clear();
        if (seasons.getSeasonIdArray().contains(",")) {
            String[] arrayName = seasons.getLeagueNameArray().split(",");
            seasonNamelist.add(0, "全部");
            seasonNamelist.addAll(Arrays.asList(arrayName));

            String[] arrayId = seasons.getSeasonIdArray().split(",");
            seasonIdlist.add(0, seasons.getSeasonIdArray());
            seasonIdlist.addAll(Arrays.asList(arrayId));
        } else {
            seasonNamelist.add(seasons.getLeagueNameArray());
            seasonIdlist.add(seasons.getSeasonIdArray());
        }
        seclectIndex = 0;
        initTabSelect(seasonNamelist);
    }


}
