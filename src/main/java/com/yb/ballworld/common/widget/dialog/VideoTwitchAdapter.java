/*
 * Shows each string in an item_video_twitch row and shows the check mark only on the row whose
 * position equals selectedPst. The initial -1 matches no row. setSelectedPst only stores the
 * index, so rows change only when they are bound again.
 */
package com.yb.ballworld.common.widget.dialog;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.R;

import java.util.List;

public class VideoTwitchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPst = -1;

    public VideoTwitchAdapter(@Nullable List<String> data) {
        super(R.layout.item_video_twitch,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        helper.setText(R.id.txtItem, item+"");
        helper.setVisibleGone(R.id.imgItemChecked,selectedPst==position);

    }

    public void setSelectedPst(int selectedPst) {
        this.selectedPst = selectedPst;
    }


}
