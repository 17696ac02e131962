/*
 * Builds the football fundamentals page as eight titled sections stacked in a scrolling vertical
 * layout, each with its own adapter, and fills them from the AnalysisFbVM LiveData streams. load
 * zeroes two counters and fires the requests. Every observer in bindEvent makes exactly one
 * sectionDone call, on success or on failure. sectionDone clears the loading and refresh
 * indicators and shows the empty page once all eight sections have reported and none of them holds
 * data. initVM must run before initContentLayout, because the adapters and section titles read
 * team ids and names from matchTeamInfo.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import static com.yb.ballworld.score.ui.detail.fragment.AnaSections.addColumns;
import static com.yb.ballworld.score.ui.detail.fragment.AnaSections.addSection;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.LeaguePoint;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.AnaFBHistoryAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnaRecentAdapter;
import com.yb.ballworld.score.ui.detail.adapter.FBAnaRankAdapter;
import com.yb.ballworld.score.ui.detail.adapter.FBFeatureAdapter;
import com.yb.ballworld.score.ui.detail.adapter.FBSadAdapter;
import com.yb.ballworld.score.ui.detail.adapter.chat.AnaFBHalfFullAdapter;
import com.yb.ballworld.score.ui.detail.vm.AnalysisFbVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球基本面：联赛积分（两队所在行），历史交锋，主队近期战绩，客队近期战绩，半全场（各取 10 场），
 * 两队特点（接下来的比赛），两队伤停（阵容里有缺阵原因的球员）。
 * 八项各自加载、各自出错，都没有数据时整页空。下拉刷新重取。
 */
public class FBBasicAnaFragment extends BaseAnaSubFragment {
    /**
     * Never null after initVM: a missing argument is replaced by an empty MatchTeamInfo, so the
     * getters for ids, names and the match id can be called without checks.
     */
    private MatchTeamInfo matchTeamInfo;
    private AnalysisFbVM vm;
    /**
     * These are created with the fragment because they need nothing from the match; the history,
     * recent and feature adapters wait for initContentLayout.
     */
    private final FBAnaRankAdapter rankAdapter = new FBAnaRankAdapter();
    private AnaFBHistoryAdapter historyAdapter;
    private AnaRecentAdapter hostRecentAdapter;
    private AnaRecentAdapter guestRecentAdapter;
    private final AnaFBHalfFullAdapter halfFullAdapter = new AnaFBHalfFullAdapter(new ArrayList<>(), true);
    private FBFeatureAdapter hostFeatureAdapter;
    private FBFeatureAdapter guestFeatureAdapter;
    private final FBSadAdapter hostSadAdapter = new FBSadAdapter();
    private final FBSadAdapter guestSadAdapter = new FBSadAdapter();
    /**
     * Per-load counters read by sectionDone: how many of the eight sections have reported, and how
     * many of those had something to show. Both are zeroed at the start of load.
     */
    private int sectionsWithData;
    private int sectionsDone;

    /**
     * Packs the match into the arguments under the key that initVM reads back.
     */
    public static FBBasicAnaFragment newInstance(MatchTeamInfo data) {
        FBBasicAnaFragment fragment = new FBBasicAnaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVM() {
        matchTeamInfo = getArguments() == null ? null : (MatchTeamInfo) getArguments().get("data");
        if (matchTeamInfo == null) {
            matchTeamInfo = new MatchTeamInfo();
        }
        vm = getViewModel(AnalysisFbVM.class);
        vm.setInfo(matchTeamInfo);
    }

    @Override
    protected int getContentLayoutId() {
        // There is no layout resource; the section views are created in code by initContentLayout.
        return 0;
    }

    @Override
    protected void initContentLayout(NestedScrollView scrollView) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(root);
        // Reads team ids, so initVM must already have set matchTeamInfo; if the field were unset,
        // this line would throw.
        historyAdapter = new AnaFBHistoryAdapter(matchTeamInfo.getHostTeamId());
        hostRecentAdapter = new AnaRecentAdapter(matchTeamInfo.getHostTeamId());
        guestRecentAdapter = new AnaRecentAdapter(matchTeamInfo.getGuestTeamId());
        hostFeatureAdapter = new FBFeatureAdapter(matchTeamInfo.getHostTeamId());
        guestFeatureAdapter = new FBFeatureAdapter(matchTeamInfo.getGuestTeamId());
        addSection(root, getString(R.string.detail_ana_rank), rankAdapter);
        addSection(root, getString(R.string.detail_ana_history), historyAdapter);
        // Per-team titles are the team name, a space, then the localized label; a null name would
        // print as the text null.
        addSection(root, matchTeamInfo.getHostTeamName() + " " + getString(R.string.detail_ana_recent), hostRecentAdapter);
        addSection(root, matchTeamInfo.getGuestTeamName() + " " + getString(R.string.detail_ana_recent), guestRecentAdapter);
        // 半全场：每项一列（主队三列、表头、客队三列）
        addColumns(root, getString(R.string.detail_ana_half_full), halfFullAdapter);
        addSection(root, matchTeamInfo.getHostTeamName() + " " + getString(R.string.detail_ana_feature), hostFeatureAdapter);
        addSection(root, matchTeamInfo.getGuestTeamName() + " " + getString(R.string.detail_ana_feature), guestFeatureAdapter);
        addSection(root, matchTeamInfo.getHostTeamName() + " " + getString(R.string.detail_ana_absent), hostSadAdapter);
        addSection(root, matchTeamInfo.getGuestTeamName() + " " + getString(R.string.detail_ana_absent), guestSadAdapter);
    }

