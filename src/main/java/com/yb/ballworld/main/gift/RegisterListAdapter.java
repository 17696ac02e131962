/*
 * Binds the log-in gift rows: ImageLoader draws each gift image, and the claim label and selected
 * state are derived from the gift's numeric status. Taps on the claim area reach the host through
 * the item-child click listener.
 */
package com.yb.ballworld.main.gift;

import android.widget.ImageView;

import com.belnevio.sports.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.itemdata.LoginGift;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 注册/登录有礼的礼物列表：每行礼物图与领取状态（0 可领取，1 已领取，2 未开放），点一行的领取区交给弹窗。
 */
public class RegisterListAdapter extends BaseQuickAdapter<LoginGift, BaseViewHolder> {

    public RegisterListAdapter(List<LoginGift> data) {
        super(R.layout.main_item_register_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginGift item, int position) {
        ImageLoader.loadImage(mContext, item.getAppOpenImg(), (ImageView) helper.getView(R.id.iv_register_gift));
        int status = item.getStatus();
        // Status 0 gives "立即领取" and 1 gives "已领取". Any other value, 2 or an unknown one, falls to
        // "敬请期待".
        helper.setText(R.id.tv_register_gift_status, status == 0 ? "立即领取" : status == 1 ? "已领取" : "敬请期待");
        // Only status 0 marks the claim area as selected. Every other status clears the flag, so
        // recycled rows do not keep an old selection.
        helper.getView(R.id.rl_receive_tab1).setSelected(status == 0);
        helper.addOnClickListener(R.id.rl_receive_tab1);
    }
}
