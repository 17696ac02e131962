/*
 * Shows the logged-in user's reserved matches and lets the user cancel a reservation or pick a
 * commentator for a match. initData checks login and then asks MyReservationVM to refresh. Every
 * listData result replaces the adapter's whole contents, and showEmptyOrList then chooses between
 * the placeholder and the list. Scrolling to the bottom asks the view model for more while
 * hasMore() allows it. Item child clicks go either to cancel, which removes the match locally only
 * after the server confirms, or to showAnchors. A single placeholder serves the loading, error,
 * empty and not-logged-in states.
 */
package com.yb.ballworld.main.anchor.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AnchorSelectPopup;
import com.belnevio.sports.LiveNavigator;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserManager;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.ui.adapter.MyReservationRcvAdapter;
import com.yb.ballworld.main.vm.MyReservationVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约：登录用户预约的比赛（分页，滑到底加载下一页），点“已预约”取消预约并从列表移除；
 * 点一场的主播头像列出解说它的主播，选一位进入其直播间。
 * 未登录时显示提示。
 */
public class MyReservationActivity extends BaseActivity {
    private MyReservationVM viewModel;
    private PlaceholderView placeholder;
    private RecyclerView recyclerView;
    private MyReservationRcvAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_my_reservation;
    }

    @Override
    protected void initVM() {
        viewModel = getViewModel(MyReservationVM.class);
    }

    @Override
    protected void initView() {
        ((CommonTitleBar) findView(R.id.title_bar)).setCenterTitle("我的预约");
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on its own mutable list because cancel later removes entries from
        // getData() in place.
        adapter = new MyReservationRcvAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        ((CommonTitleBar) findView(R.id.title_bar)).setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                finish();
            }
        });
        // Retry goes back through initData, so the login check runs again before any request.
        placeholder.setPageErrorRetryListener(v -> initData());
        viewModel.listData.observe(this, result -> {
            // A null result is ignored and leaves the current list and placeholder as they are.
            if (result == null) {
                return;
            }
            // On failure the current rows stay in the adapter and the placeholder is shown over
            // them with the server message.
            if (!result.isSuccess()) {
                placeholder.setVisibility(View.VISIBLE);
                placeholder.showError(result.getErrorMsg());
                return;
            }
            List<MatchInfo> list = result.getData();
            // The list is copied, so removals in cancel touch only the adapter's copy. A null list
            // becomes empty, which makes showEmptyOrList show the "no reservations" text. Whatever
            // list the view model posts becomes the entire list, so a loadMore result must already
            // include the earlier pages.
            adapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
            showEmptyOrList();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // A new page is requested only on a downward scroll (dy > 0), only when the list
                // cannot scroll further down (direction 1), and only while the view model reports
                // more pages.
                if (dy > 0 && !view.canScrollVertically(1) && viewModel.hasMore()) {
                    viewModel.loadMore();
                }
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The two ids are the child views the adapter registers for clicks. Any other child id
            // is ignored.
            if (view.getId() == R.id.tvReservation) {
                cancel(adapter.getItem(position));
            } else if (view.getId() == R.id.layoutAnchors) {
                showAnchors(adapter.getItem(position));
            }
        });
    }

    @Override
    protected void initData() {
        // When logged out, no request is made and the placeholder shows the log-in prompt instead.
        if (!UserManager.isLogin()) {
            placeholder.setVisibility(View.VISIBLE);
            placeholder.showEmpty("登录后查看预约的比赛");
            return;
        }
        placeholder.setVisibility(View.VISIBLE);
        placeholder.showLoading();
        // Loading stays visible until the listData observer replaces it.
        viewModel.refresh();
    }

    private void cancel(MatchInfo match) {
        if (match == null) {
            return;
        }
        // The boolean is passed as true on this cancel path. The local list is changed only inside
        // onSuccess, so a failed call leaves the row in place and shows the server's message.
        viewModel.postAppointment(true, match.getMatchId(), new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // The match is removed by the same instance that was clicked. The whole adapter is
                // then notified, and removing the last row switches the placeholder to the empty
                // text.
                adapter.getData().remove(match);
                adapter.notifyDataSetChanged();
                showEmptyOrList();
                ToastUtils.showToast("已取消预约");
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /** 这场比赛的主播，选一位进入其直播间 */
    private void showAnchors(MatchInfo match) {
        if (match == null) {
            return;
        }
        // A one-element array lets the click lambda reach the popup it is being passed to. A plain
        // local would not yet be assigned when the lambda is created.
        AnchorSelectPopup[] popup = new AnchorSelectPopup[1];
        popup[0] = new AnchorSelectPopup(this, (a, view, position) -> {
            // The popup's adapter item is cast to AnchorInfo2. A null item does nothing, so the
            // popup stays open.
            AnchorInfo2 anchor = (AnchorInfo2) a.getItem(position);
            if (anchor != null) {
                // The popup is dismissed before the live room opens, using the chosen anchor's id.
                popup[0].dismiss();
                LiveNavigator.openLive(this, new LiveParams(anchor.getAnchorId()));
            }
        });
        popup[0].bindMatch(match);
    }

    /**
     * Runs after every successful list result and after every successful cancel. It both calls
     * hide() and sets the view to GONE when there are rows.
     */
    private void showEmptyOrList() {
        if (adapter.getData().isEmpty()) {
            placeholder.setVisibility(View.VISIBLE);
            placeholder.showEmpty("还没有预约的比赛");
        } else {
            placeholder.hide();
            placeholder.setVisibility(View.GONE);
        }
    }

    public MyReservationRcvAdapter getAdapter() {
        return adapter;
    }
}
