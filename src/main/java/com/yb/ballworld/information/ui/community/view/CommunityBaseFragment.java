/*
 * Base list screen for community post feeds. It wires view setup, refresh and load-more,
 * placeholders and post interactions, and leaves the data itself to subclasses. initView finds the
 * views and installs the subclass adapter, which must be a CommunityHotAdapter because several
 * methods cast to it. bindEvent registers the click handlers, the admin-state subscription and the
 * subclass observers. initData shows the loading page and calls refresh. onDataLoadComplete,
 * setEnableLoadMore and the placeholder overrides are there for subclass observers to call when
 * results arrive.
 */
package com.yb.ballworld.information.ui.community.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AdminStateManager;
import com.belnevio.sports.CommunityBlockProvider;
import com.belnevio.sports.CommunityRepository;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.circle.ui.activity.CircleDetailActivity;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteItem;
import com.yb.ballworld.common.data.bean.VoteResult;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.CommunityHotAdapter;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;


import java.util.ArrayList;
import java.util.List;

/**
 * 社区帖子列表页的基类（热门、关注）：下拉刷新与加载更多、空页与错误页、发帖按钮，
 * 以及帖子上的点击：进详情、作者空间、圈子、点赞、投票、管理员封禁作者。
 * 子类给出适配器、数据来源（refresh/loadMore）与观察数据的方式。
 */
public abstract class CommunityBaseFragment extends BaseRefreshFragment {
    protected SmartRefreshLayout smartRefreshLayout;
    protected PlaceholderView placeholder;
    protected RecyclerView mListView;
    protected ImageView btnPublish;
    /** 行是 ItemTypeProvider2（子类的结果是帖子列表），按原始类型持有 */
    protected BaseQuickAdapter mAdapter;
    /**
     * Used directly here for likes and votes, apart from the subclass view models.
     */
    private final CommunityRepository repository = new CommunityRepository();
    /**
     * Created on the first block click and reused after that.
     */
    private CommunityBlockProvider blockProvider;

    public abstract CommunityHotAdapter getAdapter();

    public abstract void initDataObserver();

    public abstract void loadMore();

    public abstract void refresh();

    public abstract String showEmptyMsg();

