/*
 * Binds integer codes to image rows by turning each code into a drawable resource id through a
 * helper lookup. The lookup also takes the match type fixed at construction, so one adapter
 * instance serves only one match type.
 */
package com.yb.ballworld.match.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.MatchResourceHelper;
import com.yb.ballworld.match.R;

import java.util.List;

public class MatchAchieveRcvAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int matchType;
    public MatchAchieveRcvAdapter(int matchType, List<Integer> data) {
        super(R.layout.match_item_match_list_img, data);
        this.matchType = matchType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item, int position) {
        ImageView imageView = helper.getView(R.id.iv_item_achieve);

        // The lookup uses both matchType and the row's code; clearing the image when no id comes
        // back stops a recycled view from showing another row's icon.
        int firstIcon = MatchResourceHelper.getAchieveMatchIcon(matchType, item);
        // Only positive resource ids are applied; otherwise the image is cleared.
        if (firstIcon > 0){
            imageView.setImageResource(firstIcon);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
