/*
 * Runs a news item's comment sheet: a bottom sheet listing top-level comments, a reply view for
 * one comment, and an input dialog for posting. bindData must run first, because it supplies the
 * news id, the starting count and the CommentVM, and registers the observers. show() then builds
 * the sheet and requests the first page. Typed text goes through SearchTagManager, then
 * sendComment, then viewModel.comment. Results come back through the observers, which update the
 * adapters and header counts and post the new total on LiveEventBus. The replyMode flag and
 * pendingReplyPosition are shared by all of these and decide which adapter a result or a load-more
 * request acts on.
 */
package com.belnevio.sports;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.data.bean.InspectionType;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.CommentBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;
import com.yb.ballworld.information.ui.home.vm.CommentVM;
import com.yb.ballworld.information.widget.comment.CommentDialogMutiAdapter;
import com.yb.ballworld.information.widget.comment.dialog.InputTextMsgDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the load-more listener of commentAdapter, so scrolling to the end of the top-level list
 * calls onLoadMoreRequested.
 */
public class CommentBottomSheet implements BaseQuickAdapter.RequestLoadMoreListener {
    private BaseRefreshActivity activity;

    private BottomSheetDialog bottomSheetDialog;

    private View sheetView;
    private RecyclerView recyclerView;
    private CommentDialogMutiAdapter commentAdapter;
    private CommentDialogMutiAdapter replyAdapter;
    /**
     * Holds only the comment whose replies are open, and is rebuilt by each showReplies call.
     */
    private List<CommentBean.ListBean> sonComments = new ArrayList<>();
    private RelativeLayout commentEntryView;
    /**
     * titleLayout is the header for list mode and titleLayout1 the header for reply mode;
     * switchMode shows exactly one of them.
     */
    private View titleLayout;
    private View titleLayout1;
    private ImageView closeButton;
    private ImageView closeButton1;
    private TextView commentCountView;
    private TextView commentCountView1;
    private ImageView backButton;
    private ImageView emojiView;
    
    // 滑动偏移量，用于跟踪底部弹窗的滑动状态
    private float slideOffset = 0;

    /**
     * Replaced by the id passed to bindData before any request uses it.
     */
    private String newsId = "aff6a1776d0447389fce90f529f17a55";
    private CommentVM viewModel;
    /**
     * Set by sendComment: -1 makes a publish result insert into the top-level list, while zero or
     * more inserts it below the parent in the reply list.
     */
    private int pendingReplyPosition;
    private boolean initialized = false;
    /**
     * Non-null only while a reply view is open; the comment entry bar uses it to decide between a
     * reply and a new comment.
     */
    CommentBean.ListBean selectedComment;
    private boolean replyMode = false;
    int selectedPosition;
    /**
     * commentCount feeds the list header and caps top-level paging; replyCount does the same for
     * the reply view.
     */
    int commentCount = 0;
    int replyCount = 0;
    int extraCounter = 0;

    private InputTextMsgDialog inputDialog;

    /**
     * Kept so the dismiss callback can scroll back exactly as far as openCommentInput scrolled
     * forward.
     */
    private int scrollOffset;

    public CommentBottomSheet(BaseRefreshActivity activity) {
        this.activity = activity;
    }

