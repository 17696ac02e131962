/*
 * Drives publishing a comment or community post from an activity. The constructor picks a view
 * model and observes it. checkAndPublish runs non-empty text through the view model's content
 * check; validateAndSubmit and sendPublish then fill the shared requestBean and start a video
 * upload, an image upload or a direct publish. Results come back through two observed LiveData
 * streams, which close the loading dialog, clear submitting and, on success, report code 1001 to
 * the listener.
 */
package com.belnevio.sports;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.dialog.LoadingDialog;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.home.bean.InfoPublishImgBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentReqBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;
import com.yb.ballworld.information.ui.home.vm.PublishCommentVM;
import com.yb.ballworld.information.ui.home.vm.TopicPublishCommentVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 统一评论发布帮助类
 */
public class PublishCommentHelper {
    /**
     * sourceType plays no part in sending; it is only echoed back as the first argument of each
     * listener callback.
     */
    private int sourceType;
    private final AppCompatActivity activity;
    private final int commentMode;
    private PublishResultListener resultListener;
    private LoadingDialog loadingDialog;

    /**
     * sendPublish reads both lists to choose between a video upload, an image upload and a plain
     * publish.
     */
    private final List<InfoPublishImgBean> imageList = new ArrayList<>();
    private final List<File> videoFileList = new ArrayList<>();
    private final PublishCommentVM publishViewModel;
    private final PublishCommentReqBean requestBean;
    private String newsId;
    private String replyId;

    /**
     * These fields are copied into requestBean on every send, so whatever they hold at that moment
     * is what goes out.
     */
    private String commentId;
    private String commentType;
    private String createdBy;
    private String createdDate;
    private String lastModifiedBy;
    private String lastModifiedDate;
    private String likeCount;
    private String mainCommentId;
    private String nickName;
    private String userId;
    private String type;

    /**
     * Blocks a second send while one is pending. Set in validateAndSubmit, and cleared when a
     * send succeeds, fails or is abandoned.
     */
    private boolean submitting = false;

    /**
     * The activity must be stored before createViewModel, which scopes the view model to it. The
     * view model must exist before observeResults subscribes to it.
     */
    public PublishCommentHelper(AppCompatActivity activity, int commentMode) {
        this.activity = activity;
        this.commentMode = commentMode;
        // 模式 1 使用 PublishCommentVM，其他模式使用 TopicPublishCommentVM
        Class<? extends PublishCommentVM> viewModelClass = commentMode != 1
                ? TopicPublishCommentVM.class : PublishCommentVM.class;

        publishViewModel = createViewModel(viewModelClass);
        requestBean = new PublishCommentReqBean();
        observeResults();
    }

    public interface PublishResultListener {
        void onPublishResult(int sourceType,int resultCode, Object extraData);
    }

