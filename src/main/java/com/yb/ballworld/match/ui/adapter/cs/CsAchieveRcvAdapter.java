/*
 * Shows one achievement icon per Integer item, looking up the drawable through MatchResourceHelper
 * with the item and the adapter's camp.
 */
package com.yb.ballworld.match.ui.adapter.cs;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.MatchResourceHelper;
import com.yb.ballworld.match.R;

public class CsAchieveRcvAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0; setCamp affects only items bound after the call, since it triggers no refresh.
     */
    private int camp;
    public CsAchieveRcvAdapter() {
        super(R.layout.match_item_match_list_img_16);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer, int i) {
        ImageView view = holder.getView(R.id.iv_item_achieve);
        // Only a positive resource id is applied. Otherwise the image view is cleared.
        int res = MatchResourceHelper.getRoundAchieveIcon(integer,camp);
        if(res > 0){
            view.setImageResource(res);
        } else {
            view.setImageDrawable(null);
        }
    }

    public void setCamp(int camp) {
        this.camp = camp;
    }
}
