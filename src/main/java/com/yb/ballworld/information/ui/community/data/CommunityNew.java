/*
 * Mutable request body with public fields; the publish screen fills only content, userId and
 * circleId.
 */
package com.yb.ballworld.information.ui.community.data;

import java.util.List;

/**
 * 要发的帖子或回帖
 */
public class CommunityNew {
    public String content;
    public String imgUrl;
    public List<String> postImgLists;
    public String userId;
    public String videoUrl;
    public long replyId;
    public long circleId;
}
