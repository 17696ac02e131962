package com.belnevio.sports;

import android.view.View;

/**
 * 资讯条目的功能栏（点赞、评论、分享、删除）或条目本身被点；v 为被点的视图。
 */
public interface OnFunctionClickListener {
    void onClick(View v);
}
