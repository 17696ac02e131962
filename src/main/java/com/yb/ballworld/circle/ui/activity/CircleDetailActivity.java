/*
 * Shows one circle's header and a paged list of its posts, driven by CircleDetailVM. initData
 * reads the circle id from the intent and then loads the header and the first page together;
 * pull-to-refresh and the error page's retry do the same. Header results go to showCircle. Post
 * pages go to onPosts, which uses the page tag to choose between replacing and appending and then
 * turns load-more on or off from hasMore. Tapping a post opens its detail; tapping the avatar or
 * name opens the author's page.
 */
package com.yb.ballworld.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.CircleInfo;
import com.bumptech.glide.Glide;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.NewsNavigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.circle.model.presenter.CircleDetailVM;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.CommunityCircleAdapter;
import com.yb.ballworld.information.ui.community.CommunityHotAdapter;
import com.yb.ballworld.information.ui.community.data.CommunityPostBean;
import com.yb.ballworld.information.ui.community.view.TopicDetailActivity;

import java.util.ArrayList;

/**
 * 圈子详情：圈子头部（图标、名称、简介）与圈子里的帖子（CommunityCircleAdapter：不显示圈子标签；下拉刷新、上拉加载更多），点帖子进帖子详情。
 */
public class CircleDetailActivity extends BaseRefreshActivity {
    private CommonTitleBar titleBar;
    private SmartRefreshLayout smartRefreshLayout;
    private PlaceholderView placeholder;
    private RecyclerView recyclerView;
    private ImageView ivCircleIcon;
    private TextView tvCircleName;
    private TextView tvCircleIntro;
    private CommunityHotAdapter adapter;
    private CircleDetailVM circleVM;

    public static void launch(Context context, long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("circleId", circleId);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void initVM() {
        circleVM = getViewModel(CircleDetailVM.class);
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        ivCircleIcon = findView(R.id.ivCircleIcon);
        tvCircleName = findView(R.id.tvCircleName);
        tvCircleIntro = findView(R.id.tvCircleIntro);
        // Starts with an empty list, which onPosts fills.
        adapter = new CommunityCircleAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initRefreshView();
        enableRefresh(true);
        // Load-more stays off until the first page arrives and onPosts asks hasMore.
        enableLoadMore(false);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            // Only title bar action 2 closes the page; other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        placeholder.setPageErrorRetryListener(v -> {
            // Retry reloads the header and the first page from the server, the same as opening the
            // page fresh.
            showPageLoading();
            circleVM.loadCircleInfo(this);
            circleVM.refresh(false);
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            Object item = adapter.getItem(position);
            // Items that are not a CommunityPost are ignored.
            if (item instanceof CommunityPost) {
                TopicDetailActivity.start(this, ((CommunityPost) item).id);
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Object item = adapter.getItem(position);
            if (!(item instanceof CommunityPost)) {
                return;
            }
            CommunityPost post = (CommunityPost) item;
            // The avatar and the name open the author's page. Any other child view opens the post,
            // the same as tapping the row.
            if (view.getId() == R.id.iv_user_head_info || view.getId() == R.id.tv_name_info) {
                NewsNavigator.openUserPage(this, post.userId);
            } else {
                TopicDetailActivity.start(this, post.id);
            }
        });
        circleVM.circleInfo.observe(this, result -> {
            // Header failures are not shown; a failed or empty result leaves the header as it was.
            if (result != null && result.isSuccessed() && result.getData() != null) {
                showCircle(result.getData());
            }
        });
        circleVM.posts.observe(this, this::onPosts);
    }

    private void showCircle(CircleInfo info) {
        titleBar.getCenterTextView().setText(info.circleName);
        tvCircleName.setText(info.circleName);
        tvCircleIntro.setText(info.briefIntroduction);
        // With no icon URL, the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(info.icon)) {
            Glide.with(this).load(info.icon).into(ivCircleIcon);
        }
    }

    private void onPosts(LiveDataResult<CommunityPostBean> result) {
        // All loading indicators are cleared first, so a null or failed result still stops the
        // spinners.
        hidePageLoading();
        stopRefresh();
        stopLoadMore();
        if (result == null) {
            return;
        }
        // A missing or non-Boolean tag counts as a later page.
        boolean first = Boolean.TRUE.equals(result.getTag());
        if (!result.isSuccessed()) {
            // The error page appears only when the first page failed and nothing is listed yet. A
            // failed refresh over existing posts, or a failed load-more, keeps the list.
            if (first && adapter.getData().isEmpty()) {
                // Falls back to the no-network text when the server gave no message.
                showPageError(TextUtils.isEmpty(result.getErrorMsg()) ? getString(R.string.info_refresh_no_net) : result.getErrorMsg());
            }
            return;
        }
        CommunityPostBean bean = result.getData();
        ArrayList<CommunityPost> list = new ArrayList<>();
        if (bean != null && bean.list != null) {
            for (CommunityPost post : bean.list) {
                post.setItemViewType(2);
                list.add(post);
            }
        }
        if (first) {
            // The first page replaces whatever was listed. If it is empty, the empty placeholder
            // is also shown.
            adapter.setNewData(new ArrayList<>(list));
            if (list.isEmpty()) {
                showPageEmpty(getString(R.string.now_no_data));
            }
        } else {
            // Later pages are appended, and an empty later page adds nothing.
            adapter.addData(new ArrayList<>(list));
        }
        // Recomputed after every successful page, so load-more turns off once pageNum passes
        // totalPage.
        enableLoadMore(circleVM.hasMore());
    }

    @Override
    protected void initData() {
        // A missing extra gives circle id 0.
        circleVM.init(getIntent().getLongExtra("circleId", 0));
        // Observers were bound in bindEvent, which BaseActivity runs before initData, so the first
        // results reach onPosts and showCircle.
        showPageLoading();
        circleVM.loadCircleInfo(this);
        circleVM.refresh(false);
    }

    @Override
    protected void onRefreshData() {
        circleVM.loadCircleInfo(this);
        circleVM.refresh(false);
    }

    @Override
    protected void onLoadMoreData() {
        // When hasMore is false, the footer switches to its no-more-data state and no request is
        // made.
        if (circleVM.hasMore()) {
            circleVM.loadMore();
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void processClick(View v) {
    }
}
