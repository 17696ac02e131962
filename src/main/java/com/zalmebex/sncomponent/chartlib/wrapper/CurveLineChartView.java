/*
 * Wraps a hellocharts line chart with a fixed style. setData copies a main series and an optional
 * middle series into fields. initData turns those fields into point values, x-axis labels and a
 * nine-tick y scale, and the two build methods wrap them into one filled line with middle points.
 * The value lists are reused on every call, so initData must run before the build methods read
 * them. After the data is installed, the viewport is pinned from 0 up to nine tick steps.
 */
package com.zalmebex.sncomponent.chartlib.wrapper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.belnevio.sports.LineChartDataWithMiddlePoints;
import com.belnevio.sports.LineWithMiddlePoints;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/*
* 带有默认配置的曲线折线图
* */
public class CurveLineChartView extends LineChartView {
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    /**
     * Middle points sit at x = i + 0.5, halfway between main points i and i+1, so n middle values
     * fit between n+1 main points.
     */
    private List<PointValue> mMiddlePointValues = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    private List<AxisValue> mAxisYValues = new ArrayList<AxisValue>();

    private List<CurveLineData> mDataList = new ArrayList<CurveLineData>();
    private List<CurveLineData> mMiddleDataList = new ArrayList<CurveLineData>();

    private boolean isCubic = false;
    private int totalDays = 7;
    private float minY = 0;
    /**
     * maxY starts at 100 on every setData and grows to fit the largest value in the data.
     */
    private float maxY = 100f;

    private DecimalFormat fnum = new DecimalFormat("##0.#");

    public CurveLineChartView(Context context) {
        super(context);
    }

    public CurveLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurveLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the single styled line from mPointValues and mMiddlePointValues, so initData must
     * already have filled both lists.
     */
    private List<LineWithMiddlePoints> buildLineChart() {
        LineWithMiddlePoints lineChart = new LineWithMiddlePoints(mPointValues).setColor(Color.parseColor("#CB9A66"));
        lineChart.setMiddleValues(mMiddlePointValues);
        lineChart.setShape(ValueShape.CIRCLE);//数据点的形状，这里是圆形
        lineChart.setCubic(isCubic);
        lineChart.setFilled(true);
        lineChart.setHasLabels(true);
        lineChart.setHasLines(true);
        lineChart.setHasPoints(true);
        lineChart.setPointColor(Color.parseColor("#ffe1cc"));
        lineChart.setMiddleColor(Color.parseColor("#CB9A66"));
        lineChart.setHasLabels(true);
        // Value labels, each with a percent sign appended by the formatter below, appear only for
        // the selected point rather than for every point.
        lineChart.setHasLabelsOnlyForSelected(true);
        lineChart.setSquare(false);
        lineChart.setStrokeWidth(2);
        lineChart.setFormatter(new SimpleLineChartValueFormatter().setAppendedText("%".toCharArray()));

        List<LineWithMiddlePoints> lines = new ArrayList<LineWithMiddlePoints>();
        lines.add(lineChart);

        return lines;
    }

    /**
     * The bottom axis shows each dayStr label at x = 0, 1, 2 and so on, and the left axis draws
     * the nine precomputed y ticks inside the plot area.
     */
    private LineChartDataWithMiddlePoints buildLineChartData(List<LineWithMiddlePoints> lines) {

        LineChartDataWithMiddlePoints data = new LineChartDataWithMiddlePoints();

        data.setLinesWithMiddlePoints(lines);

        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setName("");
        axisX.setTextColor(Color.parseColor("#999999"));
        axisX.setLineColor(Color.parseColor("#e9eaeb"));
        axisX.setTextSize(10);
        axisX.setMaxLabelChars(0);
        axisX.setHasLines(false);
        axisX.setValues(mAxisXValues); //填充X轴的坐标名称
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setHasLines(true);
        axisY.setLineColor(Color.parseColor("#e9eaeb"));
        axisY.setTextColor(Color.parseColor("#999999"));
        axisY.setTextSize(10);
        axisY.setName("");
        axisY.setInside(true);
        axisY.setValues(mAxisYValues);  //填充Y轴的坐标名称
        data.setAxisYLeft(axisY);

        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(Color.parseColor("#333333"));
        data.setValueLabelTextSize(10);
        data.setValueLabelTypeface(Typeface.MONOSPACE);
        data.setBaseValue(0f);

        return data;
    }

