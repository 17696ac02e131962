/*
 * Followed-matches tennis page: instead of the shared schedule request, it asks followedVM for
 * followed matches and builds its rows from that answer. initView adds an empty-state overlay
 * whose button posts an attention event for this sport. observeEvent handles success by finishing
 * the refresh and passing the list to handlerNetResult, and handles failure by showing the error.
 * handlerNetResult narrows the list to one league when a league id is set. When nothing remains,
 * it shows the overlay and posts a zero count; otherwise it merges stored extra match data into
 * each item before handing the list on. isAttentionPage returns true, so the base class skips
 * attention updates and filter saving here.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.tennis;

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
import com.yb.ballworld.score.common.event.AttentionCountEvent;
import com.yb.ballworld.score.common.event.MatchAttentionEvent;
import com.yb.ballworld.score.ui.match.scorelist.vm.MergeDataUtil;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 网球关注fragment
 */
public class CollectionTennisFragment extends BaseTennisFragment {

    /**
     * Overlay shown when there are no followed matches; it is set only when rlListContentLayout
     * exists in the layout.
     */
    protected FrameLayout fsaLayout;
    private TextView fsaToAttention;
    private RelativeLayout rlListContentLayout;


    public static CollectionTennisFragment newInstance(int index) {
        CollectionTennisFragment fragment = new CollectionTennisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static CollectionTennisFragment newInstance(int index, int leagueId) {
        CollectionTennisFragment fragment = new CollectionTennisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }


    /**
     * Replaces the base request entirely. The results arrive through followedVM.attentionDataList,
     * which is observed in observeEvent.
     */
    @Override
    protected void loadNetData(RefreshType refreshType) {
        //关注直接请求关注接口
        followedVM.getMatchAttention(getSportType(), getSortType(), getLeagueId(), refreshType);
    }

    @Override
    protected void initView() {
        super.initView();
        rlListContentLayout = (RelativeLayout) findView(com.yb.ballworld.score.R.id.rlListContentLayout);
        if (rlListContentLayout != null) {
            LayoutInflater.from(getContext()).inflate(com.yb.ballworld.score.R.layout.layout_score_attention, rlListContentLayout);
            fsaLayout = (FrameLayout) findView(com.yb.ballworld.score.R.id.fsaLayout);
            fsaToAttention = (TextView) findView(com.yb.ballworld.score.R.id.fsaToAttention);
            // Tapping the overlay's button posts a MatchAttentionEvent carrying this page's sport
            // type.
            setAttentionListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveEventBus.get("KEY_MATCH_ATTENTION_EVENT", MatchAttentionEvent.class).post(
                            new MatchAttentionEvent(getSportType())
                    );
                }
            });

        }
    }

    @Override
    protected boolean isAttentionPage() {
        return true;
    }

    public void setAttentionListener(View.OnClickListener listener) {
        fsaToAttention.setOnClickListener(listener);
    }

    /**
     * Acts only when the placeholder is a HomePlaceholderView. show=true reveals the overlay;
     * show=false hides it and also hides the page loading view.
     */
    @Override
    public void showAttentionEmpty(boolean show) {
        if (getPlaceholderView() instanceof HomePlaceholderView) {
            if (show) {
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

    /**
     * A timed refresh runs only when the stored selected main tab equals the app's current state.
     * It is then due on the first check (lastTimeRefresh 0) or once more than 59 s have passed:
     * 60000 ms after the last refresh gives true, and exactly 59000 ms gives false.
     */
    @Override
    protected boolean checkNeedTimeRefresh() {
        if (PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1) != BaseApplication.getInstance().appState) {
            return false;
        }
        if (lastTimeRefresh == 0) {
            return true;
        }
        return System.currentTimeMillis() - lastTimeRefresh > 59 * 1000;
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        // Both paths finish the pull-to-refresh when the layout exists, hide the loading view and
        // mark init as finished, so a failed load does not leave the page stuck loading. The
        // failure path also hides the empty overlay before showing the error.
        followedVM.attentionDataList.observe(this, new LiveDataObserver<List<MatchScheduleListItemBean>>() {
            @Override
            public void onSuccess(List<MatchScheduleListItemBean> t) {
                if(null != getSmartRefreshLayout()) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                setInitFinished();
                handlerNetResult(t);
            }

            @Override
            public void onFailed(int errorCode, @Nullable String msg) {
                super.onFailed(errorCode, msg);
                if(null != getSmartRefreshLayout()) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                setInitFinished();
                showAttentionEmpty(false);
                showPageError(msg);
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
     * Example: with league id 12 and followed matches in leagues 12, 7 and 12, the passed list is
     * rewritten in place to the two league-12 matches. A league id of -1 keeps every item.
     */
    protected void handlerNetResult(List<MatchScheduleListItemBean> result) {
        if (result != null) {
            if (getLeagueId() != -1) {
                List<MatchScheduleListItemBean> filterList = new ArrayList<>();
                for (MatchScheduleListItemBean matchBean : result) {
                    if (matchBean.getLeagueId() == getLeagueId()) {
                        filterList.add(matchBean);
                    }
                }
                result.clear();
                result.addAll(filterList);
            }
        }
        if (result == null || result.size() == 0) {
            getAdapter().getData().clear();
            getAdapter().notifyDataSetChanged();
            showAttentionEmpty(true);
            // The count is always 0 here, because this branch runs only for a null or empty list.
            int count = 0;
            if (result != null) {
                count = result.size();
            }
            LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class).post(
                    new AttentionCountEvent(count, getSportType(), getLeagueId())
            );
        } else {
            // Collects the match ids in list order so one lookup fetches the stored extension
            // data. Items with no stored entry are passed on unchanged.
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                ids.add(i, result.get(i).matchId);
            }
            HashMap<Integer, MatchExtendData> extendDataHashMap = MatchRecordStore.findMatchesByIds(ids);
            for (int i = 0; i < result.size(); i++) {
                MatchExtendData cacheData = extendDataHashMap.get(result.get(i).matchId);
                if (cacheData != null) {
                    MergeDataUtil.fillExtendsToMatchItem(cacheData, result.get(i));
                }
            }
            handlerCollectionResultData(result);
        }
    }
}
