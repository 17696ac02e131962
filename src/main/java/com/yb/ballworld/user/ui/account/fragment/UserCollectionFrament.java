/*
 * Shows one paged list of saved or viewed content chosen by kind, keeping the current page number
 * in this fragment rather than in the VM. load records the page and then calls the CollectionVM
 * query that matches kind. All five result streams feed into onPage, which uses page to decide
 * whether to replace or append rows and how to undo a failed load-more. For kinds 1 and 2 the
 * adapter shows a remove control; tapping it asks the VM to remove the item and drops the row at
 * once.
 */
package com.yb.ballworld.user.ui.account.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveDataResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.entity.CollectionNews;
import com.yb.ballworld.user.ui.account.activity.vm.CollectionVM;
import com.yb.ballworld.user.ui.account.adapter.CollectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 / 我的浏览的一页。kind：1 收藏的资讯，2 收藏的帖子，3 微视频，4 浏览过的资讯，5 浏览过的帖子。
 * 收藏的资讯和帖子可以在行上取消收藏（行随即移除）。
 */
public class UserCollectionFrament extends BaseRefreshFragment {
    private static final String KIND = "kind";
    private static final String USER_ID = "userId";

    private SmartRefreshLayout refreshLayout;
    private PlaceholderView placeholder;
    private final List<Object> items = new ArrayList<>();
    private CollectionAdapter adapter;
    private CollectionVM vm;
    /**
     * Read once from the arguments in initVM; it selects both the query in load and whether rows
     * can be removed.
     */
    private int kind;
    private long userId;
    /**
     * Page number of the latest request; 1 means the next result replaces the list instead of
     * appending to it.
     */
    private int page = 1;

    public static UserCollectionFrament newInstance(int kind, long userId) {
        UserCollectionFrament fragment = new UserCollectionFrament();
        Bundle args = new Bundle();
        args.putInt(KIND, kind);
        args.putLong(USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVM() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Missing arguments mean kind 1 and user id 0.
        kind = args.getInt(KIND, 1);
        userId = args.getLong(USER_ID);
        vm = new CollectionVM(requireActivity().getApplication(), this, getChildFragmentManager());
        vm.setOwner(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_refresh_list;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initView() {
        refreshLayout = findView(R.id.srl_refresh);
        placeholder = findView(R.id.pv_placeholder);
        RecyclerView recyclerView = findView(R.id.rcv_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only saved news (1) and saved posts (2) get a remove control; viewing history and micro
        // videos do not.
        adapter = new CollectionAdapter(items, kind == 1 || kind == 2);
        recyclerView.setAdapter(adapter);
        initRefreshView();
        enableLoadMore(true);
    }

    @Override
    protected void bindEvent() {
        placeholder.setPageErrorRetryListener(v -> {
            placeholder.showLoading();
            load(1);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // idOf returns null for micro videos and for bad positions, so those taps change
            // nothing.
            String id = adapter.idOf(position);
            if (id != null) {
                vm.removeConcerns(id, kind);
                // The row is removed locally right away, whatever the outcome of the removal
                // request.
                adapter.remove(position);
                if (items.isEmpty()) {
                    placeholder.showEmpty();
                }
            }
        });
        // Every stream shares onPage, so the result that arrives belongs to whichever query load
        // last started.
        observe(vm.news);
        observe(vm.post);
        observe(vm.microVideo);
        observe(vm.recordNews);
        observe(vm.recordPost);
    }

    private <P extends PageResponse<?>> void observe(LiveDataWrap<P> live) {
        live.observe(this, this::onPage);
    }

    private void onPage(LiveDataResult<? extends PageResponse<?>> result) {
        stopRefresh();
        // Both are stopped because one handler serves both refresh and load-more results.
        stopLoadMore();
        if (!result.isSuccessed()) {
            // A failed first page shows the retryable error; a failed later page steps page back,
            // e.g. a failure on page 3 sets page to 2, so the next load-more asks for page 3
            // again.
            if (page == 1) {
                placeholder.showError(result.getErrorMsg());
            } else {
                page--;
            }
            return;
        }
        PageResponse<?> data = result.getData();
        // A null response or a null list counts as an empty page, so the placeholder can still
        // switch to empty.
        List<?> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
        if (page == 1) {
            items.clear();
        }
        items.addAll(list);
        adapter.notifyDataSetChanged();
        if (items.isEmpty()) {
            placeholder.showEmpty();
        } else {
            placeholder.hide();
        }
        // Paging ends once the requested page reaches the total page count, e.g. page 3 of
        // totalPage 3, or when the response is null.
        if (data == null || page >= data.getTotalPage()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void load(int pageNum) {
        page = pageNum;
        switch (kind) {
            case 2:
                vm.querySpace(pageNum, userId);
                break;
            case 3:
                vm.queryMicroVideo(pageNum, userId);
                break;
            case 4:
                vm.queryNewsRecord(pageNum, userId);
                break;
            case 5:
                vm.queryPostRecord(pageNum, userId);
                break;
            // Kind 1 and any unknown kind load saved news.
            default:
                vm.queryNews(pageNum, userId);
                break;
        }
    }

    @Override
    protected void initData() {
        placeholder.showLoading();
        load(1);
    }

    @Override
    protected void onRefreshData() {
        load(1);
    }

    @Override
    protected void onLoadMoreData() {
        // Requests the next page; onPage steps the number back if that request fails.
        load(page + 1);
    }

    @Override
    protected void processClick(View view) {
    }
}
