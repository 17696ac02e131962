/*
 * Holds what the detail page's bottom bar needs to start a comment, and turns taps into that
 * action or into collect and share callbacks. A page first calls bindData on an article page or
 * setCommentData on a comment detail page. It can then call initMode, setType and the listener
 * setters. These calls only store fields and set visibility, and onWriteComment reads them at tap
 * time. Collect and share taps are only forwarded. The collect icon changes only when
 * setCollectInfo, updateCollect or bindData is called with a new state.
 */
package com.yb.ballworld.information.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ShareContent;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.CollectBottomBean;
import com.yb.ballworld.information.ui.home.view.PublishCommentActivity;

/**
 * 详情页底栏：“写评论”入口、收藏、分享。点“写评论”时，设了输入监听就交给它（带资讯 id、被回复的评论 id
 * 与作者 id，页面自己弹输入框），否则打开评论编辑页（结果码 1001 带回新评论）。没登录时先去登录。
 * commentStatus 为 0 时评论已关闭。
 */
public class NewsDetailBottomLayout extends LinearLayout {
    /**
     * Request code passed to startActivityForResult. The hosting activity's own onActivityResult
     * must check for it to pick up the new comment.
     */
    public static final int REQUEST_PUBLISH = 1001;

    private final TextView writeComment;
    private final ImageView writeCommentIcon;
    private final View collectLayout;
    private final ImageView collectIcon;
    private final View shareLayout;

    private String newsId;
    /**
     * replyId and authorId start as empty strings, so the input callback and the intent extras get
     * "" rather than null until a binding method sets them.
     */
    private String replyId = "";
    private String authorId = "";
    private String resourceType = "0";
    private int type;
    /**
     * Starts true so the write entry works before any data is bound. Both binding methods
     * overwrite it from commentStatus.
     */
    private boolean commentOpen = true;
    private ShareContent shareContent;
    private OnInputListener inputListener;
    private OnShareClickListener shareListener;
    private OnCollectClickListener collectListener;

    /** 页面自己处理输入 */
    public interface OnInputListener {
        void onInput(String newsId, String replyId, String authorId);
    }

    public interface OnShareClickListener {
        void onShareClick(View view);
    }

    public interface OnCollectClickListener {
        void onCollectClick(View view);
    }

    public NewsDetailBottomLayout(Context context) {
        this(context, null);
    }

    public NewsDetailBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsDetailBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.news_details_bottom_layout, this);
        writeComment = findViewById(R.id.tvChatHint);
        writeCommentIcon = findViewById(R.id.iv_write_comment);
        collectLayout = findViewById(R.id.rlInforCollect);
        collectIcon = findViewById(R.id.imgCollect);
        shareLayout = findViewById(R.id.rlInforShare);
        writeComment.setOnClickListener(v -> onWriteComment());
        collectLayout.setOnClickListener(v -> {
            if (collectListener != null) {
                collectListener.onCollectClick(v);
            }
        });
        shareLayout.setOnClickListener(v -> {
            if (shareListener != null) {
                shareListener.onShareClick(v);
            }
        });
    }

    /**
     * The checks run in a fixed order. Closed comments stop first. A logged-out user is then sent
     * to login and nothing else happens. After that, an input listener takes priority over opening
     * the editor page. Both login and the editor page need the view's context to be an Activity,
     * and in any other context the tap ends there.
     */
    private void onWriteComment() {
        if (!commentOpen) {
            return;
        }
        if (!NewsNavigator.isLogin()) {
            if (getContext() instanceof Activity) {
                NewsNavigator.toLogin((Activity) getContext());
            }
            return;
        }
        if (inputListener != null) {
            inputListener.onInput(newsId, replyId, authorId);
            return;
        }
        // resourceType goes in as a string and type as an int. setCommentData turns its int
        // resource type into text first, so 2 is sent as "2".
        if (getContext() instanceof Activity) {
            Intent intent = new Intent(getContext(), PublishCommentActivity.class);
            intent.putExtra("news_id", newsId);
            intent.putExtra("reply_id", replyId);
            intent.putExtra("RESOURCE_TYPE", resourceType);
            intent.putExtra("type", type);
            ((Activity) getContext()).startActivityForResult(intent, REQUEST_PUBLISH);
        }
    }

    /**
     * 文章页：评论开关（0 关闭）、资讯 id、被回复的评论 id、是否已收藏、资源类型。
     */
    public void bindData(int commentStatus, String newsId, String replyId, boolean favorites, String resourceType) {
        // Any nonzero status counts as open, including negative values.
        this.commentOpen = commentStatus != 0;
        this.newsId = newsId;
        this.replyId = replyId;
        this.resourceType = resourceType;
        // The write entry is disabled as well as guarded by commentOpen. setCommentData changes
        // only the flag.
        writeComment.setEnabled(commentOpen);
        // Wraps the favorites flag in a new bean so the icon goes through the same path as
        // setCollectInfo.
        CollectBottomBean bean = new CollectBottomBean();
        bean.setCollect(favorites);
        setCollectInfo(bean);
    }

    /** 评论详情页：回复某条评论（commentId，作者 authorId），资源类型 */
    public void setCommentData(int commentStatus, String newsId, String commentId, String authorId, int resourceType) {
        // Unlike bindData, this leaves the write entry's enabled state and the collect icon
        // unchanged. A closed status here is enforced only by the commentOpen check at tap time.
        this.commentOpen = commentStatus != 0;
        this.newsId = newsId;
        this.replyId = commentId;
        this.authorId = authorId;
        this.resourceType = String.valueOf(resourceType);
    }

    /** 1 为评论详情页（只有写评论，没有收藏与分享） */
    public void initMode(int mode) {
        // Any mode other than 1, including 0, shows collect and share. The write entry stays
        // visible in every mode.
        int visibility = mode == 1 ? GONE : VISIBLE;
        collectLayout.setVisibility(visibility);
        shareLayout.setVisibility(visibility);
    }

    public void setType(int type) {
        this.type = type;
    }

    /** 写评论图标是否显示（评论加载好以后显示）；写评论入口照常可点 */
    public void setWriteComment(boolean show) {
        writeCommentIcon.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Passes the state on to the three tappable children, because they carry their own click
     * listeners and disabling only the parent does not change their state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        writeComment.setEnabled(enabled);
        collectLayout.setEnabled(enabled);
        shareLayout.setEnabled(enabled);
    }

    public void setCollectInfo(CollectBottomBean bean) {
        updateCollect(collectLayout, bean);
    }

    public void updateCollect(View view, CollectBottomBean bean) {
        if (bean != null) {
            // A null bean leaves the icon as it was. The drawable and the selected state always
            // switch together.
            collectIcon.setImageResource(bean.isCollect() ? R.drawable.ic_news_collected : R.drawable.ic_news_collect);
            collectIcon.setSelected(bean.isCollect());
        }
    }

    public void setShareSdkParamBean(ShareContent content) {
        this.shareContent = content;
    }


    public void setOnInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.shareListener = listener;
    }

    public void setOnCollectClickListener(OnCollectClickListener listener) {
        this.collectListener = listener;
    }
}
