package com.yb.ballworld.information.ui.community.data;

import com.belnevio.sports.CircleFeedItem;
import com.belnevio.sports.CircleInfo;
import com.yb.ballworld.information.data.CommunityPost;
import java.util.List;

/**
 * 社区首页：热门圈子、精选帖子、帖子分页
 */
public class CommunityRecommendBean {
}
