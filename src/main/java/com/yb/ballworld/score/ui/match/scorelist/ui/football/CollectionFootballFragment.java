/*
 * Shows the matches the user follows for one sport, optionally narrowed to one league. loadNetData
 * asks followedVM for the followed list, and the observer set up in observeEvent ends the refresh,
 * marks init finished and passes the list to handlerNetResult. handlerNetResult filters by league,
 * merges the stored extended data by matchId, and hands the list to handlerCollectionResultData.
 * When the list is empty, it clears the adapter, shows the follow prompt and posts the follow
 * count. initView must run before the prompt can be shown, hidden or given a listener, because
 * that is where the prompt is inflated and its views found.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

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
import java.util.Map;

/**
 * 关注赛程显示界面
 */

public class CollectionFootballFragment extends BaseFootballFragment {

    /**
     * Container that initView inflates the follow prompt into; if the layout lacks this view, no
     * prompt is added and fsaLayout and fsaToAttention stay null.
     */
    private RelativeLayout rlListContentLayout;// 列表布局(列表+关注我的关注)
    protected FrameLayout fsaLayout;  //  关注控件
    private TextView fsaToAttention; //  关注按钮

    /**
     * Only the Bundle carries the index here; the index and leagueId fields are not assigned
     * directly as in the league overload.
     */
    public static CollectionFootballFragment newInstance(int index) {
        CollectionFootballFragment fragment = new CollectionFootballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigns index and leagueId on the instance as well as in the arguments, so both are set
     * before any lifecycle callback runs.
     */
    public static CollectionFootballFragment newInstance(int index, int leagueId) {
        CollectionFootballFragment fragment = new CollectionFootballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("league_id", leagueId);
        fragment.setArguments(args);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    /**
     * Passes the league-filter flag only through the arguments under the "isNeedLeagueFilter" key.
     */
    public static CollectionFootballFragment newInstance(int index, boolean isNeedShowLeagueFilter) {
        CollectionFootballFragment fragment = new CollectionFootballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("isNeedLeagueFilter", isNeedShowLeagueFilter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean checkNeedTimeRefresh() {
        // -1 is the default when no main tab has been stored; a stored tab that differs from the
        // application's appState means this page is not in front, so the timer skips it.
        int appState = PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1);
        if(appState != BaseApplication.getInstance().appState){
            //非前台tab
            return false;
        }
        //解决恢复后的第一次，需要刷新
        return lastTimeRefresh == 0 ||  System.currentTimeMillis() - lastTimeRefresh > 59000L;
    }

    @Override
    protected void loadNetData(RefreshType refreshType) {
        // Only a filter change covers the page with a loading view; other refresh types keep the
        // current list visible while loading.
        if (refreshType == RefreshType.FILTER_LOADING) {
            showPageLoading();
        }
        // Nothing is returned here; the result arrives through attentionDataList, which
        // observeEvent observes.
        followedVM.getMatchAttention(getSportType(), getSortType(), getLeagueId(),refreshType);

    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        // Bound to this fragment as lifecycle owner, so results are delivered only while the
        // fragment is active.
        followedVM.attentionDataList.observe(this, new LiveDataObserver<List<MatchScheduleListItemBean>>() {
            @Override
            public void onSuccess(List<MatchScheduleListItemBean> matchScheduleBeans) {
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                // Success and failure both mark init finished, so a failed first load still counts
                // as initialised.
                setInitFinished();
                handlerNetResult(matchScheduleBeans);
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().finishRefresh();
                }
                hidePageLoading();
                setInitFinished();
                // On failure the follow prompt is hidden and the error page shows the server
                // message instead.
                showAttentionEmpty(false);
                showPageError(msg);
            }
        });
    }
    protected int getSportType(Map<String, Object> map) {
        int sportType = 1;
        try {
            if (map.get("sportType") != null) {
                sportType = (Integer) map.get("sportType");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sportType;
    }

    protected void handlerNetResult(List<MatchScheduleListItemBean> matchScheduleBeans) {
        // A leagueId of -1 means no league filter; otherwise the passed list is cleared and
        // refilled in place, e.g. leagues [5, 7, 5] with leagueId 5 leave two items.
        if (matchScheduleBeans != null && getLeagueId() != -1) {      //筛选tab
            List<MatchScheduleListItemBean> beans = new ArrayList<>();
            for (int i = 0; i < matchScheduleBeans.size(); i++) {
                if (matchScheduleBeans.get(i).getLeagueId() == getLeagueId()) {
                    beans.add(matchScheduleBeans.get(i));
                }
            }
            matchScheduleBeans.clear();
            matchScheduleBeans.addAll(beans);
        }

        // A list that is empty after filtering falls through to the empty branch, just like a null
        // list.
        if (matchScheduleBeans != null && matchScheduleBeans.size() != 0) {
            // 获取扩展数据
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < matchScheduleBeans.size(); i++) {
                // Match ids are collected in list order so a single MatchRecordStore lookup covers
                // every item.
                list.add(i, matchScheduleBeans.get(i).matchId);
            }
            HashMap<Integer, MatchExtendData> stringMatchExtendDataHashMap = MatchRecordStore.findMatchesByIds(list);
            // 填充扩展数据

            List<Integer> listId = new ArrayList<>();
            for (int i = 0; i < matchScheduleBeans.size(); i++) {
                listId.add(i, matchScheduleBeans.get(i).matchId);

                // Items without stored extended data are passed on unchanged.
                MatchExtendData matchExtendData = stringMatchExtendDataHashMap.get(matchScheduleBeans.get(i).matchId);
                if (matchExtendData != null) {
                    MergeDataUtil.fillExtendsToMatchItem(matchExtendData, matchScheduleBeans.get(i));
                }
            }

            handlerCollectionResultData(matchScheduleBeans);
        } else {
            // The adapter's backing list is cleared directly, so notifyDataSetChanged is required
            // for the view to drop the old rows.
            getAdapter().getData().clear();
            getAdapter().notifyDataSetChanged();
            showAttentionEmpty(true);

            // 更新tab关注数量
            int attentionCount = matchScheduleBeans==null ? 0 : matchScheduleBeans.size();
            // The event carries sport type and league id alongside the count so the receiver can
            // tell which tab's count changed.
            LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class).post(new AttentionCountEvent(attentionCount, getSportType(), getLeagueId()));
        }
    }

    @Override
    public void showAttentionEmpty(boolean isShow) {
        // Does nothing unless the placeholder is a HomePlaceholderView; the hide path also clears
        // the page loading view.
        if (getPlaceholderView() instanceof HomePlaceholderView) {
            if (isShow) {
                showFsaLayout();
            } else {
                hintFsaLayout();
                hidePageLoading();
            }
        }
    }

    public void hintFsaLayout() {
        fsaLayout.setVisibility(View.GONE);
    }

    public void showFsaLayout() {
        fsaLayout.setVisibility(View.VISIBLE);
    }

    /**
     * fsaToAttention is only set by initView, so this must be called after it.
     */
    public void setAttentionListener(View.OnClickListener listener){
        fsaToAttention.setOnClickListener(listener);
    }

    @Override
    protected boolean isAttentionPage() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        rlListContentLayout = (RelativeLayout) findView(R.id.rlListContentLayout);
        if (rlListContentLayout != null) {
            // The layout is inflated and attached to rlListContentLayout before the findView
            // calls, because fsaLayout and fsaToAttention come from that layout.
            LayoutInflater.from(getContext()).inflate(R.layout.layout_score_attention, rlListContentLayout);
            fsaLayout = (FrameLayout) findView(R.id.fsaLayout);
            fsaToAttention = (TextView) findView(R.id.fsaToAttention);
            setAttentionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts this fragment's sport type under KEY_MATCH_ATTENTION_EVENT; whatever
                    // happens next depends on that event's subscribers.
                    LiveEventBus.get("KEY_MATCH_ATTENTION_EVENT", MatchAttentionEvent.class).post(new MatchAttentionEvent(getSportType()));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResume tracks whether the fragment is between onResume and onPause.
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public FilterHeaderView getFilterHeaderView(){
        // Returns null, so this tab supplies no filter header.
        return null;
    }

}
