/*
 * Shows the anchors streaming one match: a header grid of this match's anchors, collapsed to five
 * unless expanded, sits above a two-column grid of anchors from other matches. initVM reads the
 * match id and e-sport flag from the arguments. initView builds both lists, and bindEvent wires
 * the clicks and observes the view model's anchorsData, whose result fills both lists and sets the
 * title, visibility and empty state. Data is reloaded by the lazy first load, pull-to-refresh,
 * later resumes, a periodic refresh event and push status changes for this match. Tapping an
 * anchor opens its live room and finishes the host activity, while the header status button either
 * plays a recording or toggles a reservation.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.AnchorAdapterProvider;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ConfirmDialog;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRouter;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.RefreshRateEvent;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.anchor.AnchorRecordBean;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.anchor.MatchLiveAnchor;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.data.LiveVideoParams;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.AnchorThisHeadAdapter;
import com.yb.ballworld.score.ui.detail.vm.AnchorThisVM;

import java.util.List;

/**
 * @describe: 本场联播
 */
@Route(path = "/SCORE/AnchorThisFragment")
public class AnchorThisFragment extends BaseRefreshFragment {
    /**
     * Adapter for the other matches' AnchorInfo items, supplied by the "/LIVE/anchor_detail"
     * provider; headView is added to it as a header, so header and grid scroll together.
     */
    private BaseQuickAdapter<AnchorInfo, BaseViewHolder> adapter;
    /**
     * Set to 1 only from the "LIVE_MATCH_IS_ESPORT" argument; it switches how LIVE_ID is read and
     * is passed to every getAnchors call.
     */
    private int isESport = 0;
    private int matchId;
    private String anchorId;
    /**
     * Cleared by the first onResume, so only later resumes trigger a reload.
     */
    private boolean isFirst = true;
    private PlaceholderView placeholder;
    private AnchorThisVM anchorThisVM;
    /**
     * Set only in initData, so onResume reloads only after a lazy load has run.
     */
    private boolean isInit;//是否加载过数据


    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView headRecyclerView;
    private View headView;
    private View layoutMore;//更多
    private TextView tv_switch;
    private TextView tvTitle;
    private AnchorThisHeadAdapter headAdapter;//头部布局多人直播
    /**
     * true means the header list is collapsed to at most five anchors; flipped by tv_switch.
     */
    private boolean isUp = true;
    /**
     * Replaced on each successful load; stays null until then, which makes setAnchorList return
     * early.
     */
    private List<MatchLiveAnchor> currentAnchorList;//全部集合

