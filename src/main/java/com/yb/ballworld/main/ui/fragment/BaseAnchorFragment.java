/*
 * Shared base for anchor-list fragments: it builds a refreshable two-column grid, answers a
 * per-instance tab-selected event by scrolling to the top and auto-refreshing, and offers helpers
 * that open a live room, a news page or a match page. Opening a live room records startTime and
 * passes a request code, so onActivityResult can set enableRefresh when the user comes back after
 * more than three minutes. Opening a match page also sends a browse trace for that match.
 */
package com.yb.ballworld.main.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.LiveLauncher;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.NetworkApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.main.R;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAnchorFragment extends BaseRefreshFragment {
    /**
     * Request code for live-room launches; onActivityResult only checks elapsed time for results
     * that carry it.
     */
    protected static final int REQUEST_CODE_TO_LIVE_DETAIL = 10003;
    protected RecyclerView recyclerView;
    protected boolean enableRefresh;
    protected boolean isFirstCreate = true;
    protected Handler handler = new LifecycleHandler(this);

    protected HomePlaceholderView placeholder,empty_view;
    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * Millisecond timestamp taken right after a live room is launched, compared with the clock
     * when its result arrives.
     */
    protected long startTime;

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void bindEvent() {
        // The key ends with this instance's hashCode, so only a post built with the same hash
        // reaches this fragment; a failed scroll is caught and logged so the refresh below still
        // runs.
        LiveEventBus.get("KEY_MAIN_ANCHOR_TAB_SELECTED____" + hashCode(), Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (recyclerView != null) {
                            try {
                                recyclerView.scrollToPosition(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.autoRefresh();
                        }
                    }
                });

    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_base_anchor;
    }

    @Override
    protected void initView() {
        placeholder=findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        empty_view = findView(R.id.empty_view);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(getRefreshHeader());
        smartRefreshLayout.setRefreshFooter(getRefreshFooter());
        // Load-more is off, so the list only reloads by pull-down or autoRefresh.
        smartRefreshLayout.setEnableLoadMore(false);
        GridLayoutManager gridLayoutManager= new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        initRefreshView();
    }

    @Override
    protected void initData() {
        
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TO_LIVE_DETAIL) {
            // Example: a return 200000 ms after launch exceeds 180000 ms (3 × 60 × 1000) and sets
            // enableRefresh; a return after 120000 ms leaves it as it was, and nothing here resets
            // it.
            if (System.currentTimeMillis()-startTime>3 * 60 * 1000L) {//超过3分钟
                enableRefresh = true;
            }
        }
    }

    /**
     * Fire-and-forget GET reporting a view of matchId; both callbacks are empty, so a failure is
     * dropped without notice.
     */
    protected void sendTrace(String matchId) {
        NetworkApi liveApi = new LiveRoomApi();
        Map<String, String> params = new HashMap();
        params.put("matchId", matchId);
        liveApi.getRequest(NetworkApi.getLiveBaseUrl() + LiveRoomApi.addBrowseUrl, params, String.class, new LifecycleCallback<String>(this) {

            @Override
            public void onFailed(int errCode, String error) {

            }

            @Override
            public void onSuccess(String res) {

            }
        });
    }

    protected void startAnchorLive(String anchorId) {
        LiveParams liveParams = new LiveParams();
        liveParams.setAnchorId(anchorId);
        // REORDER_TO_FRONT brings a running live screen forward instead of stacking a new one, and
        // the request code sends its result to onActivityResult.
        liveParams.setFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        liveParams.setRequestCode(REQUEST_CODE_TO_LIVE_DETAIL);
        LiveLauncher.launch(this, liveParams);
        startTime= System.currentTimeMillis();

    }
    protected void startInformation(String router, String anchorId) {
        // anchorId travels under NEWS_ID with fixed NEWS_TYPE true and IS_REVIEW "2", started from
        // the host activity with request code 0.
        ARouter.getInstance().build(router).withString("NEWS_ID", anchorId).withBoolean("NEWS_TYPE", true).withString("IS_REVIEW", "2").navigation(getActivity(), 0);
    }
    protected void startMatchActivity(String matchId, String gameType) {
        try {
            // Integer.valueOf throws on a null or non-numeric id such as "abc"; the exception is
            // logged and neither the page nor the trace goes out, since the trace is only sent
            // after openMatchPage returns normally.
            MatchRouter.openMatchPage(getContext(), Integer.valueOf(matchId), Integer.valueOf(gameType));
            sendTrace(matchId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
