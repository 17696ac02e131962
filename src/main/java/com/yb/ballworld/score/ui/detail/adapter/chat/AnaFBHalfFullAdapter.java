/*
 * Lays out half-time/full-time outcome statistics as columns one seventh of the screen wide. A
 * header item (type "3") copies each cell's tag text into the cell. Other items show a label with
 * the match count and nine outcome counts. The last three counts, which involve draw results, are
 * shown only in football mode and collapsed otherwise, so non-football columns show six counts
 * like the basketball layout.
 */
package com.yb.ballworld.score.ui.detail.adapter.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DisplayUtils2;
import com.yb.ballworld.baselib.api.data.MatchHalfFullInfoBean;
import com.yb.ballworld.score.R;

import java.util.List;

public class AnaFBHalfFullAdapter extends BaseMultiItemQuickAdapter<MatchHalfFullInfoBean, BaseViewHolder> {
    private boolean isFootBall;

    public AnaFBHalfFullAdapter(List<MatchHalfFullInfoBean> mList, boolean isFootBall) {
        super(mList);
        this.isFootBall = isFootBall;
        // Only view type 0 is registered, so every item must report type 0 to use this layout.
        addItemType(0, R.layout.ana_item_half_full);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchHalfFullInfoBean item, int position) {
        LinearLayout root = helper.getView(R.id.root);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Set on every bind, for example 1080 / 7 = 154 px per column.
        layoutParams.width = ((DisplayUtils2.getScreenWidth(root.getContext())) / 7);
        root.setLayoutParams(layoutParams);
        // getHostGuestType must not return null, since equals is called on it.
        if (item.getHostGuestType().equals("3")) {
            // header column: each cell shows the text stored in its tag
            for (int i = 0; i < root.getChildCount(); i++) {
                TextView textView = (TextView) root.getChildAt(i);
                textView.setText((CharSequence) textView.getTag());
            }
        } else {
            // Codes "0", "1" and "2" map to their own labels, and any other non-header code gets
            // the fourth label.
            String s = item.getHostGuestType().equals("0") ? "总" : item.getHostGuestType().equals("1") ? "主" : item.getHostGuestType().equals("2") ? "客" : "全场";
            helper.setText(R.id.tv_2, item.getWinAndWin() + "");
            helper.setText(R.id.tv_3, item.getWinAndLose() + "");
            helper.setText(R.id.tv_4, item.getDrawAndWin() + "");
            helper.setText(R.id.tv_5, item.getDrawAndLose() + "");
            helper.setText(R.id.tv_6, item.getLoseAndWin() + "");
            helper.setText(R.id.tv_7, item.getLoseAndLose() + "");
            // These three cells are filled in every mode, and the mode branch below decides
            // whether they are visible.
            helper.setText(R.id.tv_8, item.getWinAndDraw() + "");
            helper.setText(R.id.tv_9, item.getDrawAndDraw() + "");
            helper.setText(R.id.tv_10, item.getLoseAndDraw() + "");
            if (isFootBall) {
                helper.setText(R.id.tv_1, s + "(" + item.getMatchSize() + ")");
                // Set explicitly in both branches, so a reused holder never keeps the other mode's
                // visibility for these cells.
                helper.getView(R.id.tv_8).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_9).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_10).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.tv_1, s + "(" + item.getMatchSize() + ")");
                // GONE removes the three cells from layout, so the column closes up around the six
                // counts.
                helper.getView(R.id.tv_8).setVisibility(View.GONE);
                helper.getView(R.id.tv_9).setVisibility(View.GONE);
                helper.getView(R.id.tv_10).setVisibility(View.GONE);
            }
        }
    }
}
