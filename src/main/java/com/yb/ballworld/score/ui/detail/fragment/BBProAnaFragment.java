/*
 * Shows a basketball match's professional analysis page with four tables: single-quarter scores,
 * technical totals, point-margin totals and handicap trends. The match info arrives through the
 * fragment arguments and is handed to the view model in initVM, and initView reads it for team
 * names, so initVM must run first. Each table has a 10/20-match switch and a same-team toggle, and
 * changing either refetches only that table. The four view-model LiveData streams feed the
 * adapters. Every response, success or failure, goes through hideDialogLoading, which also clears
 * the page loader and the pull-to-refresh animation.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.MatchDetailNavigator;
import com.belnevio.sports.MatchDetailParams;
import com.belnevio.sports.NetworkUtils3;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.entity.BasketFenChaBean;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.SingleScoreBean;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.common.widget.SelectorView;
import com.yb.ballworld.common.widget.TableList;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.BasKetFenChaAdapter;
import com.yb.ballworld.score.ui.detail.adapter.PanLuAdapter;
import com.yb.ballworld.score.ui.detail.adapter.SingleScoreAdapter;
import com.yb.ballworld.score.ui.detail.adapter.TechnicalAdapter;
import com.yb.ballworld.score.ui.detail.vm.BBProAnalysisVM;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：篮球专业数据
 */
public class BBProAnaFragment extends BaseAnaSubFragment {
    /**
     * Each table owns one Selector for the match count (index 0 means "10", any other index "20")
     * and one SelectorView for the same-team filter.
     */
    private Selector singleNumber;
    private SelectorView singleSameTeam;
    private SingleScoreAdapter singleAdapter;

    private TechnicalAdapter technicalAdapter;
    private Selector selectorTechnicalNumber;
    private SelectorView selectorTechnicalSameTeam;

    private BasKetFenChaAdapter fenChaAdapter;
    private Selector selectorFenCha;
    private SelectorView sameFenCha;

    private PanLuAdapter panLuAdapter;
    private Selector selectorPanLuNumber;
    private SelectorView selectorPanLuSameTeam;

    /**
     * Never null after initVM, because a missing argument is replaced with an empty MatchTeamInfo.
     */
    private MatchTeamInfo matchTeamInfo;
    private BBProAnalysisVM bbProAnalysisVM;

