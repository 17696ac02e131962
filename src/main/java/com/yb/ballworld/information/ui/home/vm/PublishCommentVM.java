/*
 * Publishes a comment, optionally with up to three images or a cover-plus-video pair, and reports
 * the outcome through publishResult. Request parameters come from the bean stored by
 * setParamsBean, so that must be called before uploadFile or uploadVideoFile. uploadFile starts
 * every image upload at once, and countImgs tallies the replies, publishing only when all have
 * succeeded. uploadVideoFile chains the cover upload, the video upload and the publish one after
 * another. Failed requests post error 0 with a message, and empty or unusable responses post error
 * 1 with an empty message.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.belnevio.sports.ErrorHelper;
import com.belnevio.sports.SearchTagManager;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.InspectionType;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.home.bean.FileDataBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentReqBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishCommentVM extends BaseViewModel {

    private ErrorHelper httpApi = new ErrorHelper();

    /**
     * Single result channel for every publish path: setData on a non-null response, setError(1,
     * "") on empty data, and setError(0, message) when a request fails, with a fixed default text
     * if the server message is empty.
     */
    public LiveDataWrap<PublishCommentResBean> publishResult = new LiveDataWrap<>();
    public LiveDataWrap<CommunityPost>communityPublishResult =new LiveDataWrap<>();

    /**
     * Shared tallies for the current image batch. countImgs resets both once every reply of a
     * batch is in, so the counts only stay correct when one batch is in flight at a time.
     */
    private int count = 0;
    private int successCount = 0;

    public PublishCommentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Called once per image reply. When count reaches totalCount the batch is complete: if every
     * reply succeeded, the comment is published with the collected URLs, otherwise nothing is
     * sent. Example with totalCount 3: success, failure, success leaves successCount at 2, so
     * there is no publish, and both counters go back to 0. A full success means the last reply was
     * itself a success, which is why imgUrls is non-null whenever publishComment runs here.
     */
    private void countImgs(int totalCount, boolean success, List<String> imgUrls) {
        count++;
        if (success) {
            successCount++;
        }
        if (count >= totalCount) {
            if (successCount >= totalCount) {
                Logan.e("===z", "全部上传成功 走提交接口 successCount = " + successCount);
                //都成功走提交接口
                publishComment(bean, imgUrls);
            }
            //重置
            count =0;
            successCount=0;
        }
    }

    /**
     * 敏感词检测
     *
     * @param activity
     * @param highlightCallback
     */
    public void checkContent(int cl, String content, AppCompatActivity activity, SearchTagManager.HighlightCallback highlightCallback) {
        // Chooses the inspection category from cl: 2 maps to CMS comments, 10086 to dynamic
        // comments, and any other value to headline comments.
        String contentType = InspectionType.HEADLINE_COMMENT;
        if (cl == 2) {
            contentType = InspectionType.CMS_COMMENT;
        } else if (cl == 10086) {
            contentType = InspectionType.DYNAMIC_COMMENT;
        }

        SearchTagManager.getInstance().queryAndHighlight(2, content, contentType, activity, highlightCallback);
    }

    /**
     * Video variant: sends the cover and video URLs and leaves the three image fields empty. A
     * null bean sends nothing and posts no result.
     */
    protected void publishComment(PublishCommentReqBean bean, String coverUrl, String videoUrl) {
        if (bean != null) {
            onScopeStart(httpApi.publishComment(bean.getId(),
                    bean.getCommentType(),
                    bean.getCreatedBy(),
                    bean.getCreatedDate(),
                    bean.getLastModifiedBy(),
                    bean.getLastModifiedDate(),
                    bean.getLikeCount(),
                    bean.getMainCommentId(),
                    bean.getNickName(),
                    bean.getUserId(),
                    bean.getNewsId(),
                    bean.getContent(),
                    "",
                    "",
                    "",
                    bean.getReplyId(),
                    videoUrl,
                    coverUrl,
                    bean.getType(),
                    new OwnedCallback<PublishCommentResBean>(PublishCommentVM.this) {
                        @Override
                        public void onSuccess(PublishCommentResBean data) {
                            if(data!=null){
                                publishResult.setData(data);
                            }else {
                                publishResult.setError(1,"");
                            }
                        }

                        @Override
                        public void onFailed(int errCode, String msg) {
                            Logan.e("===", "发表 data = " + "失败");
                            publishResult.setError(0,TextUtils.isEmpty(msg) ? "请求失败" : msg);
                        }
                    }));
        }
    }

    /**
     * 发表评论
     */
    private PublishCommentReqBean bean;

    /**
     * Spreads imgUrls over the three image fields in order. One URL fills img1, two fill img1 and
     * img2, and three or more fill all three, so four URLs send only the first three. A null or
     * empty list sends all three fields empty. The bean must be non-null here. The cover field is
     * sent empty, while the bean's own video URL is passed through.
     */
    public void publishComment(PublishCommentReqBean bean, List<String> imgUrls) {
        String img1 = "";
        String img2 = "";
        String img3 = "";
        if (imgUrls != null && imgUrls.size() > 0) {
            if(imgUrls.size()==1){
                img1 = imgUrls.get(0);
            }else if(imgUrls.size()==2){
                img1 = imgUrls.get(0);
                img2 = imgUrls.get(1);
            }else {
                img1 = imgUrls.get(0);
                img2 = imgUrls.get(1);
                img3 = imgUrls.get(2);
            }
        }
        onScopeStart(httpApi.publishComment(bean.getId(),
                bean.getCommentType(),
                bean.getCreatedBy(),
                bean.getCreatedDate(),
                bean.getLastModifiedBy(),
                bean.getLastModifiedDate(),
                bean.getLikeCount(),
                bean.getMainCommentId(),
                bean.getNickName(),
                bean.getUserId(),
                bean.getNewsId(),
                bean.getContent(),
                img1,
                img2,
                img3,
                bean.getReplyId(),
                bean.getVideoUrl(),
                "",
                bean.getType(),
                new OwnedCallback<PublishCommentResBean>(PublishCommentVM.this) {
                    @Override
                    public void onSuccess(PublishCommentResBean data) {
                        if(data!=null){
                            publishResult.setData(data);
                        }else {
                            publishResult.setError(1,"");
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {
                        Logan.e("===", "发表 data = " + "失败");
                        publishResult.setError(0,TextUtils.isEmpty(msg) ? "请求失败" : msg);
                    }
                }));
    }

    /**
     * Stores the bean that countImgs and uploadVideoFile later hand to the publish calls.
     */
    public void setParamsBean(PublishCommentReqBean bean) {
        this.bean = bean;
    }

    /**
     * 上传图片
     *
     * @param files
     */
    public void uploadFile(List<File> files, String type) {
        // URLs are appended in the order replies arrive, which may differ from the order of the
        // files. An empty list starts no request and never reaches countImgs, so nothing is
        // published or reported.
        List<String> imgUrls = new ArrayList<>();
        final int totalCount = files.size();
        for (File file : files) {
            onScopeStart(httpApi.uploadFile(file, type, 1, new OwnedCallback<FileDataBean>(PublishCommentVM.this) {
                @Override
                public void onSuccess(FileDataBean data) {
                    if (data != null) {
                        String url = data.getImgUrl();
                        if(!TextUtils.isEmpty(url)){
                            imgUrls.add(url);
                            Logan.e("===z", "img URL = " + url);
                            countImgs(totalCount, true, imgUrls);
                        }else {
                            // An empty URL posts error 1 and is counted as a failed reply
                            // toward totalCount.
                            countImgs(totalCount, false, null);
                            publishResult.setError(1,"");
                        }

                    } else {
                        countImgs(totalCount, false, null);
                        publishResult.setError(1,"");
                    }
                }

                @Override
                public void onFailed(int errCode, String msg) {
                    Logan.e("===z", "上传失败");
                    countImgs(totalCount, false, null);
                    publishResult.setError(0,TextUtils.isEmpty(msg) ? "请求失败" : msg);
                }
            }));
        }
    }

    /**
     * Uploads the cover first. Only when that returns a non-empty URL is the video uploaded, and
     * only a non-empty video URL triggers the publish with the stored bean. An empty response at
     * either step posts error 1. A failed video upload posts error 0 with an empty message, while
     * a failed cover upload carries the server message.
     */
    public void uploadVideoFile(File cover, File video, String type) {
        onScopeStart(httpApi.uploadFile(cover, type, 1, new OwnedCallback<FileDataBean>(PublishCommentVM.this) {
            @Override
            public void onSuccess(FileDataBean data) {
                if (data != null) {
                    String url = data.getImgUrl();
                    if (!TextUtils.isEmpty(url)) {
                        onScopeStart(httpApi.uploadFile(video, type, 0 , new OwnedCallback<FileDataBean>(PublishCommentVM.this) {
                            @Override
                            public void onSuccess(FileDataBean data) {
                                String videoUrl = data != null ? data.getImgUrl() : null;
                                if (!TextUtils.isEmpty(videoUrl)) {
                                    publishComment(bean, url, videoUrl);
                                } else {
                                    publishResult.setError(1, "");
                                }
                            }

                            @Override
                            public void onFailed(int errCode, String msg) {
                                publishResult.setError(0, "");
                            }
                        }));
                    } else {
                        publishResult.setError(1, "");
                    }
                } else {
                    publishResult.setError(1, "");
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                Logan.e("===z", "上传封面失败");
                publishResult.setError(0, TextUtils.isEmpty(msg) ? "请求失败" : msg);
            }
        }));

    }
}
