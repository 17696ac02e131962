/*
 * Gives every detail row the content item type and sends likes for a post or reply. like ignores
 * null or already-liked posts. On success it changes that same post object (liked flag set, count
 * plus one) and then publishes it on likeResult, so an adapter holding the object only needs a
 * redraw.
 */
package com.yb.ballworld.information.ui.community.presenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.CommunityRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.CommunityPost;

/**
 * 帖子详情：帖子与回帖的行类型，以及给帖子或回帖点赞（点赞成功后本条点赞数加一；回调跟随页面的生命周期）。
 */
public class TopicDetailVM extends BaseViewModel {
    /** 帖子与回帖在详情列表里都按内容行显示（与社区列表的内容行同一类型） */
    public static final int TYPE_CONTENT = 2;

    private final CommunityRepository repository = new CommunityRepository();
    public final LiveDataWrap<CommunityPost> likeResult = new LiveDataWrap<>();

    public TopicDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The post argument is not read; every row maps to TYPE_CONTENT.
     */
    public static int getItemType(CommunityPost post) {
        return TYPE_CONTENT;
    }

    public void like(LifecycleOwner page, CommunityPost post) {
        if (post == null || post.isLike()) {
            return;
        }
        onScopeStart(repository.likePost(post.id, new LifecycleCallback<String>(page) {
            @Override
            public void onSuccess(String data) {
                post.setLike(true);
                // For example, a count of 4 becomes 5 locally; the server's count is not read
                // again.
                post.setLikeCount(post.getLikeCount() + 1);
                likeResult.setData(post);
            }

            @Override
            public void onFailed(int code, String msg) {
                likeResult.setError(code, msg);
            }
        }));
    }
}