    /**
     * Stores the match under the "data" key, which initVM reads back.
     */
    public static BBProAnaFragment newInstance(MatchTeamInfo data) {
        BBProAnaFragment fragment = new BBProAnaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVM() {
        // The argument is cast back to MatchTeamInfo, so it must be the object put in by
        // newInstance. A fragment created without arguments would fail on getArguments() before
        // the null fallback is reached.
        matchTeamInfo = (MatchTeamInfo) getArguments().get("data");
        if (matchTeamInfo == null)
            matchTeamInfo = new MatchTeamInfo();
        bbProAnalysisVM = getViewModel(BBProAnalysisVM.class);
        // The view model keeps its own reference to the match, so the later fetch calls take only
        // the count and same-team parameters.
        bbProAnalysisVM.setMatchTeamInfo(matchTeamInfo);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_bb_pro_ana_layout;
    }

    @Override
    protected void initView() {
        // super.initView inflates the content layout into the scroll view, so every findView for a
        // table id below only works after this call.
        super.initView();
        ivDataDetail.setVisibility(View.VISIBLE);
        // Replaces the base root view with the content's own root.
        rootView = findView(R.id.ll_tech_root_view);
        // All four title bars reuse one layout, so each lookup is scoped to its own title view;
        // searching the whole fragment would return the first switch_num or selector_same_team
        // found.
        singleSameTeam = findView(R.id.title_single_score).findViewById(R.id.selector_same_team);
        singleNumber = findView(R.id.title_single_score).findViewById(R.id.switch_num);
        ((TextView) findView(R.id.title_single_score).findViewById(R.id.tv_title_name)).setText(AppContext.getString(R.string.score_dan_jie_get_score));
        TableList singleTable = findViewById(R.id.table_single_score);
        singleAdapter = new SingleScoreAdapter();
        singleTable.setAdapter(singleAdapter);
        // The labels mean 10 and 20 matches, and loadData and the listeners turn position 0 or 1
        // into "10" or "20".
        singleNumber.setItems(R.layout.item_selector_ana_switch, "10场", "20场");
        singleNumber.setSelectItem(0);

        ((TextView) findView(R.id.title_strength).findViewById(R.id.tv_title_name)).setText(AppContext.getString(R.string.score_technology_total));
        selectorTechnicalNumber = findView(R.id.title_strength).findViewById(R.id.switch_num);
        selectorTechnicalSameTeam = findView(R.id.title_strength).findViewById(R.id.selector_same_team);

        LinearLayout technicalHeaderView = findViewById(R.id.ll_technical_statistics_header);
        ((TextView) technicalHeaderView.findViewById(R.id.tv_technical_host_name)).setText(matchTeamInfo.getHostTeamNameLen4());
        ((TextView) technicalHeaderView.findViewById(R.id.tv_technical_guest_name)).setText(matchTeamInfo.getGuestTeamNameLen4());
        TableList technicalTable = findViewById(R.id.table_technical);
        technicalAdapter = new TechnicalAdapter();
        technicalTable.setAdapter(technicalAdapter);
        selectorTechnicalNumber.setItems(R.layout.item_selector_ana_switch, "10场", "20场");
        selectorTechnicalNumber.setSelectItem(0);


        ((TextView) findView(R.id.title_fen_cha).findViewById(R.id.tv_title_name)).setText(AppContext.getString(R.string.score_feng_cha_total));
        selectorFenCha = findView(R.id.title_fen_cha).findViewById(R.id.switch_num);
        sameFenCha = findView(R.id.title_fen_cha).findViewById(R.id.selector_same_team);


        TableList fenChaTable = findView(R.id.table_fen_cha);
        fenChaAdapter = new BasKetFenChaAdapter();
        fenChaTable.setAdapter(fenChaAdapter);
        selectorFenCha.setItems(R.layout.item_selector_ana_switch, "10场", "20场");
        selectorFenCha.setSelectItem(0);


        ((TextView) findView(R.id.title_panlu).findViewById(R.id.tv_title_name)).setText(AppContext.getString(R.string.score_pan_lu_total));
        selectorPanLuNumber = findView(R.id.title_panlu).findViewById(R.id.switch_num);
        selectorPanLuSameTeam = findView(R.id.title_panlu).findViewById(R.id.selector_same_team);

        TableList panLuTable = findView(R.id.table_pan_lu);
        // Unlike the other adapters, this one is built with the full team names rather than the
        // four-character versions used in the technical header.
        panLuAdapter = new PanLuAdapter(matchTeamInfo.getHostTeamName(), matchTeamInfo.getGuestTeamName());
        panLuTable.setAdapter(panLuAdapter);
        selectorPanLuNumber.setItems(R.layout.item_selector_ana_switch, "10场", "20场");
        selectorPanLuNumber.setSelectItem(0);

    }

    @Override
    public PlaceholderView getPlaceholderView() {
        // Transparent here, replacing the grey background set by the base class.
        placeholderView.setBackgroundResource(R.color.transparent);
        return placeholderView;
    }

    @Override
    protected void initData() {
        // Used on first load and on error retry: the full-page loader covers the content until the
        // first response calls hideDialogLoading.
        showPageLoading();
        loadData();
    }

    /**
     * Shared by first load, retry and pull-to-refresh. It resets every switch and toggle to its
     * default before fetching, so a refresh always shows 10 matches with no same-team filter.
     */
    private void loadData() {
        singleSameTeam.setSelected(false);
        // Moves the selector back to the first item without going through setSelectItem, so the
        // reset is done by the explicit fetches below.
        singleNumber.setSelectItemNoAction(0);

        selectorTechnicalSameTeam.setSelected(false);
        selectorTechnicalNumber.setSelectItemNoAction(0);

        sameFenCha.setSelected(false);
        selectorFenCha.setSelectItemNoAction(0);

        selectorPanLuSameTeam.setSelected(false);
        selectorPanLuNumber.setSelectItemNoAction(0);

        // The argument order differs between calls: getSingleScore and getTrends take the count
        // first, while getRecent and getFenChaData take the same-team flag first. Swapping them
        // would pass a String where a boolean is expected and fail to compile.
        bbProAnalysisVM.getSingleScore(singleNumber.getCurrentSelected() == 0 ? "10" : "20", singleSameTeam.isSelected());
        bbProAnalysisVM.getRecent(selectorTechnicalSameTeam.isSelected(), selectorTechnicalNumber.getCurrentSelected() == 0 ? "10" : "20");
        bbProAnalysisVM.getFenChaData(sameFenCha.isSelected(), selectorFenCha.getCurrentSelected() == 0 ? "10" : "20");
        // The trailing false is passed as a constant by every getTrends call in this class.
        bbProAnalysisVM.getTrends(selectorPanLuNumber.getCurrentSelected() == 0 ? "10" : "20", selectorPanLuSameTeam.isSelected(), false);
    }

    @Override
    protected void bindEvent() {

        ivDataDetail.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                // The first MatchDetailParams argument is the constant 2, and the league and
                // season ids come from the match.
                MatchDetailNavigator.navigateToMatchDetail(
                        getActivity(),
                        new MatchDetailParams(
                                2,
                                matchTeamInfo.getLeagueId(),
                                matchTeamInfo.getSeasonId()
                        )
                );
                // Clears the manager's detail match id to 0L right after starting navigation.
                BasketballDataManager.getInstance().setDetailMatchId(0L);
            }
        });

        // Retry goes through initData so the full-page loader comes back, while pull-to-refresh
        // below calls loadData and relies on the refresh animation.
        placeholderView.setPageErrorRetryListener(v -> initData());

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        bbProAnalysisVM.technicalData.observe(this, new Observer<List<HotScoreBottomData>>() {
            @Override
            public void onChanged(List<HotScoreBottomData> HotScoreBottomData) {
                // Called first so that any of the four responses, even a failed one, stops every
                // loading indicator.
                hideDialogLoading();
                if (HotScoreBottomData != null) {
                    technicalAdapter.update(HotScoreBottomData);
                } else {
                    if (!NetworkUtils3.isNetworkAvailable(getContext())) {
                        showPageError(AppContext.getString(R.string.score_net_exception_connect_fail));
                    } else {
                        technicalAdapter.update(new ArrayList<>());
                    }
                }
            }
        });

        bbProAnalysisVM.fenChaData.observe(this, new Observer<List<BasketFenChaBean>>() {
            @Override
            public void onChanged(List<BasketFenChaBean> list) {
                hideDialogLoading();
                if (list != null) {
                    fenChaAdapter.update(list);
                } else {
                    if (!NetworkUtils3.isNetworkAvailable(getContext())) {
                        showPageError(AppContext.getString(R.string.score_net_exception_connect_fail));
                    } else {
                        fenChaAdapter.update(new ArrayList<>());
                    }
                }
            }
        });
        bbProAnalysisVM.singleData.observe(this, new Observer<List<SingleScoreBean>>() {
            @Override
            public void onChanged(List<SingleScoreBean> SingleScoreBean) {
                hideDialogLoading();
                if (SingleScoreBean != null) {
                    singleAdapter.update(SingleScoreBean);
                } else {
                    if (!NetworkUtils3.isNetworkAvailable(getContext())) {
                        showPageError(AppContext.getString(R.string.score_net_exception_connect_fail));
                    } else {
                        singleAdapter.update(new ArrayList<>());
                    }
                }
            }
        });
        bbProAnalysisVM.panluData.observe(this, new Observer<List<Trend>>() {
            @Override
            public void onChanged(List<Trend> list) {
                hideDialogLoading();
                panLuAdapter.update(list);
                if (list != null) {
                    panLuAdapter.update(list);
                } else {
                    if (!NetworkUtils3.isNetworkAvailable(getContext())) {
                        showPageError(AppContext.getString(R.string.score_net_exception_connect_fail));
                    } else {
                        panLuAdapter.update(new ArrayList<>());
                    }
                }
            }
        });
        singleSameTeam.addSelectedListener(new SelectorView.OnSelectedListener() {
            @Override
            public void onSelected(boolean check) {
                // Each control records a click, shows the dialog loader and refetches its own
                // table. hideDialogLoading in that table's observer then dismisses the loader.
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                // Reads the toggle's state instead of using the check argument, unlike the other
                // three same-team listeners.
                bbProAnalysisVM.getSingleScore(singleNumber.getCurrentSelected() == 0 ? "10" : "20", singleSameTeam.isSelected());

            }
        });

        singleNumber.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int position) {
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                // Uses the clicked position rather than getCurrentSelected, so the count matches
                // the item just tapped.
                bbProAnalysisVM.getSingleScore(position == 0 ? "10" : "20", singleSameTeam.isSelected());
            }
        });

        selectorTechnicalSameTeam.addSelectedListener(new SelectorView.OnSelectedListener() {
            @Override
            public void onSelected(boolean check) {
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                bbProAnalysisVM.getRecent(check, selectorTechnicalNumber.getCurrentSelected() == 0 ? "10" : "20");
            }
        });

        selectorTechnicalNumber.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int position) {
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                bbProAnalysisVM.getRecent(selectorTechnicalSameTeam.isSelected(), position == 0 ? "10" : "20");
            }
        });

        sameFenCha.addSelectedListener(new SelectorView.OnSelectedListener() {
            @Override
            public void onSelected(boolean check) {
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                bbProAnalysisVM.getFenChaData(check, selectorFenCha.getCurrentSelected() == 0 ? "10" : "20");
            }
        });

        selectorFenCha.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int position) {
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                bbProAnalysisVM.getFenChaData(sameFenCha.isSelected(), position == 0 ? "10" : "20");
            }
        });

        selectorPanLuSameTeam.addSelectedListener(new SelectorView.OnSelectedListener() {
            @Override
            public void onSelected(boolean check) {
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                bbProAnalysisVM.getTrends(selectorPanLuNumber.getCurrentSelected() == 0 ? "10" : "20", check, false);
            }
        });

        selectorPanLuNumber.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int position) {
                Analytics.INSTANCE.trackClick();
                showDialogLoading();
                bbProAnalysisVM.getTrends(position == 0 ? "10" : "20", selectorPanLuSameTeam.isSelected(), false);
            }
        });
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void hideDialogLoading() {
        // Besides the dialog, also hides the full-page loader and ends the refresh animation, so
        // one callback serves first load, retry, refresh and filter changes.
        super.hideDialogLoading();
        hidePageLoading();
        // Guarded because smartRefreshLayout is only assigned in the base initView.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
