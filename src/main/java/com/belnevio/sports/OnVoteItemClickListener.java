/*
 * Callback that takes the VoteLayout, an option of type T and the VoteItem.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.data.bean.VoteItem;
import com.yb.ballworld.information.widget.VoteLayout;

/**
 * 投票视图Item的点击监听
 */
public interface OnVoteItemClickListener<T> {
    void onVoteItemClick(VoteLayout vItem, T option,VoteItem item);
}
