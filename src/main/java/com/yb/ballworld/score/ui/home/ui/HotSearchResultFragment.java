/*
 * Shows match search results as a date-grouped list with sticky date headers, and lets the user
 * follow or unfollow a match from its star icon. A search starts when a term arrives on the sticky
 * "KEY_MATCH_SEARCH_EVENT" bus. MatchHotVM.startSearch runs it, and getMatchSearchListResult
 * refills dataList. Follow changes go through FollowedVM; a user who is not logged in is sent to
 * the login screen instead. Each follow result is broadcast as a MatchCollectEvent, and this
 * fragment also listens for those events. For each one it finds the matching row off the main
 * thread, then updates that row's focus flag on the main thread.
 */
package com.yb.ballworld.score.ui.home.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.CompositeDisposable;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.GroupViewProvider;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.chartlib.view.utils.DensityUtil;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.baselib.data.match.FollowedResultBean;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.sticky.PowerfulStickyDecoration;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchCollectEvent;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch.ScoreHotMatchAdapter;
import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotSearchResultFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private ScoreHotMatchAdapter rcvAdapter;
    private MatchHotVM mPresenter;
    protected FollowedVM followedVM;
    private RecyclerView recyclerView;
    /**
     * The same list object is handed to ScoreHotMatchAdapter. onSuccess clears and refills it in
     * place, then calls notifyDataSetChanged instead of replacing the adapter data.
     */
    private List<ItemTypeProvider2> dataList = new ArrayList<>();
    private HomePlaceholderView placeholderView;
    /**
     * Holds the subscriptions created for each collect event by matchCollectEventObserver.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_search_list;
    }

    @Override
    public HomePlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVM() {
        mPresenter = getViewModel(MatchHotVM.class);
        followedVM = getViewModel(FollowedVM.class);
        followedVM.setOwner(this);
    }

    @Override
    protected void initView() {
        placeholderView = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        initRecyclerView();
    }

    @Override
    protected void bindEvent() {
        // Receives collect events posted by this fragment's own follow results as well as any
        // other poster, so every screen showing the match stays in sync.
        LiveEventBus.get("KEY_MatchCollectEvent", MatchCollectEvent.class).observe(this, matchCollectEventObserver);
        mPresenter.getMatchSearchListResult.observe(this, new LiveDataObserver<List<HotMatchScoreBean>>() {
            @Override
            public void onFailed(int code, String msg) {
                hidePageLoading();
                showPageEmpty(msg);
            }

            @Override
            public void onSuccess(List<HotMatchScoreBean> o) {
                hidePageLoading();
                // A null or empty result shows the empty page but leaves dataList untouched, so
                // rows from an earlier search stay in the adapter.
                if (o != null && o.size() != 0) {
                    dataList.clear();
                    dataList.addAll(o);
                    updateRcv();
                } else {
                    showPageEmpty("未搜索到相关内容");
                }
            }
        });
        // Because the observer is sticky, the last term posted before this fragment subscribed
        // still starts a search when it attaches. A null or blank name is ignored.
        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).observeSticky(this, eventData -> {
            if (null != eventData && !TextUtils.isEmpty(eventData.getName())) {
                showPageLoading();
                mPresenter.startSearch(eventData.getName());
            }
        });
        followedVM.addFollowedResult.observe(this, new LiveDataObserver<FollowedResultBean>() {
            @Override
            public void onFailed(int i, @Nullable String msg) {
                hideDialogLoading();
                showToastMsgShort("收藏失败");
            }

            @Override
            public void onSuccess(FollowedResultBean data) {
                hideDialogLoading();
                showToastMsgShort("收藏成功");
                // A focus value of 1 marks the match as followed. The match id and sport type come
                // from the server result.
                LiveEventBus.get("KEY_MatchCollectEvent").post(new MatchCollectEvent(data.matchId, 1, data.sportType));
            }
        });

        followedVM.cancelFollowedResult.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void onFailed(int i, @Nullable String msg) {
                hideDialogLoading();
                showToastMsgShort("取消失败");
            }

            @Override
            public void onSuccess(Integer data) {
                hideDialogLoading();
                showToastMsgShort("取消成功");
                int sportType = (int) getTag();
                // A focus value of 0 marks the match as unfollowed. Here the sport type is taken
                // from the fragment's tag rather than from the result.
                LiveEventBus.get("KEY_MatchCollectEvent").post(new MatchCollectEvent(data, 0, sportType));
            }
        });
    }

    private void initRecyclerView() {
        rcvAdapter = new ScoreHotMatchAdapter(getContext(), dataList);
        rcvAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(rcvAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The sticky header decoration is added before the divider, so header offsets are applied
        // first.
        recyclerView.addItemDecoration(buildStickyDecoration());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(getItemDivider());
        recyclerView.setAdapter(rcvAdapter);
    }

    /**
     * 构建悬浮头部
     */
    private PowerfulStickyDecoration buildStickyDecoration() {
        return PowerfulStickyDecoration.Builder.init(new GroupViewProvider() {
            @Override
            public String getGroupName(int position) {
                // Rows with the same match date share one sticky header. A row that is not a
                // HotMatchScoreBean, or a lookup that throws, yields an empty group name.
                String teamName = "";
                try {
                    Object obj = rcvAdapter.getData().get(position);
                    if (obj instanceof HotMatchScoreBean) {
                        teamName = ((HotMatchScoreBean) rcvAdapter.getData().get(position)).getMatchDate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return teamName;
            }

            @Override
            public View getGroupView(int position) {
                // A new header view is inflated on every call, because caching is turned off
                // below. The cast assumes the root of item_hot_match_time is a TextView; any
                // exception is caught and the view is returned as inflated.
                View wormholes = getLayoutInflater().inflate(R.layout.item_hot_match_time, null, false);
                try {
                    Object obj = rcvAdapter.getData().get(position);
                    if (obj instanceof HotMatchScoreBean) {
                        String teamName = ((HotMatchScoreBean) rcvAdapter.getData().get(position)).getMatchDate();
                        TextView textView = (TextView) wormholes;
                        textView.setText(teamName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return wormholes;
            }
        }).setGroupHeight(DensityUtil.dip2px(getContext(), 20f)).setGroupBackground(0).setCacheEnable(false).build();
    }

    /***
     * recycleview分割线
     */
    private RecyclerView.ItemDecoration getItemDivider() {
        // A transparent 4 dp gap is drawn between rows, with dividers before the first row and
        // after the last one as well.
        return new DividerItemDecoration(ResUtils.getColor(R.color.transparent), DensityUtils.dp2px(4), 0, 0, 0).setDrawFirstDivider(true).setDrawLatDivider(true).setDrawLastItem(true);
    }

    public static HotSearchResultFragment newInstance() {
        return new HotSearchResultFragment();
    }

    private void updateRcv() {
        if (rcvAdapter != null) {
            rcvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Static, so the last tapped bean is shared by every instance of this fragment. The follow
     * calls below read their ids from it.
     */
    static HotMatchScoreBean scoreBean;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ItemTypeProvider2 itemTypeProvider = (ItemTypeProvider2) adapter.getItem(position);
        if (itemTypeProvider instanceof HotMatchScoreBean) {
            HotMatchScoreBean result = (HotMatchScoreBean) itemTypeProvider;
            scoreBean = result;
            // Only taps on the star icon are handled; other child views of the row do nothing
            // here.
            if (view.getId() == R.id.hisfrStarIv) {
                if (UserSession.getUserInfo() == null) {
                    int focus = result.getMatch().focus;
                    // Opens login with request code 3003 when the match is not followed and 3004
                    // when it is, so the caller can tell which action the user wanted.
                    ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(getActivity(), focus == 0 ? 3003 : 3004);
                    return;
                } else {
                    showDialogLoading();
                    // A focus value of 0 means not followed, so the tap adds a follow; any other
                    // value cancels it.
                    if (result.getMatch().focus == 0) {
                        followedVM.addFollowed4User(scoreBean.getMatch().getMatchId(), scoreBean.getMatch().sportType, String.valueOf(scoreBean.getMatch().leagueId));
                    } else {
                        followedVM.cancelFollowed4User(scoreBean.getMatch().getMatchId(), scoreBean.getMatch().sportType);
                    }
                }
            }
        }
    }


    Observer<MatchCollectEvent> matchCollectEventObserver = new Observer<MatchCollectEvent>() {
        @Override
        public void onChanged(@Nullable MatchCollectEvent event) {
            // The row scan runs on the IO scheduler and the result is handled on the main thread.
            // The subscription is added to compositeDisposable via canSelect.
            compositeDisposable.canSelect(loadMatchPosition(event.getMatchId())
                    .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
                    .subscribe(integer -> {
                        // Negative values, the -1 sent after every scan, are skipped. The match id
                        // is checked again because the adapter may have changed between the
                        // snapshot and this callback.
                        if (integer >= 0) {
                            ItemTypeProvider2 itemTypeProvider2 = rcvAdapter.getItem(integer);
                            if (itemTypeProvider2 != null && itemTypeProvider2 instanceof HotMatchScoreBean) {
                                HotMatchScoreBean hotMatchScoreBean = (HotMatchScoreBean) itemTypeProvider2;
                                if (hotMatchScoreBean.getMatch().getMatchId() == event.getMatchId()) {
                                    hotMatchScoreBean.getMatch().focus = event.getFocus();
                                    try {
                                        // Only the changed row is redrawn. Any exception from the
                                        // adapter is caught so one bad position does not crash the
                                        // event handling.
                                        rcvAdapter.notifyItemChanged(integer);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }));

        }
    };

    private ApiObservable<Integer> loadMatchPosition(long matchId) {
        // Snapshot of the adapter data, taken on the calling thread, so the IO-thread scan does
        // not read the live list while onSuccess refills it.
        List recyclerViewData = new ArrayList<>(rcvAdapter.getData());
        return ApiObservable.create(emitter -> {
            // Emits the index of every row whose match id equals matchId. For example, a match
            // found in row 3 emits 3, and the final -1 follows.
            for (int i = 0; i < recyclerViewData.size(); i++) {
                Object o = recyclerViewData.get(i);
                if (o instanceof HotMatchScoreBean) {
                    HotMatchScoreBean match = (HotMatchScoreBean) o;
                    if (match.getMatch().matchId == matchId) {
                        emitter.onNext(i);
                    }
                }
            }
            // -1 is emitted after every scan, whether or not a row matched.
            emitter.onNext(-1);
        });
    }
}
