/*
 * Bottom bar of a topic detail screen with a comment hint, a collect button and a share button.
 * bindData supplies the topic status, ids, collected state and a permission flag; the click
 * handlers read these fields and the result callbacks read newsId, replyId and the listeners back
 * from this layout. Commenting first checks login and status, then asks the repository for the
 * freeze status, and CommentCallback opens input through InputListener. Collecting flips the icon
 * at once and sends the request; CollectCallback or CancelCollectCallback then re-enables the
 * button and reports through CollectListener.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.information.R;

public class TopicDetailBottomLayout extends LinearLayout {

    private TextView hintView;
    private ImageView writeCommentIcon;
    private RelativeLayout collectLayout;
    private ImageView collectIcon;
    private RelativeLayout shareLayout;

    /**
     * The constructors cast the context, so this view can only be built with an AppCompatActivity
     * context; it serves as lifecycle owner for the callbacks and as the base for navigation.
     */
    private AppCompatActivity activity;
    /**
     * Left package-private so the callback classes in this package can read them.
     */
    InputListener inputListener;
    CollectListener collectListener;

    private ShareContent shareParams;
    /**
     * Switched before the collect request is sent and not restored if the request fails.
     */
    private boolean collected;
    /**
     * Gates commenting, collecting and sharing alike; when false those taps do nothing.
     */
    private boolean canComment;

    String newsId;
    String replyId;

    /**
     * Only status 1 lets a logged-in user comment; any other value shows a toast.
     */
    private int topicStatus;

    private int mode = 0;

    private int commentType;

    public TopicDetailBottomLayout(Context context) {
        super(context);
        this.activity = (AppCompatActivity) context;

        initView();
    }

    public TopicDetailBottomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.activity = (AppCompatActivity) context;

        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Clears any children before inflating, so a second call leaves just one copy of the bar.
        removeAllViews();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.news_details_bottom_layout2, this, false);
        addView(view);

        hintView = view.findViewById(R.id.tvChatHint);
        collectLayout  = view.findViewById(R.id.rlInforCollect);
        collectIcon  = view.findViewById(R.id.imgCollect);
        shareLayout = view.findViewById(R.id.rlInforShare);
        // Searched from this view after the inflated layout is added, so the icon is found in it.
        writeCommentIcon = findViewById(R.id.iv_write_comment);

        hintView.setOnClickListener(TopicDetailBottomLayout.this :: onCommentClick);

        collectLayout.setOnClickListener(TopicDetailBottomLayout.this :: onCollectClick);
        shareLayout.setOnClickListener(TopicDetailBottomLayout.this :: onShareClick);
    }

    /**
     * Field initialisers run before the constructor body, so this repository exists before any
     * click can reach onCollectClick.
     */
    private InformationHttpApi collectRepository = new InformationHttpApi();

    private void updateCollectIcon(boolean collect) {
        collectIcon.setImageResource(collect? R.drawable.ic_news_collected : R.drawable.ic_news_collect);
    }

    /**
     * Checks run in order: no user opens login, a status other than 1 shows a toast, and only with
     * canComment set is the freeze status fetched.
     */
    private void onCommentClick(View view) {
        if (UserSession.getUserInfo() == null) {
            NewsNavigator.startLogin(activity);
        } else if (topicStatus != 1) {
            ToastUtils.showToast("该贴不可以评论");
        } else if (canComment) {
            CommunityRepository repository = new CommunityRepository();
            repository.fetchFreezeStatus(new CommentCallback(this,activity));
        }
    }

    /**
     * A user not logged in goes to login through gotoLogin, a different route from the comment
     * button's NewsNavigator login.
     */
    private void onCollectClick(View view) {
        if (UserSession.getUserInfo() == null) {
            gotoLogin();
            return;
        }

        if (canComment) {//当前状态可收藏
            // The view stays disabled until the callback's onSuccess or onFailed re-enables it,
            // which blocks a second request while one runs.
            view.setEnabled(false);
            if (collected) {
                collected = false;
                updateCollectIcon(false);

                collectRepository.cancelCollectTopic(newsId, new CancelCollectCallback(this,activity, view));
            } else {
                collected = true;
                updateCollectIcon(true);

                collectRepository.collectTopic(newsId, new CollectCallback(this, activity, view));
            }
        }
    }

    private void onShareClick(View view) {
        if (shareParams != null && canComment) {
            NewsNavigator.showSharePanel(view, activity, shareParams);
        }
    }

    /**
     * Opens the login screen by route for a result, with request code 3000 reaching the activity.
     */
    private void gotoLogin() {
        ARouter.getInstance().build("/USER/LoginRegisterActivity")
                .navigation(activity, 3000);
    }

    public int getCommentType() {
        return commentType;
    }

    public void hideShareLayout() {
        if (shareLayout != null) {
            shareLayout.setVisibility(GONE);
        }
    }

    /**
     * Must be called before the buttons act: newsId, topicStatus and canComment are read on each
     * tap. The collectVisibility argument sets the collected state and icon, not visibility.
     */
    public void bindData(int status, String id, String commendId, boolean collectVisibility, boolean canComment) {
        this.topicStatus = status;
        this.newsId = id;
        this.replyId = commendId;
        this.collected = collectVisibility;
        this.canComment = canComment;

        updateCollectIcon(collected);
    }

    /**
     * Hiding also disables the collect layout, but showing it again leaves the layout's enabled
     * state unchanged.
     */
    public void setCollectionVisibility(boolean collectionVisibility) {
        if (collectionVisibility) {
            collectIcon.setVisibility(View.VISIBLE);
        } else {
            collectIcon.setVisibility(View.INVISIBLE);
            collectLayout.setEnabled(false);
        }
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setOnCollectListener(CollectListener listener) {
        this.collectListener = listener;
    }

    public void setOnInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    public void setShareSdkParamBean(ShareContent bean) {
        this.shareParams = bean;
    }

    /**
     * Exceptions from setting the hint are printed instead of thrown.
     */
    public void setTextHint(CharSequence textHint) {
        try {
            hintView.setHint(textHint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setWriteComment(int visibility) {
        this.writeCommentIcon.setVisibility(visibility);
    }

    public interface CollectListener {
        void onCollect(boolean collect);
    }

    public interface InputListener {
        void onInput(String newsId, String replyId);
    }
}
