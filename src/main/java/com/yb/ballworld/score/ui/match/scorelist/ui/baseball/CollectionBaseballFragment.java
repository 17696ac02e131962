/*
 * Followed-matches page for baseball. loadNetData asks followedVM for the followed matches instead
 * of the schedule, and the attentionDataList observer routes the results. Failures end the refresh
 * and show an error, while successes go to handlerNetResult. That method narrows the list to one
 * league when one is set, and shows the empty overlay and posts a count event when nothing is
 * left. Otherwise it merges locally stored extended data into each match before handing the list
 * to handlerCollectionResultData.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.baseball;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.AttentionCountEvent;
import com.yb.ballworld.score.common.event.MatchAttentionEvent;
import com.yb.ballworld.score.ui.match.scorelist.vm.MergeDataUtil;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectionBaseballFragment extends BaseBaseballFragment {

    private RelativeLayout rlListContentLayout;
    protected FrameLayout fsaLayout;
    private TextView fsaToAttention;

    public static CollectionBaseballFragment newInstance(int type) {
        CollectionBaseballFragment fragment = new CollectionBaseballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CollectionBaseballFragment newInstance(int type, int leagueId) {
        CollectionBaseballFragment fragment = new CollectionBaseballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        fragment.index = type;
        fragment.leagueId = leagueId;
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        rlListContentLayout = findView(R.id.rlListContentLayout);
        // The overlay, its button and the click handler are only set up when this container is in
        // the layout; the button posts a MatchAttentionEvent for this sport.
        if (rlListContentLayout != null) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_score_attention, rlListContentLayout);
            fsaLayout = findView(R.id.fsaLayout);
            fsaToAttention = findView(R.id.fsaToAttention);
            setAttentionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get("KEY_MATCH_ATTENTION_EVENT", MatchAttentionEvent.class).post(new MatchAttentionEvent(getSportType()));
                }
            });
        }
    }

    @Override
    public FilterHeaderView getFilterHeaderView() {
        return null;
    }

    @Override
    public void showAttentionEmpty(boolean isShow) {
        // Acts only with a HomePlaceholderView: true shows the overlay, and false hides both the
        // overlay and the page loading view.
        if (getPlaceholderView() instanceof HomePlaceholderView) {
            if (isShow) {
                showFsaLayout();
            } else {
                hintFsaLayout();
                hidePageLoading();
            }
        }
    }

    public void showFsaLayout() {
        fsaLayout.setVisibility(View.VISIBLE);
    }

    public void hintFsaLayout() {
        fsaLayout.setVisibility(View.GONE);
    }

    public void setAttentionListener(View.OnClickListener listener) {
        fsaToAttention.setOnClickListener(listener);
    }

    @Override
    protected boolean checkNeedTimeRefresh() {
        // A timed refresh runs only while the saved main tab matches the app's appState. While
        // lastTimeRefresh is still 0 it refreshes; after that more than 59000 ms must pass, so 60
        // s since the last refresh gives true and 30 s gives false.
        if (PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1) != BaseApplication.getInstance().appState) {
            return false;
        }
        if (lastTimeRefresh == 0L) {
            return true;
        }
        return System.currentTimeMillis() - lastTimeRefresh > 59000;
    }

    @Override
    protected boolean isAttentionPage() {
        return true;
    }

    @Override
    protected void loadNetData(RefreshType refreshType) {
        // Replaces the base network load; sort type and league id go into the followed-matches
        // request.
        followedVM.getMatchAttention(getSportType(), getSortType(), getLeagueId(), refreshType);
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        followedVM.attentionDataList.observe(this, new LiveDataObserver<List<MatchScheduleListItemBean>>() {
            @Override
            public void onFailed(int code, @Nullable String errorMsg) {
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                setInitFinished();
                // On failure the empty overlay is hidden before the error is shown.
                showAttentionEmpty(false);
                showPageError(errorMsg);
            }

            @Override
            public void onSuccess(List<MatchScheduleListItemBean> data) {
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                setInitFinished();
                handlerNetResult(data);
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

    @Override
    public int getSportType() {
        return 3;
    }

    protected void handlerNetResult(List<MatchScheduleListItemBean> list) {
        // A league id of -1 keeps every match. Otherwise the list passed in is filtered in place:
        // with league 7 and three matches, one of them in league 7, that one match remains.
        if (list != null && getLeagueId() != -1) {
            List<MatchScheduleListItemBean> result = new ArrayList<>();
            for (MatchScheduleListItemBean bean : list) {
                if (bean.getLeagueId() == getLeagueId()) {
                    result.add(bean);
                }
            }
            list.clear();
            list.addAll(result);
        }

        if (list == null || list.size() == 0) {
            getAdapter().getData().clear();
            getAdapter().notifyDataSetChanged();
            showAttentionEmpty(true);
            // count is always 0 here, whether the list was null or empty; it is posted with this
            // sport and league id.
            int count = 0;
            if (list != null) {
                count = list.size();
            }
            LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class)
                    .post(new AttentionCountEvent(count, getSportType(), getLeagueId()));
            return;
        }
        List<Integer> matchIds = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Ids are collected by position; since i equals the current size, add(i, ...) appends.
            matchIds.add(i, list.get(i).matchId);
        }
        // One lookup fetches stored extended data for all ids; matches without a stored record are
        // left unchanged.
        HashMap<Integer, MatchExtendData> localExtendMap = MatchRecordStore.findMatchesByIds(matchIds);
        for (int j = 0; j < list.size(); j++) {
            MatchExtendData dbExtends = localExtendMap.get(list.get(j).matchId);
            if (dbExtends != null) {
                MatchScheduleListItemBean bean = list.get(j);
                MergeDataUtil.fillExtendsToMatchItem(dbExtends, bean);
            }
        }
        handlerCollectionResultData(list);
    }
}
