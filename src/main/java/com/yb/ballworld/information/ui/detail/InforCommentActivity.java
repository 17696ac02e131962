/*
 * Shows one parent comment and its paged replies in a sheet-style screen, and lets the user like,
 * reply to, copy, report or block replies. initVM reads the launch Intent into InfoCommentVM.
 * initView builds the views and adapter, reading the VM and the isNeedJump flag, so it must run
 * after initVM. bindEvent then wires listeners and the VM observers, whose results flow through
 * showCommits, showEmpty or showError into the adapter's list. That list is [parent, reply-count
 * header, replies…, footer], and the hasFooter, lastComment and myCommitList fields keep it
 * consistent across refreshes, pages and locally inserted replies.
 */
package com.yb.ballworld.information.ui.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ItemClickListener;
import com.belnevio.sports.SkeletonScreen;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.ReportDialog;
import com.belnevio.sports.PublishCommentHelper;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.CommonUtils;
import com.belnevio.sports.TipOffPopup;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.OnElementClickListener;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.CommentCountEvent;
import com.belnevio.sports.Skeleton;
import com.belnevio.sports.TopicCommentDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.utils.JsonUtils;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.baselib.widget.input.SimpleInputView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.RootBean;
import com.yb.ballworld.information.data.SonCommentList;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;
import com.yb.ballworld.information.ui.personal.view.InformationPersonalActivityNew;
import com.yb.ballworld.information.widget.MyLinearLayoutManager;
import com.yb.ballworld.information.widget.NewsDetailBottomLayout;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for its own adapter's row taps, child-view taps, long presses and
 * in-comment links or images, so every row interaction is dispatched through the overrides below.
 */
@Route(path = "/INFORMATION/InforCommentActivity")
public class InforCommentActivity extends BaseRefreshActivity implements OnElementClickListener<Object>,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener {
    private RelativeLayout rlHeader;
    private RecyclerView recyclerView;
    private InforCommentQuickAdapter mNewsAdapter;
    /**
     * Receives the parent and header rows that initData seeds when the comment arrives in the
     * Intent.
     */
    private List<ItemTypeProvider2> mMultiList = new ArrayList<>();
    private InfoCommentVM infoCommentVM;
    private SmartRefreshLayout mSmartRefreshLayout;
    private PlaceholderView placeholderView;
    /**
     * One-shot guard for moveToPosition: after the first successful scroll, later calls do
     * nothing.
     */
    private boolean isChanged = false;
    private String newsId = null;
    /**
     * Filled only when the screen is opened by ids instead of a serialized comment; -1 means the
     * extra was absent.
     */
    private int commentId = -1;
    private int targetId = -1;
    private int commentType = -1;
    /**
     * True when no serialized CommitBean came in the Intent, so the parent must first be loaded by
     * id before the bottom bar can be filled.
     */
    private boolean isNeedJump = false;
    private TextView tvTitle;
    private CommitBean commit;
    /**
     * The reply last chosen through long press or tap; a newly published reply whose replyId
     * matches its id gets it attached as parent.
     */
    private CommitBean parentCommit = null;
    private boolean isReply = false;
    /**
     * Ids of replies this user published on this screen since the last refresh, used to drop the
     * same replies when a later page returns them.
     */
    private List<Integer> myCommitList = new ArrayList<>();
    /**
     * True while the adapter's last item is a RootBean(5, …) footer, so each path that appends
     * rows first removes that footer and then re-adds it.
     */
    private boolean hasFooter = false;
    /**
     * Reply rows below the header, including the user's own new replies; its size tells where to
     * insert a new reply and which rows a refresh must strip.
     */
    private List<CommitBean> lastComment = new ArrayList<>();
    private TopicCommentDialog commentDialog;
    /**
     * The row the comment dialog was opened for; the report dialog reports this item's id.
     */
    private ItemTypeProvider2 selectedEntity;
    private ProgressBar progressBarTitle;
    private Selector rgCommentSwitch;
    /**
     * Time of the last accepted sort switch, used for a 500 ms debounce shared by the top selector
     * and the in-list sort control.
     */
    private long lastSortClickTime;
    private ReportDialog dialog;
    private PublishCommentHelper publishCommentHelper;
    private SimpleInputView inputView;
    private NewsDetailBottomLayout newsDetailBottomLayout;
    private ViewGroup llEmptyComment;
    private ViewGroup layoutRoot;
    private View viewTransparent;
    private String newsType;
    private SkeletonScreen skeletonScreen;
    private View replaceView;
    private TipOffPopup commentBlockProvider;
    private int parentCommitPosition;


