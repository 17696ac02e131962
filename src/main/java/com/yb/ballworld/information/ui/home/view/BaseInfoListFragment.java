/*
 * Base fragment for a refreshable news list. It reads tab, category, media and sport arguments,
 * then wires a RecyclerView to an InfoNewsListAdapter supplied by the subclass, along with a
 * pull-to-refresh layout and an inline video player. Subclasses provide refresh, loadMore,
 * initDataObserver and getAdapter. bindEvent registers the subclass data observers, the error-page
 * retry, a scroll listener and LiveEventBus observers that patch like and comment counts, gray out
 * items, reload on login or logout, and jump back to the top. The player, item taps and
 * detail-screen results all share itemPos, the video item to resume.
 */
package com.yb.ballworld.information.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.ActivityRequestPresenter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.GoodView;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.NewsVideoPlayer;
import com.belnevio.sports.NineGridImageLoader;
import com.belnevio.sports.PraiseCallback;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.community.bean.InfoPlayInfoCache;
import com.yb.ballworld.information.ui.home.adapter.InfoNewsListAdapter;
import com.yb.ballworld.information.widget.MyLinearLayoutManager;

import java.util.List;

/**
 * 资讯列表基类
 */
public abstract class BaseInfoListFragment extends BaseRefreshFragment {
    //标签类型
    protected static final String LABELTYPE = "LABELTYPE";
    /**
     * Bundle keys read in initArguments. A missing string key leaves its field null, and a missing
     * LABELTYPE gives 0.
     */
    protected static final String TAB_ID = "TAB_ID";
    protected static final String CATEGORYID = "CATEGORYID";
    protected static final String MEDIATYPE = "MEDIATYPE";
    //运动类型
    protected static final String SPORTTYPE = "SPORTTYPE";

    protected int labelType;
    protected String tabId;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout smartRefreshLayout;
    private LinearLayoutManager layoutManager;
    protected InfoNewsListAdapter mAdapter;
    protected String targetId = "";
    protected String categoryId;
    protected String mediaType;
    protected String sportType;
    private ActivityRequestPresenter praisePresenter;
    /**
     * True only between onResume and onPause. The tab-reselect observers check it, so a page that
     * is not in front neither scrolls nor refreshes.
     */
    protected boolean isVisible;

    private GoodView goodView;
    //视频播放
    private NewsVideoPlayer playPresenter;
    /**
     * Adapter position of the video to resume. The player's position listener, item taps and
     * navigateToDetail set it, and the scroll-to-top handlers reset it to 0. onResume plays it,
     * and onActivityResult seeks it.
     */
    private int itemPos = 0;
    private PlaceholderView placeholder;

