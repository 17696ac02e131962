/*
 * One page of posts plus the server's total page count, read by CommunityPageLoader.
 */
package com.yb.ballworld.information.ui.community.data;

import com.yb.ballworld.information.data.CommunityPost;
import java.util.List;

/**
 * 帖子分页
 */
public class CommunityPostBean {
    public int totalPage;
    public List<CommunityPost> list;
}