    /**
     * 以当前 Activity 为作用域创建 ViewModel
     */
    protected <T extends ViewModel> T createViewModel(Class<T> viewModelClass) {

        // ViewModelProvider returns the instance this activity already holds for that class. Two
        // helpers on the same activity with the same mode therefore share one view model, and both
        // observe its results.
        return new ViewModelProvider(
                activity,
                new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())
        ).get(viewModelClass);
    }

    public void showLoading() {
        showLoadingDialog("", 0);
    }

    /**
     * 显示上传界面
     */
    public void showUploadingDialog() {
        showLoading();
    }

    /**
     * 显示加载对话框
     */
    protected void showLoadingDialog(String contentText, @DrawableRes int iconResId) {
        // The dialog is created once and reused; showBackground(false) is applied only on
        // creation.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog();
            loadingDialog.showBackground(false);
        }

        loadingDialog.setContentText(contentText)
                .setIconResId(iconResId)
                .showDialog(activity.getSupportFragmentManager());
    }

    public void dismissLoading() {
        // Guards against calls made before any dialog was shown. The state-loss variant allows
        // dismissal after the activity has saved its state.
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    protected void observeResults() {
        // With the activity as lifecycle owner, results arrive only while it is active, and the
        // observers are dropped when it is destroyed. Both streams share onPublishFailed.
        publishViewModel.publishResult.observe(activity, new LiveDataObserver<PublishCommentResBean>() {
            @Override
            public void onSuccess(PublishCommentResBean data) {
                onCommentPublished(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                onPublishFailed(code, msg);
            }
        });

        // 社区帖子发送结果
        publishViewModel.communityPublishResult.observe(activity, new LiveDataObserver<CommunityPost>() {
            @Override
            public void onSuccess(CommunityPost data) {
                onCommunityPublished(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                onPublishFailed(code, msg);
            }
        });
    }

    /**
     * 发表评论失败
     */
    public void onPublishFailed(int code, String msg) {
        dismissLoading();
        submitting = false;
        // Code 0 shows msg as given and code 1 shows a fixed empty-data text. Any other code, e.g.
        // 500, only closes the dialog and clears submitting, with no message.
        switch (code) {
            case 0:
                ToastUtils.show(msg);
                break;
            case 1:
                ToastUtils.show(activity.getString(R.string.info_request_data_null));
                break;
            default:
                break;
        }
    }

    /**
     * 社区帖子发送成功
     */
    public void onCommunityPublished(CommunityPost bean) {
        dismissLoading();
        submitting = false;
        ToastUtils.show(activity.getString(R.string.info_publish_success));
        // 1001 is the success code sent for both community posts and comments; the listener is
        // optional.
        if (resultListener != null) {
            resultListener.onPublishResult(sourceType,1001,bean);
        }
    }

    /**
     * 发表评论成功
     */
    public void onCommentPublished(PublishCommentResBean bean) {
        // newsId is posted on KEY_NEWS_COLLECTION before the dialog closes; it is null if
        // setNewsId was never called.
        LiveEventBus.get("KEY_NEWS_COLLECTION", String.class).post(newsId);
        dismissLoading();
        submitting = false;
        ToastUtils.show(activity.getString(R.string.info_publish_success));
        if (resultListener != null) {
            resultListener.onPublishResult(sourceType,1001,bean);
        }
    }

    public void checkAndPublish(String content) {
        // Empty or null text skips the remote check and goes straight to validation, which still
        // allows a send with only images or video. For non-empty text, only result 200 passed to
        // onFailure proceeds; any other value, e.g. 403, shows the advertising warning.
        // onHighlighted is left empty.
        if (!TextUtils.isEmpty(content)) {
            publishViewModel.checkContent(commentMode, content, activity, new SearchTagManager.HighlightCallback() {
                @Override
                public void onHighlighted(SpannableString highlightedText) {
                }

                @Override
                public void onFailure(int mResult) {
                    try {
                        if (mResult == 200) {
                            validateAndSubmit(content);
                        } else {
                            ToastUtils.show("您发布的内容有广告嫌疑，请重新编辑");
                        }
                    } catch (Exception e) {
                        Log.e("publishComment", "onEmpty: ", e);
                    }
                }
            });
        } else {
            validateAndSubmit(content);
        }
    }

    private void validateAndSubmit(String content) {
        // A second call while a send is pending returns without any message.
        if (submitting) {
            return;
        }
        int picSize = imageList.size();
        final String contentText = content;
        if (!TextUtils.isEmpty(contentText)) {
            // Text longer than 5000 characters, e.g. 5001, is rejected before submitting is set,
            // so the user can edit and retry.
            if (contentText.length() > 5000) {
                String mMsg = activity.getString(R.string.info_pub_input_content);
                ToastUtils.show(mMsg);
                return;
            }
            submitting = true;
        } else if (picSize > 0 || videoFileList.size() > 0) {
            // Null text is replaced by "" here, so the request carries an empty string when only
            // media is sent.
            content = "";
            submitting = true;
        } else {
            String mMsg = AppContext.getString(R.string.info_input_content_not_null);
            ToastUtils.show(mMsg);
            return;
        }

        sendPublish(content);
    }

    private void sendPublish(String content) {
        // requestBean is one shared instance, reset field by field on each send and then handed to
        // the view model.
        requestBean.setId(commentId);
        requestBean.setCommentType(commentType);
        requestBean.setContent(content);
        requestBean.setCreatedBy(createdBy);
        requestBean.setCreatedDate(createdDate);
        requestBean.setLastModifiedBy(lastModifiedBy);
        requestBean.setLastModifiedDate(lastModifiedDate);
        requestBean.setLikeCount(likeCount);
        requestBean.setMainCommentId(mainCommentId);
        requestBean.setNickName(nickName);
        requestBean.setUserId(userId);
        requestBean.setNewsId(newsId);
        requestBean.setReplyId(replyId);
        requestBean.setType(type);

        publishViewModel.setParamsBean(requestBean);
        int picSize = imageList.size();
        // A video upload needs at least two entries. Only the second file is checked against 50 ×
        // 1024 × 1024 = 52,428,800 bytes, and both the first and second files are passed to
        // uploadVideoFile.
        if (videoFileList.size() > 1) {
            // 有视频，超过 50M 不上传
            File file = videoFileList.get(1);
            // A null or nonexistent second file passes this check.
            if (file != null && file.exists() && file.length() > 50 * 1024 * 1024) {
                ToastUtils.show(activity.getString(R.string.info_video_greater_then_50m));
                submitting = false;
                return;
            }
            showUploadingDialog();

            publishViewModel.uploadVideoFile(videoFileList.get(0),videoFileList.get(1), "image");
        }else if (picSize > 0) {
            // 有图片，上传图片
            List<File> fileContent = new ArrayList<>();
            for (InfoPublishImgBean imgBean : imageList) {
                String path = imgBean.getPath();
                // Images with empty paths are skipped. If none remain, submitting is cleared and
                // nothing is sent, with no message or dialog.
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                fileContent.add(file);
            }
            if (fileContent.size() == 0) {
                submitting = false;
                return;
            }
            showUploadingDialog();

            publishViewModel.uploadFile(fileContent, "image");
        } else {
            showUploadingDialog();
            // With no media, the comment is published directly, with null as the second argument.
            publishViewModel.publishComment(requestBean, null);
        }
        if(imageList.size()!=0){
            for (InfoPublishImgBean model : imageList) {
                Logan.e("===z","mListPhotoData path = "+model.getPath());
            }
        }

    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setOnPublishResultListener(PublishResultListener listener) {
        this.resultListener = listener;
    }
}
