/*
 * Shows one text-and-image article: an HTML body in a header web view, then related articles and a
 * pageable comment list in a RecyclerView, with like, collect, follow, share, report and
 * floating-window actions. The view model's articleData feeds showNewsDetailData, which fills the
 * header, seeds the related rows and then calls refresh. The refreshData and loadMoreData
 * observers then rebuild or extend the comment rows. The adapter's data list is shared mutable
 * state: trailing rows, the comment head and comment rows are added and removed directly, and
 * hasFooter, hasAddCommentHead, lastComment and myCommitList track what it holds. Articles whose
 * review status is not "2" get a disabled bottom bar and ignored header clicks.
 */
package com.yb.ballworld.information.ui.detail;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.SureCancelDialog;
import com.belnevio.sports.ItemClickListener;
import com.belnevio.sports.SuspensionWindowManager;
import com.belnevio.sports.LoadingSkeleton;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.ReportReasonDialog;
import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.StringDefaults;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.NewsDetail;
import com.belnevio.sports.CommonUtils;
import com.belnevio.sports.TipOffPopup;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.StringUtils5;
import com.belnevio.sports.ConfirmDialog4;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.OnElementClickListener;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.TopicCommentDialog;
import com.belnevio.sports.TipsConfirmDialog;
import com.belnevio.sports.CommentCountEvent;
import com.belnevio.sports.Skeletons;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.utils.JsonUtils;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.manager.levitation.suspension.SuspensionCache;
import com.yb.ballworld.common.manager.levitation.suspension.SuspensionItem;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.common.webview.HtmlWebView;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.common.widget.bubbleview.BubblePopup;
import com.yb.ballworld.common.widget.bubbleview.BubblePosition;
import com.yb.ballworld.common.widget.bubbleview.BubbleTextView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.ArticleBean;
import com.yb.ballworld.information.data.ArticleDetailBean;
import com.yb.ballworld.information.data.CommentRootBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.RootBean;
import com.yb.ballworld.information.ui.home.bean.CollectBottomBean;
import com.yb.ballworld.information.ui.home.bean.IndexLableDetailBean;
import com.yb.ballworld.information.ui.home.bean.InfoDetailUserFollowBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;
import com.yb.ballworld.information.ui.home.view.PublishCommentActivity;
import com.yb.ballworld.information.ui.home.widget.InfoDetailUserFollowView;
import com.yb.ballworld.information.ui.personal.view.InformationPersonalActivityNew;
import com.yb.ballworld.information.widget.FlowTagAdapter;
import com.yb.ballworld.information.widget.FlowTagLayout;
import com.yb.ballworld.information.widget.MyLinearLayoutManager;
import com.yb.ballworld.information.widget.NewsDetailBottomLayout;
import com.yb.ballworld.skin.SkinManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图文详情页
 */
