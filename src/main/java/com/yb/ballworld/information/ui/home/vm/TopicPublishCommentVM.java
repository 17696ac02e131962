/*
 * Sends a community reply in place of the news comment that PublishCommentVM would post. The
 * request bean and the uploaded image URLs are copied into a CommunityNew and posted through this
 * instance's CommunityRepository, and the request handle is passed to onScopeStart. The outcome
 * reaches observers through the inherited communityPublishResult.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityNew;
import com.yb.ballworld.information.ui.home.bean.PublishCommentReqBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区帖子的回帖：与资讯评论同一套发表流程（检测、上传图片或视频），发出去的是对帖子（replyId）
 * 的回帖，结果（新的回帖）交给 communityPublishResult。
 */
public class TopicPublishCommentVM extends PublishCommentVM {
    private final CommunityRepository repository = new CommunityRepository();

    public TopicPublishCommentVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void publishComment(PublishCommentReqBean bean, List<String> imgUrls) {
        CommunityNew reply = new CommunityNew();
        reply.content = bean.getContent();
        reply.userId = bean.getUserId();
        reply.videoUrl = bean.getVideoUrl();
        // The image list is never left null: a null list becomes an empty list. imgUrl is the
        // comma-joined form, for example ["a.jpg","b.jpg"] gives "a.jpg,b.jpg", and it is "" when
        // there are no images.
        reply.postImgLists = imgUrls == null ? new ArrayList<>() : imgUrls;
        reply.imgUrl = imgUrls == null || imgUrls.isEmpty() ? "" : TextUtils.join(",", imgUrls);
        // When the bean has no replyId, the news id is used as the reply target instead. The
        // chosen string is converted with ParseUtils.parseLong.
        reply.replyId = ParseUtils.parseLong(TextUtils.isEmpty(bean.getReplyId()) ? bean.getNewsId() : bean.getReplyId());
        onScopeStart(repository.postReply(reply, new OwnedCallback<CommunityPost>(this) {
            @Override
            public void onSuccess(CommunityPost data) {
                if (data != null) {
                    communityPublishResult.setData(data);
                } else {
                    // A successful call that returns no post is reported as error code 1 with an
                    // empty message, which keeps it apart from request failures.
                    communityPublishResult.setError(1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Request failures use code 0, and an empty server message is replaced by a fixed
                // fallback text.
                communityPublishResult.setError(0, TextUtils.isEmpty(msg) ? "请求失败" : msg);
            }
        }));
    }
}
