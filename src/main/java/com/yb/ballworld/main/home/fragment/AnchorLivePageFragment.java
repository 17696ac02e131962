/*
 * Shows the live rooms of one live type. newInstance stores the type in the arguments, initVM
 * hands it to this fragment's AnchorMatchVM, and both initData and pull-to-refresh call loadData.
 * The results arrive through matchData into showRooms. recyclerView, placeholder and
 * smartRefreshLayout come from BaseAnchorFragment.
 */
package com.yb.ballworld.main.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.live.data.entity.Anchor;
import com.yb.ballworld.main.anchor.adapter.AnchorsAdapter;
import com.yb.ballworld.main.ui.fragment.BaseAnchorFragment;
import com.yb.ballworld.main.vm.AnchorMatchVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页“直播”标签的一页：一个直播分类（liveType）正在直播的直播间，两列卡片，下拉刷新；点卡片进入直播间。
 */
public class AnchorLivePageFragment extends BaseAnchorFragment {
    /**
     * The adapter is created along with the fragment, so getAdapter is non-null even before the
     * view exists. AnchorHomeFragment reads it through getAdapter.
     */
    private final AnchorsAdapter adapter = new AnchorsAdapter(new ArrayList<>());
    private AnchorMatchVM matchVM;

    public static AnchorLivePageFragment newInstance(String liveType) {
        Bundle args = new Bundle();
        args.putString("liveType", liveType);
        AnchorLivePageFragment fragment = new AnchorLivePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVM() {
        matchVM = getViewModel(AnchorMatchVM.class);
        // Without arguments the view model gets a null live type.
        matchVM.setLiveType(getArguments() == null ? null : getArguments().getString("liveType"));
    }

    @Override
    protected void initView() {
        // super.initView runs first so that the base class's recyclerView is set before the
        // adapter is attached.
        super.initView();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        placeholder.setPageErrorRetryListener(v -> initData());
        // Only a non-null item opens the live room, using that room's anchor id.
        adapter.setOnItemClickListener((a, view, position) -> {
            AnchorInfo info = adapter.getItem(position);
            if (info != null) {
                startAnchorLive(info.getAnchorId());
            }
        });
        matchVM.matchData.observe(this, this::showRooms);
    }

    @Override
    protected void initData() {
        placeholder.setVisibility(View.VISIBLE);
        placeholder.showLoading();
        matchVM.loadData();
    }

    @Override
    protected void onRefreshData() {
        // A pull refresh requests the data again without showing the loading placeholder.
        matchVM.loadData();
    }

    private void showRooms(LiveDataResult<Anchor> result) {
        // The refresh indicator is finished for every result, including errors, so it never stays
        // spinning.
        smartRefreshLayout.finishRefresh();
        // A null result, a failed result and a success with null data are all treated as errors. A
        // null result passes a null message to showError.
        if (result == null || !result.isSuccess() || result.getData() == null) {
            placeholder.showError(result == null ? null : result.getErrorMsg());
            return;
        }
        List<AnchorInfo> rooms = result.getData().getMatchLiveList();
        // The room list is copied. A null list becomes empty, which shows "暂无直播".
        adapter.setNewData(rooms == null ? new ArrayList<>() : new ArrayList<>(rooms));
        if (adapter.getData().isEmpty()) {
            placeholder.showEmpty("暂无直播");
        } else {
            placeholder.hide();
            placeholder.setVisibility(View.GONE);
        }
    }

    public AnchorsAdapter getAdapter() {
        return adapter;
    }
}
