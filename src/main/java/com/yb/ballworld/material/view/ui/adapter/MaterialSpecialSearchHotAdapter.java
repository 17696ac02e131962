/*
 * Shows hot search entries with the parent's data handling but its own layout. The nickname is cut
 * to four characters by the shared truncate helper, and the text gets a fixed grey color and
 * background.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialSpecialSearch;

import java.util.List;

public class MaterialSpecialSearchHotAdapter extends MaterialSpecialSearchHistoryAdapter {

    public MaterialSpecialSearchHotAdapter(List<MaterialSpecialSearch> list) {
        super(R.layout.item_material_special_search_hot, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialSpecialSearch item, int position) {
        holder.setText(R.id.tvSearch, StringUtils3.truncate(item.getNickname(), 4));
        TextView tv = holder.getView(R.id.tvSearch);

        // Color and background are set on every bind, so recycled rows keep the same look.
        holder.setTextColor(R.id.tvSearch, ColorUtils2.getColor(mContext, R.color.skin_B6BFCE_66FFFFFF));
        holder.setBackgroundRes(R.id.tvSearch, R.drawable.bg_search_item_grey);
    }
}