    @Override
    public int getLayoutId() {
        return R.layout.activity_infor_comment;
    }


    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    /**
     * Shows the floating title bar once the list has scrolled at all while the first visible child
     * is the parent header. Any positive alpha counts, so scrollY 0 gives alpha 0 and hides it,
     * while scrollY 30 over a 120 px header gives 0.25 and shows it.
     */
    private void changeTitle() {
        try {
            int scrollY = recyclerView.computeVerticalScrollOffset();
            View view = recyclerView.getChildAt(0);
            View secondView = recyclerView.getChildAt(1);
            float alpha = 0;
            if (view.findViewById(R.id.viewRootCommentHeader) != null) {
                // Negative offsets are clamped to 0 so overscroll never shows the bar.
                float realY = scrollY > 0 ? scrollY * 1.0f : 0;
                float height = realY;
                alpha = height / view.findViewById(R.id.viewRootCommentHeader).getMeasuredHeight();
                if (alpha > 0) {
                    rlHeader.setVisibility(View.VISIBLE);
                } else {
                    rlHeader.setVisibility(View.GONE);
                }
            } else if (secondView.findViewById(R.id.viewRootCommentHeader) != null) {
                rlHeader.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scrolls so the row at position sits at the top, but only once; -1 is treated as "no target".
     */
    private void moveToPosition(int position) {
        if (position != -1 && !isChanged) {
            isChanged = true;
            // The second call pins the row's top edge to the list's top, which scrollToPosition
            // alone does not guarantee.
            recyclerView.scrollToPosition(position);
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Wires all listeners and observers. It uses mNewsAdapter, inputView, publishCommentHelper,
     * rgCommentSwitch and the VM, so it depends on initView and initVM having run first.
     */
    @Override
    protected void bindEvent() {
        // Taps that reach the root layout close the screen through the overridden finish, which
        // also reports the comment count.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getPlaceholderView() != null) {
            // Retry reruns initData, which shows the loading dialog and requests the first page
            // again.
            getPlaceholderView().setPageErrorRetryListener(v -> initData());
        }
        mNewsAdapter.setOnItemClickListener(this);
        mNewsAdapter.setOnElementClickListener(this);
        mNewsAdapter.setOnItemChildClickListener(this);
        mNewsAdapter.setOnItemLongClickListener(this);

        // The action dialog lists reply, copy and, for others' comments only, report, in that
        // order. The position passed back is the index within that list.
        commentDialog = new TopicCommentDialog(mContext);
        commentDialog.setListener(new ItemClickListener<ReportReason>() {
            @Override
            public void onItemClick(ReportReason item, int position) {
                try {
                    commentDialog.dismiss();
                    // Position 2 exists only when showCommentDialog added the report item, which
                    // it does only for other users' comments.
                    if (position == 0) {
                        //回复
                        gotoPublish(((CommitBean) item.getExtra()).getId());
                    } else if (position == 1) {
                        //复制
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        // Copies the comment text as plain text so it can be pasted elsewhere.
                        ClipData mClipData = ClipData.newPlainText("Label", item.getContent());

                        cmb.setPrimaryClip(mClipData);
                        showToastMsgShort(ResUtils.getString(R.string.info_had_copy_success));

                    } else if (position == 2) {
                        // Rechecks ownership because the user id is parsed here again; a
                        // non-numeric id throws and is caught below.
                        if (isSelf(Long.parseLong(((CommitBean) item.getExtra()).getUserId()))) {
                            //不能举报自己的数据
                        } else {
                            //举报
                            List<ReportReason> datas = dialog.getData();
                            // Report reasons load asynchronously. If they have not arrived, the
                            // user is told of a network problem and the request is repeated
                            // instead of opening an empty dialog.
                            if (datas != null && datas.size() > 0) {
                                dialog.show();
                            } else {
                                showToastMsgShort(ResUtils.getString(R.string.info_refresh_no_net));
                                infoCommentVM.getReasonForReport();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The report dialog reports selectedEntity, set by showCommentDialog just before the
        // action dialog opened.
        dialog = new ReportDialog(mContext);
        dialog.setListener(new ItemClickListener<ReportReason>() {
            @Override
            public void onItemClick(ReportReason item, int position) {
                dialog.dismiss();
                // Reporting requires a logged-in user; otherwise the login screen opens and
                // nothing is sent.
                if (UserSession.getUserInfo() == null) {
                    NewsNavigator.toLogin(InforCommentActivity.this);
                    return;
                }
                String id = String.valueOf(((CommitBean) selectedEntity).getId());
                infoCommentVM.report(item, id);

            }
        });

        // Preloads report reasons so the report dialog usually has data by the time a user asks
        // for it.
        infoCommentVM.getReasonForReport();

        // Syncs the selector with the adapter's sort mode without firing the listener; index 1
        // means heat sort, 0 means the other order.
        rgCommentSwitch.setSelectItemNoAction(mNewsAdapter.isHeat() ? 1 : 0);
        rgCommentSwitch.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int index) {
                // Accepts a switch only if 500 ms have passed and no sort reload is running. Taps
                // at 0 ms and 300 ms, for example, run the first and send the second to the else
                // branch, which just clears the spinners.
                if (System.currentTimeMillis() - lastSortClickTime >= 500 && !mNewsAdapter.isSortLoading()) {
                    lastSortClickTime = System.currentTimeMillis();
                    progressBarTitle.setVisibility(View.VISIBLE);
                    // The adapter is notified before the reload so its sort UI reflects the new
                    // mode while data loads.
                    mNewsAdapter.setHeat(index == 1);
                    mNewsAdapter.notifyDataSetChanged();
                    infoCommentVM.setHeatSort(mNewsAdapter.isHeat());
                    infoCommentVM.setFristPage(true);
                    infoCommentVM.initLoad();
                } else {
                    mNewsAdapter.hideSortLoading();
                    progressBarTitle.setVisibility(View.GONE);
                }

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputes the title bar visibility on every scroll step.
                changeTitle();
            }
        });

        //加载评论回复数据

        infoCommentVM.commentData.observe(this, new LiveDataObserver<SonCommentList>() {


            @Override
            public void onSuccess(SonCommentList data) {
                if (data != null && data.getParent() != null) {
                    // The observer's tag is passed as the refresh flag for showCommits and must
                    // hold a Boolean, or the unboxing cast throws.
                    boolean result = (boolean) getTag();
                    showCommits(data, result);
                } else {
                    // A response without a parent comment is handled as an empty result.
                    showEmpty(1);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Any load failure shows the page-level "content gone" placeholder.
                showError(1);
            }
        });

        // Failures are ignored here; the action dialog requests the reasons again when they are
        // needed.
        infoCommentVM.reportReasonData.observe(this, new LiveDataObserver<List<ReportReason>>() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess(List<ReportReason> data) {
                initReport(data);

            }
        });

        // Handles a reply published from the inline input. The input is hidden whatever the
        // result, and only results whose source and type are both 1001 are added to the list.
        publishCommentHelper.setOnPublishResultListener((fromType, type, result) -> {
            inputView.setVisibility(View.GONE);
            inputView.hideInput();
            if (1001 == type && fromType == 1001) {
                PublishCommentResBean bean = result instanceof PublishCommentResBean ? (PublishCommentResBean) result : null;
                if (bean != null) {
                    CommitBean entity = null;
                    try {
                        // Converts the publish response into a CommitBean by a JSON round trip; a
                        // failed conversion leaves entity null and nothing is added.
                        entity = JsonUtils.fromJson(JsonUtils.toJson(bean), CommitBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (entity != null) {
                        // Removes the footer before inserting so the new reply and the re-added
                        // footer keep the footer last.
                        if (mNewsAdapter.getData() != null && mNewsAdapter.getData().size() > 0 && hasFooter) {
                            mNewsAdapter.getData().remove(mNewsAdapter.getData().size() - 1);
                            mNewsAdapter.notifyDataSetChanged();
                        }
                        // Attaches the chosen reply as parent only when the new reply actually
                        // targets it by id.
                        if (parentCommit != null && String.valueOf(parentCommit.getId()).equals(entity.getReplyId())) {
                            entity.setParent(parentCommit);
                        }
                        // Recorded so that, if a later page returns this same reply, showCommits
                        // drops the duplicate.
                        myCommitList.add(entity.getId());
                        UserInfo users = UserSession.getUserInfo();
                        if (null != users) {
                            String imgUrl = users.getImg();
                            entity.setHeadImgUrl(imgUrl);
                        }
                        // Inserts directly under the header. With [parent, header, r1, r2] and
                        // lastComment [r1, r2], index is 4 − 2 = 2. After lastComment.add, the
                        // next reply also lands at 2, so the newest own reply stays on top.
                        mNewsAdapter.addData(mNewsAdapter.getData().size() - lastComment.size(), entity);
                        infoCommentVM.setTotalcount(infoCommentVM.getTotalcount() + 1);
                        // Re-adds the footer with 1, the value paired with enabling the bottom
                        // bar's write state.
                        mNewsAdapter.addData(new RootBean(5, 1));
                        mNewsAdapter.notifyDataSetChanged();
                        hasFooter = true;
                        newsDetailBottomLayout.setWriteComment(true);
                        lastComment.add(entity);
                    }
                }
            }
        });
        // Sending from the inline input hands the text to the helper, which uses the news id,
        // reply id and source type set just before the input opened.
        inputView.setOnSendListener(s -> {
            publishCommentHelper.checkAndPublish(s);
        });

        // The bottom bar's input request sets up the helper as a reply to the ids passed in, with
        // source type 1001 so the result listener accepts it.
        newsDetailBottomLayout.setOnInputListener((newsId, replyToId, authorId) -> {
            publishCommentHelper.setNewsId(newsId);
            publishCommentHelper.setReplyId(replyToId);
            publishCommentHelper.setSourceType(1001);
            inputView.setVisibility(View.VISIBLE);
            inputView.showInput();
        });
    }


    /**
     * Prepares the helper to reply to replyId under the current news item and opens the inline
     * input.
     */
    private void gotoPublish(int replyId) {

        publishCommentHelper.setSourceType(1001);
        publishCommentHelper.setNewsId(infoCommentVM.getNewsId());
        publishCommentHelper.setReplyId(String.valueOf(replyId));
        // Posted with a 50 ms delay so the input opens after the current click handling, in which
        // the action dialog was dismissed, has finished.
        inputView.postDelayed(() -> {
            inputView.setVisibility(View.VISIBLE);
            inputView.showInput();
        }, 50);
    }

    /**
     * Locks the screen to portrait before the layout is set; a failure is only logged.
     */
    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before closing, publishes the current reply total, comment id and the parent's like state on
     * "KEY_INFOR_COMMENT_COUNT" for any screen listening to that key. Each step has its own try so
     * a failure in one still lets the screen close.
     */
    @Override
    public void finish() {
        Boolean likeState = null;
        try {
            List<ItemTypeProvider2> providers = mNewsAdapter.getData();
            if (providers != null && !providers.isEmpty()) {
                // Item 0 is expected to be the parent comment; if it is some other type, the cast
                // throws and likeState stays null.
                CommitBean bean = (CommitBean) providers.get(0);
                if (bean != null) {
                    likeState = bean.isLike();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (infoCommentVM != null) {
                // likeState is null when the list was empty, so listeners must accept a missing
                // like state.
                LiveEventBus.get("KEY_INFOR_COMMENT_COUNT", CommentCountEvent.class)
                        .post(new CommentCountEvent(infoCommentVM.getTotalcount(), infoCommentVM.getCommentId(),likeState));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            super.finish();
            // Replaces the default exit transition with the dialog-style exit animation.
            overridePendingTransition(0, R.anim.info_dialog_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds the screen and starts the first page load. It also serves as the retry action, so each
     * call repeats the whole sequence.
     */
    @Override
    protected void initData() {
        replaceView = findView(R.id.replaceView);
        int cnt = 0;
        // With a serialized comment available, the parent and a header holding its reply count are
        // shown at once, before replies arrive.
        if (null != commit) {
            cnt = commit.getSonNum();
            List<ItemTypeProvider2> data = new ArrayList<>();
            data.add(commit);
            data.add(new RootBean(6, 0, cnt));
            mMultiList.addAll(data);
            mNewsAdapter.addData(data);
            mNewsAdapter.notifyDataSetChanged();
            hidePageLoading();
        } else {
            // Without the comment, a shimmering skeleton covers the content while loading, but
            // only when a non-default skin is applied.
            if (!SkinManager.getInstance().isDefaultSkinApplied()) {
                skeletonScreen = Skeleton.bind(replaceView)
                        .load(R.layout.infor_comment_loading)
                        .duration(1000)
                        .shimmer(true)
                        .color(R.color.white)
                        .angle(0)
                        .show();
            }
        }
        // Title shows the reply count, 0 until showCommits sets the loaded parent's count.
        String commitCount = cnt + "条回复";
        tvTitle.setText(commitCount);
        // The loading dialog is hidden by showCommits or showEmpty on the first page, or by
        // showError.
        showDialogLoading();
        onRefreshData();
        // Creates the block popup used by child event 8; until this runs, that event does nothing.
        commentBlockProvider = new TipOffPopup(this, this, 3);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).init();

    }

    /**
     * Stores report reasons in the report dialog; null or empty lists leave the previous reasons
     * unchanged.
     */
    public void initReport(List<ReportReason> deata) {
        if (deata == null) {
            return;
        }
        if (deata.size() == 0) {
            return;
        }
        dialog.setData(deata);
    }

    /**
     * Reads the launch data into the VM. A serialized "COMMENT" extra takes priority; otherwise
     * the comment, news and optional target ids are read from separate extras.
     */
    @Override
    protected void initVM() {
        super.initVM();
        infoCommentVM = getViewModel(InfoCommentVM.class);
        Intent intent = getIntent();
        if (null != intent) {
            // getSerializableExtra returns null when the extra is missing or not a CommitBean,
            // which switches to the id-based mode.
            commit = (CommitBean) intent.getSerializableExtra("COMMENT");
            if (null != commit) {
                infoCommentVM.setNewsId(commit.getNewsId());
                infoCommentVM.setCommentId(commit.getId());
                isNeedJump = false;
            } else {
                // In id mode, the bottom bar and adapter comment id are filled later by
                // showCommits from the loaded parent.
                isNeedJump = true;
                commentId = intent.getIntExtra("COMMENT_ID", -1);
                commentType = intent.getIntExtra("COMMENT_TYPE", -1);
                targetId = intent.getIntExtra("MAIN_COMMENT_ID", -1);
                newsId = intent.getStringExtra("NEWS_ID");
                newsType = intent.getStringExtra("COMMENT_NEWS_TYPE");
                infoCommentVM.setNewsId(newsId);
                infoCommentVM.setCommentId(commentId);
                // The target id is only passed on for a positive comment type; otherwise the VM
                // keeps its own value.
                if (commentType > 0) {
                    infoCommentVM.setTargetId(targetId);
                }
            }
        }
    }

    /**
     * Finds views, builds the adapter and configures the refresh layout. It reads infoCommentVM
     * and isNeedJump, so initVM must have run already.
     */
    @Override
    protected void initView() {
        inputView = findViewById(R.id.inputView);
        // Hidden on the next frame rather than immediately; the input becomes visible only when a
        // reply is started.
        inputView.post(() -> inputView.setVisibility(View.GONE));
        publishCommentHelper = new PublishCommentHelper(this, 1);
        viewTransparent = findView(R.id.viewTransparent);
        layoutRoot = findView(R.id.layoutRoot);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findView(R.id.layoutContent).getLayoutParams();
        // Places the content below the status bar plus 44 dp.
        params.topMargin = getStatusHeight() + (int) getResources().getDimension(R.dimen.dp_44);
        rlHeader = findView(R.id.rlHeader);
        progressBarTitle = findView(R.id.progressBarTitle);
        rgCommentSwitch = findView(R.id.rgCommentSwitch);
        rgCommentSwitch.init();
        mSmartRefreshLayout = findView(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setRefreshFooter(getRefreshFooter());
        mSmartRefreshLayout.setRefreshHeader(getRefreshHeader());
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        initRefreshView();
        // Pull-to-refresh stays off; load-more is enabled later by showCommits only when the VM
        // reports more pages.
        enableRefresh(false);
        enableLoadMore(false);
        placeholderView = findView(R.id.placeholderView);
        llEmptyComment = findView(R.id.ll_empty_comment);
        tvTitle = findView(R.id.tvTitle);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        mNewsAdapter = new InforCommentQuickAdapter(null, this);
        recyclerView.setAdapter(mNewsAdapter);
        newsDetailBottomLayout = findView(R.id.nbl_view_header2);
        newsDetailBottomLayout.setType(1);
        newsDetailBottomLayout.initMode(1);
        // When the comment came in the Intent, its ids go to the bottom bar at once so the user
        // can reply before the load finishes.
        if (!isNeedJump) {
            newsDetailBottomLayout.setCommentData(1, commit.getNewsId(), String.valueOf(commit.getId()), commit.getUserId(), 1);
            infoCommentVM.setCommentId(commit.getId());
        }
        // Marks the next load as the first page so showCommits rebuilds the list instead of
        // appending.
        infoCommentVM.setFristPage(true);
    }


    /**
     * Same insertion flow as the inline publish listener, for a reply returned by another screen:
     * request and result codes must both be 1001, with the response under "return_data".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, or a missing Intent, is ignored.
        if (data != null && 1001 == resultCode && requestCode == 1001) {
            PublishCommentResBean commResponse = data.getParcelableExtra("return_data");
            if (commResponse != null) {
                CommitBean entity = null;
                try {
                    // A failed JSON round trip leaves entity null and the list unchanged.
                    entity = JsonUtils.fromJson(JsonUtils.toJson(commResponse), CommitBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (entity != null) {
                    // Removes the footer so it can be appended again after the new reply.
                    if (mNewsAdapter.getData() != null && mNewsAdapter.getData().size() > 0 && hasFooter) {
                        mNewsAdapter.getData().remove(mNewsAdapter.getData().size() - 1);
                        mNewsAdapter.notifyDataSetChanged();
                    }
                    // Links the reply to the selected parent only when the ids match.
                    if (parentCommit != null && String.valueOf(parentCommit.getId()).equals(entity.getReplyId())) {
                        entity.setParent(parentCommit);
                    }
                    // Lets showCommits skip this reply if a later page returns it.
                    myCommitList.add(entity.getId());
                    UserInfo users = UserSession.getUserInfo();
                    if (null != users) {
                        String imgUrl = users.getImg();
                        entity.setHeadImgUrl(imgUrl);
                    }
                    // Inserted just below the header, above previously loaded replies, using the
                    // same lastComment-size arithmetic as the inline flow.
                    mNewsAdapter.addData(mNewsAdapter.getData().size() - lastComment.size(), entity);
                    //更新总数
                    infoCommentVM.setTotalcount(infoCommentVM.getTotalcount() + 1);
                    // Re-adds the footer in its "has replies" form.
                    mNewsAdapter.addData(new RootBean(5, 1));
                    mNewsAdapter.notifyDataSetChanged();
                    hasFooter = true;
                    newsDetailBottomLayout.setWriteComment(true);
                    lastComment.add(entity);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles taps on elements inside a comment: type 2 previews the image list from the tapped
     * index if the list is non-empty, and type 1 opens the url in the in-app web screen.
     */
    @Override
    public void onElementClick(String url, int type, int position, List<String> imageList) {
        if (type == 2) {
            if (!CommonUtils.isEmptyCollection(imageList)) {
                NewsNavigator.toImagePreview(this, imageList, position);
            }
        } else if (type == 1) {
            WebActivity.start(this, url, "", true, true, 0);

        }
    }

    /**
     * Dispatches taps on child views by the event type the adapter maps each view to.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        InforCommentQuickAdapter adapter1 = (InforCommentQuickAdapter) adapter;
        // getItem can return null for a position outside the data, in which case nothing happens.
        int type = adapter1.getChildEventType(view);
        ItemTypeProvider2 providerMultiEntity = adapter1.getItem(position);
        if (providerMultiEntity != null) {
            switch (type) {
                // Like: requires login and is one-way, so an already liked comment is left as is.
                // The UI is updated optimistically before the request result.
                case 3:
                    if (UserSession.getUserInfo() == null) {
                        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(InforCommentActivity.this);
                        return;
                    }
                    CommitBean itemBean = (CommitBean) providerMultiEntity;
                    if (!itemBean.isLike()) {
                        infoCommentVM.addCommitLike(((CommitBean) providerMultiEntity).getId());
                        // The third argument here is the adapter position, which showLike uses to
                        // find the row directly.
                        showLike(1, itemBean.getId(), position, true);
                    }
                    break;
                case 5:
                    // Shares the 500 ms debounce and loading check with the top selector; rejected
                    // taps only clear spinners.
                    if (System.currentTimeMillis() - lastSortClickTime < 500 || mNewsAdapter.isSortLoading()) {
                        mNewsAdapter.hideSortLoading();
                        progressBarTitle.setVisibility(View.GONE);
                        return;
                    }
                    lastSortClickTime = System.currentTimeMillis();

                    // Mirrors the adapter's current sort mode on the top selector without
                    // triggering it, then reloads the first page in that mode.
                    rgCommentSwitch.setSelectItemNoAction(mNewsAdapter.isHeat() ? 1 : 0);
                    mNewsAdapter.showSortLoading();
                    infoCommentVM.setHeatSort(mNewsAdapter.isHeat());
                    infoCommentVM.setFristPage(true);
                    infoCommentVM.initLoad();

                    break;
                // Opens the author's profile; a null user id is passed as an empty string.
                case 6:
                    InformationPersonalActivityNew.startActivity(this, CommonUtils.nullToEmpty(((CommitBean) providerMultiEntity).getUserId()), 0);
                    break;
                case 7:

                    // Opens the same action dialog as a long press.
                    onItemLongClick(adapter, view, position);
                    break;
                case 8:
                    // The block popup is anchored to the row's block icon; nothing opens if the
                    // view is not bound or the row is not a comment.
                    View anchor = adapter1.getViewByPosition(recyclerView, position, R.id.ivBlock);
                    if (anchor != null && providerMultiEntity instanceof CommitBean && commentBlockProvider != null) {
                        String id = String.valueOf(((CommitBean) providerMultiEntity).getId());
                        commentBlockProvider.show(layoutRoot, viewTransparent, anchor, id);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A tap on any reply row opens the action dialog; position 0, the parent comment, is excluded.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter.getItemCount() > position) {
            InforCommentQuickAdapter adapter1 = (InforCommentQuickAdapter) adapter;
            ItemTypeProvider2 multiEntity = adapter1.getItem(position);
            if (position > 0 && multiEntity instanceof CommitBean) {
                onItemLongClick(adapter, view, position);
            }
        }

    }

    /**
     * True only when the response has a non-empty reply list; every level may be null.
     */
    private boolean isListNotEmpty(SonCommentList data) {
        if (data != null && data.getSonComments() != null && !CommonUtils.isEmptyCollection(data.getSonComments().getList())) {
            return true;
        }
        return false;
    }

    /**
     * Opens the action dialog for a reply row and returns true to consume the long press;
     * anonymous users are sent to login.
     */
    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        boolean isLogin = UserSession.isLogin();
        if (!isLogin) {
            NewsNavigator.toLogin(this);
            return false;
        }
        InforCommentQuickAdapter adapter1 = (InforCommentQuickAdapter) adapter;
        ItemTypeProvider2 entity = adapter1.getItem(position);
        boolean isLongClick = false;
        // Only item type 1 below position 0 gets the dialog; the parent, header and footer rows
        // are skipped.
        if (null != entity
                && entity.getItemType() == 1
                && position > 0) {
            // Remembered so that the reply published from this dialog is linked to it.
            parentCommit = (CommitBean) entity;
            showCommentDialog(position, entity);
            isLongClick = true;
        }
        return isLongClick;
    }

    /**
     * True only when a positive id equals the signed-in user's uid. With no user the uid is 0, so
     * ids 0, negative or 5 against uid 0 all give false.
     */
    private boolean isSelf(long commentId) {
        if (commentId >= 1) {
            long userId = UserSession.getUid2();
            if (userId == 0) {
                return false;
            } else {
                if (userId == commentId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the action list for a comment: reply and copy always, plus report only for other
     * users' comments. An own comment therefore gets a two-item dialog even though a delete title
     * is set.
     */
    private void showCommentDialog(int position, ItemTypeProvider2 entity) {
        try {
            // Header rows of type 0 never open the dialog.
            if (entity == null || entity.getItemType() == 0) {
                return;
            }
            // Stored before showing so the report dialog acts on this row.
            selectedEntity = entity;
            parentCommitPosition = position;
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            List<ReportReason> datas = new ArrayList<>();
            ReportReason reason = new ReportReason();
            ReportReason copy = new ReportReason();
            ReportReason report = new ReportReason();
            reason.setExtra((CommitBean) entity);
            reason.setContent(((CommitBean) entity).getContent());
            copy.setExtra((CommitBean) entity);
            copy.setContent(((CommitBean) entity).getContent());
            report.setExtra((CommitBean) entity);
            report.setContent(((CommitBean) entity).getContent());
            reason.setTitle(ResUtils.getString(R.string.info_reply));
            copy.setTitle(ResUtils.getString(R.string.info_copy));
            datas.add(reason);
            datas.add(copy);

            // A non-numeric user id throws here; the catch below then leaves the dialog unopened.
            if (isSelf(Long.parseLong(((CommitBean) entity).getUserId()))) {
                report.setTitle(ResUtils.getString(R.string.info_delete));
            } else {
                report.setTitle(ResUtils.getString(R.string.info_report));
                datas.add(report);
            }
            // Replaces any list from a previous row; a dialog already showing was dismissed above.
            commentDialog.setData(datas);
            commentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the next page; its result arrives through the commentData observer with the refresh
     * flag false.
     */
    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
        infoCommentVM.pullUp();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Restarts from the first page, which makes showCommits rebuild the list instead of appending.
     */
    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        infoCommentVM.setFristPage(true);
        infoCommentVM.initLoad();
    }

    /**
     * Share controls only show a "coding" prompt; the title bar back button closes the screen
     * through finish.
     */
    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.inforDetail_shareLayout
                || v.getId() == R.id.infor_titlebar_share) {
            ToastUtils.showToast(R.string.prompt_coding);
        } else if (v.getId() == R.id.infor_titlebar_back) {
            finish();
        }
    }

    /**
     * Merges a loaded page into the adapter. isReresh true rebuilds from the first page, keeping
     * the parent and header rows already present; false appends a further page. Both paths end
     * with exactly one footer as the last row and hasFooter set.
     */
    public void showCommits(SonCommentList data, boolean isReresh) {
        // The skeleton exists only in the skinned, id-based start, and is removed on the first
        // result.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            if (replaceView != null) {
                replaceView.setVisibility(View.GONE);
            }
        }
        // First-page spinners are cleared here; later pages only stop the load-more indicator.
        if (infoCommentVM.isFristPage()) {
            hideDialogLoading();
            mNewsAdapter.hideSortLoading();
            progressBarTitle.setVisibility(View.GONE);
        }
        // Load-more is re-enabled or disabled on every result according to whether the VM reports
        // more pages.
        mNewsAdapter.setHasMore(infoCommentVM.hasPullUpMore());
        enableLoadMore(infoCommentVM.hasPullUpMore());
        stopLoadMore();
        stopRefresh();
        if (data != null) {
            CommitBean parent = data.getParent();
            int cnt = 0;
            // The loaded parent fills the ids that the id-based start lacked, so replies target
            // the right comment.
            if (null != parent) {
                cnt = parent.getSonNum();
                mNewsAdapter.setCommentId(parent.getId());
                newsDetailBottomLayout.setCommentData(1, parent.getNewsId(), String.valueOf(parent.getId()), parent.getUserId(), 1);
                infoCommentVM.setCommentId(parent.getId());
            }
            String commitCount = cnt + "条回复";
            tvTitle.setText(commitCount);
            // On a first-page result, an empty list is filled from scratch, and a non-empty one
            // keeps its rows above the old replies.
            if (isReresh) {
                List<ItemTypeProvider2> datas = mNewsAdapter.getData();
                // Fresh list: parent, header with the reply count, then the replies. No footer is
                // added on this path.
                if (datas != null && datas.isEmpty()) {
                    datas.add(data.getParent());
                    datas.add(new RootBean(6, 0, cnt));
                    datas.addAll(data.getSonComments().getList());
                    mNewsAdapter.notifyDataSetChanged();
                    lastComment = data.getSonComments().getList();
                } else {
                    // With no replies returned, the old footer and every row in lastComment are
                    // removed and a "no more" footer with 0 is added.
                    if (!isListNotEmpty(data)) {
                        //还是到底部
                        if (datas.size() > 0 && hasFooter) {
                            datas.remove(datas.size() - 1);//刷新的时候移除最后一个元素
                        }
                        if (!lastComment.isEmpty()) {
                            datas.removeAll(lastComment);
                        }
                        mNewsAdapter.addData(new RootBean(5, 0));
                        newsDetailBottomLayout.setWriteComment(false);
                        hasFooter = true;
                    } else {
                        if (datas.size() > 0 && hasFooter) {
                            datas.remove(datas.size() - 1);//刷新的时候移除最后一个元素
                        }
                        // Example: [parent, header, r1, r2, footer] with lastComment [r1, r2]
                        // becomes [parent, header] after removing the footer and these rows,
                        // before the new replies and footer are added.
                        if (!lastComment.isEmpty()) {
                            datas.removeAll(lastComment);
                        }
                        int size = datas.size();
                        datas.addAll(data.getSonComments().getList());
                        datas.add(new RootBean(5, 1));
                        newsDetailBottomLayout.setWriteComment(true);
                        hasFooter = true;
                        mNewsAdapter.notifyDataSetChanged();
                        lastComment = data.getSonComments().getList();
                    }
                }
                // Later results append unless the sort control or a refresh sets the first-page
                // flag again.
                infoCommentVM.setFristPage(false);
                // Own replies now come back from the server, so they no longer need filtering.
                myCommitList.clear();
                // With no replies, the empty-comment view shows and the list wraps its content;
                // otherwise the list takes the remaining height through weight 1.
                boolean isLogo = (data.getSonComments() == null || data.getSonComments().getList() == null || data.getSonComments().getList().isEmpty());
                if (!isLogo) {
                    llEmptyComment.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSmartRefreshLayout.getLayoutParams();
                    layoutParams.height = 0;
                    layoutParams.weight = 1.0f;
                    mSmartRefreshLayout.setLayoutParams(layoutParams);
                } else {
                    llEmptyComment.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSmartRefreshLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mSmartRefreshLayout.setLayoutParams(layoutParams);
                }
            } else {
                // Appended page: replies already inserted locally are removed first, walking
                // backwards so each removal does not shift the indices not yet checked.
                if (isListNotEmpty(data)) {
                    List<CommitBean> result = data.getSonComments().getList();
                    for (int i = result.size() - 1; i >= 0; i--) {
                        if (myCommitList.contains(result.get(i).getId())) {
                            result.remove(i);
                        }
                    }
                    // Kept in lastComment so the next refresh can strip these rows too.
                    lastComment.addAll(data.getSonComments().getList());
                    // The footer is removed before appending so it stays last.
                    if (mNewsAdapter.getData() != null && mNewsAdapter.getData().size() > 0 && hasFooter) {
                        mNewsAdapter.getData().remove(mNewsAdapter.getData().size() - 1);
                    }
                    mNewsAdapter.addData(data.getSonComments().getList());
                    mNewsAdapter.addData(new RootBean(5, 1));
                    newsDetailBottomLayout.setWriteComment(true);
                } else {
                    //还是到底部
                    List<ItemTypeProvider2> pj = mNewsAdapter.getData();
                    // No further replies: the footer is swapped for the "no more" form and writing
                    // on the bottom bar is turned off.
                    if (pj != null && pj.size() > 0 && hasFooter) {
                        pj.remove(pj.size() - 1);
                    }
                    mNewsAdapter.addData(new RootBean(5, 0));
                    newsDetailBottomLayout.setWriteComment(false);
                }
                // Every branch here ends with a footer appended.
                hasFooter = true;
            }
        }
    }

    /**
     * Handles a response without a parent (type 1). On the first page, it swaps the footer for the
     * "no more" form; in every case it stops loading and disables load-more.
     */
    public void showEmpty(int type) {
        if (type == 1) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
                if (replaceView != null) {
                    replaceView.setVisibility(View.GONE);
                }
            }
            // On later pages the list keeps its current footer.
            if (infoCommentVM.isFristPage()) {
                hideDialogLoading();
                mNewsAdapter.hideSortLoading();
                progressBarTitle.setVisibility(View.GONE);
                if (mNewsAdapter.getData() != null && mNewsAdapter.getData().size() > 0 && hasFooter) {
                    mNewsAdapter.getData().remove(mNewsAdapter.getData().size() - 1);//刷新的时候移除最后一个元素
                }
                // Appended even when the list has no parent row, so the footer may be the only
                // item.
                mNewsAdapter.addData(new RootBean(5, 0));
                newsDetailBottomLayout.setWriteComment(false);
                hasFooter = true;
            }
            stopLoadMore();
            stopRefresh();
            enableLoadMore(false);
        }
    }

    /**
     * Clears all loading indicators. For type 1, it also shows the page-level empty placeholder
     * and, on the first page, the "no more" footer.
     */
    public void showError(int type) {

        if (skeletonScreen != null) {
            skeletonScreen.hide();
            if (replaceView != null) {
                replaceView.setVisibility(View.GONE);
            }
        }
        hideDialogLoading();
        hidePageLoading();
        mNewsAdapter.hideSortLoading();
        progressBarTitle.setVisibility(View.GONE);
        // Other types only clear indicators and leave the list unchanged.
        if (type == 1) {
            stopLoadMore();
            stopRefresh();
            placeholderView.setEmptyImage(R.drawable.wushuju_02);
            showPageEmpty(ResUtils.getString(R.string.info_the_content_dismiss));
            // The footer is only reset on the first page, where the whole list was being loaded.
            if (infoCommentVM.isFristPage()) {
                if (mNewsAdapter.getData() != null && mNewsAdapter.getData().size() > 0 && hasFooter) {
                    mNewsAdapter.getData().remove(mNewsAdapter.getData().size() - 1);//刷新的时候移除最后一个元素
                }
                mNewsAdapter.addData(new RootBean(5, 0));
                newsDetailBottomLayout.setWriteComment(false);
                hasFooter = true;
            }
        }
    }

    /**
     * Applies a like result. Target 0 bumps the news like counter and broadcasts the news id on
     * "KEY_NEWS_LIKE"; target 1 updates one comment row. The parameter named commentId is used as
     * an adapter position.
     */
    public void showLike(int target, int id, int commentId, boolean changed) {
        if (target == 0) {//新闻
            if (changed) {
                TextView likeTv = findView(R.id.inforDetail_likeCount);
                String likeText = likeTv.getText().toString();
                int start = 0;
                // An empty counter text counts as 0, so "" becomes 1; non-numeric text throws.
                if (!TextUtils.isEmpty(likeText))
                    start = Integer.parseInt(likeText);
                start++;
                likeTv.setText(String.valueOf(start));
                LiveEventBus.get("KEY_NEWS_LIKE", String.class).post(infoCommentVM.getNewsId());
            }
        } else {
            // The row is updated only when the position is inside the list.
            if (target == 1) {//评论
                List<ItemTypeProvider2> data = mNewsAdapter.getData();
                // A position past the end of the data leaves the list unchanged.
                if (!CommonUtils.isEmptyCollection(data) && commentId < data.size()) {
                    ItemTypeProvider2 entity = mNewsAdapter.getItem(commentId);
                    boolean isFlag = false;
                    int i = 0;
                    if (entity != null && entity instanceof CommitBean) {
                        CommitBean bean = (CommitBean) entity;
                        // If the row at that position is a comment with a different id, nothing is
                        // updated.
                        if (bean.getId() == id) {
                            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(commentId);
                            bean.setLike(changed);
                            // The count only grows when changed is true; a failure leaves it as
                            // is.
                            bean.setLikeCount(bean.getLikeCount() + (changed ? 1 : 0));
                            // A bound holder is updated in place; otherwise the row is marked
                            // changed so it rebinds when shown.
                            if (holder != null) {
                                mNewsAdapter.changedLike(bean, holder);
                            } else {
                                mNewsAdapter.notifyItemChanged(commentId);
                            }
                        }
                    } else {
                        // Fallback when the position does not hold a comment: every comment with
                        // the matching id is updated, with i tracking its position.
                        CommitBean bean = null;
                        for (ItemTypeProvider2 multiEntity : data) {
                            if (multiEntity instanceof CommitBean) {
                                bean = (CommitBean) multiEntity;
                                isFlag = bean.getId() == id;
                            } else {
                                isFlag = false;
                            }
                            if (isFlag) {
                                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                                bean.setLike(changed);
                                bean.setLikeCount(bean.getLikeCount() + (changed ? 1 : 0));
                                if (holder != null) {
                                    mNewsAdapter.changedLike(bean, holder);
                                } else {
                                    mNewsAdapter.notifyItemChanged(i);
                                }
                            }
                            i++;
                        }
                    }
                }
            }
        }
        // A false result also shows the like-failed prompt.
        if (!changed) {
            ToastUtils.showToast(R.string.prompt_likeFailed);
        }

    }

}