@Route(path = "/INFORMATION/NewsTextDetailActivityLollipop")
public class NewsTextDetailActivityLollipop extends BaseRefreshActivity
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, RecyclerView.OnItemTouchListener, OnElementClickListener<Object> {

    private RecyclerView recyclerView;
    private NewsDetailBottomLayout newsDetailBottomLayout;
    private NewsTextDetailQuickAdapter newsTextDetailQuickAdapter;
    private NewsTextDetailVMLollipop newsTextDetailVM;
    /**
     * Stays empty until initVM reads the NEWS_ID extra; an empty or missing id makes initVM close
     * the page.
     */
    private String newsId = "";
    /**
     * Holds the related-news rows built by showNewsDetailData; onActivityResult compares the
     * adapter's size with this list's size to tell whether comment rows follow them.
     */
    private List<ItemTypeProvider2> mMultiList = new ArrayList<>();
    /**
     * Built once the article loads; every share action does nothing while it is null.
     */
    private ShareContent mShareSdkParamBean = null;
    /**
     * Ids of comments posted from this screen and already inserted locally, so
     * showCommentLoadMoreData can drop the server's copies from later pages; cleared on each
     * comment refresh.
     */
    private List<Integer> myCommitList = new ArrayList<>();
    /**
     * True when the review status is anything but "2"; processClick then ignores every click and
     * the title share button returns early.
     */
    private boolean isReview = false;
    private String reviewStatus = "2";//审核状态，2为通过
    /**
     * Set by the first showNewsDetailData, so later reloads neither reset the web view's HTML nor
     * replace the adapter rows.
     */
    private boolean webViewLoad = false;
    /**
     * Whether the adapter's last data row is the RootBean(5, …) row added after comments; the show
     * methods remove that last row before appending, so only one such row sits at the end.
     */
    private boolean hasFooter = false;
    /**
     * Comments of the current refresh page plus later pages and local posts; removed as a block
     * before a refresh inserts the new page.
     */
    private List<CommitBean> lastComment = new ArrayList<>();
    private HtmlWebView htmlWebView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private CommonTitleBar mCommonTitleBar;
    private TextView mComments;
    // header
    private TextView tvPublisher;
    private TextView tvPublishTime;
    private TextView tvDetailTitle;
    private TextView articleLikeCount;
    private ImageView articleLike;
    private FlowTagLayout flowTagLayout;
    private View tvAboutInfoLayout;
    /**
     * Data index of the first comment row, set in showCommentRefreshData; the comment-count button
     * scrolls to this index plus one because the adapter's header view takes position 0.
     */
    int commentStartIndex = 0;
    private BubblePopup mBubblePopupWindow;
    private BubbleTextView bubbleView;
    /**
     * Last touch point recorded by onInterceptTouchEvent and used, negated, as the bubble offset
     * in showBubble.
     */
    private int clickX;
    private int clickY;

    private InfoDetailUserFollowView followView;
    private InfoDetailUserFollowBean followBean;
    private ImageView ivRound;
    private TextView tvName;
    private ArticleBean article;

    private FlowTagAdapter mTagAdapter;
    private LinearLayout llTitleUserInfo;
    private ImageView ivTitle;

    /**
     * Comment last opened or long-pressed; the KEY_INFOR_COMMENT_COUNT observer matches events
     * against it by id, and onActivityResult reopens its detail after a reply.
     */
    private CommitBean parentCommit = null;
    /**
     * Adapter data position of parentCommit, used to update that row when a count event arrives.
     */
    private int parentCommitPosition;
    /**
     * Whether a comment head row is already in the data; every path that could add one checks it,
     * so the head is added at most once.
     */
    private boolean hasAddCommentHead;
    private LinearLayout llTitleCommentRight;
    private Selector rgCommentSwitch;
    private ProgressBar progressBarTitle;
    /**
     * Time of the last accepted sort switch, shared by the title-bar selector and the in-list
     * switch for their 500 ms debounce.
     */
    private long lastClickTime;
    private LoadingSkeleton skeletonScreen;

    /**
     * Popup opened by the block action in onItemChildClick.
     */
    private TipOffPopup commentBlockProvider;

    @Override
    protected void getIntentData() {
        LifecycleAutoManager.join(this);
    }

    @Override
    protected void initVM() {
        // The view model exists before the extras are read, so init can be given the id right
        // away.
        super.initVM();
        newsTextDetailVM = getViewModel(NewsTextDetailVMLollipop.class);
        Intent intent = getIntent();
        if (intent != null) {
            newsId = intent.getStringExtra("NEWS_ID");
            // A missing or empty status falls back to "2"; for example an absent extra gives
            // isReview false, while "1" gives true.
            reviewStatus = intent.getStringExtra("IS_REVIEW");//审核状态，2为通过
            if (TextUtils.isEmpty(reviewStatus)) {
                reviewStatus = "2";
            }
            isReview = !"2".equals(reviewStatus);
            newsTextDetailVM.init(newsId);
        }
        // Covers both a null intent and a missing NEWS_ID extra, since getStringExtra then returns
        // null and TextUtils.isEmpty treats null as empty; the page shows the deleted-article
        // prompt and closes.
        if (TextUtils.isEmpty(newsId)) {
            showToastMsgShort(getResources().getString(R.string.prompt_articleBeDeleted));
            finish();
        }
    }

    @Override
    protected void initData() {
        View item = findView(R.id.rootView);
        // The shimmer placeholder follows the skin: a dark color in night mode, white otherwise;
        // the retry path in bindEvent uses white.
        int color = SkinManager.getInstance().isNightMode() ? R.color.color_303340 : R.color.white;
        skeletonScreen = Skeletons.bind(item)
                .layout(R.layout.layout_place_detail_loading)
                .duration(1000)
                .shimmer(true)
                .color(color)
                .angle(0)
                .show();

        // A positive PRELOAD_ID lets the view model use data it already holds; the default -1, or
        // 0, falls back to a network load.
        int preId = getIntent().getIntExtra("PRELOAD_ID", -1);
        if (preId > 0) {
            newsTextDetailVM.handlerPreloadData(preId);
        } else {
            newsTextDetailVM.loadInfo();
        }

        commentBlockProvider = new TipOffPopup(NewsTextDetailActivityLollipop.this, NewsTextDetailActivityLollipop.this, 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newstext_detail;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    private ItemTypeProvider2 selectedEntity;

    private PlaceholderView placeholderView;

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        mSmartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        // Header and footer come from the base refresh activity; load-more starts disabled and is
        // turned on only after a comment refresh succeeds.
        mSmartRefreshLayout.setRefreshFooter(getRefreshFooter());
        mSmartRefreshLayout.setRefreshHeader(getRefreshHeader());
        mSmartRefreshLayout.setEnableAutoLoadMore(true);

        newsDetailBottomLayout = (NewsDetailBottomLayout) findView(R.id.newsDetailBottomLayout);
        mComments = newsDetailBottomLayout.findViewById(R.id.tvCommentCount);
        mCommonTitleBar = (CommonTitleBar) findView(R.id.infor_titlebar);
        ivRound = mCommonTitleBar.getLeftCustomView().findViewById(R.id.iv_title_circle_image_view);
        ivTitle = mCommonTitleBar.getLeftCustomView().findViewById(R.id.ivTitle);
        tvName = mCommonTitleBar.getLeftCustomView().findViewById(R.id.tv_title_nick_name);
        ImageView ivShare = mCommonTitleBar.getRightCustomView().findViewById(R.id.title_imgFunc);
        ivShare.setImageResource(R.mipmap.ic_more_black);

        llTitleUserInfo = mCommonTitleBar.getRightCustomView().findViewById(R.id.llTitleUserInfo);
        llTitleCommentRight = mCommonTitleBar.getRightCustomView().findViewById(R.id.llTitleCommentRight);
        rgCommentSwitch = mCommonTitleBar.getRightCustomView().findViewById(R.id.rgCommentSwitch);
        rgCommentSwitch.init();
        progressBarTitle = mCommonTitleBar.getRightCustomView().findViewById(R.id.progressBarTitle);

        initRefreshView();
        enableRefresh(true);
        enableLoadMore(false);

        placeholderView = (PlaceholderView) findView(R.id.placeholderView);
        placeholderView.setEmptyImage(R.drawable.wushuju_02);

        // The bottom bar is disabled for articles under review; the same isReview flag also
        // silences header clicks in processClick.
        if (isReview) {//是审核文章时，禁用评论或分享
            newsDetailBottomLayout.setEnabled(false);
        } else {
            newsDetailBottomLayout.setEnabled(true);
        }

        // The title bar is recomputed on every scroll step once the article has loaded, because
        // its content depends on which row is at the top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (article != null) {
                    changeTitle();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Switches the title bar by checking which layout the first attached child belongs to: the
     * article header gets the author avatar and name faded in, related-news rows or the comment
     * head get a related-news title, and a comment row gets the all-comments title plus the sort
     * switch. Any exception, such as a view id the child lacks, is caught and ends the update.
     */
    private void changeTitle() {
        try {
            int scrollY = recyclerView.computeVerticalScrollOffset();
            View firstView = recyclerView.getChildAt(0);
            // This branch runs while the article header is the top child, so the author strip in
            // the title follows how far the header has scrolled.
            if (firstView.findViewById(R.id.tvDetailTitle) != null || firstView.findViewById(R.id.ViewRootArticleHeader) != null) {
                if (followBean != null) {
                    tvName.setText(StringDefaults.emptyToDefault(followBean.getUserName()));
                } else {
                    tvName.setText("");
                }

                // Starts at 0 so an unscrolled list yields a negative fade below.
                float alpha = 0f;
                //标题的高度加上间距
                int topY = (int) (firstView.findViewById(R.id.tvDetailTitle).getMeasuredHeight() + convertDpToPixel(12, mContext));
                //用户信息view的高度
                int followViewH = firstView.findViewById(R.id.follow_view_info_news).getMeasuredHeight();

                if (scrollY > 0) {
                    alpha = scrollY * 1.0f;
                }
                // Maps the scroll past the title onto the author strip height: with scrollY 140,
                // topY 100 and followViewH 80, alpha is (140 - 100) / 80 = 0.5; at scrollY 0 it is
                // -100 / 80, which hides the divider and disables the title avatar and name.
                alpha = (alpha - topY) / followViewH;
                ivRound.setAlpha(alpha);
                tvName.setAlpha(alpha);
                if (alpha > 0) {
                    findViewById(R.id.title_divide).setVisibility(View.VISIBLE);
                    ivRound.setEnabled(true);
                    tvName.setEnabled(true);
                } else {
                    findViewById(R.id.title_divide).setVisibility(View.GONE);
                    ivRound.setEnabled(false);
                    tvName.setEnabled(false);
                }
                ivRound.setVisibility(View.VISIBLE);
                ivTitle.setVisibility(View.GONE);
                llTitleUserInfo.setVisibility(View.VISIBLE);
                llTitleCommentRight.setVisibility(View.GONE);
            } else if (firstView.findViewById(R.id.viewRootArticle) != null || firstView.findViewById(R.id.viewRootCommentHeader) != null) {
                tvName.setAlpha(1);
                ivRound.setVisibility(View.GONE);
                ivTitle.setVisibility(View.VISIBLE);
                llTitleUserInfo.setVisibility(View.GONE);
                llTitleCommentRight.setVisibility(View.GONE);
                ivTitle.setImageResource(R.mipmap.ic_news_title);
                tvName.setText(getString(R.string.txt_relativeNews));
            } else if (firstView.findViewById(R.id.viewRootComment) != null) {
                tvName.setAlpha(1);
                ivRound.setVisibility(View.GONE);
                ivTitle.setVisibility(View.VISIBLE);
                llTitleUserInfo.setVisibility(View.GONE);
                llTitleCommentRight.setVisibility(View.VISIBLE);
                ivTitle.setImageResource(R.drawable.icon_comment_info);
                tvName.setText(getString(R.string.info_all_notice));

            } else {
                // Any other top row restores full opacity, shows the divider and re-enables the
                // title avatar and name.
                findViewById(R.id.title_divide).setVisibility(View.VISIBLE);
                ivRound.setAlpha(1);
                tvName.setAlpha(1);
                ivRound.setEnabled(true);
                tvName.setEnabled(true);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onAfterCreate(@Nullable Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Comment detail screens post counts on this key; an event applies only to the comment
        // this page last opened, and the reply count is only ever raised, never lowered.
        LiveEventBus.get("KEY_INFOR_COMMENT_COUNT", CommentCountEvent.class).observe(NewsTextDetailActivityLollipop.this, new Observer<CommentCountEvent>() {
            @Override
            public void onChanged(CommentCountEvent event) {
                if (parentCommit == null) return;
                if (parentCommit.getId() == event.getCommentId()) {
                    if (parentCommit.getSonNum() < event.getCount()) {
                        newsTextDetailQuickAdapter.updateCommentCount(parentCommitPosition, event.getCount());
                    }
                    // Only a positive like is pushed to the row; a false or null value leaves it
                    // as it is.
                    if (event.getLiked() != null && event.getLiked()) {
                        newsTextDetailQuickAdapter.updateCommentLike(parentCommitPosition, event.getLiked());
                    }
                }
            }
        });
        // NewsVideoDetailActivity.COUNT is raised in this page's onBeforeCreate; on this event an
        // instance finishes and decrements the counter while it is above 2, so open instances
        // close until the count drops to 2.
        LiveEventBus.get("key_close_news_text", String.class).observe(NewsTextDetailActivityLollipop.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (NewsVideoDetailActivity.COUNT > 2) {
                    finish();
                    NewsVideoDetailActivity.COUNT--;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected boolean onBeforeCreate(@Nullable Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // Adds this page to the shared counter read by the key_close_news_text observer.
        NewsVideoDetailActivity.COUNT++;
        return false;
    }

    @Override
    protected void bindEvent() {
        // Jumps to the first comment row; any exception from the cast or the scroll is swallowed.
        mComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    manager.scrollToPositionWithOffset(commentStartIndex + 1, 0);
                } catch (Exception e) {
                }
            }
        });
        mCommonTitleBar.getLeftCustomView().findViewById(R.id.imgBtnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTitleBar.getRightCustomView().findViewById(R.id.title_imgFunc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages under review get no share sheet, and nothing opens until the share data
                // exists.
                if (isReview) {
                    return;
                }
                if (mShareSdkParamBean != null) {
                    showShareDialog();
                }
            }
        });
        if (getPlaceholderView() != null) {
            // A retry after a page error shows the skeleton again and repeats the full article
            // load.
            getPlaceholderView().setPageErrorRetryListener(v -> {
                View item = findView(R.id.rootView);
                skeletonScreen = Skeletons.bind(item)
                        .layout(R.layout.layout_place_detail_loading)
                        .duration(1000)
                        .shimmer(true)
                        .color(R.color.white)
                        .angle(0)
                        .show();
                newsTextDetailVM.loadInfo();
            });
        }
        // On API levels above Lollipop, the list and the header web view use software layers while
        // idle or dragging (states 0 and 1) and hardware layers while settling (state 2); older
        // levels instead turn on hardware acceleration for the whole window.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == 0 || newState == 1) {
                        if (recyclerView.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                            recyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }
                        if (htmlWebView != null && htmlWebView.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                            htmlWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }
                    } else if (newState > 1) {
                        if (recyclerView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                            recyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            recyclerView.invalidate();
                        }
                        if (htmlWebView != null && htmlWebView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                            htmlWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // The adapter starts empty; rows arrive through showNewsDetailData and the comment
        // observers.
        newsTextDetailQuickAdapter = new NewsTextDetailQuickAdapter(new ArrayList<ItemTypeProvider2>(), this);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        newsTextDetailQuickAdapter.bindToRecyclerView(recyclerView);
        newsTextDetailQuickAdapter.setOnItemClickListener(this);
        newsTextDetailQuickAdapter.setOnElementClickListener(this);
        newsTextDetailQuickAdapter.setOnItemChildClickListener(this);
        newsTextDetailQuickAdapter.setOnItemLongClickListener(this);

        // Registered only so touch coordinates can be recorded; see onInterceptTouchEvent.
        recyclerView.addOnItemTouchListener(this);

        // 头部view
        setHeader(recyclerView);

        // Long-press menu for a comment; showCommentDialog fills it in the order reply, copy, then
        // report for other users' comments, and this listener dispatches on that position.
        commentDialog = new TopicCommentDialog(mContext);
        commentDialog.setListener(new ItemClickListener<ReportReason>() {
            @Override
            public void onItemClick(ReportReason item, int position) {
                try {
                    commentDialog.dismiss();
                    if (position == 0) {
                        // 回复
                        gotoPublish(((CommitBean) item.getCommit()).getId());
                    } else if (position == 1) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", item.getContent());
                        clipboard.setPrimaryClip(clip);
                        showToastMsgShort(getString(R.string.info_had_copy_success));
                    } else if (position == 2) {
                        // Position 2 means delete for the user's own comment and report otherwise;
                        // a user id that fails to parse throws into the catch below. When no
                        // report reasons have arrived yet, the user is told and a new fetch starts
                        // instead of an empty dialog opening.
                        if (isSelf(Long.parseLong(((CommitBean) item.getCommit()).getUserId()))) {
                            //  删除
                            showDeleteCommentDialog((CommitBean) item.getCommit());
                        } else {
                            //  举报
                            List<ReportReason> list = commentReportDialog.getData();
                            if (list != null && list.size() > 0) {
                                commentReportDialog.show();
                            } else {
                                showToastMsgShort(getString(R.string.info_refresh_no_net));
                                newsTextDetailVM.getCommentReasonForReport();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Reports the article itself with type 5 and the article id; a signed-out user is sent to
        // login first.
        dialog = new ReportReasonDialog(mContext);
        dialog.setOnItemClickListener(new ItemClickListener<ReportReason>(){
            @Override
            public void onItemClick(ReportReason item, int position) {
                dialog.dismiss();
                if (UserSession.getUserInfo() == null) {
                    NewsNavigator.openLogin(NewsTextDetailActivityLollipop.this);
                    return;
                }
                newsTextDetailVM.report(item, newsId, 5);
            }
        });
        // Both reason lists are fetched up front so the report dialogs can open without waiting;
        // the observers at the end of this method fill them in.
        newsTextDetailVM.getReasonForReport();
        // Reports the comment chosen in showCommentDialog through selectedEntity, with type 3 and
        // that comment's id.
        commentReportDialog = new ReportReasonDialog(mContext);
        commentReportDialog.setOnItemClickListener(new ItemClickListener<ReportReason>() {
            @Override
            public void onItemClick(ReportReason item, int position) {
                commentReportDialog.dismiss();
                if (UserSession.getUserInfo() == null) {
                    NewsNavigator.openLogin(NewsTextDetailActivityLollipop.this);
                    return;
                }
                Object object = selectedEntity;
                newsTextDetailVM.report(item, String.valueOf(((CommitBean)object).getId()), 3);
            }
        });
        newsTextDetailVM.getCommentReasonForReport();

        // Restores the selector from the view model's sort without firing its listener; index 1
        // means heat sort.
        rgCommentSwitch.setSelectItemNoAction(newsTextDetailVM.isHeatSort() ? 1 : 0);
        rgCommentSwitch.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int position) {
                // Accepted only 500 ms after the previous switch and while no sort load runs, so a
                // tap 300 ms after the last is rejected. An accepted tap sets the adapter's heat
                // flag, shows the title spinner and reloads comments from the first page.
                if ((System.currentTimeMillis() - lastClickTime) >= 500L
                        && !newsTextDetailQuickAdapter.isSortLoading()) {
                    lastClickTime = System.currentTimeMillis();
                    newsTextDetailQuickAdapter.setHeat(position == 1);
                    progressBarTitle.setVisibility(View.VISIBLE);
                    newsTextDetailQuickAdapter.notifyDataSetChanged();
                    newsTextDetailVM.setHeatSort(newsTextDetailQuickAdapter.isHeat());
                    newsTextDetailVM.refresh();
                } else {
                    // A rejected tap only clears the loading indicators.
                    newsTextDetailQuickAdapter.hideSortLoading();
                    progressBarTitle.setVisibility(View.GONE);
                }

            }
        });

        // An article result with no news body is shown as empty content, not as an error; only
        // onFailed leads to the error page.
        newsTextDetailVM.articleData.observe(this, new LiveDataObserver<ArticleDetailBean>() {
            @Override
            public void onSuccess(ArticleDetailBean articleBean) {
                if (articleBean != null && articleBean.getNews() != null) {
                    showNewsDetailData(articleBean);
                } else {
                    showNewsDetailEmpty();
                }
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                showNewsDetailError();
            }
        });
        // Handles the first comment page: the pull spinner and both sort spinners stop first, then
        // rows or an empty or error state are shown. Load-more and the adapter's more flag are
        // turned on only after success.
        newsTextDetailVM.refreshData.observe(this, listLiveDataResult -> {
            stopRefresh();
            newsTextDetailQuickAdapter.hideSortLoading();
            progressBarTitle.setVisibility(View.GONE);
            boolean hasMore = false;
            if (listLiveDataResult.isSuccess()) {
                // 评论
                showCommentRefreshData(listLiveDataResult);
                hasMore = true;
            } else {
                // 空
                if (listLiveDataResult.getErrorCode() == Integer.MIN_VALUE
                        || NetworkUtils3.isNetworkAvailable(AppContext.getContext())) {
                    // Reached for a failure carrying Integer.MIN_VALUE, or for any failure while
                    // the network is available; only a failure with no network shows the comment
                    // error instead.
                    showCommentEmpty();
                } else {
                    showCommentError();
                }
            }

            enableLoadMore(hasMore);
            newsTextDetailQuickAdapter.setHasMore(hasMore);
        });
        newsTextDetailVM.loadMoreData.observe(this, listLiveDataResult -> {
            stopLoadMore();
            newsTextDetailQuickAdapter.hideSortLoading();
            progressBarTitle.setVisibility(View.GONE);
            boolean isCanLoadMore = false;
            if (listLiveDataResult.isSuccess()) {
                showCommentLoadMoreData(listLiveDataResult);
                isCanLoadMore = true;
            } else {
                // Integer.MAX_VALUE marks the end of the list here, so load-more is turned off
                // without an error toast.
                if (listLiveDataResult.getErrorCode() == Integer.MAX_VALUE) {
                    // 无更多数据，隐藏加载view
                    enableLoadMore(false);
                } else {
                    // 加载失败
                    showCommentError();
                }
            }
            // The adapter's more flag follows only whether this page succeeded.
            newsTextDetailQuickAdapter.setHasMore(isCanLoadMore);
        });
        // A failed reason fetch is ignored; the dialogs keep any earlier reasons, and the report
        // paths refetch when the list is empty.
        newsTextDetailVM.reportReasonData.observe(this, new LiveDataObserver<List<ReportReason>>() {
            @Override
            public void onSuccess(List<ReportReason> reportReasonBean) {
                initReport(reportReasonBean);
            }

            @Override
            public void onFailed(int errCode, String errMessage) {

            }
        });
        newsTextDetailVM.commentReasonData.observe(this, new LiveDataObserver<List<ReportReason>>() {
            @Override
            public void onSuccess(List<ReportReason> commentReportBean) {
                initCommentReport(commentReportBean);
            }

            @Override
            public void onFailed(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Inflates the article header once and installs it as the adapter header view, so adapter
     * positions are one ahead of data indices. The header holds the HTML web view, title,
     * publisher, like and share controls, the tag flow and the author strip; the like and share
     * controls get this activity as their click listener.
     */
    private void setHeader(RecyclerView recyclerView) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_detail_header1, recyclerView, false);
        htmlWebView = view.findViewById(R.id.htmlWebView);
        htmlWebView.setOnElementClick(this);
        newsTextDetailQuickAdapter.setHeaderView(view);
        tvPublisher = view.findViewById(R.id.tvPublisher);
        tvPublishTime = view.findViewById(R.id.tvPublishTime);
        tvDetailTitle = view.findViewById(R.id.tvDetailTitle);
        articleLike = view.findViewById(R.id.articleLike);
        tvAboutInfoLayout = view.findViewById(R.id.inforDetail_titleLayout);
        articleLikeCount = view.findViewById(R.id.inforDetail_likeCount);
        flowTagLayout = view.findViewById(R.id.inforDetail_flowTagLayout);
        flowTagLayout.setTagCheckedMode(0);
        mTagAdapter = new FlowTagAdapter<>(this);
        flowTagLayout.setAdapter(mTagAdapter);
        // Tags stay hidden until showNewsDetailData finds labels or keywords.
        flowTagLayout.setVisibility(View.GONE);
        articleLike.setOnClickListener(this);
        view.findViewById(R.id.inforDetail_shareLayout).setOnClickListener(this);

        followView = view.findViewById(R.id.follow_view_info_news_lop);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (htmlWebView != null) htmlWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (htmlWebView != null) htmlWebView.onResume();
    }

    /**
     * Web view release errors are only logged, so the rest of teardown is unaffected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (htmlWebView != null) {
            try {
                htmlWebView.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Guards against a stale position. A comment row opens comment detail and is remembered for
     * count updates; a related-article row opens that article, passing whether its media type is
     * 1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItemCount() > position) {
            ItemTypeProvider2 itemData = ((NewsTextDetailQuickAdapter) adapter).getItem(position);
            if (itemData instanceof CommitBean) {
                parentCommit = (CommitBean) itemData;
                parentCommitPosition = position;
                NewsNavigator.openCommentDetail(this, newsTextDetailVM.getNewsId(), (Serializable) itemData);
            } else if (itemData instanceof ArticleBean) {
                NewsNavigator.openNewsDetail(this, ((ArticleBean) adapter.getItem(position)).getId(),
                        ((ArticleBean) adapter.getItem(position)).getMediaType() == 1);
            }
        }
    }

    /**
     * Opens the comment editor as a reply to the given comment id and stores that id in replyId,
     * which onActivityResult compares with the returned comment's replyId; request code 1001 must
     * match there.
     */
    private void gotoPublish(int id) {
        Intent intent = new Intent(NewsTextDetailActivityLollipop.this, PublishCommentActivity.class);
        intent.putExtra("news_id", newsTextDetailVM.getNewsId());
        replyId = id;
        intent.putExtra("reply_id", String.valueOf(id));
        intent.putExtra("RESOURCE_TYPE", "0");
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1001);
    }

    private TopicCommentDialog commentDialog;
    /**
     * Builds the long-press menu for a comment row: reply and copy are always present, plus report
     * when the comment belongs to someone else. Rows with item type 0 are ignored. A user id that
     * cannot be parsed throws inside the try, and the menu is then not shown.
     */
    private void showCommentDialog(int position, ItemTypeProvider2 entity) {
        try {
            if (entity == null || (entity != null && entity.getItemType() == 0)) {
                return;
            }
            // Kept for commentReportDialog, which reports this comment's id.
            selectedEntity = entity;

            parentCommitPosition = position;
            // An open menu is closed before it is refilled.
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            List<ReportReason> list = new ArrayList<>();
            // 回复
            ReportReason report = new ReportReason();
            // 复制
            ReportReason copy = new ReportReason();
            // 删除/举报
            ReportReason deleteOrReport = new ReportReason();

            report.setCommit((CommitBean) entity);
            report.setContent(((CommitBean) entity).getContent());

            copy.setCommit((CommitBean) entity);
            copy.setContent(((CommitBean) entity).getContent());

            deleteOrReport.setCommit((CommitBean) entity);
            deleteOrReport.setContent(((CommitBean) entity).getContent());
            report.setTitle(getString(R.string.info_reply));
            copy.setTitle(getString(R.string.info_copy));
            list.add(report);
            list.add(copy);
            // 自己的评论不加入该项，他人的评论加入举报
            if (isSelf(Long.parseLong(((CommitBean) entity).getUserId()))) {
                deleteOrReport.setTitle(getString(R.string.info_delete));
            } else {

                deleteOrReport.setTitle(getString(R.string.info_report));
                list.add(deleteOrReport);
            }
            commentDialog.setData(list);
            commentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation with a two-button dialog; both buttons dismiss it, logging any
     * dismissal error. A null bean opens nothing.
     */
    private void showDeleteCommentDialog(CommitBean bean) {
        if (bean == null) {
            return;
        }
        SureCancelDialog deleteDialog = new SureCancelDialog(this, getString(R.string.info_sure_delete_comment));
        deleteDialog.setOnSureCancelListener(new SureCancelDialog.OnSureCancelListener() {
            @Override
            public void cancel() {
                try {
                    deleteDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sure() {
                try {
                    deleteDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Only item type 1 rows consume the long press; for other rows false is returned so the press
     * is not consumed.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        boolean isIntercept = true;
        ItemTypeProvider2 entity = ((NewsTextDetailQuickAdapter) adapter).getItem(position);
        if (entity != null && entity.getItemType() == 1) {
            CommitBean commitBean = (CommitBean) entity;
            ((NewsTextDetailQuickAdapter) adapter).getMediaType(commitBean);
            parentCommit = (CommitBean) entity;
            parentCommitPosition = position;
            showCommentDialog(position, entity);
        } else {
            isIntercept = false;
        }
        return isIntercept;
    }

    /**
     * The adapter maps the clicked child view to an event type; a null row stops all handling.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int eventType = ((NewsTextDetailQuickAdapter) adapter).getChildEventType(view);
        ItemTypeProvider2 entity = ((NewsTextDetailQuickAdapter) adapter).getItem(position);
        if (entity == null) return;
        switch (eventType) {
            case 3:
                // 点赞事件
                if (UserSession.getUserInfo() == null) {
                    ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(this);
                    return;
                }
                CommitBean commitBean = (CommitBean) entity;
                // A like is one-way: an already liked comment is ignored, and the row updates
                // right away without waiting for the request.
                if (!commitBean.isLike()) {
                    newsTextDetailVM.addCommitLike(commitBean.getId());
                    showLike(1, commitBean.getId(), position, true);
                }
                break;
            case 5:
                //热、最新评论切换
                if ((System.currentTimeMillis() - lastClickTime) < 500L
                        || newsTextDetailQuickAdapter.isSortLoading()) {
                    // Same 500 ms debounce and loading check as the title selector; a rejected tap
                    // only clears the spinners.
                    newsTextDetailQuickAdapter.hideSortLoading();
                    progressBarTitle.setVisibility(View.GONE);
                    return;
                }
                // An accepted tap copies the adapter's current heat flag into the title selector
                // without firing it, then reloads from the first page and shows the in-list sort
                // spinner.
                lastClickTime = System.currentTimeMillis();
                rgCommentSwitch.setSelectItemNoAction(newsTextDetailQuickAdapter.isHeat() ? 1 : 0);
                newsTextDetailVM.setHeatSort(newsTextDetailQuickAdapter.isHeat());
                newsTextDetailVM.refresh();
                newsTextDetailQuickAdapter.showSortLoading();
                break;
            case 6:
                //评论用户头像
                InformationPersonalActivityNew.startActivity(this, CommonUtils.parseId(((CommitBean)entity).getUserId()), 0);
                break;
            case 7:
                //评论详情
                if (entity instanceof CommitBean) {
                    parentCommit = (CommitBean) entity;
                    parentCommitPosition = position;
                    NewsNavigator.openCommentDetail(this, newsTextDetailVM.getNewsId(), (Serializable) entity);
                }
                break;
            case 8:
                // 屏蔽评论
                View blockView = newsTextDetailQuickAdapter.getViewByPosition(recyclerView, position + 1, R.id.ivBlock);
                // getViewByPosition takes an adapter position, hence position + 1 for the header
                // view; nothing opens when the block icon is not laid out or the row is not a
                // comment.
                if (blockView != null && entity instanceof CommitBean && commentBlockProvider != null) {
                    String userId = String.valueOf(((CommitBean) entity).getId());
                    commentBlockProvider.show(null,
                            null,
                            blockView, userId);
                }
                break;

        }
    }

    /**
     * Updates like state after an optimistic like. Type 0 is the article: it swaps the icon, plays
     * the animation, shows the stored count plus one and posts the news id on KEY_NEWS_LIKE. Type
     * 1 is a comment: the row at position is updated when its id matches, otherwise the data is
     * scanned by id. A false isLike ends in a failure toast.
     */
    public void showLike(int type, int id, int position, boolean isLike) {
        switch (type) {
            case 0:
                articleLike.setImageResource(isLike ? R.drawable.icon_priase_info_v1 : R.drawable.icon_priase_info_normal_v1);
                if (isLike) {
                    NewsNavigator.playLikeAnimation(this, articleLike);
                    String likeCount = articleLikeCount.getText().toString();
                    // Takes the loaded article's like count and adds one. For example, 12 becomes
                    // 13.
                    int count = (article != null ? article.getLikeCount() : 0) + 1;
                    articleLikeCount.setText(count > 0 ? CommonUtils.formatCount(count, this) : "");
                    articleLikeCount.setSelected(isLike);
                    // Tag true makes processClick ignore a second tap on the like button.
                    articleLike.setTag(true);
                    LiveEventBus.get("KEY_NEWS_LIKE", String.class).post(newsTextDetailVM.getNewsId());
                } else {
                    // 点赞失败
                    articleLike.setTag(false);
                }
                break;
            case 1:
                List<ItemTypeProvider2> list = newsTextDetailQuickAdapter.getData();
                if (!CommonUtils.isEmptyCollection(list) &&
                        position < list.size()) {
                    ItemTypeProvider2 entity = newsTextDetailQuickAdapter.getItem(position);
                    if (entity != null && entity instanceof CommitBean) {
                        CommitBean commitBean = (CommitBean) entity;
                        if (commitBean.getId() == id) {
                            // The layout position adds the header count to the data index; a row
                            // that is off screen has no holder and is refreshed through
                            // notifyItemChanged instead.
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(newsTextDetailQuickAdapter.getHeaderLayoutCount() + position);
                            commitBean.setLike(isLike);
                            // Adds one only for a like, for example 4 becomes 5; an unlike leaves
                            // the count unchanged.
                            commitBean.setLikeCount(commitBean.getLikeCount() + (isLike ? 1 : 0));
                            if (viewHolder != null) {
                                newsTextDetailQuickAdapter.changedLike(commitBean, (BaseViewHolder) viewHolder);
                            } else {
                                newsTextDetailQuickAdapter.notifyItemChanged(position);
                            }
                        }
                    } else {
                        // size tracks the data index during the scan so the matching row's holder
                        // can be looked up.
                        int size = 0;
                        CommitBean commitBean = null;
                        boolean flag = false;
                        // 该位置不是评论时，按 id 查找并刷新点赞状态
                        for (ItemTypeProvider2 o : list) {
                            flag = o instanceof CommitBean && (commitBean = (CommitBean) o).getId() == id;
                            if (flag) {
                                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(newsTextDetailQuickAdapter.getHeaderLayoutCount() + size);
                                commitBean.setLike(isLike);
                                commitBean.setLikeCount(commitBean.getLikeCount() + (isLike ? 1 : 0));
                                if (viewHolder != null) {
                                    newsTextDetailQuickAdapter.changedLike(commitBean, (BaseViewHolder) viewHolder);
                                } else {
                                    newsTextDetailQuickAdapter.notifyItemChanged(position);
                                }
                            }
                            size++;
                        }
                    }
                }
                break;
        }

        if (!isLike) {
            ToastUtils.showToastRes(R.string.prompt_likeFailed);
        }
    }

    /**
     * Every click is ignored during review. The like button's tag holds the article's liked state,
     * set in showNewsDetailData and showLike, so a tap after liking does nothing.
     */
    @Override
    protected void processClick(View v) {
        int id = v.getId();
        if (isReview) return;
        if (id == R.id.articleLike) {
            articleLike.setImageResource(R.drawable.icon_priase_info_v1);
            if (!(boolean) articleLike.getTag()) {
                articleLike.setTag(true);
                newsTextDetailVM.addArticleLike();
                showLike(0, 0, 0, true);
            }
        } else if (id == R.id.inforDetail_shareLayout || id == R.id.infor_titlebar_share) {
            if (mShareSdkParamBean != null) {
                showShareDialog();
            }
        } else if (id == R.id.infor_titlebar_back) {
            finish();
        }
    }

    /**
     * Pull-to-refresh reloads the whole article; showNewsDetailData then requests the comments
     * again.
     */
    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        newsTextDetailVM.loadInfo();
    }

    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
        newsTextDetailVM.loadMore();
    }

    /**
     * Applies a loaded article: hides the skeleton and loaders, sets up the floating-window
     * button, fills the header and bottom bar, builds the related-news rows, then calls refresh
     * for comments and binds the author and collect views. The skeleton is hidden only when no
     * refresh gesture is active.
     */
    public void showNewsDetailData(ArticleDetailBean newsContentBean) {
        stopRefresh();
        if (getSmartRefreshLayout().getState() == RefreshState.None && skeletonScreen != null) {
            skeletonScreen.hide();
        }
        hideDialogLoading();
        hidePageLoading();

        ImageView btn = (ImageView) mCommonTitleBar.getRightCustomView().findViewById(R.id.iv_shouchang);
        // Icon choice: a cache of 5 or more items shows one icon; below that, whether this
        // article's id is already cached chooses between the other two.
        btn.setImageResource(SuspensionCache.getInstance().getCount()>=5 ? R.drawable.icon_xuanfu_06 : SuspensionCache.getInstance().contains(String.valueOf(newsContentBean.getNews().getId()))
                ? R.drawable.icon_xuanfu_05 : R.drawable.icon_xuanfu_04);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs float permission first. A cached article is removed; otherwise a cache of
                // 5 or more asks the user to clear it, and below that the article is added with
                // kind 4 and the current time, and the page closes.
                if (!SuspensionWindowManager.checkFloatPermission(NewsTextDetailActivityLollipop.this)) return;
                if (newsContentBean == null) return;
                if (SuspensionCache.getInstance().containsId(newsContentBean.getNews().getId())) {
                    SuspensionCache.getInstance().remove(String.valueOf(newsContentBean.getNews().getId()));
                    btn.setImageResource(R.drawable.icon_xuanfu_04);
                } else {
                    if(SuspensionCache.getInstance().getCount()>=5) {
                        TipsConfirmDialog confirmDialog = new TipsConfirmDialog(getContext(), "浮窗已满，清理后继续新增");
                        confirmDialog.setOnConfirmListener(new TipsConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean isConfirm) {
                                SuspensionWindowManager.getInstance().openDetailActivity();
                            }
                        });
                        confirmDialog.show();
                    }else {
                        SuspensionItem suspensionModel = new SuspensionItem(String.valueOf(newsContentBean.getNews().getId()), newsContentBean.getNews().getCoverPicture(), newsContentBean.getNews().getTitle(), 4, System.currentTimeMillis());
                        SuspensionCache.getInstance().add(suspensionModel);
                        btn.setImageResource(R.drawable.icon_xuanfu_04);
                        finish();
                    }
                }
            }
        });

        //推荐数据
        List<ItemTypeProvider2> relativeNewsList = new ArrayList<>();
        article = newsContentBean.getNews();
        // 文章数据
        NewsDetail htmlData = newsContentBean.getHtmlParseData();
        if (article != null) {
            article.setHtmlParseData(htmlData);
            article.setItemType(2);

            // Only the first load sets the web view and adapter rows, guarded by webViewLoad, so a
            // pull refresh keeps the rendered HTML and the existing rows.
            if(!webViewLoad) htmlWebView.setDocHtml(htmlData);

            tvPublisher.setText(htmlData.getPublisher());
            tvPublishTime.setText(htmlData.getPublishTime());
            tvDetailTitle.setText(htmlData.getTitle());

            // A count of 0 or less shows an empty label rather than a number.
            articleLikeCount.setText(article.getLikeCount() > 0 ? CommonUtils.formatCount(article.getLikeCount(), this) : "");
            articleLikeCount.setSelected(article.isLike());
            articleLike.setImageResource(article.isLike() ? R.drawable.icon_priase_info_v1 : R.drawable.icon_priase_info_normal_v1);
            // The tag carries liked state for processClick's repeat-tap check.
            articleLike.setTag(article.isLike());

            // From here on the share actions in the title, header and bottom bar have data to open
            // with.
            mShareSdkParamBean = new ShareContent(article.getTitle(), article.getWebShareUrl(), article.getPreview(),
                    article.getImgUrl(), article.getWebShareUrl(), article.getId(), "1");

            // 评论开关
            newsDetailBottomLayout.bindData(article.getCommentStatus(),
                    newsTextDetailVM.getNewsId(), "", article.isFavorites(),"0");
            newsDetailBottomLayout.setShareSdkParamBean(mShareSdkParamBean);
            newsDetailBottomLayout.setOnShareClickListener(new NewsDetailBottomLayout.OnShareClickListener() {
                @Override
                public void onShareClick(View view) {
                    showShareDialog();
                }
            });

            // Server labels take priority; comma-separated keywords, trimmed, are the fallback,
            // and with neither the tag row stays hidden.
            List<String> tempTags = CommonUtils.asList(CommonUtils.splitTrimmed(article.getKeywords(), ","));
            List<IndexLableDetailBean> labels=article.getLabels();
            if(labels==null||labels.size()==0) {
                if(tempTags==null||tempTags.size()==0) {
                    flowTagLayout.setVisibility(View.GONE);
                }else{
                    flowTagLayout.setVisibility(View.VISIBLE);
                    mTagAdapter.setTags(tempTags);
                }
            }else{
                flowTagLayout.setVisibility(View.VISIBLE);
                mTagAdapter.setTags(labels);
            }
            // 相关资讯
            List<ArticleBean> currentNews = newsContentBean.getCurrentNews();
            // Related articles are preceded by a RootBean(3, 1) heading row, and the adapter is
            // told how many articles follow it.
            if (!CommonUtils.isEmptyCollection(currentNews)) {
                relativeNewsList.add(new RootBean(3, 1));
                relativeNewsList.addAll(currentNews);
                newsTextDetailQuickAdapter.setNewsSize(currentNews.size());
            }

            // mMultiList mirrors the related section, which onActivityResult uses as a size
            // baseline.
            mMultiList.clear();
            mMultiList.addAll(relativeNewsList);
            if (!webViewLoad) {
                newsTextDetailQuickAdapter.replaceData(relativeNewsList);
                webViewLoad = true;
            }
            // 请求评论数据
            newsTextDetailVM.refresh();
            setFollowView(article.getUserId(), article.getNickName(), article.getCreatedDate(), article.getHeadImgUrl(), article.isAttention());
            setCollectView(article.isFavorites());
        }

        // Repeats the hiding steps inside a try and shows the author strip in the title; any
        // failure is only logged.
        try {
            stopRefresh();
            if (getSmartRefreshLayout().getState() == RefreshState.None && skeletonScreen != null) {
                skeletonScreen.hide();
            }
            hideDialogLoading();
            hidePageLoading();
            llTitleUserInfo.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void toLogin() {
        // Opens the login route through ARouter; used by the collect and follow actions when the
        // user is signed out.
        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(this, 3000);
    }

    /**
     * One CollectBottomBean lives as long as this listener; a click requests the opposite of its
     * current state, and the bean changes only after the server confirms.
     */
    private void setCollectView(boolean isCollect) {
        CollectBottomBean bean = new CollectBottomBean();
        bean.setCollect(isCollect);
        newsDetailBottomLayout.setCollectInfo(bean);
        newsDetailBottomLayout.setOnCollectClickListener(new NewsDetailBottomLayout.OnCollectClickListener() {
            @Override
            public void onCollectClick(View v) {
                if (!NewsNavigator.isLogin()) {
                    toLogin();
                    return;
                }
                if (bean.isCollect()) {
                    reqCollectOrCancel(newsId, false, v, bean);
                } else {
                    reqCollectOrCancel(newsId, true, v, bean);
                }

            }
        });
    }

    /**
     * Appends a comment head to mMultiList at most once; it shares the hasAddCommentHead flag with
     * the adapter paths, so calling it also keeps them from adding their own head.
     */
    private void setCommentHead() {
        if (!hasAddCommentHead) {
            mMultiList.add(new RootBean(6, 0));
            hasAddCommentHead = true;
        }
    }

    /**
     * Null or empty lists leave the dialog's current reasons in place, which lets the share and
     * comment paths detect missing reasons and refetch.
     */
    public void initReport(List<ReportReason> list) {
        if (list == null) return;
        if (list.size() == 0) return;
        dialog.setData(list);
    }

    /**
     * Same rule as initReport, for the comment report dialog.
     */
    public void initCommentReport(List<ReportReason> list) {
        if (list == null) return;
        if (list.size() == 0) return;
        commentReportDialog.setData(list);
    }

    /**
     * Swaps the trailing row for a fresh RootBean(5, 0), turns off comment writing, stops the
     * spinners and shows the empty page with the content-removed message, hiding the title author
     * strip.
     */
    public void showNewsDetailEmpty() {
        if (newsTextDetailQuickAdapter.getData() != null && newsTextDetailQuickAdapter.getData().size() > 0 && hasFooter) {
            int pos = newsTextDetailQuickAdapter.getData().size() - 1;
            newsTextDetailQuickAdapter.getData().remove(pos);
        }
        newsTextDetailQuickAdapter.addData(new RootBean(5, 0));
        newsDetailBottomLayout.setWriteComment(false);
        hasFooter = true;
        newsTextDetailQuickAdapter.hideSortLoading();
        progressBarTitle.setVisibility(View.GONE);
        if (skeletonScreen != null) skeletonScreen.hide();
        showPageEmpty(getString(R.string.info_the_content_dismiss));
        llTitleUserInfo.setVisibility(View.GONE);
    }

    /**
     * Same row swap as the empty case, but shows the error page and a toast with the same message;
     * the page's retry listener reloads the article.
     */
    public void showNewsDetailError() {
        if (newsTextDetailQuickAdapter.getData() != null && newsTextDetailQuickAdapter.getData().size() > 0 && hasFooter) {
            int pos = newsTextDetailQuickAdapter.getData().size() - 1;
            newsTextDetailQuickAdapter.getData().remove(pos);
        }
        newsTextDetailQuickAdapter.addData(new RootBean(5, 0));
        newsDetailBottomLayout.setWriteComment(false);
        hasFooter = true;
        newsTextDetailQuickAdapter.hideSortLoading();
        progressBarTitle.setVisibility(View.GONE);
        if (skeletonScreen != null) skeletonScreen.hide();
        llTitleUserInfo.setVisibility(View.GONE);
        int resId = R.string.info_pull_article_fail;
        showPageError(getString(resId));
        ToastUtils.showToast(getString(resId));
    }

    /**
     * Leaves the comment section with no trailing row: the old one is swapped for a new
     * RootBean(5, 0), load-more is turned off, and that new row is then removed and hasFooter
     * cleared.
     */
    private void showCommentEmpty() {
        if (newsTextDetailQuickAdapter.getData() != null && newsTextDetailQuickAdapter.getData().size() > 0 && hasFooter) {
            int pos = newsTextDetailQuickAdapter.getData().size() - 1;
            newsTextDetailQuickAdapter.getData().remove(pos);
        }
        newsTextDetailQuickAdapter.addData(new RootBean(5, 0));
        newsDetailBottomLayout.setWriteComment(false);
        hasFooter = true;
        enableLoadMore(false);
        List<ItemTypeProvider2> all = newsTextDetailQuickAdapter.getData();
        if (all.size() > 0 && hasFooter) {
            int pos = all.size() - 1;
            all.remove(pos);
            hasFooter = false;
        }
        // Comments of the previous page are dropped, and a head with count 0 is added if none
        // exists yet.
        if (!lastComment.isEmpty()) {
            all.removeAll(lastComment);
        }
        if (!hasAddCommentHead) {
            all.add(new CommentRootBean(6, 0, 0, false));
            hasAddCommentHead = true;
        }
    }

    /**
     * Keeps the existing comments, replaces the trailing row, re-enables pull refresh and toasts
     * the failure.
     */
    private void showCommentError() {
        if (newsTextDetailQuickAdapter.getData() != null && newsTextDetailQuickAdapter.getData().size() > 0 && hasFooter) {
            int pos = newsTextDetailQuickAdapter.getData().size() - 1;
            newsTextDetailQuickAdapter.getData().remove(pos);
        }
        newsTextDetailQuickAdapter.addData(new RootBean(5, 0));
        newsDetailBottomLayout.setWriteComment(false);
        hasFooter = true;
        enableRefresh(true);
        ToastUtils.showToast(getString(R.string.info_pull_notice_fail));
    }

    /**
     * Appends a loaded page. Walking backwards keeps list.remove(i) from skipping entries, so ids
     * [4, 5, 6] with myCommitList [5] become [4, 6]. The old trailing row is removed and a
     * RootBean(5, 1) row goes after the new comments.
     */
    private void showCommentLoadMoreData(LiveDataResult<List<CommitBean>> result) {
        List<CommitBean> list = result.getData();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (myCommitList.contains(list.get(i).getId())) {
                list.remove(i);
            }
        }
        if (newsTextDetailQuickAdapter.getData() != null && newsTextDetailQuickAdapter.getData().size() > 0 && hasFooter) {
            int pos = newsTextDetailQuickAdapter.getData().size() - 1;
            newsTextDetailQuickAdapter.getData().remove(pos);
        }
        // Loaded comments join lastComment so the next refresh removes them too.
        lastComment.addAll(list);
        newsTextDetailQuickAdapter.addData(list);
        newsTextDetailQuickAdapter.addData(new RootBean(5, 1));
        newsDetailBottomLayout.setWriteComment(true);
        hasFooter = true;
    }

    /**
     * Rebuilds the comment section in place: drop the trailing row and the previous comments, add
     * the head with the article's comment count if missing, record where comments start, then
     * append the page and a trailing row whose second value is 1 for a non-empty page and 0 for an
     * empty one. Needs article to be loaded for the head's count.
     */
    private void showCommentRefreshData(LiveDataResult<List<CommitBean>> result) {
        List<CommitBean> list1 = result.getData();
        List<ItemTypeProvider2> all = newsTextDetailQuickAdapter.getData();
        if (all.size() > 0 && hasFooter) {
            int pos = all.size() - 1;
            all.remove(pos);
        }
        if (!lastComment.isEmpty()) {
            all.removeAll(lastComment);
        }
        if (!hasAddCommentHead) {
            all.add(new CommentRootBean(6, 0, article.getCommentCount()));
            hasAddCommentHead = true;
        }
        // For example, with 4 rows before the comments this is 4, and the comment button scrolls
        // to adapter position 5.
        commentStartIndex = all.size();
        all.addAll(list1);
        all.add(new RootBean(5, !list1.isEmpty() ? 1 : 0));
        newsDetailBottomLayout.setWriteComment(true);
        hasFooter = true;
        // Rows were removed and added, so the whole list is redrawn.
        newsTextDetailQuickAdapter.notifyDataSetChanged();
        // The new page becomes the block to remove next time, and locally posted ids are no longer
        // tracked since this page came from the server.
        lastComment = list1;
        myCommitList.clear();
    }

    /**
     * Handles taps inside the HTML body: key 1 opens content as a URL in WebActivity, and key 2
     * opens the image gallery at position, with share data attached once it exists. Other keys, or
     * an empty image list, do nothing.
     */
    @Override
    public void onElementClick(String content, int elementKey, int position, List<String> imgs) {
        switch (elementKey) {
            case 1:
                // 跳转webView
                WebActivity.start(this, content, "", true, true, 0);
                break;
            case 2:
                if (!CommonUtils.isEmptyCollection(imgs) && mShareSdkParamBean != null) {
                    String title = mShareSdkParamBean.getTitle();
                    String url = mShareSdkParamBean.getUrl();
                    String desc = mShareSdkParamBean.getDesc();
                    mShareSdkParamBean.getImage();
                    String shareImageUrl = mShareSdkParamBean.getShareImage();
                    String mediaType = "1";
                    NewsNavigator.openImagePreviewWithShare(this, imgs, position,
                            title, url, desc, shareImageUrl, article.getId(),
                            mediaType);
                } else if (!CommonUtils.isEmptyCollection(imgs)) {
                    NewsNavigator.openImagePreview(this, imgs, position);
                }
                break;
        }
    }

    /**
     * Only records the touch point; returning false lets the list handle every event as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        clickX = (int) motionEvent.getX();
        clickY = (int) motionEvent.getY();
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    /**
     * Builds the reply bubble on first use and then reuses it; the comment id travels in the
     * bubble's tag and a tap opens the reply editor for it. It is dismissed on a touch, an outside
     * touch or after 3000 ms, and is placed using the negated last touch point.
     */
    private void showBubble(View targetView, int commitId) {
        if (mBubblePopupWindow == null) {
            View localView = LayoutInflater.from(this).inflate(R.layout.simple_text_bubble, null);
            bubbleView = (BubbleTextView) localView.findViewById(R.id.popup_bubble);
            mBubblePopupWindow = new BubblePopup(localView, bubbleView);
            bubbleView.setOnClickListener(v -> {
                v.setEnabled(false);
                gotoPublish((Integer) v.getTag());
                v.setEnabled(true);
            });
            mBubblePopupWindow.setCancelOnTouch(true);
            mBubblePopupWindow.setCancelOnTouchOutside(true);
            //3s消失
            mBubblePopupWindow.setDismissDelay(3000L);
        }

        bubbleView.setTag(commitId);
        mBubblePopupWindow.showArrowTo(targetView, new BubblePosition(0, 1), -clickX, -clickY);
    }

    private ReportReasonDialog dialog;
    private ReportReasonDialog commentReportDialog;

    /**
     * Stores the author in followBean, which the follow listener and the title avatar and name
     * share. Following needs login; unfollowing asks for confirmation first, and the state flips
     * only in reqFollowOrCancel's success callback.
     */
    private void setFollowView(final int userId, String userName, String createdDate, String userHeadImg,
                               boolean isFollow) {
        followBean = new InfoDetailUserFollowBean();
        followBean.setTime(createdDate);
        followBean.setUserName(userName);
        followBean.setUserHeadImg(userHeadImg);
        followBean.setHasFollow(isFollow);
        followBean.setUserId(String.valueOf(userId));
        followBean.setStatus(reviewStatus);
        followView.setUserInfo(followBean);
        followView.setOnFollowClickListener(v -> {
            // 去登录
            if (!NewsNavigator.isLogin()) {
                toLogin();
                return;
            }
            // 关注用户或取消关注用户
            if (followBean.isHasFollow()) {
                Dialog dialog = new ConfirmDialog4(this, StringUtils5.quote(userName), getResources().getString(R.string.is_cancel_attention), (dialog1, confirm) -> {
                    dialog1.dismiss();
                    if (confirm) {
                        reqFollowOrCancel(userId, false, v, followBean);
                    }
                });
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
            } else {
                reqFollowOrCancel(userId, true, v, followBean);
            }
        });
        // The title bar avatar and name show the same author, and both open that author's page.
        GlideImageLoader2.loadAvatar(mContext, followBean.getUserHeadImg(), ivRound);
        tvName.setText(StringDefaults.emptyToDefault(followBean.getUserName()));

        ivRound.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsNavigator.openUserPage(mContext, followBean.getUserId());
            }
        });
        tvName.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsNavigator.openUserPage(mContext, followBean.getUserId());
            }
        });
    }

    /**
     * Shows a blocking loader while the view model sends the collect or uncollect request.
     * onFailed picks its message from the requested direction.
     */
    private void reqCollectOrCancel(String newsId,
                                    final boolean collected,
                                    final View v,
                                    final CollectBottomBean bean) {
        showDialogLoading();
        newsTextDetailVM.collectAction(newsId, collected, new ResultCallback2<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                hideDialogLoading();
                // 成功 刷新UI
                String message = "";
                // Only code 200 counts as success and updates the bean and button; any other code
                // toasts the server message, or a default when that message is empty.
                if (200 == result.getCode()) {
                    bean.setCollect(collected);
                    newsDetailBottomLayout.updateCollect(v, bean);
                    if (!collected) {
                        message = getResources().getString(R.string.prompt_cancelCollectSuccess);
                    } else {
                        message = getResources().getString(R.string.prompt_collectSuccess);
                    }
                } else {
                    // 失败
                    message = result.getMsg();
                    if (TextUtils.isEmpty(message)) {
                        message = getResources().getString(R.string.prompt_collectFail);
                    }
                }
                // 给出提示
                ToastUtils.showToast(message);
            }

            @Override
            public void onFailed(int code, String msg) {
                hideDialogLoading();
                String message = "";
                if (!collected) {
                    message = getResources().getString(R.string.prompt_cancelCollectFailed);
                } else {
                    message = getResources().getString(R.string.prompt_collectFailed);
                }
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * On success the bean flips to the requested state and the follow view shows its hint; on
     * failure the state is kept and a follow or unfollow failure message is toasted.
     */
    private void reqFollowOrCancel(int targetUserId,
                                   final boolean following, final View v,
                                   final InfoDetailUserFollowBean bean) {
        showDialogLoading();
        newsTextDetailVM.attentionAction(targetUserId, following, new ResultCallback2<AttentionResult>() {
            @Override
            public void onSuccess(AttentionResult result) {
                hideDialogLoading();
                bean.setHasFollow(following);
                followView.showFollowHint(v, bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                hideDialogLoading();
                String message = "";
                if (!following) {
                    message = getResources().getString(R.string.prompt_cancelFollowFailed);
                } else {
                    message = getResources().getString(R.string.prompt_followFailed);
                }
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * Signed-out users and the article's author get the plain share sheet; other signed-in users
     * get one with extra actions, where action 7 opens the article report dialog or refetches
     * reasons when none have loaded.
     */
    private void showShareDialog() {
        if (!NewsNavigator.isLogin() || isSelf()) {
            ShareLauncher.share(this, mShareSdkParamBean);
        } else {
            // 举报
            if (!TextUtils.isEmpty(newsId)) {
                ShareLauncher.shareWithActions(this, mShareSdkParamBean, false,
        false, type ->{
            switch (type){
                case 7:
                    List<ReportReason> list2 = dialog.getData();
                    if (list2 != null && list2.size() > 0) {
                        dialog.show();
                    } else {
                        showToastMsgShort(getString(R.string.info_refresh_no_net));
                        newsTextDetailVM.getReasonForReport();
                    }
                    break;

            }
                        }, false);
            } else {
                showToastMsgShort(getString(R.string.info_refresh_no_net));
            }
        }
    }

    /**
     * 判断文章是否为自己的
     **/
    private boolean isSelf() {
        // Compared by id; false before the article has loaded.
        return article != null && UserSession.getUid2() == article.getUserId();
    }

    /**
     * 判断谁是自己
     **/
    private boolean isSelf(long userId) {
        // Ids below 1 and a signed-out uid of 0 never match, so for example userId 0 with uid 0 is
        // false.
        if (userId < 1) {
            return false;
        }
        long uid = UserSession.getUid2();
        if (uid == 0) {
            return false;
        }
        if (uid == userId) {
            return true;
        }
        return false;
    }

    /**
     * Handles the comment editor's result only when both request and result codes are 1001. The
     * returned parcel is turned into a CommitBean by a JSON round trip; a failed conversion leaves
     * it null and nothing is added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && 1001 == resultCode && requestCode == 1001) {
            PublishCommentResBean bean = (PublishCommentResBean) data.getParcelableExtra("return_data");
            if (bean != null) {
                CommitBean resComment = null;
                try {
                    resComment = JsonUtils.fromJson(JsonUtils.toJson(bean), CommitBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resComment != null) {
                    // A reply to the comment chosen in gotoPublish reopens that comment's detail
                    // instead of adding a row.
                    if (replyId > 0 && String.valueOf(replyId).equals(resComment.getReplyId()) && parentCommit != null) {
                        // 回复评论
                        NewsNavigator.openCommentDetail(this, newsTextDetailVM.getNewsId(), parentCommit);
                    } else {
                        // 发布评论
                        UserInfo userInfo = UserSession.getUserInfo();
                        if (userInfo != null) {
                            resComment.setHeadImgUrl(userInfo.getImg());
                        }

                        if (newsTextDetailQuickAdapter.getData() != null && newsTextDetailQuickAdapter.getData().size() > 0 && hasFooter) {
                            int pos = newsTextDetailQuickAdapter.getData().size() - 1;
                            newsTextDetailQuickAdapter.getData().remove(pos);
                        }
                        // Remembered so later load-more pages drop the server's copy of this
                        // comment.
                        myCommitList.add(resComment.getId());
                        // Without a head yet, the head and the comment go at the end; otherwise
                        // the comment is inserted before the current comments, so 10 rows with 4
                        // in lastComment put it at index 6.
                        if (!hasAddCommentHead) {
                            newsTextDetailQuickAdapter.addData(new RootBean(6, 0));
                            newsTextDetailQuickAdapter.addData(resComment);
                            hasAddCommentHead = true;
                        } else if (newsTextDetailQuickAdapter.getData() != null
                                && newsTextDetailQuickAdapter.getData().size() > mMultiList.size()) {
                            newsTextDetailQuickAdapter.addData(
                                    newsTextDetailQuickAdapter.getData().size() - lastComment.size(), resComment);
                        }
                        // A new trailing row closes the list again and comment writing is enabled.
                        newsTextDetailQuickAdapter.addData(new RootBean(5, 1));
                        hasFooter = true;
                        newsDetailBottomLayout.setWriteComment(true);
                        lastComment.add(resComment);
                    }
                }
            }
        }
    }

    /**
     * Comment id of the latest reply request; 0 until gotoPublish runs, and onActivityResult
     * treats 0 as no reply.
     */
    private int replyId = 0;

    /**
     * Scales dp by densityDpi / 160; on a 480 dpi screen, 12 dp becomes 36 px.
     */
    float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }
}
