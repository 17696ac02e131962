/*
 * Carries one community post or reply. Its public fields let callers read or assign values
 * directly, and its getters serve the adapters. The row type comes from itemViewType, which
 * defaults to 2 and can be changed with setItemViewType. There are two copy paths: the static
 * clone makes a Gson round trip off the calling thread and yields a deep copy, while the instance
 * clone is Object's field-by-field copy.
 */
package com.yb.ballworld.information.data;

import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.common.data.bean.Vote;
import java.util.List;

/**
 * 社区帖子（或回帖）；列表、圈子、个人空间共用
 */
public class CommunityPost implements com.belnevio.sports.ItemTypeProvider2, java.io.Serializable, Cloneable {
    public String id;
    public String userId;
    public String nickname;
    public String headImgUrl;
    public String content;
    public String imgUrl;
    public List<String> postImgLists;
    public String videoUrl;
    public String webShareUrl;
    public long circleId;
    public String circleName;
    public String replyId;
    public String reviewStatus;
    public String createdDate;
    public int likeCount;
    public int commentCount;
    public Vote vote;
    public boolean isAttention;
    /**
     * Gson maps the JSON key isLike to this field.
     */
    @SerializedName("isLike")
    private boolean like;
    /**
     * Transient, so Java serialization and Gson's default settings both skip it. After Java
     * deserialization it reads 0, because field initializers do not run for a Serializable class.
     */
    private transient int itemViewType = 2;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getPostImgLists() {
        return postImgLists;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWebShareUrl() {
        return webShareUrl;
    }

    public long getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Vote getVote() {
        return vote;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemType() {
        return itemViewType;
    }

    /** 复制一条帖子（子线程里经 Gson 深拷贝），在主线程交给回调；复制失败时回调拿到 null */
    public static void clone(CommunityPost post, com.belnevio.sports.IndexDataCallback<CommunityPost> callback) {
        // The lambda's return value, the copy or null, is what the callback receives.
        com.yb.ballworld.common.baserx.ThreadSwitchHelper.runOnSubThread(() -> {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Null input returns null without serializing. The copy's itemViewType goes back to 2
            // whatever the source held, because toJson skips the transient field and the no-arg
            // constructor runs its initializer.
            return post == null ? null : gson.fromJson(gson.toJson(post), CommunityPost.class);
        }, callback);
    }

    @Override
    public CommunityPost clone() {
        try {
            // This is a shallow copy: postImgLists and vote are shared with the original, so
            // changing their contents affects both posts.
            return (CommunityPost) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable. The AssertionError marks that
            // branch as impossible.
            throw new AssertionError(e);
        }
    }
}
