package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.LeaguePoint;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.TableList;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.AnaFBHistoryAdapter;
import com.yb.ballworld.score.ui.detail.adapter.AnaRecentAdapter;
import com.yb.ballworld.score.ui.detail.adapter.FBAnaRankAdapter;
import com.yb.ballworld.score.ui.detail.vm.AnalysisFbVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球基本面：联赛积分（两队所在行），历史交锋，主队近期战绩，客队近期战绩；各取 10 场。
 * 四项各自加载、各自出错，都没有数据时整页空。下拉刷新重取。
 */
public class FBBasicAnaFragment extends BaseAnaSubFragment {
    private MatchTeamInfo matchTeamInfo;
    private AnalysisFbVM vm;
    private final FBAnaRankAdapter rankAdapter = new FBAnaRankAdapter();
    private AnaFBHistoryAdapter historyAdapter;
    private AnaRecentAdapter hostRecentAdapter;
    private AnaRecentAdapter guestRecentAdapter;
    private int sectionsWithData;
    private int sectionsDone;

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
        return 0;
    }

    @Override
    protected void initContentLayout(NestedScrollView scrollView) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(root);
        historyAdapter = new AnaFBHistoryAdapter(matchTeamInfo.getHostTeamId());
        hostRecentAdapter = new AnaRecentAdapter(matchTeamInfo.getHostTeamId());
        guestRecentAdapter = new AnaRecentAdapter(matchTeamInfo.getGuestTeamId());
        addSection(root, getString(R.string.detail_ana_rank), rankAdapter);
        addSection(root, getString(R.string.detail_ana_history), historyAdapter);
        addSection(root, matchTeamInfo.getHostTeamName() + " " + getString(R.string.detail_ana_recent), hostRecentAdapter);
        addSection(root, matchTeamInfo.getGuestTeamName() + " " + getString(R.string.detail_ana_recent), guestRecentAdapter);
    }

    private void addSection(LinearLayout root, String title, com.belnevio.sports.HeaderAdapterBase adapter) {
        TextView tv = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad / 2);
        tv.setText(title);
        tv.setTextSize(15);
        root.addView(tv);
        TableList table = new TableList(getContext());
        table.setOrientation(LinearLayout.VERTICAL);
        table.setAdapter(adapter);
        root.addView(table);
    }

    @Override
    protected void bindEvent() {
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            load();
        });
        vm.successFBRankLiveData.observe(this, new LiveDataObserver<List<LeaguePoint>>() {
            @Override
            public void onSuccess(List<LeaguePoint> data) {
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
                historyAdapter.updateData(data == null || data.getMatches() == null ? new ArrayList<>() : data.getMatches());
                sectionDone(data != null && data.getMatches() != null && !data.getMatches().isEmpty());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                sectionDone(false);
            }
        });
        vm.hostHistoryLiveData.observe(this, recentObserver(true));
        vm.guestHistoryLiveData.observe(this, recentObserver(false));
    }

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

    /** 每项回来时收起加载中；四项都回来且都没有数据时整页空 */
    private void sectionDone(boolean hasData) {
        sectionsDone++;
        if (hasData) {
            sectionsWithData++;
        }
        stopRefresh();
        hidePageLoading();
        if (sectionsDone == 4 && sectionsWithData == 0) {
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
        sectionsDone = 0;
        sectionsWithData = 0;
        vm.getRank(false);
        vm.getHistory(false, false, "10");
        vm.getAllHostRecent("10");
        vm.getAllGuestRecent("10");
    }

    @Override
    protected void processClick(View view) {
    }
}
