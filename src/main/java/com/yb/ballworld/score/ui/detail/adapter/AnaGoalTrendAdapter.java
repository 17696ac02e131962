/*
 * Renders one row holding four pie charts: an Asia-field chart and a Dx-field chart for each of
 * two Trend entries. The first entry fills the host layouts and the second fills the guest
 * layouts. update() normalises incoming data so the list is either empty or exactly two entries,
 * which lets getCount report 0 or 1 and lets getView index 0 and 1 directly. setYPView and
 * setDXQView share one recipe. They configure the chart, feed it three slices from the win, lost
 * and draw fields, and colour the slices by skin. They then write a coloured summary line and the
 * win share as a percentage.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.DensityUtils;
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

public class AnaGoalTrendAdapter extends HeaderAdapterBase {
    private List<Trend> list;
    private String hName;
    private String gName;

    /**
     * Null team names are replaced with empty strings.
     */
    public AnaGoalTrendAdapter(String hName, String gName) {
        this.hName = hName;
        this.gName = gName;
        if (hName==null){
            this.hName="";
        }
        if (gName==null){
            this.gName="";
        }
    }

    @Override
    public int getCount() {
        // All data lives in one row, so the count is 1 whenever the list has entries.
        return  (list == null||list.isEmpty()) ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fb_pro_trend, parent, false);
        }
        // Any exception while binding is caught and printed, leaving the row partly filled instead
        // of failing the whole list.
        try {
            View view_host_yapan=convertView.findViewById(R.id.layout_host_yapan);
            setYPView(view_host_yapan,list.get(0),true);
            View view_host_dxq=convertView.findViewById(R.id.layout_host_dxq);
            setDXQView(view_host_dxq,list.get(0),true);
            View view_geust_yapan=convertView.findViewById(R.id.layout_geust_yapan);
            setYPView(view_geust_yapan,list.get(1),false);
            View view_geust_dxq=convertView.findViewById(R.id.layout_geust_dxq);
            setDXQView(view_geust_dxq,list.get(1),false);
        }catch (Exception ignore){
            ignore.printStackTrace();
        }
        return convertView;
    }

    /**
     * A null trend is swapped for a new Trend so the chart and texts can still be built from its
     * getters.
     */
    private void setDXQView(View view, Trend trend, boolean isHomeTeam) {
        if (trend==null){
            trend=new Trend();
        }
        TextView tv_00=view.findViewById(R.id.tv_00);
        TextView tv_01=view.findViewById(R.id.tv_01);

        PieChart pieChart=view.findViewById(R.id.pie_chart);
        pieChart.setLoading(false);
        pieChart.setDebug(false);
        pieChart.setShowZeroPart(true);
        pieChart.setRingWidth(DensityUtil.dip2px(view.getContext(),10));
        int c= ColorUtils2.getColor(pieChart.getContext(), R.color.skin_bg_FFFFFF_181920);
        pieChart.setBackColor(c);

        List<PieChartBean> lists = new ArrayList<>();

        // Slice order is dxAllWin, dxAllLost, dxAllDraw, whatever the local names say. The colour
        // rows below follow that order, so only the win slice gets the distinct first colour.
        PieChartBean noData=new PieChartBean(ParseUtils.parseFloat(trend.getDxAllWin()),"");
        PieChartBean win=new PieChartBean(ParseUtils.parseFloat(trend.getDxAllLost()),"");
        PieChartBean lost=new PieChartBean(ParseUtils.parseFloat(trend.getDxAllDraw()),"");
        lists.add(noData);
        lists.add(win);
        lists.add(lost);
        int[][] color;
        // The first slice keeps the same colour in both skins; the other two share a colour chosen
        // by whether the default skin is applied.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
             color = new int[][]{{255, 96, 96}, {41, 41, 50}, {41, 41, 50}};
        }else {
            color = new int[][]{{255, 96, 96}, {236, 247, 255}, {236, 247, 255}};
        }
        pieChart.setArrColorRgb(color);
        pieChart.setData(lists,null);
        SpannableStringBuilder builder_title = new SpannableStringBuilder();

        SpannableStringBuilder builder_value = new SpannableStringBuilder();


        // The summary lists win, draw, then lost, each count followed by its label string, which
        // is a different order from the slices.
        builder_title.append(SpanUtils.colorText(trend.getDxAllWin()+ ResUtils.getString(R.string.score_big),0xFFFF4343))
                .append("    ")
                .append(SpanUtils.colorText(trend.getDxAllDraw()+ResUtils.getString(R.string.score_go),0xFF009900))
                .append("    ")
                .append(SpanUtils.colorText(trend.getDxAllLost()+ResUtils.getString(R.string.score_small),0xFF4185FF));


        int totalPro=0;
        for (PieChartBean bean : lists) {
            totalPro+= bean.getNum();
        }
        // A parsed float divided by the int total is float division. For example, 6 wins out of
        // 6+3+1 gives 0.6, which becomes 60 after scaling and truncation.
        int i = (int) (  ParseUtils.parseFloat(trend.getDxAllWin())/ totalPro*100);

         builder_value.append(SpanUtils.colorText(i+"%",0xFFF26161))
                        .append("\n")
                        .append(SpanUtils.sizeText(ResUtils.getString(R.string.score_big_ball), DensityUtils.dp2px(8)));

        tv_00.setText(builder_title);
        tv_01.setText(builder_value);
    }

    /**
     * Same recipe as setDXQView, but using the Asia fields, the score_win, score_go and score_lose
     * labels, and the score_win_pan caption.
     */
    private void setYPView(View view, Trend trend, boolean isHomeTeam) {
        if (trend==null){
            trend=new Trend();
        }
        TextView tv_00=view.findViewById(R.id.tv_00);
        TextView tv_01=view.findViewById(R.id.tv_01);

        PieChart pieChart=view.findViewById(R.id.pie_chart);
        pieChart.setLoading(false);
        pieChart.setDebug(false);
        pieChart.setShowZeroPart(true);
        pieChart.setRingWidth(DensityUtil.dip2px(view.getContext(),10));
        int c= ColorUtils2.getColor(pieChart.getContext(), R.color.skin_bg_FFFFFF_181920);
        pieChart.setBackColor(c);


        List<PieChartBean> lists = new ArrayList<>();
        // Slices follow asiaAllWin, asiaAllLost, asiaAllDraw, matching the colour rows below.
        PieChartBean noData=new PieChartBean(ParseUtils.parseFloat(trend.getAsiaAllWin()),"");
        PieChartBean win=new PieChartBean(ParseUtils.parseFloat(trend.getAsiaAllLost()),"");
        PieChartBean lost=new PieChartBean(ParseUtils.parseFloat(trend.getAsiaAllDraw()),"");
        lists.add(noData);
        lists.add(win);
        lists.add(lost);

        int[][] color;
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            color = new int[][]{{255, 96, 96}, {41, 41, 50}, {41, 41, 50}};
        }else {
            color = new int[][]{{255, 96, 96}, {236, 247, 255}, {236, 247, 255}};
        }

        pieChart.setArrColorRgb(color);
        pieChart.setData(lists,null);
        SpannableStringBuilder builder_title = new SpannableStringBuilder();

        SpannableStringBuilder builder_value = new SpannableStringBuilder();


        builder_title.append(SpanUtils.colorText(trend.getAsiaAllWin()+ResUtils.getString(R.string.score_win),0xFFFF4343))
                .append("    ")
                .append(SpanUtils.colorText(trend.getAsiaAllDraw()+ResUtils.getString(R.string.score_go),0xFF009900))
                .append("    ")
                .append(SpanUtils.colorText(trend.getAsiaAllLost()+ResUtils.getString(R.string.score_lose),0xFF4185FF));


        int totalPro=0;
        for (PieChartBean bean : lists) {
            totalPro+= bean.getNum();
        }

        int i = (int) (ParseUtils.parseFloat(trend.getAsiaAllWin())/totalPro*100);

        builder_value.append(SpanUtils.colorText(i+"%",0xFFF26161))
                .append("\n")
                .append(SpanUtils.sizeText(ResUtils.getString(R.string.score_win_pan), DensityUtils.dp2px(8)));

        tv_00.setText(builder_title);
        tv_01.setText(builder_value);
    }

    /**
     * A fresh empty view is inflated on each call; convertView is not reused.
     */
    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_analysis, parent, false);

    }

    /**
     * Normalises the input in three steps. Null becomes an empty list, a list holding only nulls
     * becomes empty, and any other size than 2 is cleared in place on the passed list. Two entries
     * with one null are kept, and the setters render the null side from a new Trend.
     */
    public void update(List<Trend> infoList) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        boolean isAllNull = true;
        for (Trend trend : infoList) {
            if (trend!=null){
                isAllNull = false;
            }
        }
        if (isAllNull){
            infoList=new ArrayList<>();

        }
        if (infoList.size()!=2&&!infoList.isEmpty()){
            infoList.clear();
        }
        list = infoList;
        notifyDataSetChanged();
    }
}
