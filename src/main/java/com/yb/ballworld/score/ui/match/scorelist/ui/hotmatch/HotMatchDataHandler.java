/*
 * Base class for hot-match row binders: each subclass declares its view types with their layouts
 * and binds a HotMatchScoreBean into a BaseViewHolder using the Context kept by the constructor.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.score.data.HotMatchScoreBean;

import java.util.List;

public abstract class HotMatchDataHandler {
    protected Context mContext;

    public HotMatchDataHandler(Context context) {
        mContext = context;
    }

    public abstract List<ItemType> getItemTypes();

    public abstract void handlerItemData(BaseViewHolder helper, HotMatchScoreBean item, int position);

    /**
     * Pairs a view type id with the layout inflated for rows of that type.
     */
    public static class ItemType {
        public int type;
        /**
         * android 层面的id
         */
        @LayoutRes
        public int layoutResId;

        public ItemType(int type, int layoutResId) {
            this.type = type;
            this.layoutResId = layoutResId;
        }
    }
}