    /**
     * Fallback text used whenever a toast or error page would otherwise show an empty message.
     */
    protected String showErrorMsg() {
        return getString(R.string.net_error_please_try_a_moment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_list;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholder = findView(R.id.placeholder);
        mListView = findView(R.id.recyclerView);
        btnPublish = findView(R.id.iv_publish);
        initRefreshView();
        enableRefresh(true);
        // Load-more starts disabled until a subclass enables it through setEnableLoadMore.
        enableLoadMore(false);
        // mAdapter must be set before initClickListener and initBusObserver run, because both use
        // it and cast it.
        mAdapter = getAdapter();
        mListView.setAdapter(mAdapter);
        // Retrying from the error page shows the loading state again and restarts from the first
        // page.
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            refresh();
        });
    }

    @Override
    protected void bindEvent() {
        initClickListener();
        initBusObserver();
        initDataObserver();
    }

    @Override
    protected void initData() {
        showPageLoading();
        refresh();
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
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    /** 事件总线的订阅：登录用户是不是资讯管理员（是则帖子上露出封禁按钮） */
    protected void initBusObserver() {
        ((CommunityHotAdapter) mAdapter).setCommunityAdmin(AdminStateManager.getInstance().getPersonalInfo().getIsNewsAdmin() == 1);
        // The flag is seeded above from cached personal info, where 1 marks a news admin. Later
        // changes arrive on the bus and redraw every row.
        AdminStateManager.getInstance().bind(this);
        // A null state counts as not admin. The observer is tied to this fragment's lifecycle.
        LiveEventBus.get("KEY_COMMUNITY_ADMIN_STATE_CHANGE", Integer.class).observe(this, state -> {
            ((CommunityHotAdapter) mAdapter).setCommunityAdmin(state != null && state == 1);
            mAdapter.notifyDataSetChanged();
        });
    }

    protected void initClickListener() {
        // Tapping a row opens the detail screen only when the row is a post; other row types in
        // the same adapter are ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityPost post = postAt(position);
            if (post != null) {
                TopicDetailActivity.start(getContext(), post.id);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommunityPost post = postAt(position);
            if (post != null) {
                onPostChildClick(view, post, position);
            }
        });
        ((CommunityHotAdapter) mAdapter).setOnVoteItemClickListener((voteLayout, post, item) -> vote(post, item));
    }

    private CommunityPost postAt(int position) {
        // Returns null for an out-of-range position, such as a click delivered after the data
        // shrank, and for rows that are not posts.
        if (position < 0 || position >= mAdapter.getData().size()) {
            return null;
        }
        Object item = mAdapter.getData().get(position);
        return item instanceof CommunityPost ? (CommunityPost) item : null;
    }

    private void onPostChildClick(View view, CommunityPost post, int position) {
        int id = view.getId();
        if (id == R.id.iv_user_head_info || id == R.id.tv_name_info) {
            NewsNavigator.openUserPage(getContext(), post.userId);
        } else if (id == R.id.rlComment) {
            TopicDetailActivity.start(getContext(), post.id);
        } else if (id == R.id.rlLike) {
            like(post, position);
        } else if (id == R.id.circleTag) {
            CircleDetailActivity.launch(getContext(), post.circleId);
        } else if (id == R.id.ivShowBlock) {
            askBlock(post);
        }
    }

    /** 点赞帖子（游客先登录）；成功后本条的点赞数加一 */
    private void like(CommunityPost post, int position) {
        // Guests are sent to login and no request is made.
        if (!NewsNavigator.isLogin()) {
            NewsNavigator.toLogin(getActivity());
            return;
        }
        // An already-liked post is skipped without a request.
        if (post.isLike()) {
            return;
        }
        repository.likePost(post.id, new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                post.setLike(true);
                post.setLikeCount(post.getLikeCount() + 1);
                // Only the tapped row is redrawn, at the position captured when it was clicked.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.show(TextUtils.isEmpty(msg) ? showErrorMsg() : msg);
            }
        });
    }

    /** 投票；成功后重新取一次列表，票数以服务端为准 */
    private void vote(CommunityPost post, VoteItem item) {
        Vote vote = post.getVote();
        // A post without a vote, or a null option, does nothing; this check comes before the login
        // prompt.
        if (vote == null || item == null) {
            return;
        }
        if (!NewsNavigator.isLogin()) {
            NewsNavigator.toLogin(getActivity());
            return;
        }
        repository.votePost(UserSession.getUserIdString(), vote.getId(), item.getId(), new LifecycleCallback<VoteResult>(this) {
            @Override
            public void onSuccess(VoteResult data) {
                // refresh reloads from the first page instead of patching the voted row.
                refresh();
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.show(TextUtils.isEmpty(msg) ? showErrorMsg() : msg);
            }
        });
    }

    /** 管理员封禁作者：已封禁的只提示；否则选封禁时长后封禁，也可以看该作者的封禁记录 */
    private void askBlock(CommunityPost post) {
        if (blockProvider == null) {
            blockProvider = new CommunityBlockProvider(getActivity(), this);
        }
        // Only the author's id and nickname are filled in; the provider also receives the
        // fragment's root view.
        CommunityBlockBean bean = new CommunityBlockBean();
        bean.setUserId(post.userId);
        bean.setNickName(post.nickname);
        blockProvider.show(bean, getView());
    }

    /** 一次请求结束：收起刷新与加载，去掉加载页 */
    protected void onDataLoadComplete() {
        // Stops both indicators, so one call fits refresh, load-more and the initial load.
        stopRefresh();
        stopLoadMore();
        hidePageLoading();
    }

    protected void setEnableLoadMore(boolean enable) {
        enableLoadMore(enable);
    }

    protected void finishLoadMoreWithNoMoreData() {
        // Skipped if called before initView has found the layout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPageEmpty() {
        // The no-argument form uses the subclass's empty-page text.
        showPageEmpty(showEmptyMsg());
    }

    @Override
    public void showPageError(String errorMsg) {
        // An empty message from the server falls back to the generic network text.
        super.showPageError(TextUtils.isEmpty(errorMsg) ? showErrorMsg() : errorMsg);
    }
}
