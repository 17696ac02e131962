/*
 * Builds the football technical page as five titled sections in a scrolling vertical layout and
 * fills them from the FBProAnaVM LiveData streams, each over the last ten matches. load zeroes two
 * counters and sends four requests. Each of the five observers calls sectionDone once, on success
 * or on failure. sectionDone clears the loading and refresh indicators and shows the empty page
 * when all five have reported without data. The score-grid block is split into two sections, a
 * titled top adapter and an untitled one beneath it. initVM must run before initContentLayout,
 * because several adapters take team names from matchTeamInfo.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import static com.yb.ballworld.score.ui.detail.fragment.AnaSections.addSection;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.baselib.api.entity.BaseGoalInfo;
import com.yb.ballworld.baselib.api.entity.Bodan;
import com.yb.ballworld.baselib.api.entity.Distribution;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.AnaBodanAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnaBodanAdapterTop;
import com.yb.ballworld.score.ui.detail.adapter.AnaGoalNumAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnaGoalTimeAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnaGoalTrendAdapter;
import com.yb.ballworld.score.ui.detail.vm.FBProAnaVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球技术面：进球数、进球时间分布、盘路走势、波胆（上：两队最常见的三个比分，下：两队场均对比）；各取近 10 场。
 * 五项各自加载，都没有数据时整页空；下拉刷新重取。
 */
public class FBProAnaFragment extends BaseAnaSubFragment {
    /**
     * Never null after initVM: a missing argument becomes an empty MatchTeamInfo.
     */
    private MatchTeamInfo matchTeamInfo;
    private FBProAnaVM vm;
    private AnaGoalNumAdapter goalNumAdapter;
    /**
     * The goal-time and top score-grid adapters need no team names, so they are created with the
     * fragment; the other three are built in initContentLayout.
     */
    private final AnaGoalTimeAdapter goalTimeAdapter = new AnaGoalTimeAdapter();
    private AnaGoalTrendAdapter trendAdapter;
    private final AnaBodanAdapterTop bodanTopAdapter = new AnaBodanAdapterTop();
    private AnaBodanAdapter bodanAdapter;
    /**
     * Per-load counters for sectionDone: reports received and reports with data. load zeroes both.
     */
    private int sectionsDone;
    private int sectionsWithData;

    public static FBProAnaFragment newInstance(MatchTeamInfo data) {
        FBProAnaFragment fragment = new FBProAnaFragment();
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
        vm = getViewModel(FBProAnaVM.class);
        vm.setInfo(matchTeamInfo);
    }

    @Override
    protected int getContentLayoutId() {
        // There is no layout resource; the sections are built in code by initContentLayout.
        return 0;
    }

    @Override
    protected void initContentLayout(NestedScrollView scrollView) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(root);
        String host = matchTeamInfo.getHostTeamName();
        String guest = matchTeamInfo.getGuestTeamName();
        // These adapters take both team names, so they can only be created after initVM has set
        // matchTeamInfo.
        goalNumAdapter = new AnaGoalNumAdapter(host, guest);
        trendAdapter = new AnaGoalTrendAdapter(host, guest);
        bodanAdapter = new AnaBodanAdapter(host, guest);
        addSection(root, getString(R.string.detail_ana_goal_num), goalNumAdapter);
        addSection(root, getString(R.string.detail_ana_goal_time), goalTimeAdapter);
        addSection(root, getString(R.string.detail_ana_trend), trendAdapter);
        addSection(root, getString(R.string.detail_ana_bodan), bodanTopAdapter);
        // No title: this block continues the score-grid section headed just above it.
        addSection(root, null, bodanAdapter);
    }

    @Override
    protected void bindEvent() {
        // Retry shows the loading page again; the next report hides it through sectionDone.
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            load();
        });
        vm.successNumLiveData.observe(this, new LiveDataObserver<BaseGoalInfo>() {
            @Override
            public void onSuccess(BaseGoalInfo data) {
                // Computed once and reused. The adapter gets the rate list only when it is
                // non-empty, and an empty list otherwise.
                boolean has = data != null && data.getGoalStatRateVOS() != null && !data.getGoalStatRateVOS().isEmpty();
                goalNumAdapter.update(has ? data.getGoalStatRateVOS() : new ArrayList<>());
                sectionDone(has);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
        vm.successTimeLiveData.observe(this, new LiveDataObserver<List<Distribution>>() {
            @Override
            public void onSuccess(List<Distribution> data) {
                // Null becomes an empty list; only a non-empty list counts as data.
                goalTimeAdapter.update(data == null ? new ArrayList<>() : data);
                sectionDone(data != null && !data.isEmpty());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
        vm.successTrendLiveData.observe(this, new LiveDataObserver<List<Trend>>() {
            @Override
            public void onSuccess(List<Trend> data) {
                trendAdapter.update(data == null ? new ArrayList<>() : data);
                sectionDone(data != null && !data.isEmpty());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
        vm.successHotScoreTopLiveData.observe(this, new LiveDataObserver<List<List<Bodan>>>() {
            @Override
            public void onSuccess(List<List<Bodan>> data) {
                // The nested list goes to the adapter as received. Whether it holds data is read
                // from the adapter's count afterwards, so the adapter decides what counts as rows.
                bodanTopAdapter.update(data);
                sectionDone(bodanTopAdapter.getCount() > 0);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
        vm.successHotScoreBottomLiveData.observe(this, new LiveDataObserver<List<HotScoreBottomData>>() {
            @Override
            public void onSuccess(List<HotScoreBottomData> data) {
                bodanAdapter.update(data == null ? new ArrayList<>() : data);
                sectionDone(data != null && !data.isEmpty());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
    }

    private void sectionDone(boolean hasData) {
        // Every report is counted, failures included, and each one hides the loading indicators.
        sectionsDone++;
        if (hasData) {
            sectionsWithData++;
        }
        stopRefresh();
        hidePageLoading();
        // Five is the number of observers in bindEvent, not the number of requests in load. For
        // example, all five failing shows the empty page, while one section with rows prevents it.
        if (sectionsDone == 5 && sectionsWithData == 0) {
            showPageEmpty();
        }
    }

    @Override
    protected void initData() {
        showPageLoading();
        load();
    }

    @Override
    protected void onRefreshData() {
        load();
    }

    private void load() {
        // Reset first, so a refresh counts only its own five reports.
        sectionsDone = 0;
        sectionsWithData = 0;
        // "10" is the ten-match sample the page uses; every request here uses the same size.
        vm.getGoalNum("10", false, false);
        vm.getDistribution("10", false, false);
        vm.getTrends("10", false, false);
        vm.getHotScoreList("10", false, false);
    }

    @Override
    protected void processClick(View view) {
    }
}
