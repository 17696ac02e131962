/*
 * Shows a vertical list of news videos for one tab and category, and plays them inline with a
 * player bound to the RecyclerView. The arguments given to newInstance become load parameters for
 * the view model. Refresh results replace the adapter data, load-more results are appended, and
 * after each load the player is pointed at a row. The shared field itemPos (the row last selected
 * by the player or opened by the user) and isVisible (set in onResume and onPause) decide where
 * playback resumes and whether tab events act. Event-bus messages patch counts or gray flags on
 * single rows, or trigger reloads, and onActivityResult resumes playback at the time returned by
 * the detail screen.
 */
package com.yb.ballworld.information.ui.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ActivityRequestPresenter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.NewsVideoPlayer;
import com.belnevio.sports.PraiseCallback;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.community.bean.InfoPlayInfoCache;
import com.yb.ballworld.information.ui.home.adapter.InfoVideoListAdapter;
import com.yb.ballworld.information.ui.home.bean.InfoListParam;
import com.yb.ballworld.information.ui.home.vm.InfoVideoListVM;

import java.util.ArrayList;
import java.util.List;

public class InfoVideoListFragment extends BaseRefreshFragment {

    /**
     * Bundle keys, written by newInstance and read back by initArguments; both sides must use the
     * same constants.
     */
    private static final String TAB_ID = "TAB_ID";  //当前fragment所属的tab id
    private static final String CATEGORYID = "CATEGORYID";  //新闻分类列表id
    private static final String MEDIATYPE = "MEDIATYPE"; //媒体类型
    private static final String SPORTTYPE = "SPORTTYPE"; //运动类型

    private String tabId; //tab id
    private String categoryId;   //新闻分类列表id
    private String mediaType;    //媒体类型
    private String sportType;    //运动类型

    private PlaceholderView placeholder;  //占位视图
    private SmartRefreshLayout smartRefreshLayout;  //刷新视图
    private RecyclerView recyclerView;  //列表
    private LinearLayoutManager layoutManager;
    private InfoVideoListVM infoVideoListVM; //viewModel
    private InfoVideoListAdapter videoAdapter; //适配器

    /**
     * Id of the first item from the last successful refresh, sent in every InfoListParam; it stays
     * empty until a refresh returns rows.
     */
    private String targetId = "";
    /**
     * Reset to 0 on refresh and set to the old last index before a load more, so playback can go
     * on from that row once new rows are appended.
     */
    private int posBeforeLoadMore; //加载更多前最后一项的位置

    /**
     * Only the first setLoadParams call asks the view model to serve from cache; every later call
     * asks for fresh data.
     */
    private boolean initLoad = true; //是否第一次加载

    /**
     * Updated by the player's position listener, by navigateToDetail and by scroll-to-top;
     * onResume and onActivityResult play or resume this row.
     */
    private int itemPos = 0;

    /**
     * Mirrors onResume/onPause; refresh autoplay and the two tab-select handlers check it.
     */
    private boolean isVisible;

    private NewsVideoPlayer playPresenter;

    private ActivityRequestPresenter praisePresenter;

    /**
     * Any of the four values may be null; they are only stored here and read in initArguments.
     */
    public static InfoVideoListFragment newInstance(String tabId, String categoryId, String mediaType, String sportType) {
        InfoVideoListFragment fragment = new InfoVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAB_ID, tabId);
        bundle.putString(CATEGORYID, categoryId);
        bundle.putString(MEDIATYPE, mediaType);
        bundle.putString(SPORTTYPE, sportType);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initViews() {
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        initRefreshView();

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty; rows arrive through the refreshData and loadMoreData observers.
        videoAdapter = new InfoVideoListAdapter(new ArrayList());
        recyclerView.setAdapter(videoAdapter);
        playPresenter = new NewsVideoPlayer(new InfoPlayInfoCache());

        // The adapter is set before the player is attached to the list.
        playPresenter.attachRecyclerView(getActivity(), recyclerView);
        // Keeps itemPos in step with the player, so a pause and resume returns to the same row.
        playPresenter.setOnPositionListener(new NewsVideoPlayer.PositionListener() {
            @Override
            public void onPositionSelected(int position) {
                itemPos = position;
            }
        });
    }

    private void initArguments() {

        Bundle argument = getArguments();
        // With no arguments all four fields stay null and are passed as null into InfoListParam.
        if (argument == null) return;

        tabId = argument.getString(TAB_ID);
        categoryId = argument.getString(CATEGORYID);
        sportType = argument.getString(SPORTTYPE);
        mediaType = argument.getString(MEDIATYPE);
    }

    @Override
    protected void initVM() {
        super.initVM();

        infoVideoListVM = getViewModel(InfoVideoListVM.class);

    }

