package com.yb.ballworld.user.entity;

import com.yb.ballworld.baselib.data.PageResponse;

/**
 * 收藏或浏览过的社区帖子（一页，帖子为资讯模块的 CommunityPost）。
 */
public class CommunityPost extends PageResponse<com.yb.ballworld.information.data.CommunityPost> {
}
