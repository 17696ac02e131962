/*
 * Hosts two basketball analysis tabs in a ViewPager: a basic page built here and BBProAnaFragment,
 * both given the same MatchTeamInfo. That info is copied out of the MatchItemBean in newInstance
 * and read back in getIntentData, falling back to an empty one. The basic page lays out seven
 * titled sections in code, starts seven requests on BBBasicAnaVM together and routes each result
 * to its adapter. A shared count of replies clears the loading state and decides when the whole
 * page is shown as empty.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import static com.yb.ballworld.score.ui.detail.fragment.AnaSections.addColumns;
import static com.yb.ballworld.score.ui.detail.fragment.AnaSections.addSection;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ResUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.LeaguePoint;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.common.base.BaseFragmentStateAdapter;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.adapter.AnaRankAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnalysisFeatureAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnalysisHistoryAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnalysisRecentAdapter;
import com.yb.ballworld.score.ui.detail.adapter.BBFeatureStrategy;
import com.yb.ballworld.score.ui.detail.adapter.BBHistoryStrategy;
import com.yb.ballworld.score.ui.detail.adapter.BBRecentStrategy;
import com.yb.ballworld.score.ui.detail.adapter.chat.AnaBBHalfFullAdapter;
import com.yb.ballworld.score.ui.detail.vm.BBBasicAnaVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球分析：两个标签，“基本面”（排名、历史交锋、两队近期战绩、半全场、两队特点，BBBasicAnaVM）与“技术面”（BBProAnaFragment）。
 * 两页都用同一份 MatchTeamInfo（参数 "data"）。
 */
public class BasketballAnalysisFragment extends BaseRefreshFragment {
    private MatchTeamInfo matchTeamInfo;

