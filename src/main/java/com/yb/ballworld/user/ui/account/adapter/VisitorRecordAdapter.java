/*
 * Binds invite records to rows: the invitee's mobile number passed through
 * PhoneFormatUtils.formatPhone, the preformatted registration time string, and the commission as
 * String.valueOf text.
 */
package com.yb.ballworld.user.ui.account.adapter;

import androidx.annotation.NonNull;

import com.belnevio.sports.PagedResponse;
import com.belnevio.sports.PhoneFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dragonports.sports.R;

import java.util.List;

/**
 * 邀请记录：被邀请人的手机号（打码）、注册时间、带来的佣金。
 */
public class VisitorRecordAdapter extends BaseQuickAdapter<PagedResponse.UserRecord, BaseViewHolder> {

    public VisitorRecordAdapter(List<PagedResponse.UserRecord> data) {
        super(R.layout.user_item_invite_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PagedResponse.UserRecord item, int position) {
        helper.setText(R.id.tv_invite_mobile, PhoneFormatUtils.formatPhone(item.getMobile()));
        helper.setText(R.id.tv_invite_time, item.getCreateTsStr());
        // No currency formatting is applied; the value appears exactly as String.valueOf renders
        // it.
        helper.setText(R.id.tv_invite_commission, String.valueOf(item.getCommission()));
    }
}
