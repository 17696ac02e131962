/*
 * A composite donut-chart widget. init inflates a layout holding a title, a PieChartView, a legend
 * container and an empty-state text, and setData drives everything else. setData drops input lists
 * whose values are all zero. initPieChart then turns the remaining items into colored slices, and
 * initPieLable builds a two-column legend of ChartLableView rows. Each call rebuilds the slices
 * and the legend from scratch, and when no item remains only the empty-state text is shown.
 */
package com.zalmebex.sncomponent.chartlib.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.ColorPalette;
import com.zalmebex.sncomponent.chartlib.R;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/*
* 自定义扇形图，包含图形，标题，底部标签等，整个布局封装成一个组件:WrapperPieChartView.java
* */
public class WrapperPieChartView extends RelativeLayout  {

    private PieChartView mPieChartView;
    private PieChartData mPieChartData;
    private List<SliceValue> mValues = new ArrayList<SliceValue>();
    private List<WrapperPieData> mDataList = new ArrayList<WrapperPieData>();

    private String mTitle;
    private LinearLayout ll_lable_layout;
    private TextView tvTitle;
    private TextView tvEmpty;

    public WrapperPieChartView(Context context) {
        super(context);
        init();
    }

    public WrapperPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WrapperPieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * removeAllViews before inflating leaves only the inflated children. The four lookups below
     * expect the layout to contain these ids.
     */
    private void init() {
        removeAllViews();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.wrapper_pie_chart_view, this);
        mPieChartView = (PieChartView) view.findViewById(R.id.pieChartView);
        ll_lable_layout = (LinearLayout) view.findViewById(R.id.ll_lable_layout);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
    }

    private void initPieChart() {
        mValues.clear();
        if(mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                WrapperPieData data = mDataList.get(i);
                SliceValue value = new SliceValue(data.value, data.color);
                mValues.add(value);
            }
        }

        // A new PieChartData is built on every call: the center circle is scaled to 0.67, and
        // there are no slice labels or gaps. Touch and selection are off, so the legend is the
        // only key to the colors.
        mPieChartData = new PieChartData(mValues);
        mPieChartData.setHasLabels(false);
        mPieChartData.setHasLabelsOnlyForSelected(false);
        mPieChartData.setHasLabelsOutside(false);
        mPieChartData.setHasCenterCircle(true);
        mPieChartData.setCenterCircleScale(0.67f);
        mPieChartData.setSlicesSpacing(0);
        mPieChartData.setCenterText1("");

        mPieChartView.setValueTouchEnabled(false);
        mPieChartView.setValueSelectionEnabled(false);
        mPieChartView.setPieChartData(mPieChartData);
        mPieChartView.animate();
    }

    /**
     * Lays the items out in two columns, filling the left column first. With 5 items, lay1DataSize
     * = (5 + 1) / 2 = 3, so row 0 shows items 0 and 3, row 1 shows items 1 and 4, and row 2 shows
     * item 2 with an empty right cell.
     */
    private void initPieLable() {
        ll_lable_layout.removeAllViews();
        if(mDataList != null) {
            int lay1DataSize = (mDataList.size() + 1) / 2;

            for(int i = 0; i < lay1DataSize; i++) {
                WrapperPieData data = mDataList.get(i);

                int position = lay1DataSize + i;
                WrapperPieData data2 = null;
                if(position < mDataList.size()) {
                    data2 = mDataList.get(position);
                }

                LinearLayout eachLayout = new LinearLayout(getContext());
                eachLayout.setOrientation(LinearLayout.HORIZONTAL);
                ll_lable_layout.addView(eachLayout);
                // The cast works because addView on the LinearLayout container has just given the
                // row LinearLayout params. Rows are 18dp high, with a 12dp top margin on every row
                // after the first.
                LinearLayout.LayoutParams eachLp = (LinearLayout.LayoutParams) eachLayout.getLayoutParams();
                eachLp.height = ColorPalette.dpToPx(getContext(), 18);
                if(i > 0) {
                    eachLp.topMargin = ColorPalette.dpToPx(getContext(), 12);
                }

                final ChartLableView leftView = new ChartLableView(getContext());
                eachLayout.addView(leftView);
                LinearLayout.LayoutParams lableLp = (LinearLayout.LayoutParams) leftView.getLayoutParams();
                leftView.setMinimumWidth(ColorPalette.dpToPx(getContext(), 70));
                if(data != null) {
                    leftView.setData(data.color, data.lable);
                }
                // Both cells take weight 1 so they share the row width, with minimum widths of
                // 70dp on the left and 85dp on the right.
                lableLp.weight = 1;

                ChartLableView rightView = new ChartLableView(getContext());
                eachLayout.addView(rightView);
                rightView.setMinimumWidth(ColorPalette.dpToPx(getContext(), 85));
                lableLp = (LinearLayout.LayoutParams) rightView.getLayoutParams();
                lableLp.weight = 1;
                if(data2 != null) {
                    rightView.setData(data2.color, data2.lable);
                }
            }
        }
    }

    /**
     * An empty list, or one in which every value is 0, leaves mDataList empty; the chart and
     * legend are then hidden and tvEmpty is shown. For example, values 0, 0, 0 give a zeroCount of
     * 3, equal to the size of 3.
     */
    public void setData(List<WrapperPieData> dataList, String title) {
        mTitle = title;
        mDataList.clear();

        if(dataList != null) {
            int zeroCount = 0;
            for(WrapperPieData data : dataList) {
                if(data.value == 0) {
                    zeroCount ++;
                }
            }

            //如果所有的占比都为0的话，不显示
            if(dataList.size() != zeroCount) {
                mDataList.addAll(dataList);
            }
        }

        // The chart and legend are rebuilt before visibility is set, so an empty input still
        // clears the old slices and legend rows.
        tvTitle.setText(mTitle);
        initPieChart();
        initPieLable();

        if(mDataList.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            ll_lable_layout.setVisibility(View.GONE);
            mPieChartView.setVisibility(GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            ll_lable_layout.setVisibility(View.VISIBLE);
            mPieChartView.setVisibility(VISIBLE);
        }
    }

    public static class WrapperPieData {
        public int color;
        public int value;
        public String lable;

        public WrapperPieData(int color, int value, String lable) {
            this.color = color;
            this.value = value;
            this.lable = lable;
        }
    }
}
