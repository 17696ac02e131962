/*
 * Binds each ReportReason to an item_report_reason row and writes only its label into tv_reason;
 * this adapter attaches no click handling.
 */
package com.yb.ballworld.information.ui.personal.adapter;

import com.belnevio.sports.ReportReason;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;

import java.util.List;

/**
 * 举报原因（或评论操作菜单）的列表：每行一项的文字。
 */
public class TipOffAdapter extends BaseQuickAdapter<ReportReason, BaseViewHolder> {

    public TipOffAdapter(List<ReportReason> data) {
        super(R.layout.item_report_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportReason item, int position) {
        helper.setText(R.id.tv_reason, item.getLabel());
    }
}