    public static BasketballAnalysisFragment newInstance(MatchItemBean bean) {
        BasketballAnalysisFragment fragment = new BasketballAnalysisFragment();
        Bundle bundle = new Bundle();
        // Only the converted info goes into the arguments, so both tab pages work from
        // MatchTeamInfo alone.
        bundle.putSerializable("data", toTeamInfo(bean));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null bean yields an info with no fields set; ids, names and logos are copied, while the
     * league name and season id are turned into text by string concatenation.
     */
    static MatchTeamInfo toTeamInfo(MatchItemBean bean) {
        MatchTeamInfo info = new MatchTeamInfo();
        if (bean != null) {
            info.setMatchId(String.valueOf(bean.getMatchId()));
            info.setLeagueId(bean.getLeagueId());
            info.setLeagueName("" + bean.leagueName);
            info.setHostTeamId(bean.getHostTeamId());
            info.setHostTeamName(bean.getHostTeamName());
            info.setHostTeamLogo(bean.getHostTeamLogo());
            info.setGuestTeamId(bean.getGuestTeamId());
            info.setGuestTeamName(bean.getGuestTeamName());
            info.setGuestTeamLogo(bean.getGuestTeamLogo());
            info.setSeasonId("" + bean.seasonId);
        }
        return info;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_anlysis_fb_layout;
    }

    @Override
    public void getIntentData() {
        // A missing argument falls back to an empty info so the child pages are never handed null.
        matchTeamInfo = getArguments() == null ? null : (MatchTeamInfo) getArguments().get("data");
        if (matchTeamInfo == null) {
            matchTeamInfo = new MatchTeamInfo();
        }
    }

    @Override
    protected void initView() {
        SlidingTabLayout tab = findView(R.id.x_tab);
        ViewPager viewPager = findView(R.id.viewPager);
        List<Fragment> pages = new ArrayList<>(2);
        pages.add(BasicPage.newInstance(matchTeamInfo));
        // Page order must match the titles below: index 0 is the basic page and index 1 the
        // technical one.
        pages.add(BBProAnaFragment.newInstance(matchTeamInfo));
        List<String> titles = new ArrayList<>(2);
        titles.add(ResUtils.getString(R.string.score_jiben_face));
        titles.add(ResUtils.getString(R.string.score_jishu_face));
        viewPager.setAdapter(new BaseFragmentStateAdapter(getChildFragmentManager(), pages));
        // A limit equal to the page count keeps both pages attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(pages.size());
        // Titles go to the tab strip, not to the adapter, which only receives the fragments.
        tab.setViewPager(viewPager, titles);
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processClick(View view) {
    }

    /** 篮球基本面：两队排名、历史交锋、主队近期、客队近期、半全场、两队特点（各 10 场） */
    public static class BasicPage extends BaseAnaSubFragment {
        private MatchTeamInfo info;
        private BBBasicAnaVM vm;
        /**
         * These two are made with the page; the adapters below need a Context and are made in
         * initContentLayout.
         */
        private final AnaRankAdapter rankAdapter = new AnaRankAdapter();
        private final AnaBBHalfFullAdapter halfFullAdapter = new AnaBBHalfFullAdapter(new ArrayList<>(), false);
        private AnalysisHistoryAdapter historyAdapter;
        private AnalysisRecentAdapter hostRecentAdapter;
        private AnalysisRecentAdapter guestRecentAdapter;
        private AnalysisFeatureAdapter hostFeatureAdapter;
        private AnalysisFeatureAdapter guestFeatureAdapter;
        /**
         * Replies received for the current load, success or failure; load resets it.
         */
        private int done;
        /**
         * Replies for the current load that carried data; load resets it.
         */
        private int withData;

        public static BasicPage newInstance(MatchTeamInfo info) {
            BasicPage page = new BasicPage();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", info);
            page.setArguments(bundle);
            return page;
        }

        @Override
        public void initVM() {
            // Read here because the ViewModel gets the info before any request is made; a missing
            // argument becomes an empty info.
            info = getArguments() == null ? null : (MatchTeamInfo) getArguments().get("data");
            if (info == null) {
                info = new MatchTeamInfo();
            }
            vm = getViewModel(BBBasicAnaVM.class);
            vm.setInfo(info);
        }

        @Override
        protected int getContentLayoutId() {
            // No layout resource is given; initContentLayout builds the content in code instead.
            return 0;
        }

        @Override
        protected void initContentLayout(NestedScrollView scrollView) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(root);
            // bindEvent hands these adapters to observer(), so they must exist before it runs.
            historyAdapter = new AnalysisHistoryAdapter(getContext(), new BBHistoryStrategy(getContext()));
            hostRecentAdapter = new AnalysisRecentAdapter(getContext(), new BBRecentStrategy(getContext()));
            guestRecentAdapter = new AnalysisRecentAdapter(getContext(), new BBRecentStrategy(getContext()));
            hostFeatureAdapter = new AnalysisFeatureAdapter(getContext(), new BBFeatureStrategy(getContext()));
            guestFeatureAdapter = new AnalysisFeatureAdapter(getContext(), new BBFeatureStrategy(getContext()));
            // Sections appear top to bottom in the order added, seven in all; each team's recent
            // and feature titles start with that team's name.
            addSection(root, getString(R.string.detail_ana_rank), rankAdapter);
            addSection(root, getString(R.string.detail_ana_history), historyAdapter);
            addSection(root, info.getHostTeamName() + " " + getString(R.string.detail_ana_recent), hostRecentAdapter);
            addSection(root, info.getGuestTeamName() + " " + getString(R.string.detail_ana_recent), guestRecentAdapter);
            // 半全场：每项一列（主队三列、表头、客队三列）
            addColumns(root, getString(R.string.detail_ana_half_full), halfFullAdapter);
            addSection(root, info.getHostTeamName() + " " + getString(R.string.detail_ana_feature), hostFeatureAdapter);
            addSection(root, info.getGuestTeamName() + " " + getString(R.string.detail_ana_feature), guestFeatureAdapter);
        }

        @Override
        protected void bindEvent() {
            // Retry shows the full-page loading state again before requesting all seven sections
            // anew.
            placeholderView.setPageErrorRetryListener(v -> {
                showPageLoading();
                load();
            });
            // Five sources deliver AnalysisHistory and share one observer factory; rank and
            // half/full have their own observers below.
            vm.analysisHistoryLiveData.observe(this, observer(historyAdapter));
            vm.hostRecentLiveData.observe(this, observer(hostRecentAdapter));
            vm.guestRecentLiveData.observe(this, observer(guestRecentAdapter));
            vm.hostFeatureLiveData.observe(this, observer(hostFeatureAdapter));
            vm.guestFeatureLiveData.observe(this, observer(guestFeatureAdapter));
            vm.successFBRankLiveData.observe(this, new LiveDataObserver<List<LeaguePoint>>() {
                @Override
                public void onSuccess(List<LeaguePoint> data) {
                    rankAdapter.update(data);
                    // Rank counts as having data only when the adapter ends up with rows.
                    sectionDone(rankAdapter.getCount() > 0);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    sectionDone(false);
                }
            });
            vm.halfullInfo.observe(this, new LiveDataObserver<List<MatchHalfFullInfoBean>>() {
                @Override
                public void onSuccess(List<MatchHalfFullInfoBean> data) {
                    halfFullAdapter.setNewData(data);
                    // Half/full counts as having data if any entry has a positive match size; a
                    // null list or all-zero sizes do not.
                    boolean hasData = false;
                    if (data != null) {
                        for (MatchHalfFullInfoBean bean : data) {
                            hasData |= bean.getMatchSize() > 0;
                        }
                    }
                    sectionDone(hasData);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    sectionDone(false);
                }
            });
        }

        private LiveDataObserver<AnalysisHistory> observer(HeaderAdapterBase adapter) {
            return new LiveDataObserver<AnalysisHistory>() {
                @Override
                public void onSuccess(AnalysisHistory data) {
                    // updateData is declared on each adapter class, so the call is chosen by the
                    // adapter's runtime type; an adapter of any other type still counts toward
                    // done, without an update.
                    if (adapter instanceof AnalysisHistoryAdapter) {
                        ((AnalysisHistoryAdapter) adapter).updateData(data);
                    } else if (adapter instanceof AnalysisRecentAdapter) {
                        ((AnalysisRecentAdapter) adapter).updateData(data);
                    } else if (adapter instanceof AnalysisFeatureAdapter) {
                        ((AnalysisFeatureAdapter) adapter).updateData(data);
                    }
                    // Here any non-null result counts as data, even one with no rows in it.
                    sectionDone(data != null);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    sectionDone(false);
                }
            };
        }

        /** 每项回来时收起加载中；七项都回来且都没有数据时整页空 */
        private void sectionDone(boolean hasData) {
            // Every reply, success or failure, counts once, so done reaches 7 when all sources of
            // one load have answered.
            done++;
            if (hasData) {
                withData++;
            }
            // The first reply already ends the refresh and the page loading; later sections fill
            // in as they arrive.
            stopRefresh();
            hidePageLoading();
            // Empty is shown only at exactly seven replies with none holding data: six failures
            // plus a half/full list whose sizes are all zero gives done 7 and withData 0. One
            // section with data keeps the page visible.
            if (done == 7 && withData == 0) {
                showPageEmpty();
            }
        }

        @Override
        protected void initData() {
            showPageLoading();
            // Unlike onRefreshData, the first load also shows the full-page loading state.
            load();
        }

        @Override
        protected void onRefreshData() {
            load();
        }

        private void load() {
            // Counters are reset before any request so each load, first or refresh, counts its own
            // seven replies from zero.
            done = 0;
            withData = 0;
            // Seven requests go out together, one for each observer in bindEvent, which is why
            // sectionDone waits for seven.
            vm.getHistory(false, false, "10");
            vm.getAllHostRecents("10");
            vm.getAllGuestRecents("10");
            vm.getHostFeatures();
            vm.getGuestFeatures();
            vm.getRank(false);
            vm.getMatchHalfFullInfo(false, false, "10");
        }

        @Override
        protected void processClick(View view) {
        }
    }
}