    @Override
    protected void bindEvent() {
        // Retry from the error page shows the loading page again before reloading. The first
        // report that comes back hides it through sectionDone.
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            load();
        });
        // Each observer below ends in exactly one sectionDone call, whether it succeeds or fails.
        // That is what lets a count of eight mean that every section has answered.
        vm.successFBRankLiveData.observe(this, new LiveDataObserver<List<LeaguePoint>>() {
            @Override
            public void onSuccess(List<LeaguePoint> data) {
                // A null list becomes an empty one, so the adapter always receives a list even
                // when the response has none.
                rankAdapter.update(data == null ? new ArrayList<>() : data);
                sectionDone(data != null && !data.isEmpty());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
        vm.analysisFbHistoryLiveData.observe(this, new LiveDataObserver<AnalysisFbHistory>() {
            @Override
            public void onSuccess(AnalysisFbHistory data) {
                // Head-to-head rows come from getMatches. A null response or a null list is shown
                // as no rows and counts as no data.
                historyAdapter.updateData(data == null || data.getMatches() == null ? new ArrayList<>() : data.getMatches());
                sectionDone(data != null && data.getMatches() != null && !data.getMatches().isEmpty());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
        // The host and guest recent-form sections share one observer factory; the flag picks the
        // side.
        vm.hostHistoryLiveData.observe(this, recentObserver(true));
        vm.guestHistoryLiveData.observe(this, recentObserver(false));
        vm.halfullInfo.observe(this, new LiveDataObserver<List<MatchHalfFullInfoBean>>() {
            @Override
            public void onSuccess(List<MatchHalfFullInfoBean> data) {
                // The raw list, possibly null, goes to the adapter. Whether it counts as data is
                // judged separately, by match counts.
                halfFullAdapter.setNewData(data);
                boolean hasData = false;
                if (data != null) {
                    for (MatchHalfFullInfoBean bean : data) {
                        // The section counts as having data if any entry covers at least one
                        // match. For example, entries with match sizes 0, 0 and 4 give true, while
                        // a non-empty list of all zeros gives false.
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
        vm.successHostFeatureLiveData.observe(this, featureObserver(true));
        vm.successGuestFeatureLiveData.observe(this, featureObserver(false));
        vm.matchLineup.observe(this, new LiveDataObserver<MatchLineup>() {
            @Override
            public void onSuccess(MatchLineup data) {
                // Both sides are updated before counting, so the check below sees this load's
                // rows.
                hostSadAdapter.updateData(data.getHostTeamMatchLineupList());
                guestSadAdapter.updateData(data.getGuestTeamMatchLineupList());
                // Judged by what the adapters hold after updating, not by the raw lineup lists. A
                // lineup from which neither adapter keeps any row counts as empty.
                sectionDone(hostSadAdapter.getCount() + guestSadAdapter.getCount() > 0);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
    }

    /**
     * Builds the success/failure pair for one side's features. The flag picks the adapter;
     * everything else is shared.
     */
    private LiveDataObserver<AnalysisHistory> featureObserver(boolean host) {
        return new LiveDataObserver<AnalysisHistory>() {
            @Override
            public void onSuccess(AnalysisHistory data) {
                (host ? hostFeatureAdapter : guestFeatureAdapter).updateData(data);
                // Any successful response counts as data here, even a null one, so this section
                // alone can keep the page from going empty.
                sectionDone(true);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        };
    }

    /**
     * Same pattern as featureObserver, but for recent form, and data counts only when the match
     * list is non-empty.
     */
    private LiveDataObserver<RecentHistory> recentObserver(boolean host) {
        return new LiveDataObserver<RecentHistory>() {
            @Override
            public void onSuccess(RecentHistory data) {
                AnaRecentAdapter adapter = host ? hostRecentAdapter : guestRecentAdapter;
                adapter.updateData(data == null || data.getMatches() == null ? new ArrayList<>() : data.getMatches());
                sectionDone(data != null && data.getMatches() != null && !data.getMatches().isEmpty());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        };
    }

    /** 每项回来时收起加载中；八项都回来且都没有数据时整页空 */
    private void sectionDone(boolean hasData) {
        // Counts every report, failures included. The loading indicators are hidden on the first
        // report, so sections appear one by one as they arrive.
        sectionsDone++;
        if (hasData) {
            sectionsWithData++;
        }
        stopRefresh();
        hidePageLoading();
        // The page goes empty only at exactly eight reports with none holding data. For example,
        // eight failures give the empty page, but seven failures and one section with rows do not.
        // The eight must match the number of observers in bindEvent.
        if (sectionsDone == 8 && sectionsWithData == 0) {
            showPageEmpty();
        }
    }

    @Override
    protected void initData() {
        // The first entry shows the full-page loading state; refreshes go straight to load and
        // rely on the pull indicator.
        showPageLoading();
        load();
    }

    @Override
    protected void onRefreshData() {
        load();
    }

    private void load() {
        // Reset before firing the requests, so a refresh counts its own eight reports and not
        // those of the previous load.
        sectionsDone = 0;
        sectionsWithData = 0;
        vm.getRank(false);
        // "10" is the ten-match sample the page describes; recent form and half/full time use the
        // same count.
        vm.getHistory(false, false, "10");
        vm.getAllHostRecent("10");
        vm.getAllGuestRecent("10");
        vm.getMatchHalfFullInfo(false, false, "10");
        vm.getAllFeatures();
        // The lineup is requested by a numeric match id, converted by ParseUtils from the id held
        // in matchTeamInfo.
        vm.loadMatchLineup(ParseUtils.toInt(matchTeamInfo.getMatchId()));
    }

    @Override
    protected void processClick(View view) {
    }
}
