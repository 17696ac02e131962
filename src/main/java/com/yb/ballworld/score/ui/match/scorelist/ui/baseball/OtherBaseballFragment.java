/*
 * Serves two baseball lists from one class, chosen by getMatchListType. Type 2 builds upcoming and
 * undecided matches, and type 3 builds finished ones. Each list is built from the matching parts
 * of the response on a worker thread and shown on the UI thread. A lazily created date header
 * drives reloads. Picking a day stores it as currentDate, sets the shared match date, drops the
 * saved filter, empties the list and loads again. The calendar button instead hands the old and
 * new dates to ScoreListUtil.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.baseball;

import android.os.Bundle;

import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 棒球赛程（下标 2：未开赛加时间未定）与赛果（下标 3：已完场）fragment
 */
public class OtherBaseballFragment extends BaseBaseballFragment {

    /**
     * This is the selected day as a formatted string. It holds today's date from initView until a
     * day is picked, and getCurrentDate returns it.
     */
    private String currentDate;
    private FilterHeaderView filterHeaderView;

    public static OtherBaseballFragment newInstance(int index) {
        OtherBaseballFragment fragment = new OtherBaseballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 赛果为 3，赛程为 1
     */
    @Override
    public int getStatus() {
        // Every type other than 3 reports 1; for example, type 2 gives 1.
        return getMatchListType() == 3 ? 3 : 1;
    }

    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse data, RefreshType refreshType) {
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(data) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse response) {
                // The list stays null for a type other than 2 or 3, which the last line turns into
                // an empty list.
                List<ItemTypeProvider2> list = null;
                if (getMatchListType() == 2) {
                    list = ScoreDataManager.buildUncomingDataList(response.uncoming);
                    // Undecided matches follow the upcoming ones in the same list. They are
                    // appended only when the upcoming list is non-null.
                    if (list != null) {
                        List<ItemTypeProvider2> unknown = ScoreDataManager.buildUnknownDataList(response.unknown);
                        if (unknown != null) {
                            list.addAll(unknown);
                        }
                    }
                } else if (getMatchListType() == 3) {
                    list = ScoreDataManager.buildFinishedDataList(response.finished);
                }
                // A null result becomes an empty list, so showDataList always receives a list.
                return list == null ? new ArrayList<>() : list;
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> result) {
                hidePageLoading();
                showDataList(result, refreshType);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    /**
     * 日期条：点某日清空列表按该日重新加载；日历按钮选 30 天内任一日（赛程向后，赛果向前）
     */
    @Override
    protected void bindEvent() {
        super.bindEvent();
        getFilterHeaderView().setOnDateItemClickListener((item, dateIndex) -> {
            // The tapped item's date is formatted the same way as the initial value from
            // getTodayDate.
            currentDate = DateUtils2.formatDate(item.getDate());
            // Drops the filter config stored for this sport and status before the reload.
            MatchFilterConstants.deleteConfig(getSportType(), getStatus());
            MatchHomeDataManager.getInstance().setMatchDate(currentDate);
            // Empties the adapter at once so rows from the previous day are not shown under the
            // loading view.
            getAdapter().getData().clear();
            getAdapter().notifyDataSetChanged();
            showPageLoading();
            // The reload runs with the LOADING refresh type, and its result comes back through
            // handlerNetResult.
            loadNetData(RefreshType.LOADING);
        });
        getFilterHeaderView().setSelectDateListener(v -> {
            // Taps are ignored while isRapidClick reports true, so repeated taps do not stack up
            // dialogs.
            if (ClickGuard.isRapidClick()) {
                return;
            }
            // Passes true only for the schedule list (type 2), which selects the forward date
            // range.
            ScoreListUtil.showDateSet(getActivity(), getMatchListType() == 2, date -> {
                String oldDate = currentDate;
                currentDate = date;
                // currentDate is updated before the call, and the previous value goes along as
                // oldDate, so ScoreListUtil gets both days.
                ScoreListUtil.postSelectedDateData(getMatchListType(), this, date, oldDate);
            });
        });
    }

    @Override
    protected void initView() {
        // currentDate is set before super.initView, so getCurrentDate already returns today during
        // that call.
        currentDate = DateUtils2.getTodayDate();
        super.initView();
        // The date strip is built for this list type from date_Count, with today marked as
        // selected.
        getFilterHeaderView().setDates(ScoreListUtil.buildDateList(getMatchListType(), ScoreListUtil.date_Count), currentDate);
    }

    @Override
    public FilterHeaderView getFilterHeaderView() {
        // The header is created on the first call with its date picker shown, and the same
        // instance is reused afterwards.
        if (filterHeaderView == null) {
            filterHeaderView = new FilterHeaderView(getContext());
            filterHeaderView.showDatePicker();
        }
        return filterHeaderView;
    }

    @Override
    public String getCurrentDate() {
        return currentDate;
    }
}
