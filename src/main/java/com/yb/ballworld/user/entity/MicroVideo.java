package com.yb.ballworld.user.entity;

import com.yb.ballworld.baselib.data.PageResponse;

/**
 * 个人的微视频（一页）。
 */
public class MicroVideo extends PageResponse<MicroVideoList> {
}