    /**
     * Tears down any existing input dialog, so each open builds a fresh one whose listeners
     * capture the current item and position.
     */
    private void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    private int getScreenHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Before showing the dialog, scrolls the tapped row toward the top of the list. For example, a
     * row whose top is at 300 px scrolls the list by 300, and dismissing the dialog scrolls it
     * back by -300.
     */
    private void openCommentInput(View view, boolean isReply, ItemTypeProvider2 item, int position) {
        dismissInputDialog();
        if (view != null) {
            scrollOffset = view.getTop();
            scrollListBy(scrollOffset);
        }

        // Always null at this point because dismissInputDialog ran first, so the dialog and its
        // listeners are built on every call.
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.common_dialog);
            if (item != null) {
                CommentBean.ListBean lb = (CommentBean.ListBean) item;
                String str = ResUtils.getString(R.string.info_reply);
                // The hint becomes the reply prompt followed by the target's nickname and a colon.
                inputDialog.setHint(str + lb.getNickName() +":");
            }

            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String text) {
                    // Text is not posted directly; verifyAndSend must report a passing check
                    // first.
                    verifyAndSend(isReply, item, position, text);
                }

                @Override
                public void dismiss() {
                    scrollListBy(-scrollOffset);
                }
                
            });
            inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                     // Puts back the general prompt, so a reply hint does not carry over.
                     inputDialog.setHint(ResUtils.getString(R.string.info_say_some_love_notice));
                }
            });
        }
        showInputDialog();
    }

    /**
     * Called once, by the first bindData; every observer is bound to the activity's lifecycle.
     */
    private void observeViewModel() {
        viewModel.commitlike.observe(activity, new Observer<Resource2<Integer>>() {
            @Override
            public void onChanged(Resource2<Integer> resource) {
                if (resource == null) {
                    return;
                }
                // The payload is the position given to praiseComment. That row of the list on
                // screen is marked liked, then whichever adapter is on screen is redrawn.
                int pos = resource.getData();
                CommentBean.ListBean item = (CommentBean.ListBean) (replyMode ? replyAdapter : commentAdapter).getData().get(pos);
                item.setIsLike(true);
                if (replyMode) {
                    replyAdapter.notifyDataSetChanged();
                } else {
                    commentAdapter.notifyDataSetChanged();
                }
            }
        });
        // On success, builds a ListBean from the returned PublishCommentResBean and inserts it
        // into the list chosen by pendingReplyPosition.
        viewModel.publishcommentresbean.observe(activity, new Observer<Resource2<PublishCommentResBean>>() {
            @Override
            public void onChanged(Resource2<PublishCommentResBean> resource) {
                if (resource == null) {
                    return;
                }
                if (resource.isSuccessed()) {
                    CommentBean.ListBean item;
                    if (pendingReplyPosition >= 0) {
                        // A single row of type 4 is the empty-list placeholder, and it is removed
                        // before real rows are added.
                        if (replyAdapter.getData().size() == 1 && replyAdapter.getData().get(0).getItemType() == 4) {
                            replyAdapter.getData().clear();
                        }

                        // Index 0 of the reply list is the parent seeded by showReplies. Its reply
                        // count goes up by one, and commentAdapter is redrawn so that count can
                        // show in the top-level list.
                        CommentBean.ListBean parent = (CommentBean.ListBean) replyAdapter.getData().get(0);
                        int num = parent.getSonNum() + 1;
                        parent.setSonNum(num);
                        commentAdapter.notifyDataSetChanged();

                        PublishCommentResBean pr = resource.getData();
                        CommentBean.ListBean item1 = new CommentBean.ListBean();
                        item1.setNickName(pr.getNickName());
                        item1.setCommentType(pr.getCommentType());
                        if (UserSession.getUserInfo() != null) {
                            item1.setHeadImgUrl(UserSession.getUserInfo().getImg());
                        }
                        item1.setContent(pr.getContent());
                        item1.setLikeCount(pr.getLikeCount());
                        item1.setId(pr.getId());
                        item1.setReplyId(pr.getReplyId());
                        item1.setNewsId(pr.getNewsId());
                        item1.setMainCommentId(pr.getMainCommentId());
                        item1.setUserId(pr.getUserId());
                        item1.setCreatedDate(pr.getCreatedDate());
                        item1.setParent(pr.getParent());
                        // Inserted at index 1 so the new reply sits directly under the parent, not
                        // above it.
                        replyAdapter.addData(1, item1);
                        replyAdapter.notifyDataSetChanged();
                    } else {
                        if (commentAdapter == null) {
                            return;
                        }
                        if (commentAdapter.getData().size() == 1 && commentAdapter.getData().get(0).getItemType() == 4) {
                            commentAdapter.getData().clear();
                        }

                        PublishCommentResBean pr = resource.getData();
                        item = new CommentBean.ListBean();
                        item.setNickName(pr.getNickName());
                        if (UserSession.getUserInfo() != null) {
                            item.setHeadImgUrl(UserSession.getUserInfo().getImg());
                        }
                        item.setContent(pr.getContent());
                        item.setLikeCount(pr.getLikeCount());
                        item.setId(pr.getId());
                        item.setReplyId(pr.getReplyId());
                        item.setNewsId(pr.getNewsId());
                        item.setMainCommentId(pr.getMainCommentId());
                        item.setUserId(pr.getUserId());
                        item.setCreatedDate(pr.getCreatedDate());
                        // A new top-level comment goes first, and the scroll below brings it into
                        // view.
                        commentAdapter.addData(0, item);
                        commentAdapter.notifyDataSetChanged();
                    }
                    recyclerView.scrollToPosition(0);
                    if (replyMode) {
                        // Both counters are pre-incremented. For example, commentCount 12 becomes
                        // 13, the header reads "13" plus its suffix, and 13 is posted on the bus.
                        // commentCount also goes up for a reply.
                        commentCountView1.setText(String.valueOf(++replyCount) + ResUtils.getString(R.string.info_num_reply));
                    }
                    commentCountView.setText(String.valueOf(++commentCount) + ResUtils.getString(R.string.info_num_notice));
                    LiveEventBus.get("KEY_MICVIDEO_COMMENT_COUNT", Integer.class).post(commentCount);
                }else{
                    String msg = ResUtils.getString(R.string.info_refresh_no_net);
                    ToastUtils.showToast(msg);
                    return;
                }
            }
        });
        // In reply mode the payload becomes replyCount. In list mode the payload is not read: the
        // header shows the local commentCount, or the no-comments text when that count is zero or
        // less.
        viewModel.commentCounts.observe(activity, new Observer<Resource2<Integer>>() {
            @Override
            public void onChanged(Resource2<Integer> resource) {
                if (resource == null) {
                    return;
                }
                int count = resource.getData();
                if (replyMode) {
                    replyCount = count;
                    commentCountView1.setText(String.valueOf(count + ResUtils.getString(R.string.info_num_reply)));
                } else {
                    if (commentCount>0) {
                        commentCountView.setText(String.valueOf(commentCount) + ResUtils.getString(R.string.info_num_notice));
                        LiveEventBus.get("KEY_MICVIDEO_COMMENT_COUNT", Integer.class).post(commentCount);
                    } else {
                       commentCountView.setText(String.valueOf(ResUtils.getString(R.string.info_no_notice)));
                    }
                }

            }
        });
        // Handles each page of top-level comments, appending to the current rows.
        viewModel.commentBeanDatas.observe(activity, new Observer<Resource2<List<CommentBean.ListBean>>>() {
            @Override
            public void onChanged(Resource2<List<CommentBean.ListBean>> resource) {
                if (resource == null) {
                    return;
                }
                if (resource.isSuccessed()) {
                    // A success that carries this error code first clears the current rows, so the
                    // page that follows replaces the list instead of extending it.
                    if(resource.getErrorCode() == -2147483647&&commentAdapter.getData()!=null){
                        commentAdapter.getData().clear();
                        commentAdapter.notifyDataSetChanged();
                    }
                    List<CommentBean.ListBean> data = resource.getData();
                    List<ItemTypeProvider2> lsd = new ArrayList<>();
                    lsd.addAll(data);
                    if (commentAdapter.getData() == null) {
                        commentAdapter.setNewData(lsd);
                    } else {
                        if (commentAdapter.getData().size() == 1 && commentAdapter.getData().get(0).getItemType() == 4) {
                            commentAdapter.getData().clear();
                        }
                        commentAdapter.getData().addAll(lsd);
                        commentAdapter.notifyDataSetChanged();
                    }
                    commentAdapter.loadMoreComplete();
                    // Paging stays enabled only while the list has rows.
                    commentAdapter.setEnableLoadMore(commentAdapter.getData() != null && !commentAdapter.getData().isEmpty());
                } else {
                    // Failures branch on the error code: MIN_VALUE shows one placeholder row and
                    // the no-comments header, MAX_VALUE toasts the server message, and any other
                    // code clears the list and toasts the no-network text.
                    if (resource.getErrorCode() == Integer.MIN_VALUE) {
                        // 空列表占位项
                        List<ItemTypeProvider2> lsd = new ArrayList<>();
                        lsd.add(new ItemTypeProvider2() {
                            @Override
                            public int getItemType() {
                                return 4;
                            }
                        });
                        commentCountView.setText(String.valueOf(ResUtils.getString(R.string.info_no_notice)));
                        commentAdapter.setNewData(lsd);
                    } else if (resource.getErrorCode() == Integer.MAX_VALUE) {
                        String res = resource.getErrorMsg();
                        ToastUtils.showToast(res);
                    } else {
                        if (commentAdapter.getData() != null) {
                            commentAdapter.getData().clear();
                            commentAdapter.notifyDataSetChanged();
                        }
                        String msg = ResUtils.getString(R.string.info_refresh_no_net);
                        ToastUtils.showToast(msg);
                    }
                    // Every failure path turns paging off.
                    commentAdapter.setEnableLoadMore(false);
                }
            }
        });
        // Handles each page of replies, appended after the parent row at index 0.
        viewModel.commentBeanDatasSon.observe(activity, new Observer<Resource2<List<CommentBean.ListBean>>>() {
            @Override
            public void onChanged(Resource2<List<CommentBean.ListBean>> resource) {
                if (resource == null) {
                    return;
                }
                if (resource.isSuccessed()) {
                    List<CommentBean.ListBean> data = resource.getData();
                    List<ItemTypeProvider2> lsd = new ArrayList<>();
                    lsd.addAll(data);
                    if (replyAdapter.getData() == null) {
                        replyAdapter.setNewData(lsd);
                    } else {
                        if (replyAdapter.getData().size() == 1 && replyAdapter.getData().get(0).getItemType() == 4) {
                            replyAdapter.getData().clear();
                        }
                        replyAdapter.getData().addAll(lsd);
                        replyAdapter.notifyDataSetChanged();
                    }
                    replyAdapter.loadMoreComplete();
                    replyAdapter.setEnableLoadMore(commentAdapter.getData() != null && !commentAdapter.getData().isEmpty());
                    return;
                } else {
                    if (resource.getErrorCode() == Integer.MIN_VALUE) {
                        ArrayList<CommentBean.ListBean> adatas = new ArrayList<>();
                        // Adding an empty list leaves the reply list as it was, so only the parent
                        // stays on screen.
                        replyAdapter.getData().addAll(adatas);
                    } else if (resource.getErrorCode() == Integer.MAX_VALUE) {
                        String res = resource.getErrorMsg();
                        ToastUtils.showToast(res);
                    } else {
                        if (replyAdapter.getData() != null) {
                            replyAdapter.getData().clear();
                            replyAdapter.notifyDataSetChanged();
                        }
                        String msg = ResUtils.getString(R.string.info_refresh_no_net);
                        ToastUtils.showToast(msg);
                    }
                    replyAdapter.setEnableLoadMore(false);
                }
            }
        });
    }

    private void onEmptyClick() {

    }

    /**
     * Opens the reply view for one comment. It seeds a new replyAdapter with that comment, flagged
     * to show all replies, and swaps it into the same RecyclerView. It then switches to reply mode
     * and requests the replies. An exception is printed and swallowed, leaving the sheet as it
     * was.
     */
    private void showReplies(final int i, final CommentBean.ListBean lst) {
        try {
            sonComments.clear();
            lst.setDiaplayAllReply(true);
            sonComments.add(lst);
            List<ItemTypeProvider2> tattrs = new ArrayList<>();
            tattrs.addAll(sonComments);
            replyAdapter = new CommentDialogMutiAdapter(tattrs);
            recyclerView.setAdapter(replyAdapter);
            replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Tag 2 marks child views of reply rows. Tapping a row opens a reply to it,
                    // keeping its position, and the like button only fires for rows not yet liked.
                    int tag = (int) view.getTag();
                    switch (tag) {
                        case 2:
                            if (view.getId() == R.id.rl_group) {
                                openCommentInput((View) view.getParent(), true, replyAdapter.getData().get(position), position);
                            } else if (view.getId() == R.id.ll_like) {
                                CommentBean.ListBean lb = (CommentBean.ListBean) replyAdapter.getData().get(position);
                                if (!lb.isIsLike()) {
                                    // The result returns through commitlike with this same
                                    // position, which is why that observer reads from the adapter
                                    // currently on screen.
                                    viewModel.praiseComment(position, lb.getId());
                                }
                            }
                            break;
                    }
                }
            });

            switchMode(true, lst, i);
            viewModel.resetSon();
            viewModel.requestNewCommentsSon(String.valueOf(lst.getId()), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets replyMode and swaps the headers. The close and back listeners are rebound on each call,
     * so they capture the current lst and i.
     */
    private void switchMode(boolean enableReply, CommentBean.ListBean lst, final int i) {
        replyMode = enableReply;
        if (enableReply) {
            titleLayout.setVisibility(View.GONE);
            titleLayout1.setVisibility(View.VISIBLE);

            closeButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going back clears the show-all flag and writes lst back into commentAdapter
                    // at index i. It then restores that adapter and re-enters list mode, which
                    // also clears selectedComment.
                    lst.setDiaplayAllReply(false);
                    commentAdapter.setData(i, lst);
                    recyclerView.setAdapter(commentAdapter);
                    switchMode(false, null, -1);
                }
            });
        } else {
            selectedComment = null;
            titleLayout.setVisibility(View.VISIBLE);
            titleLayout1.setVisibility(View.GONE);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
        }
    }

    private void showInputDialog() {
        inputDialog.show();
    }

    /**
     * Rebuilds the whole sheet on every call. Any previous dialog is dismissed and dropped, and
     * errors from that are ignored.
     */
    private void showCommentSheet() {
        if (bottomSheetDialog != null) {
            try {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
                sonComments.clear();
            } catch (Exception e) {
            }
        }
        sheetView = View.inflate(activity, R.layout.dialog_bottomsheet, null);
        titleLayout = sheetView.findViewById(R.id.dialog_bottomsheet_rl_title);
        titleLayout1 = sheetView.findViewById(R.id.dialog_bottomsheet_rl_title1);
        closeButton = sheetView.findViewById(R.id.dialog_bottomsheet_iv_close);
        commentCountView = sheetView.findViewById(R.id.tv_comment_count);
        closeButton1 = sheetView.findViewById(R.id.dialog_bottomsheet_iv_close1);
        commentCountView1 = sheetView.findViewById(R.id.tv_comment_count1);
        backButton = sheetView.findViewById(R.id.tv_comment_back);
        emojiView = sheetView.findViewById(R.id.iv_emoji);
        emojiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A static flag asks the next input dialog to open with its emoji panel. The entry
                // bar's click is reused so the login check and the reply-or-new choice still
                // apply.
                InputTextMsgDialog.isShowEmoji = true;
                commentEntryView.performClick();
            }
        });
        switchMode(replyMode, null, -1);
        recyclerView = sheetView.findViewById(R.id.dialog_bottomsheet_rv_lists);
        commentEntryView = sheetView.findViewById(R.id.rl_comment);
        commentEntryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login and no dialog opens.
                if (!NewsNavigator.isLogin()) {
                    NewsNavigator.toLogin(activity);
                    return;
                }
                if(selectedComment == null){
                    openCommentInput(null, false, null, -1);
                }else {
                    openCommentInput(null, true, selectedComment, selectedPosition);
                }

            }
        });
        commentAdapter = new CommentDialogMutiAdapter(new ArrayList<ItemTypeProvider2>());
        // Tapping a comment's reply area opens the reply view; the selected comment and position
        // are stored first, so the entry bar can target that comment.
        commentAdapter.setEventClickListener(new CommentDialogMutiAdapter.OnEventClickListener() {
            @Override
            public void onEventClick(int position, CommentBean.ListBean item) {
                selectedPosition = position;
                selectedComment = item;
                showReplies(position, item);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Redraws from notifyDataSetChanged then happen without item animations.
        disableItemAnimations(recyclerView);
        // Paging is attached to commentAdapter only; replyAdapter is built without a load-more
        // listener.
        commentAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tag 1 marks top-level rows and tag 4 the empty placeholder.
                int tag = (int) view.getTag();
                switch (tag) {
                    case 1:
                        if (view.getId() == R.id.rl_group) {
                            // Passes -1 so the publish result goes to the top-level branch. The
                            // tapped row is still sent as the parent id.
                            openCommentInput((View) view.getParent(), false, commentAdapter.getData().get(position), -1);
                        } else if (view.getId() == R.id.ll_like) {
                            CommentBean.ListBean lb = (CommentBean.ListBean) commentAdapter.getData().get(position);
                            if (!lb.isIsLike()) {
                                viewModel.praiseComment(position, lb.getId());
                            }
                        }
                        break;
                    case 4:
                        onEmptyClick();
                        break;
                }
            }
        });

        bottomSheetDialog = new BottomSheetDialog(activity, R.style.common_dialog);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.dialog_bottom);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // 设置背景透明
        FrameLayout frameLayout = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        
        // The sheet view's parent is the design_bottom_sheet container. Setting its peek height to
        // the full screen height makes the sheet open at full height.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) sheetView.getParent()));
        behavior.setPeekHeight(getScreenHeight());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                CommentBottomSheet.this.slideOffset = slideOffset;
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 隐藏时回到折叠状态
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // A swipe that would hide the sheet snaps it back to collapsed instead.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // Uses the last drag offset: settling at -0.3 dismisses the dialog, while
                    // settling at -0.2 lets the sheet return.
                    if (slideOffset <= -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }


        });
        viewModel.resetSon();
        List<Integer> uids = new ArrayList<>();
        // The first page uses the "heat" sort with no ids to exclude; later pages from
        // onLoadMoreRequested use "time".
        viewModel.requestNewComments(newsId, "heat", uids, true);
        switchMode(false, null, -1);
        // Clears any offset left from the previous sheet, so a stale value cannot trigger the
        // dismiss check.
        slideOffset = 0;
        bottomSheetDialog.show();
    }

    /**
     * Sends "0" as the first argument for a reply and "1" for a top-level comment; the parent id
     * is the item's id, or null when there is no item.
     */
    private void sendComment(boolean enableReply, ItemTypeProvider2 item, int position, String text) {
        String parentId = null;
        pendingReplyPosition = position;                        
        if (item != null) {
            CommentBean.ListBean lb = (CommentBean.ListBean) item;
            parentId = String.valueOf(lb.getId());
        }
        viewModel.comment(enableReply ? "0" : "1", text, newsId, parentId);
    }

    /**
     * Posts only when the check reports code 200 through onFailure. Any other code drops the text
     * without a message, and the highlighted result is ignored.
     */
    private void verifyAndSend(boolean isReply, ItemTypeProvider2 item, int position, String text) {
        SearchTagManager.getInstance()
                .queryAndHighlight(2,text, InspectionType.MICROVIDEO_COMMENT, activity, new SearchTagManager.HighlightCallback() {
                    @Override
                    public void onHighlighted(SpannableString highlighted) {
                    }

                    @Override
                    public void onFailure(int code) {
                        // 检测通过（code 200）才发送评论
                        if (code == 200) {
                            sendComment(isReply, item, position, text);
                        }
                    }
                });
    }

    /**
     * Can be called again to switch news items, but observers are registered only on the first
     * call.
     */
    public void bindData(String newsId, int initialcount, CommentVM xm) {
        this.newsId = newsId;
        this.commentCount = initialcount;
        viewModel = xm;
        viewModel.resetSon();
        if (!initialized) {
            initialized = true;
            observeViewModel();
        }
    }

    /**
     * Errors are printed and swallowed, for example when the sheet has not been built and
     * recyclerView is still null.
     */
    public void scrollListBy(int y) {
        try {
            recyclerView.smoothScrollBy(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a count of zero or less and a logged-in user, the input opens straight away through the
     * entry bar's click.
     */
    public void show() {
        showCommentSheet();

        if (commentCount <=0 && commentEntryView != null) {
            if (NewsNavigator.isLogin()) {
                commentEntryView.performClick();
            }
        }
    }

    /**
     * Opens the top-level input without scrolling, because no anchor view is passed.
     */
    public void showNewComment() {
        openCommentInput(null, false, null, -1);
    }

    @Override
    public void onLoadMoreRequested() {
        if (replyMode) {
            if (replyAdapter.getData().size() >= replyCount) {
                replyAdapter.loadMoreEnd(false);
                return;
            }
        } else {
            if (commentAdapter.getData().size() >= commentCount) {
                commentAdapter.loadMoreEnd(false);
                return;
            }
        }
        List<Integer> ids = new ArrayList<>();
        if (commentAdapter.getData() != null) {
            // Collects the ids of at most the first 15 top-level rows for the request. For
            // example, 40 rows give ids from rows 0 to 14, and 6 rows give all 6.
            List<ItemTypeProvider2> tracks = commentAdapter.getData().size() >= 15 ? commentAdapter.getData().subList(0, 15) : commentAdapter.getData().subList(0, commentAdapter.getData().size());
            for (int i = 0; i < tracks.size(); i++) {
                ids.add(((CommentBean.ListBean) tracks.get(i)).getId());
            }
        }
        // The ids always come from commentAdapter, even while in reply mode.
        viewModel.loadMoreComments(newsId, "time", ids, false);
    }

    /**
     * Sets every duration of the default animator to zero and turns off change animations. The
     * cast holds because the default animator is a SimpleItemAnimator.
     */
    public void disableItemAnimations(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Unlike the commitlike observer, which only sets the flag, this also raises the like count by
     * one on the row in the current list.
     */
    public void onCommentLiked(int i) {
        if (replyMode) {
            CommentBean.ListBean item = (CommentBean.ListBean) replyAdapter.getData().get(i);
            item.setLikeCount(item.getLikeCount() + 1);
            item.setIsLike(true);
            replyAdapter.notifyDataSetChanged();
        } else {
            CommentBean.ListBean item = (CommentBean.ListBean) commentAdapter.getData().get(i);
            item.setLikeCount(item.getLikeCount() + 1);
            item.setIsLike(true);
            commentAdapter.notifyDataSetChanged();
        }
    }

}