    /**
     * One observer shared by four sport status channels; it reacts only to this matchId, and only
     * to status 3 or 4.
     */
    private Observer<PushStatus> observer = new androidx.lifecycle.Observer<PushStatus>() {
        @Override
        public void onChanged(final PushStatus status) {
            if (status != null && matchId == status.getMatchId()) {
                if ((status.getStatus() == 4 || status.getStatus() == 3)) {
                    if (recyclerView != null) {
                        // Reload is posted one second later on the list view and is skipped if the
                        // activity is gone or finishing by then.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    initData();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        }
    };

    /**
     * Only LIVE_ID as an int and anchorId are stored, so fragments built here keep isESport at 0.
     */
    public static AnchorThisFragment newInstance(int matchId, String anchorId) {
        Bundle bundle = new Bundle();
        bundle.putInt("LIVE_ID", matchId);
        bundle.putString("anchorId", anchorId);
        AnchorThisFragment anchorThisFragment = new AnchorThisFragment();
        anchorThisFragment.setArguments(bundle);
        return anchorThisFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anchor_this;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public void initVM() {
        // The view model and matchId are ready before initView and bindEvent use them.
        anchorThisVM = getViewModel(AnchorThisVM.class);
        getParams();
    }

    private void getParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            matchId = arguments.getInt("LIVE_ID");
            // With the flag at 1, LIVE_ID is read again as a string and overrides the int read; if
            // parsing fails, matchId keeps whatever getInt returned.
            isESport = arguments.getInt("LIVE_MATCH_IS_ESPORT", 0);
            if (isESport == 1) {
                // 电竞赛事的 ID 以字符串形式传入
                try {
                    matchId = Integer.parseInt(arguments.getString("LIVE_ID", "0"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            anchorId = arguments.getString("anchorId");
        }
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView = (RecyclerView) findView(R.id.rv_anchor_ranking);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        initRefreshView();
        // The adapter must exist before initHead, which adds the header to it.
        adapter = ((AnchorAdapterProvider) ARouter.getInstance().build("/LIVE/anchor_detail").navigation())
                .getAnchorAdapter();
        recyclerView.setAdapter(adapter);
        initHead();
        enableRefresh(true);
        enableLoadMore(false);
        // The loading page stays until the first anchorsData result hides it.
        showPageLoading();
    }

    private void initHead() {
        // Inflated against recyclerView without attaching, so the header gets that parent's layout
        // params.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_match_anchor_head_layout, recyclerView, false);
        headRecyclerView = (RecyclerView) headView.findViewById(R.id.head_recycle_view);
        tvTitle = (TextView) headView.findViewById(R.id.tv_title);
        tv_switch = (TextView) headView.findViewById(R.id.tv_switch);
        // Each tap flips isUp and relabels the button: collapsed shows "全部" with a down arrow,
        // expanded shows "收起" with an up arrow; the list is then rebuilt.
        tv_switch.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                isUp = !isUp;
                if (isUp) {
                    tv_switch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down_gray, 0);
                    tv_switch.setText("全部");
                } else {
                    tv_switch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up_gray, 0);
                    tv_switch.setText("收起");

                }
                setAnchorList();
            }
        });
        layoutMore = headView.findViewById(R.id.layout_more);
        headAdapter = new AnchorThisHeadAdapter();
        headRecyclerView.setAdapter(headAdapter);
        adapter.addHeaderView(headView);
    }

    /**
     * 收起时最多显示 5 个主播，超过 5 个时显示切换按钮
     */
    private void setAnchorList() {
        // Example: with 8 anchors and isUp true, the header shows the first five and the switch is
        // visible. With 5 anchors, all five show and the switch is INVISIBLE, so it keeps its
        // space.
        if (currentAnchorList == null) {
            return;
        }
        if (isUp) {
            if (currentAnchorList.size() > 5) {
                // subList is a view of currentAnchorList, not a copy.
                headAdapter.setNewData(currentAnchorList.subList(0, 5));
            } else {
                headAdapter.setNewData(currentAnchorList);
            }
        } else {
            headAdapter.setNewData(currentAnchorList);
        }
        if (currentAnchorList != null && currentAnchorList.size() > 5) {
            tv_switch.setVisibility(View.VISIBLE);
        } else {
            tv_switch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void bindEvent() {
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry goes straight to the view model and does not set isInit.
                showPageLoading();
                anchorThisVM.getAnchors(matchId, isESport);
            }
        });

        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClickEvent(position);
            }
        });

        // Child clicks in header items go to onHeadItemChildClick.
        headAdapter.setOnItemChildClickListener((adapter, view, position) -> onHeadItemChildClick(adapter, view, position));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnchorInfo item;
                try {
                    // If the item lookup throws, item becomes null and nothing opens.
                    item = (AnchorInfo) adapter.getItem(position);
                } catch (Exception e) {
                    e.printStackTrace();
                    item = null;
                }
                if (item != null) {
                    LiveRouter.openLiveRoom(getActivity(), new LiveParams(item.getAnchorId()));
                    // The current activity is finished after the live room is started.
                    getActivity().finish();
                }
            }
        });

        anchorThisVM.anchorsData.observe(this, new Observer<LiveDataResult<MatchAnchorGroup>>() {
            @Override
            public void onChanged(LiveDataResult<MatchAnchorGroup> data) {
                // Every result, success or failure, ends the pull refresh and all loading
                // indicators first.
                getSmartRefreshLayout().finishRefresh();
                hidePageLoading();
                hideDialogLoading();
                if (data.isSuccess()) {
                    MatchAnchorGroup group = data.getData();
                    // group, its match list and otherMatchList are used without null checks.
                    currentAnchorList = group.getMatchList();
                    List<AnchorInfo> otherMatchList = group.getOtherMatchList();
                    String matchStatus = group.getMatchStatus();
                    //已结束的比赛显示回放
                    if ("3".equals(matchStatus)) {
                        tvTitle.setText(ResUtils.getString(R.string.score_live_play_back));
                    } else {
                        tvTitle.setText(ResUtils.getString(R.string.score_current_match_anchor));
                    }
                    // The header is hidden when there are no current anchors, and the "more" block
                    // when there are no other anchors. If both are empty the empty page is shown.
                    if (currentAnchorList.isEmpty()) {
                        headView.setVisibility(View.GONE);
                    } else {
                        headView.setVisibility(View.VISIBLE);
                    }
                    if (otherMatchList.isEmpty()) {
                        layoutMore.setVisibility(View.GONE);
                    } else {
                        layoutMore.setVisibility(View.VISIBLE);
                    }
                    if (currentAnchorList.isEmpty() && otherMatchList.isEmpty()) {
                        showPageEmpty(ResUtils.getString(R.string.no_data));
                    }
                    // The 8dp top padding applies only when the header is hidden but other anchors
                    // exist, so the grid does not start flush at the top.
                    if (currentAnchorList.isEmpty() && !otherMatchList.isEmpty()) {
                        recyclerView.setPadding(0, (int) ResUtils.getDimension(R.dimen.dp_8), 0, 0);
                    } else {
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    // The status is stored before the list is set, so header items render with it
                    // and onHeadItemChildClick can read it later.
                    headAdapter.setStatus(matchStatus);
                    setAnchorList();
                    // otherMatchList replaces the grid data on each successful load.
                    adapter.setNewData(otherMatchList);
                } else {
                    showPageError(data.getErrorMsg());
                }
            }
        });

        // The same observer is subscribed to the football, basketball, tennis and baseball status
        // channels.
        LiveEventBus.get("status_football_single", PushStatus.class).observe(this, observer);
        LiveEventBus.get("status_basketball_single", PushStatus.class).observe(this, observer);
        LiveEventBus.get("status_tennisball_single", PushStatus.class).observe(this, observer);
        LiveEventBus.get("status_baseball_single", PushStatus.class).observe(this, observer);
        // Periodic refresh events reload only while this fragment is resumed.
        LiveEventBus.get("KEY_REFRESH_RATE_180S", RefreshRateEvent.class).observe(this, new Observer<RefreshRateEvent>() {
            @Override
            public void onChanged(RefreshRateEvent event) {
                if (isResumed() && anchorThisVM != null) {
                    anchorThisVM.getAnchors(matchId, isESport);
                }
            }
        });
    }

    private void onHeadItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked anchor is taken from the clicking adapter's data at that position.
        MatchLiveAnchor anchor = (MatchLiveAnchor) adapter.getData().get(position);
        // Only the status container reacts; other child views do nothing here.
        if (view.getId() == R.id.rl_status_container) {
            Analytics.instance.recordClick();
            //已结束的比赛播放回放，否则预约
            if ("3".equals(headAdapter.getStatus())) {
                playBack(headAdapter.getItem(position));
            } else {
                appointmentAction(view, anchor);
            }
        }
    }

    private void onItemClickEvent(int position) {
        // The header counterpart of the grid click: it opens the anchor's live room and finishes
        // the activity.
        MatchLiveAnchor item;
        try {
            item = headAdapter.getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
            item = null;
        }
        if (item != null) {
            LiveRouter.openLiveRoom(getActivity(), new LiveParams(item.getAnchorId()));
            getActivity().finish();
        }
    }

    /**
     * 预约操作
     *
     * @param view
     * @param anchor
     */
    private void appointmentAction(View view, MatchLiveAnchor anchor) {
        // A user counts as logged in when UserSession has user info; the loading dialog shows
        // before the request and is hidden in both callbacks.
        if (isLogin()) {
            showDialogLoading();
            postAppointment(view, anchor);
        } else {
            // Not logged in: the confirm dialog's sure button opens the login screen with request
            // code 3000, and cancel just dismisses.
            final ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setOnDialogListener(new ConfirmDialog.Listener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void sure() {
                    dialog.dismiss();

                    ARouter.getInstance()
                            .build("/USER/LoginRegisterActivity")
                            .navigation(getActivity(), 3000);
                }
            });
            dialog.show();
        }
    }

    private boolean isLogin() {
        return UserSession.getUserInfo() != null;
    }

    private void postAppointment(final View view, final MatchLiveAnchor matchInfo) {
        // The current flag is captured before the request: true sends a cancel, false a
        // reservation, and it also picks the toast texts.
        final boolean userIsAppointment = matchInfo.isUserIsAppointment();
        anchorThisVM.postAppointment(userIsAppointment, String.valueOf(matchId), matchInfo.getAnchorId(),
                new LifecycleCallback<String>(this) {
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        hideDialogLoading();
                        view.setEnabled(true);
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = userIsAppointment ? "取消失败" : "预约失败";
                        }
                        showToastMsgShort(errorMsg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        hideDialogLoading();
                        view.setEnabled(true);
                        showToastMsgShort(userIsAppointment ? "取消成功" : "预约成功");
                        matchInfo.setUserIsAppointment(!userIsAppointment);
                        headAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void playBack(MatchLiveAnchor anchor) {
        // If reading the playable URL throws, as with a missing play address, an empty URL is used
        // and the video screen still opens.
        AnchorRecordBean.RecordAddrBean playAddr = anchor.getPlayAddr();
        String canPlayUrl;
        try {
            canPlayUrl = playAddr.getCanPlayUrl();
        } catch (Exception e) {
            e.printStackTrace();
            canPlayUrl = "";
        }
        LiveVideoParams params = new LiveVideoParams();
        params.setAnchorId(anchor.getAnchorId());
        params.setUserId(anchor.getUserId());
        params.setPlayUrl(canPlayUrl);
        params.setTitle(anchor.getLiveTitle());
        params.setThumbUrl(anchor.getScreenShotUrl());
        params.setRecordId(anchor.getRecordId());
        ARouter.getInstance()
                .build("/LIVE/LiveVideoActivity")
                .withSerializable("params", params)
                .navigation(getActivity());
    }

    @Override
    protected void initData() {
        showPageLoading();
        anchorThisVM.getAnchors(matchId, isESport);
        isInit = true;
    }

    @Override
    protected void onRefreshData() {
        // Pull-to-refresh reuses the current matchId and isESport without the loading page.
        anchorThisVM.getAnchors(matchId, isESport);
    }

    @Override
    public void onResume() {
        super.onResume();
        //首次显示时由懒加载负责请求
        if (isFirst) {
            isFirst = false;
            return;
        }
        if (isInit) {
            anchorThisVM.getAnchors(matchId, isESport);
        }
    }

    @Override
    protected void processClick(View view) {
    }

}
