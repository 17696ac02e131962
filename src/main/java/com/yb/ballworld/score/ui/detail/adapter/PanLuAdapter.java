/*
 * Shows, for two teams, a single composite row holding four ring charts with captions. For each
 * team one chart uses a Trend's getAsiaAll* win, loss and draw counts and the other uses its
 * getDxAll* counts. update normalizes the data to exactly two entries or none, so getCount yields
 * one row or zero; getView reads index 0 for the host-side layouts and index 1 for the guest-side
 * ones. Both chart setters share the same layout ids, colours and percentage formula and differ
 * only in which getters and labels they use.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.zalmebex.sncomponent.chartlib.view.bean.PieChartBean;
import com.zalmebex.sncomponent.chartlib.view.piechart.PieChart;
import com.zalmebex.sncomponent.chartlib.view.utils.DensityUtil;
import com.yb.ballworld.baselib.api.entity.Trend;
import com.yb.ballworld.score.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class PanLuAdapter extends HeaderAdapterBase {

    private String hName;
    private String gName;
    private List<Trend> list;

    public PanLuAdapter(String hName, String gName) {
        this.hName = hName;
        this.gName = gName;
        // Null team names are stored as empty strings.
        if (hName == null) {
            this.hName = "";
        }
        if (gName == null) {
            this.gName = "";
        }
    }

    private void setDXQView(View view, Trend trend, boolean left) {
        // A null trend is replaced by an empty Trend so the getters below can still be called on
        // it.
        if (trend == null) trend = new Trend();
        TextView tv0 = view.findViewById(R.id.tv_00);
        TextView tv1 = view.findViewById(R.id.tv_01);
        PieChart pie = view.findViewById(R.id.pie_chart);
        pie.setLoading(false);
        pie.setDebug(false);
        pie.setShowZeroPart(true);
        pie.setRingWidth(DensityUtil.dip2px(view.getContext(), 10.0F));//环的宽度
        pie.setBackColor(ColorUtils2.getColor(pie.getContext(), R.color.skin_bg_FFFFFF_181920));//最底层的底色
        // Slices are added as win, loss, draw, and the colour rows below follow that order. The
        // first slice is red and the other two share one neutral shade, so only the win share
        // stands out.
        List<PieChartBean> pieBeans = new ArrayList<>();
        PieChartBean b1 = new PieChartBean(ParseUtils.parseFloat(trend.getDxAllWin()), "");
        PieChartBean b2 = new PieChartBean(ParseUtils.parseFloat(trend.getDxAllLost()), "");
        PieChartBean b3 = new PieChartBean(ParseUtils.parseFloat(trend.getDxAllDraw()), "");
        pieBeans.add(b1);
        pieBeans.add(b2);
        pieBeans.add(b3);
        int[][] colors = new int[][]{{255, 96, 96}, {233, 234, 235}, {233, 234, 235}};
        // When the default skin is applied, the two neutral slices switch from light grey to a
        // dark grey.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            colors = new int[][]{{255, 96, 96}, {41, 41, 50}, {41, 41, 50}};
        }
        pie.setArrColorRgb(colors);//pie颜色集合
        pie.setData(pieBeans, null);

        // The caption shows the win count with 大 in red, the draw count with 走 in green and the
        // loss count with 小 in blue. The draw part is skipped when its count parses to 0, so win
        // 5, draw 0, loss 3 gives "5大    3小".
        SpannableStringBuilder strb = new SpannableStringBuilder();
        strb.append(SpanUtils.colorText(trend.getDxAllWin() + "大", 0xffFF4343))
                .append("    ");
        int draw = ParseUtils.parseInt(trend.getDxAllDraw());
        if (draw != 0)
            strb.append(SpanUtils.colorText(trend.getDxAllDraw() + "走", 0xff009900))
                    .append("    ");
        strb.append(SpanUtils.colorText(trend.getDxAllLost() + "小", 0xff4185FF));
        tv0.setText(strb);

        // The percentage is the win count divided by the integer sum of all three slices,
        // truncated to an int. With win 5, loss 3 and draw 2, f is 10 and 5 / 10 * 100 gives 50%.
        SpannableStringBuilder strb1 = new SpannableStringBuilder();
        int f = 0;
        for (PieChartBean bean : pieBeans) f = (int) (f + bean.getNum());
        strb1.append(SpanUtils.colorText((int) (ParseUtils.parseFloat(trend.getDxAllWin()) / f * 100.0F) + "%", 0xffFF4343))
                .append("\n")
                .append(SpanUtils.colorText("大球", ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_959db0_e6ffffff)));
        tv1.setText(strb1);
    }

    private void setYPView(View view, Trend trend, boolean left) {
        if (trend == null) trend = new Trend();
        TextView tv0 = view.findViewById(R.id.tv_00);
        TextView tv1 = view.findViewById(R.id.tv_01);
        PieChart pie = view.findViewById(R.id.pie_chart);
        pie.setLoading(false);
        pie.setDebug(false);
        pie.setShowZeroPart(true);
        pie.setRingWidth(DensityUtil.dip2px(view.getContext(), 10.0F));//环的宽度
        pie.setBackColor(ColorUtils2.getColor(pie.getContext(), R.color.skin_bg_FFFFFF_181920));//最底层的底色
        List<PieChartBean> pieBeans = new ArrayList<>();
        PieChartBean b1 = new PieChartBean(ParseUtils.parseFloat(trend.getAsiaAllWin()), "");
        PieChartBean b2 = new PieChartBean(ParseUtils.parseFloat(trend.getAsiaAllLost()), "");
        PieChartBean b3 = new PieChartBean(ParseUtils.parseFloat(trend.getAsiaAllDraw()), "");
        pieBeans.add(b1);
        pieBeans.add(b2);
        pieBeans.add(b3);
        int[][] colors = new int[][]{{255, 96, 96}, {233, 234, 235}, {233, 234, 235}};
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            colors = new int[][]{{255, 96, 96}, {41, 41, 50}, {41, 41, 50}};
        }
        pie.setArrColorRgb(colors);//pie颜色集合
        pie.setData(pieBeans, null);

        // Same caption layout as the other chart, but the labels come from string resources; the
        // draw part again appears only for a non-zero draw count.
        SpannableStringBuilder strb = new SpannableStringBuilder();
        strb.append(SpanUtils.colorText(trend.getAsiaAllWin() + ResUtils.getString(R.string.score_win), 0xffFF4343))
                .append("    ");
        int draw = ParseUtils.parseInt(trend.getAsiaAllDraw());
        if (draw != 0)
            strb.append(SpanUtils.colorText(trend.getAsiaAllDraw() + ResUtils.getString(R.string.score_go), 0xff009900))
                    .append("    ");
        strb.append(SpanUtils.colorText(trend.getAsiaAllLost() + ResUtils.getString(R.string.score_lose), 0xff4185FF));
        tv0.setText(strb);

        // Same truncated formula as the other chart: win 7, loss 1, draw 0 gives 7 / 8 * 100 =
        // 87.5, shown as 87%.
        SpannableStringBuilder strb1 = new SpannableStringBuilder();
        int f = 0;
        for (PieChartBean bean : pieBeans) f = (int) (f + bean.getNum());
        strb1.append(SpanUtils.colorText((int) (ParseUtils.parseFloat(trend.getAsiaAllWin()) / f * 100.0F) + "%", 0xffFF4343))
                .append("\n")
                .append(SpanUtils.colorText(ResUtils.getString(R.string.score_win_pan), ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_959db0_e6ffffff)));
        tv1.setText(strb1);
    }

    @Override
    public int getCount() {
        // All data is drawn in one composite row, so the count is 1 whenever update kept two
        // entries and 0 otherwise.
        if (list != null && !list.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        // A recycled view is reused as is; every chart and caption is rebound on each call, so no
        // values from an earlier bind remain.
        if (itemView == null) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ana_pan_lu_layout, viewGroup, false);
        }
        // Index 0 fills the host-side layouts and index 1 the guest-side ones. Any exception while
        // binding is printed, and the row is returned with whatever was bound before it.
        try {
            setYPView(itemView.findViewById(R.id.layout_host_yapan), list.get(0), true);
            setDXQView(itemView.findViewById(R.id.layout_host_dxq), list.get(0), true);

            setYPView(itemView.findViewById(R.id.layout_geust_yapan), list.get(1), false);
            setDXQView(itemView.findViewById(R.id.layout_geust_dxq), list.get(1), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    @Override
    public View getEmptyView(View lastView, ViewGroup parentView) {
        return LayoutInflater.from(parentView.getContext()).inflate(R.layout.empty_view_analysis, parentView, false);
    }

    public void update(List<Trend> listData) {
        // A null list becomes empty, a list whose entries are all null becomes empty, and any size
        // other than 0 or 2 is cleared, so three trends leave an empty list. clear() empties the
        // caller's list itself. A two-entry list with one null is kept, and the chart setters
        // replace that null with an empty Trend.
        if (listData == null) listData = new ArrayList<>();
        boolean isAllNull = true;
        for (Trend trends : listData) {
            if (trends != null) isAllNull = false;
        }
        if (isAllNull) listData = new ArrayList<>();
        if (listData.size() != 2 && !listData.isEmpty()) listData.clear();
        this.list = listData;
        notifyDataSetChanged();
    }
}
