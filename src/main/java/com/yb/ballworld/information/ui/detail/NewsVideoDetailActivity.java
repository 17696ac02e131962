/*
 * Video news detail screen. initVM reads NEWS_ID and closes the screen if it is empty. initData
 * takes a preloaded article when PRELOAD_ID is positive and otherwise requests it. The articleData
 * observer calls showArticle, which builds the header rows, binds the bottom bar, starts the video
 * and refreshes comments. The refreshData and loadMoreData observers splice comments into the rows
 * after commentStart. Clicks open comment details, user pages or related news, or like, re-sort or
 * block a comment. The video follows pause, resume and destroy.
 */
package com.yb.ballworld.information.ui.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.TipOffPopup;
import com.belnevio.sports.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.NewsVideoController;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.ArticleBean;
import com.yb.ballworld.information.data.ArticleDetailBean;
import com.yb.ballworld.information.data.CommentRootBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.RootBean;
import com.yb.ballworld.information.ui.home.bean.CollectBottomBean;
import com.yb.ballworld.information.widget.NewsDetailBottomLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频资讯详情页：上面播资讯的视频（从列表带来的进度 CurrentPosition 接着播），下面的列表是标题、相关资讯、
 * 评论区标题（热门/最新）、评论与列表尾（NewsVideoDetailQuickAdapter），底部写评论、收藏、分享。
 * 返回时把播到的位置带回列表（结果码 Integer.MAX_VALUE）。
 * COUNT 是当前打开着的详情页个数（图文页 onBeforeCreate 时加一），"key_close_news_text" 事件按它关闭多余的详情页。
 */
