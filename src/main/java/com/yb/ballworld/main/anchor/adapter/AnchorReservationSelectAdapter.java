/*
 * Reuses the parent adapter's anchor row binding, then relabels the tv_enter button from the
 * inherited status value. "1" gives one label, and any other value, null included, gives the
 * other.
 */
package com.yb.ballworld.main.anchor.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 选择预约主播列表
 */
public class AnchorReservationSelectAdapter extends AnchorSelectAdapter {
    public AnchorReservationSelectAdapter(@Nullable List<AnchorInfo2> data, String status) {
        super(data, status);


    }


    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo2 item, int position) {
        super.convert(helper, item, position);
        if ("1".equals(status)) {
            helper.setText(R.id.tv_enter, "去看看");
        } else {
            helper.setText(R.id.tv_enter, "进入");
        }
    }
}
