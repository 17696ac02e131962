/*
 * Shows one post followed by its replies, loaded through CommunityCommentVM, and sends likes
 * through TopicDetailVM. initData reads the topic id, sets up the comment view model and calls
 * load, which clears loadingMore and asks for the first page. onLoadMoreData sets loadingMore and
 * pulls the next page. Every result lands in onThread, where loadingMore decides between
 * rebuilding the list with the post on top and appending replies. Replies open
 * PublishCommentActivity for a result, and a successful publish reloads from the start.
 */
package com.yb.ballworld.information.ui.community.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.circle.ui.activity.CircleDetailActivity;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.CommunityHotAdapter;
import com.yb.ballworld.information.ui.community.bean.TopicCommentList;
import com.yb.ballworld.information.ui.community.presenter.TopicDetailVM;
import com.yb.ballworld.information.ui.detail.CommunityCommentVM;
import com.yb.ballworld.information.ui.home.view.PublishCommentActivity;
import com.yb.ballworld.information.widget.TopicDetailBottomLayout;

import java.util.ArrayList;

/**
 * 帖子详情：帖子本身在最上面，下面是回帖（分页，上拉加载更多）；底栏回帖、收藏、分享。
 * 回帖发表成功后重新加载第一页。
 */
@Route(path = "/INFORMATION/TopicDetailActivity")
public class TopicDetailActivity extends BaseRefreshActivity {
    private static final int REQUEST_REPLY = 1001;

    private CommonTitleBar titleBar;
    private SmartRefreshLayout smartRefreshLayout;
    private PlaceholderView placeholder;
    private RecyclerView recyclerView;
    private TopicDetailBottomLayout bottomLayout;
    private CommunityHotAdapter adapter;
    private CommunityCommentVM commentVM;
    private TopicDetailVM topicVM;
    private String topicId;
    private CommunityPost topic;
    /**
     * True while a load-more request is pending; onThread reads it to choose between replacing and
     * appending rows.
     */
    private boolean loadingMore;

    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic_id", topicId);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initVM() {
        commentVM = getViewModel(CommunityCommentVM.class);
        topicVM = getViewModel(TopicDetailVM.class);
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.recyclerView);
        bottomLayout = findView(R.id.topicBottomLayout);
        adapter = new CommunityHotAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initRefreshView();
        enableRefresh(true);
        // Load-more stays off until onThread learns that another page exists.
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
            if (action == 2) {
                finish();
            }
        });
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            load();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Every row that is a CommunityPost, whether the post or a reply, goes through this
            // handler; other items are ignored.
            Object item = adapter.getItem(position);
            if (!(item instanceof CommunityPost)) {
                return;
            }
            CommunityPost post = (CommunityPost) item;
            int id = view.getId();
            if (id == R.id.iv_user_head_info || id == R.id.tv_name_info) {
                NewsNavigator.openUserPage(this, post.userId);
            } else if (id == R.id.rlLike) {
                if (!NewsNavigator.isLogin()) {
                    NewsNavigator.toLogin(this);
                } else {
                    // The like updates the post object in place, so the observer below only has to
                    // redraw.
                    topicVM.like(this, post);
                }
            } else if (id == R.id.rlComment) {
                // The reply targets the tapped row's id, which for the first row is the topic
                // itself.
                openReply(post.id);
            } else if (id == R.id.circleTag) {
                CircleDetailActivity.launch(this, post.circleId);
            }
        });
        topicVM.likeResult.observe(this, result -> {
            if (result == null) {
                return;
            }
            // Redraws every row because the result carries no position.
            if (result.isSuccessed()) {
                adapter.notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(result.getErrorMsg())) {
                ToastUtils.show(result.getErrorMsg());
            }
        });
        commentVM.commentData.observe(this, this::onThread);
        // newsId is not used; the reply goes to whatever reply id the bar reports.
        bottomLayout.setOnInputListener((newsId, replyId) -> openReply(replyId));
    }

    @Override
    protected void initData() {
        topicId = getIntent().getStringExtra("topic_id");
        commentVM.init(topicId);
        // The comment id needs an int, so the string id is parsed; topicId keeps the string form
        // for replies.
        commentVM.setCommentId(ParseUtils.parseInt(topicId));
        showPageLoading();
        load();
    }

    private void load() {
        // Cleared before the request, so the next result is treated as a fresh first page.
        loadingMore = false;
        commentVM.initLoad();
    }

    @Override
    protected void onRefreshData() {
        load();
    }

    @Override
    protected void onLoadMoreData() {
        // With no page left, the footer switches to its no-more state instead of sending a
        // request.
        if (commentVM.hasPullUpMore()) {
            loadingMore = true;
            commentVM.pullUp();
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onThread(LiveDataResult<TopicCommentList> result) {
        // Loading, refresh and load-more indicators are all stopped first, whatever the outcome.
        hidePageLoading();
        stopRefresh();
        stopLoadMore();
        if (result == null) {
            return;
        }
        TopicCommentList thread = result.getData();
        // A first-page result without the post itself counts as an error. During load-more a
        // missing post is fine, since only replies are appended.
        if (!result.isSuccessed() || thread == null || (!loadingMore && thread.getParent() == null)) {
            // A failed load-more leaves the shown list untouched and shows no error page.
            if (!loadingMore) {
                showPageError(TextUtils.isEmpty(result.getErrorMsg()) ? getString(R.string.info_refresh_no_net) : result.getErrorMsg());
            }
            return;
        }
        ArrayList<CommunityPost> rows = new ArrayList<>();
        if (!loadingMore) {
            // topic is replaced only on a first-page load, and getTopic returns it.
            topic = thread.getParent();
            rows.add(topic);
            // The bottom bar is bound again to the post id on each first-page load.
            bottomLayout.bindData(1, topic.id, topic.id, false, true);
        }
        if (thread.getSon() != null && thread.getSon().getList() != null) {
            rows.addAll(thread.getSon().getList());
        }
        if (loadingMore) {
            // Appending keeps the existing rows; a first page replaces them all, post row
            // included.
            adapter.addData(new ArrayList<>(rows));
        } else {
            adapter.setNewData(new ArrayList<>(rows));
        }
        // Recomputed after every successful result, so load-more turns off after the last page.
        enableLoadMore(commentVM.hasPullUpMore());
    }

    /** 回帖（游客先登录）：写回帖页以社区模式发出，回来后刷新 */
    private void openReply(String replyId) {
        if (!NewsNavigator.isLogin()) {
            NewsNavigator.toLogin(this);
            return;
        }
        Intent intent = new Intent(this, PublishCommentActivity.class);
        intent.putExtra("news_id", topicId);
        // An empty reply id falls back to the topic id, so the reply goes to the post.
        intent.putExtra("reply_id", TextUtils.isEmpty(replyId) ? topicId : replyId);
        intent.putExtra("comment_mode", 2);
        startActivityForResult(intent, REQUEST_REPLY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_PUBLISHED reloads the list; cancelling leaves it as it is.
        if (requestCode == REQUEST_REPLY && resultCode == PublishCommentActivity.RESULT_PUBLISHED) {
            load();
        }
    }

    @Override
    protected void processClick(View v) {
    }

    public CommunityPost getTopic() {
        return topic;
    }
}