@Route(path = "/INFORMATION/InformationDetailActivity")
public class NewsVideoDetailActivity extends BaseRefreshActivity
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public static int COUNT = 0;

    private NewsVideoDetailVM videoDetailVM;
    private NewsVideoDetailQuickAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private PlaceholderView placeholderView;
    private NewsDetailBottomLayout newsDetailBottomLayout;
    private DKVideoView videoView;
    private String newsId;
    private ArticleBean article;
    /** 列表里第一条评论的位置（评论区标题之后） */
    private int commentStart;
    /** 评论行的屏蔽/举报（举报类型 3，同图文页） */
    private TipOffPopup commentBlockProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_video_detail;
    }

    @Override
    protected void initVM() {
        super.initVM();
        videoDetailVM = getViewModel(NewsVideoDetailVM.class);
        newsId = getIntent().getStringExtra("NEWS_ID");
        videoDetailVM.init(newsId);
        // With no id there is nothing to load: toast and close.
        if (TextUtils.isEmpty(newsId)) {
            showToastMsgShort(getResources().getString(R.string.prompt_articleBeDeleted));
            finish();
        }
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findView(R.id.recyclerView);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        placeholderView = findView(R.id.placeholderView);
        newsDetailBottomLayout = findView(R.id.newsDetailBottomLayout);
        videoView = findView(R.id.videoView);
        initRefreshView();
        enableRefresh(true);
        // Load-more stays off until a comment refresh succeeds (see the refreshData observer).
        enableLoadMore(false);
        adapter = new NewsVideoDetailQuickAdapter(new ArrayList<ItemTypeProvider2>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void bindEvent() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Retry reloads only the article; the comments follow from showArticle.
        placeholderView.setPageErrorRetryListener(v -> {
            showPageLoading();
            videoDetailVM.loadInfo();
        });
        videoDetailVM.articleData.observe(this, new LiveDataObserver<ArticleDetailBean>() {
            @Override
            public void onSuccess(ArticleDetailBean data) {
                stopRefresh();
                hidePageLoading();
                // A response without news shows the empty page, not the error page.
                if (data != null && data.getNews() != null) {
                    showArticle(data);
                } else {
                    showPageEmpty(getString(R.string.info_the_content_dismiss));
                }
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                stopRefresh();
                showPageError(getString(R.string.info_pull_article_fail));
            }
        });
        videoDetailVM.refreshData.observe(this, result -> {
            stopRefresh();
            adapter.hideSortLoading();
            // On failure the comment area is cleared, the footer reads "no comments", and
            // load-more is turned off.
            showComments(result.isSuccess() ? result.getData() : new ArrayList<>(), true);
            enableLoadMore(result.isSuccess());
        });
        videoDetailVM.loadMoreData.observe(this, result -> {
            stopLoadMore();
            if (result.isSuccess()) {
                showComments(result.getData(), false);
            } else if (result.getErrorCode() == Integer.MAX_VALUE) {
                enableLoadMore(false);
            }
        });
    }

    @Override
    protected void initData() {
        showPageLoading();
        // -1 is the default; only a positive id means the list preloaded this article.
        int preId = getIntent().getIntExtra("PRELOAD_ID", -1);
        if (preId > 0) {
            videoDetailVM.handlerPreloadData(preId);
        } else {
            videoDetailVM.loadInfo();
        }
        commentBlockProvider = new TipOffPopup(this, this, 3);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void onRefreshData() {
        // Pull-to-refresh reloads the article; showArticle then refreshes the comments too.
        videoDetailVM.loadInfo();
    }

    @Override
    protected void onLoadMoreData() {
        videoDetailVM.loadMore();
    }

    /** 标题、相关资讯与评论区标题；视频开播；再取评论 */
    private void showArticle(ArticleDetailBean data) {
        article = data.getNews();
        // Type 2 marks the header row. onItemClick only opens ArticleBean rows of type 0, so
        // tapping the header opens nothing.
        article.setItemType(2);
        List<ItemTypeProvider2> rows = new ArrayList<>();
        rows.add(article);
        if (data.getCurrentNews() != null) {
            rows.addAll(data.getCurrentNews());
        }
        // Counts the header plus the related news rows, taken before the comment title row is
        // added.
        adapter.setNewsSize(rows.size());
        // Comment section title row, carrying the article's comment count.
        rows.add(new CommentRootBean(6, 0, article.getCommentCount()));
        // Example: header + 4 related + title = 6 rows, so commentStart is 6 and the first comment
        // sits at index 6.
        commentStart = rows.size();
        adapter.setNewData(rows);

        ShareContent share = new ShareContent(article.getTitle(), article.getWebShareUrl(), article.getPreview(),
                article.getImgUrl(), article.getWebShareUrl(), article.getId(), "1");
        newsDetailBottomLayout.bindData(article.getCommentStatus(), newsId, "", article.isFavorites(), "0");
        newsDetailBottomLayout.setShareSdkParamBean(share);
        newsDetailBottomLayout.setOnShareClickListener(v -> ShareLauncher.share(this, share));
        CollectBottomBean collect = new CollectBottomBean();
        collect.setCollect(article.isFavorites());
        newsDetailBottomLayout.setCollectInfo(collect);
        // The click handler shares this CollectBottomBean, so each toggle reads the state left by
        // the previous one.
        newsDetailBottomLayout.setOnCollectClickListener(v -> collect(v, collect));

        play(article);
        // Comments are fetched only after the article rows exist, because showComments needs
        // commentStart.
        videoDetailVM.refresh();
    }

    /** 播这条资讯的视频，从列表带来的进度接着播；已在播同一地址时不重来 */
    private void play(ArticleBean article) {
        String url = article.getPlayUrl();
        // Skipping the same URL keeps a refresh from restarting a video that is already playing.
        if (TextUtils.isEmpty(url) || url.equals(videoView.getUrl())) {
            return;
        }
        NewsVideoController controller = new NewsVideoController(this);
        controller.addDefaultControlComponent(article.getTitle(), false);
        videoView.setVideoController(controller);
        videoView.setUrl(url);
        videoView.start();
        long position = getIntent().getLongExtra("CurrentPosition", 0);
        if (position > 0) {
            videoView.seekTo(position);
        }
    }

    /** 刷新时换掉评论区的全部评论，加载更多时接在后面；最后是列表尾（0 暂无评论，1 没有更多） */
    private void showComments(List<CommitBean> comments, boolean refresh) {
        List<ItemTypeProvider2> all = adapter.getData();
        // Drops comment results that arrive before the article rows exist.
        if (article == null || all.size() < commentStart) {
            return;
        }
        // A refresh removes everything from commentStart on; load-more removes only the last row,
        // the footer. Example: commentStart 6, 15 comments + footer = 22 rows; load-more removes
        // index 21, appends 15 and adds a footer, giving 37 rows.
        int from = refresh ? commentStart : all.size() - 1;
        all.subList(from, all.size()).clear();
        all.addAll(comments);
        // The footer shows "no more" when at least one comment row exists, and "no comments"
        // otherwise.
        all.add(new RootBean(5, all.size() > commentStart ? 1 : 0));
        adapter.notifyDataSetChanged();
    }

    private void collect(View v, CollectBottomBean bean) {
        if (!NewsNavigator.isLogin()) {
            NewsNavigator.toLogin(this);
            return;
        }
        // The state the user is asking for: the opposite of the current one.
        boolean collected = !bean.isCollect();
        videoDetailVM.collectAction(newsId, collected, new ResultCallback2<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                // Only code 200 changes the stored state; otherwise the server's message is shown,
                // or a default failure text if it is empty.
                if (result.getCode() == 200) {
                    bean.setCollect(collected);
                    newsDetailBottomLayout.updateCollect(v, bean);
                    ToastUtils.showToast(getString(collected ? R.string.prompt_collectSuccess : R.string.prompt_cancelCollectSuccess));
                } else {
                    ToastUtils.showToast(TextUtils.isEmpty(result.getMsg()) ? getString(R.string.prompt_collectFail) : result.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed request shows the failure text for the action that was attempted.
                ToastUtils.showToast(getString(collected ? R.string.prompt_collectFailed : R.string.prompt_cancelCollectFailed));
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof CommitBean) {
            NewsNavigator.openCommentDetail(this, newsId, (Serializable) item);
        } else if (item instanceof ArticleBean && ((ArticleBean) item).getItemType() == 0) {
            NewsNavigator.openNewsDetail(this, ((ArticleBean) item).getId(), ((ArticleBean) item).getMediaType() == 1);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // The adapter maps the clicked child view to an event type.
        switch (this.adapter.getChildEventType(view)) {
            case 3:
                // 评论点赞（游客先登录）；只点一次
                if (!NewsNavigator.isLogin()) {
                    NewsNavigator.toLogin(this);
                } else if (item instanceof CommitBean && !((CommitBean) item).isLike()) {
                    videoDetailVM.addCommentLike(((CommitBean) item).getId());
                    this.adapter.updateCommentLike(position, true);
                }
                break;
            case 5:
                // 热门/最新切换：适配器已记下选的排序
                videoDetailVM.setHeatSort(this.adapter.isHeat());
                videoDetailVM.refresh();
                // The sort spinner is hidden again in the refreshData observer.
                this.adapter.showSortLoading();
                break;
            case 6:
                if (item instanceof CommitBean) {
                    NewsNavigator.openUserPage(this, ((CommitBean) item).getUserId());
                }
                break;
            case 7:
                if (item instanceof CommitBean) {
                    NewsNavigator.openCommentDetail(this, newsId, (Serializable) item);
                }
                break;
            case 8:
                // 屏蔽评论：在评论行的屏蔽图标下选举报理由
                if (item instanceof CommitBean) {
                    // The comment id is passed as a string, the form report targets take.
                    commentBlockProvider.show(null, null, view, String.valueOf(((CommitBean) item).getId()));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 写完评论：重取评论
        if (requestCode == NewsDetailBottomLayout.REQUEST_PUBLISH && resultCode == NewsDetailBottomLayout.REQUEST_PUBLISH) {
            videoDetailVM.refresh();
        }
    }

    @Override
    public void finish() {
        // 把播到的位置带回列表，列表接着播
        if (article != null) {
            // Only set once an article has loaded; before that, no result is returned.
            Intent data = new Intent();
            data.putExtra("CurrentPosition", videoView.getCurrentPosition());
            data.putExtra("KEY_PLAYER_URL_", article.getPlayUrl());
            data.putExtra("KEY_PLAYER_NEWS_ID", newsId);
            setResult(Integer.MAX_VALUE, data);
        }
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video pauses and resumes with the screen.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the screen down.
        videoView.release();
        super.onDestroy();
    }

    @Override
    protected void processClick(View v) {
    }
}
