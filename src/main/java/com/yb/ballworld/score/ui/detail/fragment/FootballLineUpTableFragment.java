/*
 * Shows one team's coach and a player list for a match, toggled between this-match and season data
 * by a SwitchView. initData reads the newInstance arguments, sets the host flag on the view model,
 * starts both loads and subscribes to a 60-second refresh event. The view model's
 * playerListLiveData result fills the coach header and list, or shows the error placeholder.
 * Pull-to-refresh, error retry and the timer all call reload. The switch handler and updateData
 * both pick the list from the view model by switch state, so the view model holds the data both
 * paths share.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SportsPlaceholder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.FootballLineupThisMatchData;
import com.yb.ballworld.baselib.api.data.FootballPlayerListBean;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.SwitchView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.FootballLineUpThisAdapter;
import com.yb.ballworld.score.ui.detail.vm.FootballLineupTableVM;

import java.util.List;

public class FootballLineUpTableFragment extends BaseRefreshFragment {

    private NestedScrollView scrollView;
    private SmartRefreshLayout mRefreshLayout;
    private PlaceholderView placeholderView;
    private ImageView mLogo;
    private TextView mName;
    private SwitchView mSwitchView;
    private RecyclerView mRecyclerList;
    private FootballLineupTableVM footballLineupTableVM;
    private FootballLineUpThisAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_line_up_table;
    }

    private void intervalLoad() {
        // The observer is bound to this fragment's lifecycle. Each "KEY_REFRESH_RATE_60S" event
        // triggers a reload, whose result arrives through playerListLiveData.
        LiveEventBus.get("KEY_REFRESH_RATE_60S", SportsPlaceholder.class).observe(this, o -> {
            footballLineupTableVM.reload();

        });
    }

    @Override
    protected void initData() {
        // Starts unchecked, so the this-match list is shown first. This relies on initView having
        // found mSwitchView and on initVM having created footballLineupTableVM.
        mSwitchView.setChecked(false);
        mRecyclerList.setVisibility(View.VISIBLE);
        mAdapter = new FootballLineUpThisAdapter();
        mRecyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerList.setAdapter(mAdapter);
        mRecyclerList.setNestedScrollingEnabled(true);
        Bundle arguments = getArguments();
        // With no arguments, nothing loads and no polling starts.
        if (arguments != null) {
            boolean isHost = arguments.getBoolean("isHost");
            int matchId = arguments.getInt("matchId");
            String teamId = arguments.getString("teamId");
            int seasonId = arguments.getInt("seasonId");
            // The loading page stays up until playerListLiveData delivers either success or
            // failure.
            showPageLoading();
            footballLineupTableVM.setHost(isHost);
            footballLineupTableVM.loadMatchLineup(matchId);
            footballLineupTableVM.loadThisSeasonData(teamId, seasonId);
            //开始定时轮询
            intervalLoad();
        }
    }

    @Override
    protected void initVM() {
        super.initVM();
        footballLineupTableVM = getViewModel(FootballLineupTableVM.class);
    }

    @Override
    protected void initView() {
        scrollView = findView(R.id.scroll_line_up);
        mRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholderView = findView(R.id.placeholder);
        mLogo = findView(R.id.iv_line_up_logo);
        mName = findView(R.id.tv_line_up_name);
        mSwitchView = findView(R.id.switch_line_up);
        mRecyclerList = findView(R.id.recycler_football_lineup_this);
        // Retry from the error page reloads through the view model instead of rebuilding the
        // fragment.
        this.placeholderView.setPageErrorRetryListener(view -> footballLineupTableVM.reload());
        initRefreshView();
        // Only pull-down refresh is enabled; the list has no paging.
        enableLoadMore(false);
    }

    @Override
    protected void bindEvent() {
        // Toggling only swaps between lists already cached in the view model (season when checked,
        // this match when unchecked) and makes no request. Fill-viewport is turned off here to
        // undo showPageEmpty, so the list scrolls at its natural height.
        mSwitchView.setOnClickCheckedListener(()->{
            List<FootballLineupThisMatchData> data;
            if(mSwitchView.isChecked()){
                data = footballLineupTableVM.getSeasonsMatchData();
            }else{
                data = footballLineupTableVM.getThisMatchData();
            }
            if (data != null && !data.isEmpty()) {
                hidePageLoading();
                mRecyclerList.setVisibility(View.VISIBLE);
                scrollView.setFillViewport(false);
                mAdapter.setNewData(data);
            } else {
                showPageEmpty(ResUtils.getString(R.string.no_data));
            }

        });
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        footballLineupTableVM.playerListLiveData.observe(this, new LiveDataObserver<FootballPlayerListBean>() {
            @Override
            public void onSuccess(FootballPlayerListBean footballPlayerListBean) {
                // Passes true so the coach photo and name are refreshed along with the list.
                updateData(footballPlayerListBean, true);
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                setError(code, error);
            }
        });
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void onRefreshData() {
        footballLineupTableVM.reload();
    }

    /**
     * When isLoadLineupTable is false, data is never read and the loading page is not hidden
     * first. The refresh indicator is stopped in both cases. An empty or null list shows the empty
     * page with a blank message.
     */
    public void updateData(FootballPlayerListBean data, boolean isLoadLineupTable) {
        List<FootballLineupThisMatchData> data2;
        if (isLoadLineupTable) {
            hidePageLoading();
            GlideImageLoader2.loadMatchEventIcon(mContext, data.coachPic, mLogo);
            mName.setText(data.coachName);
        }
        stopRefresh();
        if(mSwitchView.isChecked()){
            data2 = footballLineupTableVM.getSeasonsMatchData();
        }else{
            data2 = footballLineupTableVM.getThisMatchData();
        }
        if (data2 != null && !data2.isEmpty()) {
            hidePageLoading();
            mRecyclerList.setVisibility(View.VISIBLE);
            mAdapter.setNewData(data2);
        } else {
            showPageEmpty("");
        }
    }

    @Override
    public void showPageEmpty(String msg) {
        super.showPageEmpty(msg);
        mRecyclerList.setVisibility(View.GONE);
        scrollView.setFillViewport(true);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    /**
     * Clears both the loading page and the refresh indicator before showing msg on the error page.
     * Retry then goes through the placeholder listener set in initView.
     */
    public void setError(int code, String msg) {
        hidePageLoading();
        stopRefresh();
        showPageError(msg);
    }

    /**
     * These bundle keys must match the ones initData reads. matchId and seasonId are passed as
     * ints, teamId as a String.
     */
    public static FootballLineUpTableFragment newInstance(boolean isHost, int matchId, String teamId, int seasonId) {
        FootballLineUpTableFragment footballLineUpFragment = new FootballLineUpTableFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHost", isHost);
        bundle.putInt("matchId", matchId);
        bundle.putString("teamId", teamId);
        bundle.putInt("seasonId", seasonId);
        footballLineUpFragment.setArguments(bundle);
        return footballLineUpFragment;
    }

}
