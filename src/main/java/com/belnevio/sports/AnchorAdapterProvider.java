/*
 * An ARouter IProvider service whose single method hands out an adapter that binds AnchorInfo
 * items to BaseViewHolder rows.
 */
package com.belnevio.sports;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.anchor.AnchorInfo;

public interface AnchorAdapterProvider extends IProvider {
    BaseQuickAdapter<AnchorInfo, BaseViewHolder> getAnchorAdapter();
}
