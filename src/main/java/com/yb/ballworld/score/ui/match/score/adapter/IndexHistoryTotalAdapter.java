/*
 * Feeds a header-plus-rows list of odds-history totals. Each row says whether it covers the same
 * league or all matches, followed by three counts and their three rates. The header labels those
 * columns according to indexType. update swaps in the whole list and triggers a redraw, and until
 * the first update the adapter reports zero rows. Row views are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexHistoryTotal;

import java.util.List;

/**
 * 指数历史 数据统计
 */
public class IndexHistoryTotalAdapter extends HeaderAdapterBase {

    /**
     * Caches one row's child views so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView textView;
        MultTextView multTextView1;
        MultTextView multTextView2;
        ImageView ivBack;
    }

    private Context context;
    private int matchType;
    /**
     * Chooses the header labels in getHeadView; only the values 1, 2, 3 and 9 set them.
     */
    private int indexType;
    /**
     * Null until the first update; getCount and getItem treat null as an empty list.
     */
    private List<IndexHistoryTotal> list;

    public IndexHistoryTotalAdapter(Context context, int matchType, int indexType) {
        this.context = context;
        this.matchType = matchType;
        this.indexType = indexType;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<IndexHistoryTotal> getData() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hostory_ya_pan_layout, parent, false);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.tv_name);
            holder.multTextView1 = convertView.findViewById(R.id.mult_tv_01);
            holder.multTextView2 = convertView.findViewById(R.id.mult_tv_02);
            // The default color is set only when the view is first inflated, because the holder's
            // views persist across recycling.
            holder.multTextView2.setDefTextColorResId(R.color.skin_afafaf_66ffffff);
            holder.ivBack = convertView.findViewById(R.id.iv_back);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int colorId;
        // Odd positions get the first skin color and even positions the second. The color is set
        // on every bind so a recycled view never keeps the previous row's background.
        if (position % 2 != 0) {
            colorId = ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_F6F7F9_0AFFFFFF);
        } else {
            colorId = ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_ffffff_05ffffff);
        }
        convertView.setBackgroundColor(colorId);
        IndexHistoryTotal item = (IndexHistoryTotal) getItem(position);
        if (item != null) {
            // The flag "1" labels the row as same league; any other value, including null, labels
            // it as all.
            holder.textView.setText("1".equals(item.getIsSameLeague()) ? "同联赛" : "全部");
            // Counts go in the first multi-text and rates in the second, in the same three-column
            // order as the header labels.
            holder.multTextView1.setTexts(item.getWin(), item.getDraw(), item.getLose());
            holder.multTextView2.setTexts(item.getWinRate(), item.getDrawRate(), item.getLoseRate());
        }
        return convertView;
    }

    /**
     * The list is replaced entirely rather than merged, and the views are then told to redraw.
     */
    public void update(List<IndexHistoryTotal> list) {
        this.list = StringUtils6.nullToEmpty(list);
        notifyDataSetChanged();
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_ya_pan_layout_new, parent, false);
        }
        MultTextView multTextView = (MultTextView) convertView.findViewById(R.id.mtv_text);

        // Type 1 uses win/push/lose labels, type 2 win/draw/loss, and types 3 and 9
        // over/push/under. Each starts with a wider, styled company column sized by
        // IndexStrategy's shared fields. Any other type leaves the labels the layout or an earlier
        // call already set.
        if (indexType == 1) {
            multTextView.setTexts(new ColorText("公司")
                            .setWidth(IndexStrategy.dp_90)
                            .setTextColor(ColorUtils2.getColor(context, R.color.skin_2c2a29_e6ffffff))
                            .setTextSize(IndexStrategy.dp_11),
                    new ColorText("赢"),
                    new ColorText("走"),
                    new ColorText("输"),
                    new ColorText("赢%"),
                    new ColorText("走%"),
                    new ColorText("输%"));
        } else if (indexType == 2) {
            multTextView.setTexts(new ColorText("公司")
                            .setWidth(IndexStrategy.dp_90)
                            .setTextColor(ColorUtils2.getColor(context, R.color.skin_2c2a29_e6ffffff))
                            .setTextSize(IndexStrategy.dp_11),
                    new ColorText("胜"),
                    new ColorText("平"),
                    new ColorText("负"),
                    new ColorText("胜%"),
                    new ColorText("平%"),
                    new ColorText("负%"));
        } else if (indexType == 3) {
            multTextView.setTexts(new ColorText("公司")
                            .setWidth(IndexStrategy.dp_90)
                            .setTextColor(ColorUtils2.getColor(context, R.color.skin_2c2a29_e6ffffff))
                            .setTextSize(IndexStrategy.dp_11),
                    new ColorText("大"),
                    new ColorText("走"),
                    new ColorText("小"),
                    new ColorText("大%"),
                    new ColorText("走%"),
                    new ColorText("小%"));
        } else if (indexType == 9) {
            multTextView.setTexts(new ColorText("公司")
                            .setWidth(IndexStrategy.dp_90)
                            .setTextColor(ColorUtils2.getColor(context, R.color.skin_2c2a29_e6ffffff))
                            .setTextSize(IndexStrategy.dp_11),
                    new ColorText("大"),
                    new ColorText("走"),
                    new ColorText("小"),
                    new ColorText("大%"),
                    new ColorText("走%"),
                    new ColorText("小%"));
        }
        return convertView;
    }
}
