/*
 * Binds feed items of three layout kinds into a RecyclerView and gives each row margins. The
 * constructor maps item types 1, 2 and 3 to the text, image and video layouts, and convert
 * dispatches on the same type before adjusting the row's layout params.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DensityUtils;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorFindHotData;
import com.yb.ballworld.main.R;

import java.util.List;

public class AnchorFindHotAdapter extends BaseMultiItemQuickAdapter<AnchorFindHotData, BaseViewHolder> {
    public AnchorFindHotAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_anchor_find_text);
        addItemType(2, R.layout.item_anchor_find_img);
        addItemType(3, R.layout.item_anchor_find_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorFindHotData item, int pos) {
        // Types other than 1, 2 or 3 match no case and go straight to the margin step.
        switch (item.getItemType()) {
            case 1:
                adaptText();
                break;
            case 2:
                adaptImg();
                break;
            case 3:
                adaptVideo();
                break;
        }
        //适配间距
        View itemView = helper.itemView;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Only the final row gets a bottom margin. With three items, pos 2 gets 12 on all four
        // sides, while pos 0 and 1 get 0 at the bottom.
        if (pos == getItemCount() - 1) {
            layoutParams.setMargins(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F),
                    DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
        } else {
            layoutParams.setMargins(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F),
                    DensityUtils.dp2px(12.0F), 0);
        }
        // Assigning the mutated params back makes the view lay itself out again with the new
        // margins.
        itemView.setLayoutParams(layoutParams);


    }

    private void adaptText() {
    }

    private void adaptImg() {
    }

    private void adaptVideo() {
    }
}
