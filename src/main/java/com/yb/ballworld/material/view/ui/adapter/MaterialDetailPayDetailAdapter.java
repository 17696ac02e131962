/*
 * Binds each row of a scheme's buyer list: the avatar is loaded through GlideImageLoader2 and the
 * nickname is set from MaterialBuy. The trailing icon depends only on the adapter-wide payType,
 * not on the row, so every row shows the same currency icon.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.widget.ImageView;

import com.belnevio.sports.GlideImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialBuy;

import java.util.List;

/**
 * 方案购买人列表（购买明细弹窗）：头像、昵称，行尾是方案的付费币种图标（QZ 与其他币种两种）。
 */
public class MaterialDetailPayDetailAdapter extends BaseQuickAdapter<MaterialBuy, BaseViewHolder> {
    private String payType;

    public MaterialDetailPayDetailAdapter(List<MaterialBuy> list) {
        super(R.layout.item_material_detail_pay_detail, list);
    }

    /**
     * Setting payType does not rebind rows already on screen. It only takes effect on the next
     * bind, so it must be set before the data is shown.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialBuy item, int position) {
        GlideImageLoader2.loadImage(mContext, item.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv_pay_detail_head));
        holder.setText(R.id.tv_pay_detail_nickname, item.getNickname());
        holder.getView(R.id.iv_pay_detail_type).setBackgroundResource("QZ".equals(payType)
                ? R.drawable.bg_material_publish_price_icon_selector_qz : R.drawable.bg_material_publish_price_icon_selector_qp);
    }
}
