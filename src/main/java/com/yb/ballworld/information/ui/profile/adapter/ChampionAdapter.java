/*
 * Binds each row of a single-layout list to a champion icon and a season label. The bound item is
 * never read, so every row gets the same icon call and the same fixed season text.
 */
package com.yb.ballworld.information.ui.profile.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ReservedStub;
import com.yb.ballworld.information.R;

public class ChampionAdapter extends BaseQuickAdapter<ReservedStub, BaseViewHolder> {

    public ChampionAdapter() {
        super(R.layout.rv_item_champion);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservedStub item,int pos) {
        ImageView iv = helper.getView(R.id.ivChampion);
        TextView tvDate = helper.getView(R.id.tvTime);
        GlideImageLoader2.loadMatchEventIcon(mContext,"",iv);
        tvDate.setText("2014/2015");
    }
}
