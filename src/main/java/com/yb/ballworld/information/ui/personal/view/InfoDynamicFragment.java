/*
 * Shows one user's published news items in a pull-to-refresh list, with inline video playback and
 * like animations. The user id arrives in the fragment arguments. initView builds the adapter with
 * that id, and initData creates the list presenter and asks it for page 1. The presenter reports
 * back through the NewsListView callbacks, which fill dataList, refresh the adapter and switch
 * between the placeholder, the empty state and the list. Like and comment events from elsewhere in
 * the app arrive over LiveEventBus and patch matching rows in place. The play presenter is paused
 * when the page is hidden or paused and released on destroy.
 */
package com.yb.ballworld.information.ui.personal.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.BasePlayPresenter;
import com.belnevio.sports.InfoNewsListPresenter;
import com.belnevio.sports.InfoZoneActions;
import com.belnevio.sports.MatchDataRequester;
import com.belnevio.sports.NewsListView;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.OnElementClickListener;
import com.belnevio.sports.OnRefreshLoadMoreListener;
import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.RetainableFlag;
import com.belnevio.sports.GoodView;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StringUtils5;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.smartrefresh.CustomClassicsFooter;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.community.bean.InfoPlayInfo;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoZonePublishAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoDynamicFragment extends BaseRefreshFragment implements NewsListView {

    public static final int KEY_TYPE_VIDEO = 100;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout lyPlaceView;
    private PlaceholderView placeholder;
    private RecyclerView recyclerView;
    private InfoZonePublishAdapter adapter;

    private LinearLayoutManager layoutManager;
    private BasePlayPresenter playPresenter;
    private GoodView goodView;
    private String userId;

    public static final String PERSONAL_ID = "personal_user_id";
    /**
     * Despite its name, this value is passed to presenter.setPageSize in initData. It is 0 unless
     * the two-argument factory set it.
     */
    private int type;
    private InfoNewsListPresenter presenter;
    private List<InfoNews> dataList = new ArrayList<>();

    public static InfoDynamicFragment newInstance() {
        InfoDynamicFragment fragment = new InfoDynamicFragment();
        return fragment;
    }

    /**
     * Stores the user id in the arguments so initView can read it back. Without an id, initData
     * shows the empty page instead of loading.
     */
    public static InfoDynamicFragment newInstance(String id) {
        InfoDynamicFragment fragment = new InfoDynamicFragment();
        Bundle args = new Bundle();
        try {
            args.putString(PERSONAL_ID, id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return fragment;
    }
    public static InfoDynamicFragment newInstance(String id, int pageSize) {
        InfoDynamicFragment fragment = new InfoDynamicFragment();
        Bundle args = new Bundle();
        try {
            args.putString(PERSONAL_ID, id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        // Set directly on the instance rather than in the arguments bundle, so only this object
        // carries the page size.
        fragment.type = pageSize;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.information_fragment_publish;
    }

    @Override
    protected void initView() {
        // userId must be read before the adapter is built, because the adapter receives it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString(PERSONAL_ID);
        }

        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        recyclerView = findView(R.id.recyclerView);
        placeholder = findView(R.id.placeholder);
        lyPlaceView = findView(R.id.lyPlaceView);

        smartRefreshLayout.setRefreshHeader(getRefreshHeader());
        smartRefreshLayout.setRefreshFooter(getRefreshFooter());

        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InfoZonePublishAdapter(getContext(), dataList, true, userId);
        recyclerView.setAdapter(adapter);

        // One GoodView is shared by all rows and shows the "+1" praise animation when a like is
        // clicked.
        goodView = new GoodView(mContext);
        goodView.setText("+1");
        goodView.setImage(getResources().getDrawable(R.drawable.icon_priase_info_v1));
    }

    @Override
    protected void initData() {
        // With no user id, no presenter or play presenter is created, so presenter stays null.
        if (TextUtils.isEmpty(userId)) {
            showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));
        } else {
            presenter = new InfoNewsListPresenter(userId);
            presenter.setView(this);
            presenter.setPageSize(type);

            // Page 1 is the first page; resultSuccess treats any page of 1 or less as a fresh
            // list.
            presenter.requestPage(1);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);

            // The play presenter is tied to the recycler view so that playItem can find the row by
            // adapter position.
            playPresenter = new BasePlayPresenter(new InfoPlayInfo());
            playPresenter.attach(getActivity(), recyclerView);
        }
    }

    @Override
    protected void bindEvent() {
        initRefreshLoadMoreEvent();
        initReLoadEvent();
        // Load-more starts disabled and is only turned on by resultSuccess, so paging cannot begin
        // before the first page arrives.
        smartRefreshLayout.setEnableLoadMore(false);

        InfoZoneActions.bindPublishLikeClicks(adapter, new MatchDataRequester(), goodView);

        // Bound to this fragment's lifecycle. It marks the first row whose id matches the event's
        // news id as liked and redraws only that row. Events for ids not in the list are ignored.
        LiveEventBus.get("KEY_INFO_LIKE", String.class).observe(this, newsId -> {
            if (dataList.size() == 0) {
                return;
            }
            for (int i = 0; i < dataList.size(); i++) {
                InfoNews info = dataList.get(i);
                String id = info.getId();
                if (newsId.equals(id)) {
                    info.setIsLike(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        });
        adapter.setOnElementClickListener(new OnElementClickListener<InfoNews>() {
            @Override
            public void onElementClick(InfoNews data, String clickItemKey, int clickPosition, int imagePosition, List<String> images) {
                try {
                    // Opens the image viewer at the clicked image. The content shortened by
                    // StringUtils5 serves as the title, and any exception is printed rather than
                    // propagated.
                    NewsNavigator.open(getContext(),images,imagePosition, StringUtils5.truncateToSixChars(data.getContent()),data.getWebShareUrl(),data.getContent(),data.getWebShareUrl(),data.getId(),"1");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        adapter.setOnPlayItemChildClickListener(new InfoZonePublishAdapter.PlayItemChildClickListener() {
            @Override
            public void onPlayItemClick(int position) {
                if (playPresenter != null) {
                    playPresenter.playItem(position);
                }
            }
        });
    }

    /**
     * 重新加载点击事件
     */
    private void initReLoadEvent() {
        // Retry always restarts from page 1.
        placeholder.setPageErrorRetryListener(v -> {
            //点击重新加载重试
            presenter.requestPage(1);
        });
    }

    /**
     * 上拉下拉刷新
     */
    private void initRefreshLoadMoreEvent() {

        //刷新监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
    }

    @Override
    protected RetainableFlag getRefreshFooter() {
        return new CustomClassicsFooter(mContext);
    }

    @Override
    protected void processClick(View view) {

    }

    /**
     * Each call registers another observer tied to this fragment's lifecycle. When a collection
     * event names a listed item, that item's comment count goes up by one and its row is redrawn.
     */
    @Override
    public void requestLoading() {
        LiveEventBus.get("KEY_NEWS_COLLECTION", String.class).observe(this, newsId -> {
            if (dataList.size() == 0) {
                return;
            }
            for (int i = 0; i < dataList.size(); i++) {
                InfoNews info = dataList.get(i);
                String id = info.getId();
                int commentCount = info.getCommentCount();
                if (newsId.equals(id)) {
                    commentCount++;
                    info.setCommentCount(commentCount);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    @Override
    public void resultFail(int operate, String errorResponse) {
        //设置隐藏
        hideLoadingView();
        // Operate 0 shows an error, using the server message unless it is empty or the literal
        // text "null", and falling back to a generic connection message. Operate 1 shows the empty
        // page. Any other value only hides the loading view.
        switch (operate) {
            case 0:
                if (!TextUtils.isEmpty(errorResponse) && !"null".equals(errorResponse)) {
                    placeholder.showError(errorResponse);
                } else {
                    placeholder.showError(ResUtils.getString(R.string.info_connect_server_fail));
                }
                break;
            case 1:
                showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));
                break;
        }
    }

    @Override
    public void resultLoadMoreFail(String msg) {
        placeholder.showContent();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void resultLoadMoreSuccess(int dataSize) {
        placeholder.showContent();
        smartRefreshLayout.finishLoadMore();
        // The "all loaded" toast appears only when the presenter reports a size of exactly 1.
        if (dataSize == 1) {
            ToastUtils.show(ResUtils.getString(R.string.info_had_load_all));
        }
    }

    @Override
    public void resultRefreshFail(String msg) {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void resultRefreshSuccess() {
        placeholder.showContent();
        smartRefreshLayout.finishRefresh();
        // dataList is emptied here, but the adapter is not notified in this method.
        dataList.clear();
    }

    @Override
    public void resultSuccess(List<InfoNews> data, int page) {
        // 隐藏loading
        hideLoadingView();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        // Page 1 or lower replaces the list, and higher pages append to it. For example, page 2
        // with 10 items on top of 10 existing items gives 20 rows.
        if (page <= 1) {
            // 清空
            dataList.clear();
        }
        // A null or empty result leaves both the list and the adapter unchanged.
        if (data != null && data.size() > 0) {
            int dataSize = data.size();
            for (int i = 0; i < dataSize; i++) {
                InfoNews itemBean = data.get(i);
                // 列表页的资讯，不置灰
                itemBean.setGray(false);
            }
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    /**
     * 隐藏加载界面
     */
    private void hideLoadingView() {
        lyPlaceView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the hidden case acts: playback pauses, and becoming visible again does not resume it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibility(isVisibleToUser);
    }

    private void onVisibility(boolean isVisibleToUser) {
        if (playPresenter != null) {
            if (!isVisibleToUser) {
                playPresenter.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playPresenter != null) {
            // Frees the player held by the play presenter. A null check covers the case where
            // initData found no user id and never created it.
            playPresenter.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reuses the hidden-page path so that video stops whenever the fragment pauses.
        onVisibility(false);
    }
}
