/*
 * Adapter for a row of date cells in layout item_match_date. A cell for today shows only the today
 * label at 14 sp. Any other day fills the date view with its date and the week view with its
 * weekday at 11 sp. The selected cell uses a different text color for both labels.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchDateBean;

import java.util.Date;

public class MatchDateAdapter extends BaseQuickAdapter<MatchDateBean, BaseViewHolder> {

    public MatchDateAdapter() {
        super(R.layout.item_match_date);
    }

    @Override
    public void convert(BaseViewHolder holder, MatchDateBean item, int position) {
        // Skips binding when the holder or item is null.
        if (holder == null || item == null) {
            return;
        }
        boolean showWeek = false;
        // Compares formatted day strings, so any time on the same day counts as today.
        if (DateUtils2.formatDay(new Date()).equals(DateUtils2.formatDay(item.getDate()))) {//今天
            holder.setText(R.id.imdWeekTv, mContext.getString(R.string.date_today));
            holder.setTextSize(R.id.imdWeekTv, 14);
        } else {
            holder.setText(R.id.imdDateTv, DateUtils2.formatDate(item.getDate().getTime()));//日期
            holder.setText(R.id.imdWeekTv, DateUtils2.formatWeek(item.getDate().getTime()));//星期
            holder.setTextSize(R.id.imdWeekTv, 11);
            showWeek = true;
        }

        int textColor = R.color.color_b1b2b7;
        if (item.getSelected()) {
            textColor = R.color.color_b36716;
        }
        // The date view's visibility follows showWeek, which is set only for non-today cells, the
        // same ones that fill in the date text.
        holder.setGone(R.id.imdDateTv,showWeek);
        // Both labels take the same color, switched by the item's selected flag.
        holder.setTextColor(R.id.imdDateTv, ResUtils.getApp().getResources().getColor(textColor));//文字颜色改变
        holder.setTextColor(R.id.imdWeekTv, ResUtils.getApp().getResources().getColor(textColor));//文字颜色改变
    }

}
