/*
 * Likes a community post optimistically. The post entity and its count label are updated at once,
 * and a like animation plays on the liked-shape view. Only when that animation ends is the like
 * request sent, and a failed request reverts the entity, label and selection. The views are linked
 * through tags: the tapped area's tag holds the liked-shape view, whose own tag holds the count
 * TextView.
 */
package com.belnevio.sports;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;

/**
 * 点赞功能辅助类
 */
public class CommunityLikeHelper {

    /**
     * One repository instance serves every toggleLike call, since the method is static.
     */
    private static CommunityRepository likeApi = new CommunityRepository();

    /**
     * 点赞，请求失败时回滚点赞状态
     * 
     * @param postId         帖子ID
     * @param likeWidgetArea 点赞控件
     * @param likePostEntity 帖子实体
     * @param owner          生命周期所有者
     */
    public static void toggleLike(final String postId, final View likeWidgetArea,
            final CommunityPost likePostEntity, final LifecycleOwner owner) {

        // 参数校验
        if (likeWidgetArea == null ||
                likePostEntity == null ||
                owner == null ||
                TextUtils.isEmpty(postId) ||
                likeWidgetArea.getTag() == null ||
                !(likeWidgetArea.getTag() instanceof View)) {
            // Returns silently when anything is missing or the area's tag is not a View, because
            // the liked-shape view is read from that tag below.
            return;
        }

        // 已经点赞则不处理
        if (likePostEntity.isLike()) {
            // Un-liking is not handled here, so a second tap on an already liked post adds no
            // further like.
            return;
        }

        // 检查网络
        if (!NetworkUtils3.isConnected()) {
            // With no connection nothing is changed, and an error toast is shown instead.
            ToastUtils.showToast(R.string.app_recycler_error);
            return;
        }

        final View likedShapeView = (View) likeWidgetArea.getTag();
        // This is the optimistic update before any request: a count of 7 becomes 8 and the label
        // shows "8" in the selected state.
        try {
            // 点赞数量加1
            likePostEntity.setLike(true);
            likePostEntity.setLikeCount(likePostEntity.getLikeCount() + 1);

            // The count label is optional and is reached only through the liked-shape view's tag.
            Object countTextView = likedShapeView.getTag();
            if (countTextView != null && countTextView instanceof TextView) {
                ((TextView) countTextView).setText(likePostEntity.getLikeCount() + "");
                ((TextView) countTextView).setSelected(likePostEntity.isLike());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Selection is set outside the try block, so the view still turns selected if the label
        // update threw.
        likedShapeView.setSelected(true);
        Animation animation = AnimationUtils.loadAnimation(AppContext.getContext(),
                R.anim.anim_dianzan);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The request waits for the animation to finish, so the server call starts only
                // after the visual feedback has played.
                if (likedShapeView != null && likePostEntity != null && owner != null) {
                    likeApi.likePost(postId,
                            new LifecycleCallback<String>(owner) {
                                @Override
                                public void onSuccess(String t) {

                                }

                                @Override
                                public void onFailed(int code, String message) {
                                    // Falls back to a fixed network-error message when the failure
                                    // carries no message.
                                    String errorMessage = TextUtils.isEmpty(message) ? "网络异常，请稍后再试" : message;
                                    ToastUtils.showMessage(errorMessage);
                                    if (likedShapeView != null) {
                                        likedShapeView.setSelected(false);
                                    }
                                    // The rollback mirrors the optimistic step: 8 goes back to 7
                                    // and the label is shown unselected.
                                    try {
                                        likePostEntity.setLike(false);
                                        likePostEntity.setLikeCount(likePostEntity.getLikeCount() - 1);

                                        Object countTextView = likedShapeView.getTag();
                                        if (countTextView != null && countTextView instanceof TextView) {
                                            ((TextView) countTextView).setText(likePostEntity.getLikeCount() + "");
                                            ((TextView) countTextView).setSelected(likePostEntity.isLike());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starting the animation is what leads to the request, through onAnimationEnd above.
        likedShapeView.startAnimation(animation);

    }
}