    /**
     * Rebuilds all point and axis lists. maxY starts at 100, rises to the largest value in either
     * series, and is then rounded up to a whole step of 100, 1000 or 10000 depending on its size.
     */
    private void initData() {
        maxY = 100f;
        mAxisXValues.clear();
        mPointValues.clear();
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                CurveLineData data = mDataList.get(i);
                mAxisXValues.add(new AxisValue(i).setLabel(data.dayStr));
                if(data.value > maxY) {
                    maxY = data.value;
                }
                mPointValues.add(new PointValue(i, data.value));
            }
        }

        mMiddlePointValues.clear();
        if (mMiddleDataList != null) {
            for (int i = 0; i < mMiddleDataList.size(); i++) {
                CurveLineData data = mMiddleDataList.get(i);
                if(data.value > maxY) {
                    maxY = data.value;
                }
                mMiddlePointValues.add(new PointValue(i+ 0.5f, data.value));
            }
        }

        mAxisYValues.clear();
        int everyValue = 0;
        String yStr = "";

        // The expression (maxY / 8) / 10 * 10 equals maxY / 8, so the tick step is maxY / 8
        // rounded up. For a largest value of 250, maxY becomes 300 and the step is ceil(37.5) =
        // 38. For 15000, maxY becomes 20000 and the step is 2500. When all values are at or below
        // 100, maxY stays 100 and the step is 13.
        if(maxY > 10000) {
            maxY =  (float)Math.ceil(maxY / 10000) * 10000;
            everyValue = (int) Math.ceil((maxY / 8) / 10 * 10);
        } else if(maxY > 1000) {
            maxY =  (float)Math.ceil(maxY / 1000) * 1000;
            everyValue = (int) Math.ceil((maxY / 8) / 10 * 10);
        } else {
            maxY =  (float)Math.ceil(maxY / 100) * 100;
            everyValue = (int) Math.ceil((maxY / 8) / 10 * 10);
        }

        // Nine ticks run from 0 to 8 times the step, each with an empty label. With a step of 38
        // they span 0 to 304, slightly above the rounded maxY of 300 because the step was rounded
        // up.
        for (int i = 0; i <= 8; i++) {
            int yValue = i * everyValue;

            yStr = String.valueOf(yValue);
            if(yValue > 10000) {
                yStr = fnum.format(yValue / (float)1000);
            }

            // 刻度标签留空
            mAxisYValues.add(new AxisValue(yValue).setLabel(""));
        }
    }

    /**
     * Replaces both series with copies of the given lists, treating null as empty. It then
     * recomputes the scale, installs freshly built chart data and resets the viewport, so earlier
     * data is discarded.
     */
    public void setData(List<CurveLineData> list, List<CurveLineData> list2, boolean isCubic) {
        this.isCubic = isCubic;
        mDataList.clear();
        if(list != null) {
            mDataList.addAll(list);
        }

        mMiddleDataList.clear();
        if(list2 != null) {
            mMiddleDataList.addAll(list2);
        }

        initData();

        LineChartDataWithMiddlePoints chartData = buildLineChartData(buildLineChart());

        setInteractive(true);
        setZoomType(ZoomType.HORIZONTAL);
        setMaxZoom(1f);
        setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        setLineChartData(chartData);
        setVisibility(View.VISIBLE);

        // This must follow setLineChartData, which computes a maximum viewport for the new data.
        // Left and right are kept, bottom is forced to minY (0), and top is set to nine steps: for
        // maxY 300 that is 38 × 9 = 342, one step of headroom above the last tick.
        Viewport v = new Viewport(getMaximumViewport());
        v.bottom = minY;
        // 上限取9个刻度间隔
        v.top = (int) Math.ceil((maxY / 8) / 10 * 10) * 9;
        this.setMaximumViewport(v);

        this.setCurrentViewport(v);
    }

    public void setData(List<CurveLineData> list, boolean isCubic) {
        setData(list, null, isCubic);
    }

    // 放入图表数据，按照正常的X轴，一个坐标值对应一个datapoint
    public static class CurveLineData {
        public String dayStr;
        /**
         * Values are whole numbers. Each item becomes one point at its list index, and its dayStr
         * becomes the x-axis label at that index.
         */
        public int value;

        public CurveLineData(String dayStr, int value) {
            this.dayStr = dayStr;
            this.value = value;
        }

        @Override
        public String toString() {
            return "CurveLineData{" +
                    "dayStr='" + dayStr + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
