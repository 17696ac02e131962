package com.belnevio.sports;

import android.view.View;

/**
 * 视频详情头部的分享或点赞被点（type 区分：0 分享，1 点赞）。
 */
public interface OnShareOrLikeClickListener {
}