    /**
     * With no Bundle this returns early, so labelType stays 0 and the string fields stay null.
     */
    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        labelType = arguments.getInt(LABELTYPE);
        tabId = arguments.getString(TAB_ID);
        categoryId = arguments.getString(CATEGORYID);
        mediaType = arguments.getString(MEDIATYPE);
        sportType = arguments.getString(SPORTTYPE);
    }

    private void initViews() {
        Context context = getContext();
        // The "+1" like popup is built only when a Context is available.
        if (context != null) {
            goodView = new GoodView(context);
            goodView.setText("+1");
            goodView.setImage(getResources().getDrawable(R.drawable.icon_priase_info_v1));
        }
        praisePresenter = new ActivityRequestPresenter(getActivity());

        placeholder = (PlaceholderView) findView(R.id.placeholder);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        initRefreshView();
        layoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // getAdapter is called once, here. The adapter receives a back reference to this fragment
        // before it is attached to the RecyclerView.
        mAdapter = getAdapter();
        mAdapter.setFragment(this);
        recyclerView.setAdapter(mAdapter);

        initAdapterEvent();

        //播放逻辑处理
        playPresenter = new NewsVideoPlayer(new InfoPlayInfoCache());
        playPresenter.bindRecyclerView(getActivity(), recyclerView);
        playPresenter.setOnPositionListener(new NewsVideoPlayer.PositionListener() {
            @Override
            public void onPositionSelected(int pos) {
                itemPos = pos;
            }
        });
    }

    private void initAdapterEvent() {
        // Likes follow a fixed order: login check, then network check, then a local update, then
        // the request. For example, a count of 5 becomes 6 and the item is marked liked before
        // submitRequest runs. Both callbacks are empty, so the local change stays whatever the
        // request returns.
        mAdapter.setOnInfoNewsListItemChildClickListener(new InfoNewsListAdapter.OnInfoNewsItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    int viewId = view.getId();
                    if (mAdapter != null) {
                        InfoNews infoBean = (InfoNews) mAdapter.getItem(position);
                        if (infoBean == null) {
                            return;
                        }
                        if (R.id.rlLike == viewId) {
                            //点赞 rlLike
                            if (UserSession.getUserInfo() == null) {
                                ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(view.getContext());
                                return;
                            }
                            // A tap on an item that is already liked does nothing, so repeated
                            // taps cannot add more than one.
                            if (!infoBean.isLike()) {
                                if (!NetworkUtils3.isNetworkConnected(AppContext.getContext())) {
                                    ToastUtils.showToast(R.string.app_recycler_error);
                                    return;
                                }
                                int count = infoBean.getLikeCount();
                                String id = infoBean.getId();
                                infoBean.setLikeCount(count + 1);
                                infoBean.setLike(true);
                                mAdapter.changeLike(view, infoBean);
                                goodView.show(view);
                                NewsNavigator.playLikeAnimation(AppContext.getContext(), view.findViewById(R.id.ivLike));

                                praisePresenter.submitRequest(id, new PraiseCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFailure() {

                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The play button starts the video at the tapped adapter position.
        mAdapter.setOnPlayItemChildClickListener((position) -> {
            if (playPresenter != null) {
                playPresenter.play(position);
            }
        });
        // position indexes straight into the adapter's data list. mediaType == 1 goes to the
        // detail screen as a boolean. Any exception, such as an out-of-range index, is caught and
        // printed.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<InfoNews> data = adapter.getData();
                    InfoNews infoNews = data.get(position);
                    String newsId = infoNews.getId();
                    int mediaType = infoNews.getMediaType();
                    navigateToDetail(newsId, mediaType, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Storing itemPos before navigating lets onActivityResult check that the returning news id
     * still matches this row. The player's current position (0 without a player) is passed along
     * with the id.
     */
    public void navigateToDetail(String id, int mediaType, int itemPos) {
        this.itemPos = itemPos;
        NewsNavigator.navigateToNewsDetail(BaseInfoListFragment.this, id, mediaType == 1, getVideoPlayPosition(), 0);
    }

    protected void initEventObserver() {
        // These two observers, like the ones below, follow this fragment's lifecycle.
        LiveEventBus.get("KEY_NEWS_COLLECTION", String.class).observe(this, key -> {
            try {
                String newId = key;
                // The payload is a news id. Only the first matching item gets one more comment.
                // The header count is added because adapter positions include header views: with
                // one header and a match at data index 3, adapter position 4 is redrawn.
                if (mAdapter != null
                        && mAdapter.getData() != null
                        && mAdapter.getData().size() > 0) {
                    List<InfoNews> data = mAdapter.getData();
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        InfoNews infoNews = data.get(i);
                        String itemId = infoNews.getId();
                        int commentCount = infoNews.getCommentCount();
                        if (newId.equals(itemId)) {
                            infoNews.setCommentCount(commentCount + 1);
                            mAdapter.notifyItemChanged(i + mAdapter.getHeaderLayoutCount());
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // This marks the first item with the given id as liked and adds one to its count. The same
        // header offset is applied to the redraw position.
        LiveEventBus.get("KEY_NEWS_LIKE", String.class).observe(this, key -> {
            try {
                String newsId = key;
                if (mAdapter != null
                        && mAdapter.getData() != null
                        && mAdapter.getData().size() > 0) {
                    List<InfoNews> data = mAdapter.getData();
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        InfoNews infoNews = data.get(i);
                        String itemId = infoNews.getId();
                        int likeCount = infoNews.getLikeCount();
                        //赞
                        if (newsId.equals(itemId)) {
                            infoNews.setLike(true);
                            infoNews.setLikeCount(likeCount + 1);
                            mAdapter.notifyItemChanged(i + mAdapter.getHeaderLayoutCount());
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A non-null login payload reloads the whole list through the subclass refresh.
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                if (userInfo == null) {
                    return;
                }
                refresh();
            }
        });
        // A logout event with any non-null payload also reloads the list.
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, new Observer<Reserved>() {
            @Override
            public void onChanged(Reserved userInfo) {
                if (userInfo == null) {
                    return;
                }
                refresh();
            }
        });

        // This grays out the first item whose id matches and redraws the whole list, so no header
        // offset is needed. If nothing matches, index stays -1 and nothing changes.
        LiveEventBus.get("KEY_MAIN_NOTIFY_INFO_GREY_REFRESH", String.class).observe(this, (id) -> {
            try {
                List<InfoNews> data = mAdapter.getData();
                int index = -1;
                for (int i = 0; i < data.size(); i++) {
                    InfoNews infoNews = data.get(i);
                    if (id.equals(infoNews.getId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1 && index < data.size()) {
                    InfoNews infoNews = data.get(index);
                    infoNews.setGray(true);
                    mAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // This runs only while the page is in front. If the list can still scroll up, it jumps to
        // row 0, plays it and resets itemPos. autoRefresh runs whether or not the list was already
        // at the top.
        LiveEventBus.get("KEY_MAIN_HOME_TAB_SELECTED____", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!isVisible) {
                    return;
                }
                if (recyclerView != null) {
                    try {
                        if (recyclerView.canScrollVertically(-1)) {
                            recyclerView.scrollToPosition(0);
                            if (playPresenter != null) {
                                playPresenter.play(0);
                            }
                            itemPos = 0;
                        }
                        smartRefreshLayout.autoRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Same handling as the home-tab event, triggered by an Integer payload from the tab bar.
        LiveEventBus.get("KEY_INFO_TAB_BAR_SELECT_EVENT", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (!isVisible) {
                    return;
                }
                if (recyclerView != null) {
                    try {
                        if (recyclerView.canScrollVertically(-1)) {
                            recyclerView.scrollToPosition(0);
                            if (playPresenter != null) {
                                playPresenter.play(0);
                            }
                            itemPos = 0;
                        }
                        smartRefreshLayout.autoRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns 0 when there is no player, so the detail screen then starts from the beginning.
     */
    private long getVideoPlayPosition() {
        if (playPresenter != null) {
            return playPresenter.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void initView() {
        initArguments();
        initViews();
    }

    /**
     * The loading placeholder shows until a subclass calls onDataLoadComplete. setImageLoader is a
     * static call, so it sets the loader for every NineGridView.
     */
    @Override
    protected void initData() {
        showPageLoading();
        refresh();
        NineGridView.setImageLoader(new NineGridImageLoader());
    }

    protected void finishLoadMore() {
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 没有更多数据处理
     */
    protected void finishLoadMoreWithNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    protected void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }

    protected void setEnableLoadMore(boolean isEnable) {
        smartRefreshLayout.setEnableLoadMore(isEnable);
    }

    protected void setEnableRefresh(boolean isEnable) {
        smartRefreshLayout.setEnableRefresh(isEnable);
    }

    /**
     * The subclass's initDataObserver runs first, before the retry, scroll and bus listeners are
     * attached.
     */
    @Override
    protected void bindEvent() {
        initDataObserver();
        initReLoadEvent();
        initScrollEvent();
        initEventObserver();
    }

    /**
     * The listener only forwards to super. Subclasses can override this to react to scrolling.
     */
    protected void initScrollEvent() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void onRefreshData() {
        refresh();
    }

    @Override
    protected void onLoadMoreData() {
        loadMore();
    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Subclasses call this after a load finishes. It clears the page loader and stops both the
     * refresh and load-more indicators, whichever was running.
     */
    protected void onDataLoadComplete() {
        hidePageLoading();
        finishLoadMore();
        finishRefresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void initDataObserver();

    /**
     * Retrying from the error page shows the loader again and repeats the first-page load.
     */
    private void initReLoadEvent() {
        placeholder.setPageErrorRetryListener(view -> {
            showPageLoading();
            refresh();
        });
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    public abstract InfoNewsListAdapter getAdapter();

    /**
     * The player is paused first, then isVisible is cleared, which blocks the tab-reselect
     * handlers.
     */
    @Override
    public void onPause() {
        super.onPause();
        onVisibility(false);
        isVisible = false;
    }

    /**
     * On the first resume itemPos is still 0, so the player is asked to play row 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        onVisibility(true);
        isVisible = true;
    }

    private void onVisibility(boolean visible) {
        if (playPresenter != null) {
            if (!visible) {
                playPresenter.pause();
            } else {
                playPresenter.play(itemPos);
            }
        }
    }

    /**
     * The player is released before the base fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (playPresenter != null) {
            playPresenter.release();
        }
        super.onDestroy();
    }

    /**
     * Only the result code 0x7fffffff with a non-null Intent is handled. A missing position reads
     * as -1, and an empty url or news id stops here. Playback resumes only if the row at itemPos
     * still carries the returned id. For example, with itemPos 2 and a matching id,
     * playAtProgress(2, pos) is called. After a list reload, a different row at that index blocks
     * it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0x7fffffff && data != null) {
            try {
                long pos = data.getLongExtra("CurrentPosition", -1);
                String urlStr = data.getStringExtra("KEY_PLAYER_URL_");
                String newsId = data.getStringExtra("KEY_PLAYER_NEWS_ID");
                if (TextUtils.isEmpty(urlStr) || TextUtils.isEmpty(newsId)) {
                    return;
                }
                //重新播放指定位置视频
                if (mAdapter != null
                        && itemPos != -1
                        && itemPos < mAdapter.getData().size()) {
                    InfoNews infoNews = mAdapter.getData().get(itemPos);
                    if (infoNews == null) {
                        return;
                    }
                    String id = infoNews.getId();
                    if (TextUtils.isEmpty(id) || !newsId.equals(id)) {
                        return;
                    }
                    if (playPresenter != null) {
                        playPresenter.playAtProgress(itemPos, pos);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sets shadow types in place by comparing each item's getIsEditor with the previous non-null
     * item, and returns the same list. Type 1 starts a run and 2 continues it. When the run
     * changes, the previous item's 2 becomes 3 and its 1 becomes 0. Non-editor values [0,0,0] give
     * [1,2,3], and a single item gives 0. Null items are skipped, but every other item must have a
     * non-null user.
     */
    protected List<InfoNews> setNewsShadowType(List<InfoNews> itemList) {
        InfoNews temp = null;
        for (int i = 0; i < itemList.size(); i++) {
            InfoNews infoNews = itemList.get(i);
            if (infoNews == null) {
                continue;
            }
            if (temp == null) {
                //第一条数据
                infoNews.setShadowType(1);
            } else {
                //第一条以后的数据
                //判断与上一条是否同级
                if (infoNews.getUser().getIsEditor() == temp.getUser().getIsEditor()) {
                    infoNews.setShadowType(2);
                } else {
                    infoNews.setShadowType(1);
                    //处理上一条数据的底部阴影
                    if (temp.getShadowType() == 2) {
                        temp.setShadowType(3);
                    } else if (temp.getShadowType() == 1) {
                        temp.setShadowType(0);
                    }
                }
            }
            // The last item's type replaces the 1 or 2 set just above. It becomes 3 when the
            // previous item was still 1 or 2, otherwise 0.
            if (i == itemList.size() - 1) {
                //处理最后一条数据的底部阴影(判断上一条数据的阴影类型，底部阴影不累加)
                if (temp != null && (temp.getShadowType() == 1 || temp.getShadowType() == 2)) {
                    infoNews.setShadowType(3);
                } else {
                    infoNews.setShadowType(0);
                }
            }
            // This is checked last, so editor items end with 0 even when they start or end the
            // list. They still become temp for the next comparison.
            if (infoNews.getUser().getIsEditor() == 1) {
                //编辑用户无阴影
                infoNews.setShadowType(0);
            }
            temp = infoNews;
        }
        return itemList;
    }
}
