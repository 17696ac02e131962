/*
 * Binds one scheme row from MaterialData, turning null nickname, title and time into empty text.
 * Tapping a row opens MaterialDetailActivity with the scheme id converted to a string. The
 * package-visible helpers priceText and resultText turn the raw purchase flag, price and result
 * code into the labels shown.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belnevio.sports.GlideImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.MaterialDetailParams;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.view.ui.activity.MaterialDetailActivity;

import java.util.List;

/**
 * 方案列表的一行：专家头像与昵称、标题、发布时间、价格（免费/N 料币，已购显示“已购”）、购买人数、
 * 结果（红/黑/走）。点一行打开方案详情。
 */
public class MaterialListAdapter extends BaseQuickAdapter<MaterialData, BaseViewHolder> {

    public MaterialListAdapter(@Nullable List<MaterialData> data) {
        super(R.layout.item_material_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialData item, int position) {
        GlideImageLoader2.loadImage(mContext, item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_material_head));
        helper.setText(R.id.tv_material_nickname, item.getNickname() == null ? "" : item.getNickname());
        helper.setText(R.id.tv_material_title, item.getTitle() == null ? "" : item.getTitle());
        helper.setText(R.id.tv_material_time, item.getCreateTime() == null ? "" : item.getCreateTime());
        helper.setText(R.id.tv_material_price, priceText(item));
        helper.setText(R.id.tv_material_buy_count, item.getBuyCount() + "人购买");
        helper.setText(R.id.tv_material_result, resultText(item.getResult()));
        helper.itemView.setOnClickListener(v ->
                MaterialDetailActivity.start(mContext, new MaterialDetailParams(String.valueOf(item.getId()))));
    }

    /**
     * A bought scheme always reads "已购", whatever its price. Otherwise a price of 0 or below reads
     * "免费", and a price of 18 reads "18料币".
     */
    static String priceText(MaterialData item) {
        if (item.isIsBuy()) {
            return "已购";
        }
        return item.getPrice() <= 0 ? "免费" : item.getPrice() + "料币";
    }

    /** 结果：1 红，2 黑，3 走，其余未出 */
    static String resultText(int result) {
        switch (result) {
            case 1:
                return "红";
            case 2:
                return "黑";
            case 3:
                return "走";
            default:
                // Any other code, for example 0, gives an empty label, so the result field stays
                // blank instead of showing stale text.
                return "";
        }
    }
}
