/*
 * Renders each trend entry as a single result icon, using the row's root view as the image.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialConfigUtil;
import com.yb.ballworld.material.model.entity.MaterialTrend;

import java.util.ArrayList;

public class MaterialTrendAdapter extends BaseQuickAdapter<MaterialTrend, BaseViewHolder> {

    public MaterialTrendAdapter() {
        super(R.layout.item_material_trend_layout, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialTrend item, int position) {
        if (item != null) {
            View view = helper.itemView;
            // If the layout root is not an ImageView, nothing is bound.
            if (view instanceof ImageView) {
                ImageView img = (ImageView) view;
                int icon = MaterialConfigUtil.getProphecyResultIcon(item.getProphecyResult());
                // A positive drawable id from the config helper shows the icon; zero or less hides
                // it with INVISIBLE, so the row keeps its width.
                if (icon > 0) {
                    img.setVisibility(View.VISIBLE);
                    img.setBackgroundResource(icon);
                } else {
                    img.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
