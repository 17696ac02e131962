/*
 * Lays out half-time/full-time outcome statistics as columns, each sized to one seventh of the
 * screen width. A header item (type "3") fills every cell from the text in that cell's tag. Any
 * other item shows a label with its match count, then six outcome counts.
 */
package com.yb.ballworld.score.ui.detail.adapter.chat;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DisplayUtils2;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.score.R;

import java.util.List;

public class AnaBBHalfFullAdapter extends BaseMultiItemQuickAdapter<MatchHalfFullInfoBean, BaseViewHolder> {
    private boolean isFootBall;

    public AnaBBHalfFullAdapter(List<MatchHalfFullInfoBean> mList, boolean isFootBall) {
        super(mList);
        this.isFootBall = isFootBall;
        // Only view type 0 is registered, so every item must report type 0 to get this layout.
        addItemType(0, R.layout.ana_item_bb_half_full);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchHalfFullInfoBean item, int position) {
        LinearLayout root = helper.getView(R.id.root);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Set on every bind, for example 1080 / 7 = 154 px, so seven columns fill the screen
        // width.
        layoutParams.width = ((DisplayUtils2.getScreenWidth(root.getContext())) / 7);
        root.setLayoutParams(layoutParams);
        // The type string must not be null here, because equals is called on it.
        if (item.getHostGuestType().equals("3")) {
            // header column: each cell shows the text stored in its tag
            for (int i = 0; i < root.getChildCount(); i++) {
                TextView textView = (TextView) root.getChildAt(i);
                textView.setText((CharSequence) textView.getTag());
            }
        } else {
            // Codes "0", "1" and "2" each pick their own label, and any other non-header code
            // falls back to the fourth label.
            String s = item.getHostGuestType().equals("0") ? "总" : item.getHostGuestType().equals("1") ? "主" : item.getHostGuestType().equals("2") ? "客" : "全场";
            helper.setText(R.id.tv_2, item.getWinAndWin() + "");
            helper.setText(R.id.tv_3, item.getWinAndLose() + "");
            helper.setText(R.id.tv_4, item.getDrawAndWin() + "");
            helper.setText(R.id.tv_5, item.getDrawAndLose() + "");
            helper.setText(R.id.tv_6, item.getLoseAndWin() + "");
            helper.setText(R.id.tv_7, item.getLoseAndLose() + "");
            if (isFootBall) {
                // For example, a label followed by "(12)" when the item counts twelve matches.
                helper.setText(R.id.tv_1, s + "(" + item.getMatchSize() + ")");
            }else{
                helper.setText(R.id.tv_1, s + "(" + item.getMatchSize() + ")");
            }
        }
    }
}