    @Override
    protected void initView() {
        initArguments();
        initViews();
    }


    /**
     * Builds the request from the current fields, including the latest targetId. Example: the
     * first call sends setFromCache(true) and sets initLoad to false, so every later refresh or
     * load more sends false.
     */
    private void setLoadParams() {

        InfoListParam param = new InfoListParam(tabId, categoryId, sportType, targetId, mediaType);
        infoVideoListVM.setLoadParams(param);
        infoVideoListVM.setFromCache(initLoad);
        initLoad = false;
    }

    @Override
    protected void initData() {

        // Uses infoVideoListVM, so the view model must be set in initVM before this runs.
        setLoadParams();
        infoVideoListVM.refresh();
    }

    private void initAdapterEvent() {
        praisePresenter = new ActivityRequestPresenter(getActivity());

        // Wrapped in try/catch, so a position that no longer exists in getData() is printed and
        // ignored.
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            try {

                InfoNews touchNews = videoAdapter.getData().get(position);
                if (view.getId() == R.id.rl_praise_root) {
//                   点赞
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity")
                                .navigation(getContext());
                        return;
                    }
                    if (!NetworkUtils3.isNetworkAvailable(AppContext.getContext())) {
                        ToastUtils.showToast(getString(R.string.info_un_connect_net));
                        return;
                    }

                    String newsId = touchNews.getId();
                    boolean has = touchNews.isIsLike();
                    int count = touchNews.getLikeCount();

                    // Only a row that is not liked yet changes; tapping an already liked row does
                    // nothing here. The local count and flag change before the request is sent.
                    if (!has) {
                        // If the row is on screen, changeLike updates its holder in place;
                        // otherwise notifyItemChanged lets it rebind when it scrolls back in.
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
                        touchNews.setLikeCount(count + 1);
                        touchNews.setIsLike(true);

                        if (holder != null) {
                            videoAdapter.changeLike((BaseViewHolder) holder, touchNews);
                        } else {
                            adapter.notifyItemChanged(position);
                        }

                        NewsNavigator.startPraiseAnim(AppContext.getContext(),
                                view.findViewById(R.id.iv_praise_icon));
                        praisePresenter.submitRequest(newsId, new PraiseCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFail() {

                            }
                        });

                    }
                } else if (view.getId() == R.id.ll_root_view_video) {

                    // Type 1 turns into the boolean true passed to toNewsDetail.
                    navigateToDetail(touchNews.getId(), 1, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The play button hands its adapter position straight to the player.
        videoAdapter.setOnPlayItemChildClickListener(integer -> {

            if (playPresenter != null) {
                playPresenter.playAt(integer);
            }
        });

        // A tap on the row itself opens the same detail view as the root-view child click; any
        // failure is silently dropped.
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                try {
                    String newsId = videoAdapter.getData().get(position).getId();
                    navigateToDetail(newsId, 1, position);
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * 监听多种事件通知
     */
    private void initObserverEvent() {

        // Despite the key, this handler adds one to the comment count of the first row whose id
        // equals the message, then redraws only that row.
        LiveEventBus.get("KEY_NEWS_COLLECTION", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                try {
                    if (TextUtils.isEmpty(s)) return;

                    if (videoAdapter == null) return;
                    if (videoAdapter.getData() == null || videoAdapter.getData().size() <= 0) return;
                    List<InfoNews> datas = videoAdapter.getData();
                    int size = datas.size();
                    for (int i = 0; i < size; i++) {

                        InfoNews news = datas.get(i);
                        String newsId = news.getId();
                        int commentCount = news.getCommentCount();
                        if (s.equals(newsId)) {
                            news.setCommentCount(commentCount + 1);
                            videoAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Marks the first matching row liked and adds one to its count, then rebinds that row
        // only; an empty id or an empty list returns early.
        LiveEventBus.get("KEY_NEWS_LIKE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                try {

                    if (TextUtils.isEmpty(s)) return;

                    if (videoAdapter == null) return;
                    if (videoAdapter.getData() == null || videoAdapter.getData().size() <= 0)
                        return;
                    List<InfoNews> datas = videoAdapter.getData();

                    for (int i = 0; i < datas.size(); i++) {

                        InfoNews news = datas.get(i);
                        String newsId = news.getId();
                        int likeCount = news.getLikeCount();
                        if (s.equals(newsId)) {
                            news.setLikeCount(likeCount + 1);
                            news.setIsLike(true);
                            videoAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // A login reloads the list with the current parameters so like state matches the new user;
        // a null payload or a missing view model is ignored.
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {

                if (userInfo == null) return;
                if (infoVideoListVM == null) return;

                setLoadParams();
                infoVideoListVM.refresh();
            }
        });

        // A logout reloads the same way as a login.
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, new Observer<Reserved>() {
            @Override
            public void onChanged(Reserved reserved) {
                if (reserved == null) return;
                if (infoVideoListVM == null) return;

                setLoadParams();
                infoVideoListVM.refresh();
            }
        });


        // Finds the first row with the given id and sets it gray, then redraws the whole list. A
        // null id throws inside the loop and is caught by the try.
        LiveEventBus.get("KEY_MAIN_NOTIFY_INFO_GREY_REFRESH", String.class).observe(this, (Observer<String>) id -> {

            try {
                if (videoAdapter == null) return;
                if (videoAdapter.getData() == null || videoAdapter.getData().size() < 1) return;

                List<InfoNews> list = videoAdapter.getData();
                int needUpdate = -1;
                for (int i = 0; i < list.size(); i++) {

                    String _id = list.get(i).getId();
                    if (id.equals(_id)) {
                        needUpdate = i;
                        break;
                    }
                }
                if (needUpdate == -1) return;
                if (needUpdate >= list.size()) return;

                list.get(needUpdate).setGray(true);
                videoAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Acts only while visible. If the list is scrolled away from the top it jumps to row 0,
        // plays it and resets itemPos; either way autoRefresh starts a pull-to-refresh.
        LiveEventBus.get("KEY_MAIN_HOME_TAB_SELECTED____", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (!isVisible) return;

                try {
                    if (recyclerView == null) return;
                    boolean up = recyclerView.canScrollVertically(-1);
                    boolean down = recyclerView.canScrollVertically(1);

                    if (!up) {
                    } else {

                        recyclerView.scrollToPosition(0);
                        if (playPresenter != null) {
                            playPresenter.playAt(0);
                        }
                        itemPos = 0;
                    }
                    smartRefreshLayout.autoRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Same scroll-to-top and refresh behaviour as the home-tab handler, for a select event
        // from the info tab bar.
        LiveEventBus.get("KEY_INFO_TAB_BAR_SELECT_EVENT", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                if (!isVisible) return;

                try {
                    if (recyclerView == null) return;
                    boolean up = recyclerView.canScrollVertically(-1);

                    if (!up) {
                    } else {

                        recyclerView.scrollToPosition(0);
                        if (playPresenter != null) {
                            playPresenter.playAt(0);
                        }
                        itemPos = 0;
                    }
                    smartRefreshLayout.autoRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    protected void bindEvent() {

        initDataObserver();
        initReLoadEvent();

        initObserverEvent();
        initAdapterEvent();
    }

    private void initReLoadEvent() {

        // Retry on the error page shows the loading state and starts a full refresh with fresh
        // parameters.
        placeholder.setPageErrorRetryListener(view -> {
            showPageLoading();
            setLoadParams();
            infoVideoListVM.refresh();
        });
    }


    @Override
    protected void processClick(View v) {

    }

    private void initDataObserver() {

        infoVideoListVM.refreshData.observe(this, result -> {

            // Runs before the null check, so the loading, refresh and load-more indicators stop
            // even when the result is null.
            onDataLoadComplete();

            if (result == null) return;

            //刷新结束
            if (result.isSuccessed()) {

                List<InfoNews> data = result.getData();
                boolean hasData;
                if (data != null && data.size() > 0) {
                    // Remembers the first item's id; later setLoadParams calls send it as
                    // targetId.
                    targetId = data.get(0).getId();
                    videoAdapter.setNewData(data);
                    hasData = true;
                } else {
                    hasData = false;
                }

                // Load more is possible only after a refresh that returned rows.
                smartRefreshLayout.setEnableLoadMore(hasData);
                if (!hasData) {
                    showPageEmpty(getString(R.string.info_place_holder_no_data));
                }
            } else {

                // An error code of Integer.MIN_VALUE is handled like an empty result: the list is
                // cleared and the empty page is shown.
                if (result.getErrorCode() == Integer.MIN_VALUE) {
                    videoAdapter.setNewData(new ArrayList<>());
                    smartRefreshLayout.setEnableLoadMore(false);
                    showPageEmpty(getString(R.string.info_place_holder_no_data));
                } else {

                    // Without a network the error page with retry is shown and the old rows stay;
                    // with a network the failure clears the list and shows the empty page.
                    if (!NetworkUtils3.isNetworkAvailable(AppContext.getContext())) {
                        showPageError(result.getErrorMsg());
                    } else {
                        videoAdapter.setNewData(new ArrayList<>());
                        smartRefreshLayout.setEnableLoadMore(false);
                        showPageEmpty(getString(R.string.info_place_holder_no_data));
                    }
                }
            }

            // Autoplays the first row only while visible; this runs after every non-null refresh
            // result, successful or not.
            if (playPresenter != null && isVisible) {
                playPresenter.playAt(0);
            }

        });


        //加载更多视频
        infoVideoListVM.loadMoreData.observe(this, result -> {

            // Stops all indicators first, as the refresh observer does.
            onDataLoadComplete();
            if (result == null) return;

            if (result.isSuccessed()) {

                List<InfoNews> infoNewsList = result.getData();
                if (infoNewsList != null && infoNewsList.size() > 0) {

                    if (videoAdapter.getData() == null) {
                        videoAdapter.setNewData(infoNewsList);
                    } else {

                        // Appends in place and redraws the whole list; an empty or null page
                        // changes nothing.
                        videoAdapter.getData().addAll(infoNewsList);
                        videoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Error code Integer.MAX_VALUE shows the no-more-data footer; any other failure
                // only stops the indicators.
                if (result.getErrorCode() == Integer.MAX_VALUE) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }


            if (playPresenter != null) {
                // Plays the row that was last before loading. Example: with 10 rows,
                // onLoadMoreData set posBeforeLoadMore to 9, so row 9 plays after the new rows
                // appear.
                playPresenter.playAt(posBeforeLoadMore);
            }
        });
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
    protected void onRefreshData() {

        // After a refresh the list starts again from the top, so playback after the next load is
        // based at 0.
        posBeforeLoadMore = 0;
        setLoadParams();
        infoVideoListVM.refresh();
    }

    @Override
    protected void onLoadMoreData() {
        // Example: 10 rows give posBeforeLoadMore = 9; with no rows the old value is kept.
        if (videoAdapter != null && videoAdapter.getData().size() >= 1) {
            posBeforeLoadMore = videoAdapter.getData().size() - 1;
        }

        setLoadParams();
        infoVideoListVM.loadMore();
    }

    /**
     * Ends both refresh and load-more indicators, since the caller does not say which one is
     * running.
     */
    private void onDataLoadComplete() {
        hidePageLoading();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    public void navigateToDetail(String newsId, int type, int itemPos) {
        // Saving itemPos lets onActivityResult check that the row's id still matches the news id
        // the detail screen returns.
        this.itemPos = itemPos;
        NewsNavigator.toNewsDetail(this,
                newsId, type == 1, getVideoPlayPosition(), 0);
    }

    /**
     * Gives 0 when there is no player, so the detail screen starts from the beginning.
     */
    private long getVideoPlayPosition() {
        return playPresenter != null ? playPresenter.getCurrentPosition() : 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of Integer.MAX_VALUE with non-null data is handled; every other
        // result is ignored.
        if (resultCode == Integer.MAX_VALUE) {
            if (data != null) {
                try {

                    // Falls back to -1 when the detail screen returns no position.
                    long currentPosition = data.getLongExtra("CurrentPosition", -1);
                    String videoUrl = data.getStringExtra("KEY_PLAYER_URL_");
                    String newsId = data.getStringExtra("KEY_PLAYER_NEWS_ID");

                    if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(newsId)) return;

                    if (videoAdapter == null) return;

                    // The list may have been refreshed or shortened while the detail screen was
                    // open, so an out-of-range itemPos stops here.
                    if (itemPos == -1 || itemPos >= videoAdapter.getData().size()) return;

                    InfoNews infoNews = videoAdapter.getData().get(itemPos);
                    if (infoNews == null) return;

                    String _id = infoNews.getId();
                    if (TextUtils.isEmpty(_id)) return;


                    // Resumes only if the same news item is still at itemPos, so a different video
                    // is never resumed at the returned time.
                    if (newsId.equals(_id)) {

                        if (playPresenter != null) {

                            playPresenter.resumeAt(itemPos, currentPosition);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy runs.
        if (playPresenter != null) {
            playPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibility(true);
    }

    /**
     * Pausing stops playback; resuming plays itemPos, which may be a row other than 0 if the user
     * scrolled or opened a detail.
     */
    private void onVisibility(boolean isVisibility) {

        this.isVisible = isVisibility;

        if (playPresenter != null) {
            if (!isVisibility) {
                playPresenter.pause();
            } else {

                playPresenter.playAt(itemPos);
            }
        }
    }

    /**
     * 是否是懒加载模式
     *
     * @return 是否
     */
    @Override
    public boolean enableLazyData() {
        // Returns true, which turns on the lazy-data mode this override is named for.
        return true;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the placeholder, recyclerView and smartRefreshLayout ids that
        // initViews looks up.
        return R.layout.fragment_info;
    }
}
