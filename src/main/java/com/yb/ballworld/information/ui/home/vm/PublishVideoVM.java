/*
 * Drives the publishing of a video post. ifUploadFile validates the form and turns the cover URI
 * into a file. It then either runs sensitive-word checks on the title and then the content, or
 * skips them, and in both cases posts a VideoUploadBean once the post may proceed.
 * uploadVideoFaceAndVideoFile uploads the cover, and VideoFaceUploadCallback then sends the video
 * either in one request through uploadVideo or through the inherited startUploadFile. publishVideo
 * sends the post and reports the outcome through commitData. Upload progress and errors go to
 * infoUploadFile as numbered status codes. Picker results arrive in fileVideoUriPathLiveData, and
 * drafts are kept in ObjectCache under the key publish_video_data.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.ErrorHelper;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.MediaFileUtils;
import com.belnevio.sports.MediaPicker;
import com.belnevio.sports.MediaPickerCallback;
import com.belnevio.sports.ObjectCache;
import com.belnevio.sports.PickerResultHelper;
import com.belnevio.sports.SearchTagManager;
import com.belnevio.sports.ToastUtils;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.InspectionType;
import com.yb.ballworld.information.ui.community.UploadFileVM;
import com.yb.ballworld.information.ui.home.bean.FileDataBean;
import com.yb.ballworld.information.ui.home.bean.FileVideoUriPathBean;
import com.yb.ballworld.information.ui.home.bean.IndexLableLetterBean;
import com.yb.ballworld.information.ui.home.bean.InfoPublishCategoryBean;
import com.yb.ballworld.information.ui.home.bean.InfoUploadVideoFileBean;
import com.yb.ballworld.information.ui.home.bean.PublishArticleOrVideoReqBody;
import com.yb.ballworld.information.ui.home.bean.PublishVideoDataBean;
import com.yb.ballworld.information.ui.home.bean.VideoReqBean;
import com.yb.ballworld.information.ui.home.bean.VideoUploadBean;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishVideoVM extends UploadFileVM {
    private ErrorHelper httpApi = new ErrorHelper();

    private CommunityRepository communityHttpApi = new CommunityRepository();

    private MutableLiveData<Boolean> reqLoading = new MutableLiveData();
    private MutableLiveData<VideoUploadBean> videoUploadBean = new MutableLiveData();

    public PublishVideoVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Set to true when ifUploadFile finds no video path or no cover URI, so the screen can prompt
     * the user to add a video.
     */
    public MutableLiveData<Boolean> isToastAddVideo = new MutableLiveData();

    /**
     * Shared with VideoFaceUploadCallback and VideoFileUploadObserver through getInfoUploadFile.
     * Status codes: 0 video URL ready, 1 cover upload failed, 2 cover URL null, 3 video upload
     * failed, 4 null upload data, 5 empty video URL.
     */
    MutableLiveData<InfoUploadVideoFileBean> infoUploadFile = new MutableLiveData();
    /**
     * Holds the last validated form, so the callback of the asynchronous content check can read it
     * back.
     */
    private VideoReqBean videoReqBean;
    private String categoryId;

    private MutableLiveData<FileVideoUriPathBean> fileVideoUriPathLiveData = new MutableLiveData();

    /**
     * Becomes true after clearVideoData, or after any publish reply with a non-null body; it is
     * read through isNeedClearData.
     */
    private boolean needClearData;

    /**
     * 敏感词检测
     *
     * @param content
     * @param activity
     */
    private void checkContent(String content, EditText etContent, AppCompatActivity activity) {
        // Only an onFailure carrying code 200 lets publishing continue, using the fields saved in
        // videoReqBean; any other code shows a toast and stops. onHighlighted only writes the
        // marked-up text into the content field.
        SearchTagManager.getInstance().queryAndHighlight(2, content, InspectionType.MATERIAL_POST, activity, new SearchTagManager.HighlightCallback() {
            @Override
            public void onHighlighted(SpannableString spannableString) {
                setHighText(etContent, spannableString);
            }

            @Override
            public void onFailure(int code) {
                if (code != 200) {
                    ToastUtils.show("您发布的内容有广告嫌疑，请重新编辑");
                    return;
                }
                VideoReqBean videoReqBean = getVideoReqBean();
                if (videoReqBean != null) {
                    //敏感词检测之后
                    ifUploadVideoFaceAndVideoFile(videoReqBean.getTitle(), videoReqBean.getContent(), videoReqBean.getVideoFaceFile(), videoReqBean.getVideoFile(), videoReqBean.getType(),videoReqBean.getParamTagsList());
                }
            }
        });
    }

    /**
     * 标题内容 先检测标题 再检测内容
     *
     * @param etTitle
     * @param etContent
     * @param activity
     * @param title
     * @param content
     */
    private void checkTitleAndContent(EditText etTitle, EditText etContent, AppCompatActivity activity, String title, String content) {
        // Checks the title first. Only code 200 in onFailure moves on to checkContent, so the
        // content is never checked when the title check fails.
        SearchTagManager.getInstance().queryAndHighlight(1, title, InspectionType.MATERIAL_POST, activity, new SearchTagManager.HighlightCallback() {
            @Override
            public void onHighlighted(SpannableString spannableString) {
                setHighText(etTitle, spannableString);
            }

            @Override
            public void onFailure(int code) {
                if (code == 200) {
                    checkContent(content, etContent, activity);
                } else {
                    ToastUtils.show("您发布的内容有广告嫌疑，请重新编辑");
                }
            }
        });
    }

    /**
     * Starts no upload itself; it only posts the form to videoUploadBean for its observers.
     */
    private void ifUploadVideoFaceAndVideoFile(String title, String content, File videoFaceFile, File videoFile, String type, ArrayList<IndexLableLetterBean> tags) {
        VideoUploadBean bean = new VideoUploadBean(title, content, videoFaceFile, videoFile, type,tags);
        getVideoUploadBean().setValue(bean);
    }

    /**
     * 发表视频
     *
     * @param title
     * @param content
     * @param img
     * @param videoUrl
     */
    final void publishVideo(String title, String content, String img, String videoUrl, ArrayList<IndexLableLetterBean> tags,String circleIds) {
        // The server receives the category from setCategoryId, fixed media and sport types of "1",
        // and empty strings for keywords, preview, release source and page views.
        PublishArticleOrVideoReqBody bean = new PublishArticleOrVideoReqBody();
        bean.setCategoryId(getCategoryId());
        bean.setKeywords("");
        bean.setPreview("");
        bean.setImgUrl(img);
        bean.setPlayUrl(videoUrl);
        bean.setReleaseSource("");
        bean.setPageViews("");
        bean.setContent(content);
        bean.setLabels(tags);
        bean.setMediaType("1");
        bean.setSportType("1");
        bean.setTitle(title);

        onScopeStart(httpApi.publishArticleOrVideo(bean, new OwnedCallback<ApiResponse>(PublishVideoVM.this) {
            @Override
            public void onSuccess(ApiResponse data) {
                if (data != null) {
                    Logan.e("===z", "发表成功onSuccess data = " + data.toString());
                    // commitData is true only for response code 200, while needClearData is set
                    // for any non-null response, whatever its code.
                    commitData.setValue((200 == data.getCode()));
                    needClearData = true;
                } else {
                    commitData.setValue(false);
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                Logan.e("===z", "发表失败");
                commitData.setValue(false);
            }
        }));
    }

    /**
     * Exceptions thrown by setText are printed and swallowed, and the check callbacks carry on
     * either way.
     */
    private void setHighText(EditText etTitle, SpannableString spannableString) {
        if (etTitle != null) {
            try {
                etTitle.setText(spannableString);
            } catch (Exception r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * 上传视频
     *
     * @param defaultImg
     * @param videoFile
     * @param type
     * @param title
     * @param content
     */
    final void uploadVideo(String defaultImg, File videoFile, String type, String title, String content, ArrayList<IndexLableLetterBean> tags,String circleIds) {
        // Single-request video upload, used for files within the size limit chosen in
        // VideoFaceUploadCallback; the cover URL arrives as defaultImg. Status 0 is posted before
        // publishVideo runs, so observers see the video URL even if publishing later fails.
        onScopeStart(httpApi.uploadFile(videoFile, type, 0, new OwnedCallback<FileDataBean>(PublishVideoVM.this) {
            @Override
            public void onSuccess(FileDataBean data) {
                if (data != null) {
                    String videoUrl = data.getImgUrl();
                    Logan.e("===z", "视频地址url = " + videoUrl);
                    if (!TextUtils.isEmpty(videoUrl)) {
                        //发表视频
                        infoUploadFile.setValue(new InfoUploadVideoFileBean(0, videoUrl));

                        publishVideo(title, content, defaultImg, videoUrl, tags,circleIds);
                    } else {
                        infoUploadFile.setValue(new InfoUploadVideoFileBean(5, "返回视频url为空"));
                    }
                } else {
                    infoUploadFile.setValue(new InfoUploadVideoFileBean(4, "上传视频文件data为空"));
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                infoUploadFile.setValue(new InfoUploadVideoFileBean(3, msg));
            }
        }));
    }

    /**
     * Marks the draft for clearing and deletes the cached copy written by saveVideoData.
     */
    public void clearVideoData() {
        needClearData = true;
        ObjectCache.remove("publish_video_data");
    }

    public String getCategoryId() {
        return categoryId;
    }

    public MutableLiveData<Boolean> getCommitData() {
        return commitData;
    }

    private MutableLiveData<Boolean> commitData = new MutableLiveData<>();

    /**
     * 视频uri path获取 回调
     *
     * @return
     */
    public MutableLiveData<FileVideoUriPathBean> getFileVideoUriPathLiveData() {
        return fileVideoUriPathLiveData;
    }

    public MutableLiveData<InfoUploadVideoFileBean> getInfoUploadFile() {
        return infoUploadFile;
    }

    /**
     * 请求过程中
     */
    public MutableLiveData<Boolean> getReqLoading() {
        return reqLoading;
    }

    /**
     * 缓存数据的对象 读取
     */
    public PublishVideoDataBean getVideoFromCache() {
        // saveVideoData stores a PublishVideoDataBean under this key, which is what the cast
        // expects.
        Object cached = ObjectCache.get("publish_video_data");
        Logan.e("===z", "读取对象为data = " + cached);
        return (PublishVideoDataBean) cached;
    }

    public VideoReqBean getVideoReqBean() {
        return videoReqBean;
    }

    public MutableLiveData<VideoUploadBean> getVideoUploadBean() {
        return videoUploadBean;
    }

    /**
     * 是否需要上传
     *
     * @param title
     * @param content
     * @param videoPath
     * @param faceUri
     */

    public void ifUploadFile(boolean isOnlyMedia, EditText etTitle, EditText etContent, AppCompatActivity activity, String title, String content, String videoPath, String faceUri, ArrayList<IndexLableLetterBean> tags,String circleIds) {
        // Validation runs in order and stops at the first problem: title, content, content length,
        // then the video and cover. Content of 5000 characters passes, while 5001 characters is
        // rejected with a toast.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入内容");
            return;
        }

        if (content.length() > 5000) {
            ToastUtils.show("字数超5000，请调整后重试");
            return;
        }

        if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(faceUri)) {
            isToastAddVideo.setValue(true);
            return;
        }

        // The video is used by its path, while the cover URI is converted through a callback, and
        // the rest of the flow runs inside that callback.
        File videoFile = new File(videoPath);

        MediaFileUtils.uriToFile(faceUri, videoFaceFile -> {
            String videoType = "image";
            // The type sent for this flow is "image". The request is saved first because the
            // content-check callback reads it back from videoReqBean.
            setVideoReqBean(new VideoReqBean(title, content, videoFaceFile, videoFile, videoType,tags,circleIds));
            try {
                // isOnlyMedia skips both sensitive-word checks. An exception while starting the
                // checks falls back to the same direct path.
                if (isOnlyMedia) {
                    //显示不检测标题和正文，直接调上传
                    ifUploadVideoFaceAndVideoFile(title, content, videoFaceFile, videoFile, videoType,tags);
                } else {
                    checkTitleAndContent(etTitle, etContent, activity, title, content);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //调用上传封面和视频
                ifUploadVideoFaceAndVideoFile(title, content, videoFaceFile, videoFile, videoType,tags);
            }
        });
    }

    public boolean isNeedClearData() {
        return needClearData;
    }

    /**
     * 打开视频
     */
    public void openVideo(AppCompatActivity activity) {
        // The selected video URIs and the path list go to openVideoCallBack. Cancelling leaves
        // fileVideoUriPathLiveData unchanged.
        MediaPicker.pick(activity, 1, new MediaPickerCallback() {
            @Override
            public void onMediaSelected(ArrayList<String> imagePathList, ArrayList<Uri> videoPathList, List<Item> selectedItems) {
                openVideoCallBack(videoPathList, imagePathList);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 打开视频回调
     *
     * @param result
     * @param data
     */
    public void openVideoCallBack(int result, Intent data) {
        // Posts the first URI and path only when the result is OK and both lists are non-empty.
        // Every other case, including cancellation, posts null.
        if (result == Activity.RESULT_OK) {
            if (data != null) {
                List<Uri> mSelectedUris = PickerResultHelper.obtainUris(data);
                List<String> mSelectedPaths = PickerResultHelper.obtainPaths(data);
                if (mSelectedUris != null && mSelectedUris.size() != 0 && mSelectedPaths != null && mSelectedPaths.size() != 0) {
                    fileVideoUriPathLiveData.setValue(new FileVideoUriPathBean(mSelectedUris.get(0).toString(), mSelectedPaths.get(0)));
                    return;
                }
            }
        } else {
            Logan.e("===z", "没有选择视频av");
        }
        fileVideoUriPathLiveData.setValue(null);
    }

    /**
     * 视频相关
     */
    public void openVideoCallBack(List<Uri> mSelectedUris, List<String> mSelectedPaths) {
        // Same rule as the Intent overload: an empty list on either side posts null, otherwise
        // only the first URI and the first path are used.
        if (ListUtils.isEmpty(mSelectedUris) || ListUtils.isEmpty(mSelectedPaths)) {
            fileVideoUriPathLiveData.setValue(null);
            return;
        }

        if (mSelectedUris != null && mSelectedUris.size() != 0 && mSelectedPaths != null && mSelectedPaths.size() != 0) {
            fileVideoUriPathLiveData.setValue(new FileVideoUriPathBean(mSelectedUris.get(0).toString(), mSelectedPaths.get(0)));
            return;
        }

        fileVideoUriPathLiveData.setValue(null);
    }

    /**
     * 保存视频数据
     *
     * @param title     标题
     * @param content   内容
     * @param videoPath 文件本地路径
     * @param videUri   文件uri
     */
    public void saveVideoData(String title, String content, String videoPath, String videUri, ArrayList<IndexLableLetterBean> tagList,InfoPublishCategoryBean bean) {
        // Builds a draft snapshot that replaces any earlier one in the cache. The title is set
        // only when non-empty and the tags only when the list has entries, while the content is
        // always stored. A null or empty path or URI is stored as an empty string.
        PublishVideoDataBean data = new PublishVideoDataBean();
        if (!TextUtils.isEmpty(title)) {
            data.setTitle(title);
        }

        data.setContent(content);


        if (TextUtils.isEmpty(videoPath)) {
            videoPath = "";
        }

        if (TextUtils.isEmpty(videUri)) {
            videUri = "";
        }

        data.setPath(videoPath);
        data.setUri(videUri);

        if (tagList != null && tagList.size() != 0) {
            data.setTagList(tagList);
        }
        if(bean!=null){
            data.setCategoryBean(bean);
        }

        ObjectCache.put("publish_video_data", data);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setVideoReqBean(VideoReqBean videoReqBean) {
        this.videoReqBean = videoReqBean;
    }

    /**
     * 上传视频封面 和 视频
     */
    public void uploadVideoFaceAndVideoFile(String title, String content, File videoFaceFile, File videoFIle, String mediaType, ArrayList<IndexLableLetterBean> tags,String circleIds) {
        // Flags loading before the cover upload. The cover is sent with the same mediaType as the
        // video, and the callback receives this view model both as its target and as its owner.
        getReqLoading().setValue(true);
        onScopeStart(httpApi.uploadFile(videoFaceFile, mediaType, 0, new VideoFaceUploadCallback(this, this, videoFIle, mediaType, title, content, tags,circleIds)));
    }

    /**
     * True only when both the title and the content are non-empty; the video is not considered.
     */
    public boolean videoDataNotEmpty(String title, String content) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return true;
    }


}
