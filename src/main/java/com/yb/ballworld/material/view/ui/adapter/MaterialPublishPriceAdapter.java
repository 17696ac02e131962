/*
 * Binds each price option to a row of a price picker: the price or a free label, an icon chosen by
 * type, and the option's selected and enabled state shown on the row container.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialPublishPrice;

import java.util.List;

public class MaterialPublishPriceAdapter extends BaseQuickAdapter<MaterialPublishPrice, BaseViewHolder> {

    public MaterialPublishPriceAdapter(List<MaterialPublishPrice> list) {
        super(R.layout.item_material_publish_price, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialPublishPrice price, int position) {
        ViewGroup vg = holder.getView(R.id.layout_price);
        ImageView iv = holder.getView(R.id.iv_price);
        TextView tv = holder.getView(R.id.tv_price);
        String pr = price.getPrice();
        // Rows are recycled, so the container's visibility is set back explicitly on every bind.
        vg.setVisibility (View.VISIBLE);
        vg.setSelected(price.isSelected());
        iv.setBackgroundResource("QZ".equals(price.getType()) ? R.drawable.bg_material_publish_price_icon_selector_qz : R.drawable.bg_material_publish_price_icon_selector_qp);
        // A price string of exactly "0" shows the free label and hides the icon; any other string,
        // including empty, is shown as it is.
        tv.setText("0".equals(pr) ? "免费" : pr);
        iv.setVisibility("0".equals(pr) ? View.GONE : View.VISIBLE);
        boolean enable = price.isEnable();
        vg.setEnabled(enable);
        vg.setAlpha(enable ? 1f : 0.5f);
    }
}
