/*
 * allMatches holds every loaded match with its selected flag and is the only list that selectedIds
 * reads. The adapter may hold a narrower copy that subclasses pass through showMatches. Each
 * reload from MaterialMatchListVM rebuilds allMatches while keeping earlier choices. Each
 * selection change refreshes the "next" button and posts the count event.
 */
package com.yb.ballworld.material.view.ui.fragemnt;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.material.entity.MatchItem2;
import com.yb.ballworld.material.model.vm.MaterialMatchListVM;
import com.yb.ballworld.material.view.ui.activity.MaterialPublishActivity;
import com.yb.ballworld.material.view.ui.adapter.MaterialMatchSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发方案第一步：选比赛（一个球类一页，参数 params 为 MaterialParams：index 是页序，sportType 球类）。
 * 进入编辑模式（setAdapterEnableSelect）后点比赛选中/取消，最多 {@link #MAX_SELECT} 场（二串一）；每次变化以
 * Point(页序, 已选场数) 发到 "KEY_MATERIAL_MATCH_ON_SELECT__" + 所在页面的 hashCode；“下一步”带着选中的比赛去发布页。
 */
public abstract class MaterialBaseSelectFragment extends BaseRefreshFragment {
    public static final int MAX_SELECT = 2;
    protected MaterialParams params;
    protected MaterialMatchListVM vm;
    protected MaterialMatchSelectAdapter adapter;
    /** 全部比赛；adapter 里是按当前筛选留下的 */
    protected final List<MatchItem2> allMatches = new ArrayList<>();
    private PlaceholderView placeholderView;
    private SmartRefreshLayout refreshLayout;
    private TextView nextTv;
    /** 编辑模式可能在列表建好前就打开，建好时补上 */
    private boolean enableSelect;

    protected static Bundle args(MaterialParams params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        return bundle;
    }

    /** 标题栏上的筛选按钮 */
    public abstract void onFilterButtonClick();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_match_select;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initVM() {
        // Without a MaterialParams argument, the page builds a fresh MaterialParams with sportType
        // "1", so later calls to getSportType and getIndex have an object to read.
        params = getArguments() == null ? null : (MaterialParams) getArguments().getSerializable("params");
        if (params == null) {
            params = new MaterialParams();
            params.setSportType("1");
        }
        vm = getViewModel(MaterialMatchListVM.class);
    }

    @Override
    protected void initView() {
        placeholderView = findViewById(R.id.pv_material_select);
        refreshLayout = findViewById(R.id.srl_material_select);
        nextTv = findViewById(R.id.tv_material_select_next);
        RecyclerView list = findViewById(R.id.rv_material_select);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MaterialMatchSelectAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        // Applies an editing request from setAdapterEnableSelect that arrived before the adapter
        // existed.
        adapter.setEnableSelect(enableSelect);
        initRefreshView();
        // Load-more stays off because the whole match list comes from one getMatchList request.
        enableLoadMore(false);
        updateNext();
    }

    @Override
    protected void bindEvent() {
        placeholderView.setPageErrorRetryListener(v -> initData());
        adapter.setOnItemClickListener((a, view, position) -> onMatchClick(adapter.getItem(position)));
        nextTv.setOnClickListener(v -> {
            List<String> ids = selectedIds();
            if (ids.isEmpty()) {
                ToastUtils.show("请先选择比赛");
                return;
            }
            MaterialPublishActivity.start(getActivity(), ids);
        });
        vm.matchData.observe(this, result -> {
            hidePageLoading();
            stopRefresh();
            if (!result.isSuccessed()) {
                if (result.getErrorCode() == Integer.MIN_VALUE) {
                    showPageEmpty(result.getErrorMsg());
                } else {
                    showPageError(result.getErrorMsg());
                }
                return;
            }
            hidePage();
            // Selected ids are captured before allMatches is cleared and are reapplied by match
            // id. For example, if match 101 was selected and is still in the new list, it stays
            // selected; a match that disappeared simply drops out of the count.
            List<String> chosen = selectedIds();
            allMatches.clear();
            allMatches.addAll(result.getData());
            for (MatchItem2 item : allMatches) {
                item.setSelected(chosen.contains(String.valueOf(item.getMatchId())));
            }
            showMatches(allMatches);
        });
    }

    protected void showMatches(List<MatchItem2> matches) {
        // The adapter gets its own copy of the list, so replacing its rows never alters
        // allMatches.
        adapter.setNewData(new ArrayList<>(matches));
        updateNext();
    }

    private void onMatchClick(MatchItem2 item) {
        if (item == null || !adapter.isEnableSelect()) {
            return;
        }
        // With two matches already selected, tapping a third unselected match only shows a toast.
        // Tapping a selected match always deselects it, so the limit never blocks removal.
        if (!item.isSelected() && selectedIds().size() >= MAX_SELECT) {
            ToastUtils.show("最多选择" + MAX_SELECT + "场比赛");
            return;
        }
        item.setSelected(!item.isSelected());
        adapter.notifyDataSetChanged();
        updateNext();
        // The event key uses the hosting activity's hashCode, so only listeners for the same
        // activity instance receive the page index and the new count. When there is no activity,
        // nothing is posted.
        if (getActivity() != null) {
            LiveEventBus.get("KEY_MATERIAL_MATCH_ON_SELECT__" + getActivity().hashCode(), Point.class)
                    .post(new Point(params.getIndex(), selectedIds().size()));
        }
    }

    /**
     * Walks allMatches rather than the adapter rows. Matches hidden by a subclass filter therefore
     * still count toward the limit and are still sent on "next".
     */
    protected List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (MatchItem2 item : allMatches) {
            if (item.isSelected()) {
                ids.add(String.valueOf(item.getMatchId()));
            }
        }
        return ids;
    }

    private void updateNext() {
        if (nextTv == null) {
            return;
        }
        // The next button is visible only in editing mode. Its text shows the selected count over
        // MAX_SELECT, for example "下一步（1/2）" with one match picked.
        boolean editing = adapter != null && adapter.isEnableSelect();
        nextTv.setVisibility(editing ? View.VISIBLE : View.GONE);
        nextTv.setText("下一步（" + selectedIds().size() + "/" + MAX_SELECT + "）");
    }

    /** 进入编辑模式：比赛可选 */
    public void setAdapterEnableSelect() {
        // The flag is remembered so that initView can apply it if the view is not built yet. If
        // the view is built, the adapter and the button update at once.
        enableSelect = true;
        if (adapter != null) {
            adapter.setEnableSelect(true);
            updateNext();
        }
    }

    @Override
    protected void onRefreshData() {
        vm.getMatchList(params.getSportType());
    }

    @Override
    protected void onLoadMoreData() {
    }

    @Override
    protected void initData() {
        showPageLoading();
        vm.getMatchList(params.getSportType());
    }

    @Override
    protected void processClick(View view) {
    }
}
