/*
 * Draws a basketball score-difference chart. It has a horizontal middle line with tick lines at
 * equal steps above and below it, one column per period, and one thin bar per data point whose
 * height follows the lead. setData groups the points into runs by status name, picks the y labels
 * from the larger of the two maximum leads, sets the column labels, and then invalidates. onDraw
 * then calls drawGridBackground, which recomputes the column width and moves the origin to the
 * vertical middle. Only after that does it call drawValue, which depends on both. The label lists
 * and their counts are shared state and must stay the same size, because drawing reads one label
 * per count.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yb.ballworld.baselib.api.data.BasketballScoreDiff;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BasketballScoreTrackView extends View {

    /**
     * Must never exceed yLabels.size(), because drawGridBackground reads a label for every step;
     * setData assigns it from the label list.
     */
    private int grid_y_count = 3;  //y轴 格子个数
    private float grid_y_height = 18; //y轴高度
    /**
     * Must not exceed xLabels.size(), because a label is read for every column; setData assigns it
     * from xLabels.
     */
    private int grid_x_count = 4;  //x轴 格子个数
    /**
     * Replaced on every draw by drawGridBackground, which splits the width between the 30dp left
     * margin and the 10dp right margin into grid_x_count columns.
     */
    private float grid_x_width = 70; //x轴宽度
    private float defaultBarWidth = 3;
    private Paint linePaint;  //实线画笔
    private Paint labelsPaint;  //文字画笔
    private List<String> yLabels = new ArrayList<>();  //y轴标签
    private List<String> xLabels = new ArrayList<>();  //x轴标签
    /**
     * Scratch bounds reused to measure each label, so onDraw does not allocate a Rect per label.
     */
    private Rect rect = new Rect();
    private Paint mPaintRect;
    private RectF rectF = new RectF();
    /**
     * Holds a positive-lead bar with top and bottom swapped, so that top is the smaller y value.
     */
    private RectF rectF1 = new RectF();
    private LinearGradient linearGradient1, linearGradient2;
    List<BasketballScoreDiff.ScoreDiff> diffs;
    /**
     * One list per run of consecutive points sharing a status name, in first-seen order; drawValue
     * places run i in column i.
     */
    private List<List<BasketballScoreDiff.ScoreDiff>> sectionList = new ArrayList<>();

    public BasketballScoreTrackView(Context context) {
        this(context, null);
    }

    public BasketballScoreTrackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasketballScoreTrackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        diffs = new ArrayList<>();
        init();
    }

    /**
     * dp转px
     *
     * @param dp dp大小值
     * @return px大小值
     */
    private float dp2px(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // The 0.5 is added but the result stays a float, so it is not rounded: at density 2, 3dp
        // gives 6.5px rather than 6.
        return dp * density + 0.5f;
    }

    /**
     * sp转px
     *
     * @param sp sp大小值
     * @return px大小值
     */
    private float sp2px(float sp) {
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return sp * fontScale;
    }

    /**
     * Leaves the canvas translated to the vertical middle without restoring it, so y = 0 is the
     * middle line for everything drawn afterwards.
     */
    private void drawGridBackground(Canvas canvas) {
        //计算
        grid_x_width = (getWidth() - dp2px(40)) / grid_x_count;
        //平移坐标轴
        canvas.translate(0, getHeight() / 2);
        // 最左边的x值
        float startX = dp2px(30);
        // 最右边的x值
        float stopX = getWidth() - dp2px(10);
        // 文字画笔
        labelsPaint.getTextBounds("0", 0, 1, rect);
        int height = rect.height();
        // With centre alignment and the baseline half the text height below y = 0, the 0 label
        // sits roughly centred on the middle line at x = 15dp.
        canvas.drawText("0", dp2px(15), height / 2, labelsPaint);
        // 绘画直线
        canvas.drawLine(startX, 0, stopX, 0, linePaint);
        // 最顶部的y值
        float startY = 0;

        // Lines below the middle line sit at positive y, one grid_y_height step apart, labelled in
        // order; with three labels they sit 1, 2 and 3 steps down and read 5, 10, 15.
        for (int i = 0; i < grid_y_count; i++) {
            //计算线的y轴
            startY = startY + grid_y_height;
            //绘画直线
            canvas.drawLine(startX, startY, stopX, startY, linePaint);
            String label = yLabels.get(i);
            labelsPaint.getTextBounds(label, 0, label.length(), rect);
            int height2 = rect.height();
            canvas.drawText(label, dp2px(15), startY + height2 / 2, labelsPaint);
        }

        // 基线上方的刻度线从0重新开始
        startY = 0;
        // Above the middle line only grid_y_count - 1 lines are drawn, reusing the same labels at
        // negative y.
        int index = grid_y_count - 1;
        for (int i = 0; i < index; i++) {
            startY = startY - grid_y_height;
            canvas.drawLine(startX, startY, stopX, startY, linePaint);
            String label = yLabels.get(i);
            labelsPaint.getTextBounds(label, 0, label.length(), rect);
            int height2 = rect.height();
            canvas.drawText(yLabels.get(i), dp2px(15), startY + height2 / 2, labelsPaint);
        }
        // The top label goes one step above the last upper line, with no line of its own and no
        // half-height offset.
        canvas.drawText(yLabels.get(index), dp2px(15), startY - grid_y_height, labelsPaint);
        // Vertical lines reach this far on each side of the middle; for example, 3 steps of 18dp
        // give 54dp each way.
        float baseLeft = grid_y_count * grid_y_height;
        // Draws the left edge of each column and centres that column's label below the grid, 6dp
        // under its bottom.
        for (int i = 0; i < grid_x_count; i++) {
            //绘画第1条竖实线
            canvas.drawLine(startX, -baseLeft, startX, baseLeft, linePaint);
            startX = startX + grid_x_width;
            String label = xLabels.get(i);
            labelsPaint.getTextBounds(label, 0, label.length(), rect);
            int height2 = rect.height();
            canvas.drawText(label, startX - grid_x_width / 2, baseLeft + height2 + dp2px(6), labelsPaint);
        }
    }

    /**
     * Draws in the translated coordinates left by drawGridBackground. Each bar's step and width
     * are equal, at min(3dp, column width / points in the section).
     */
    private void drawValue(Canvas canvas) {
        float tt = dp2px(3);
        float baseLeft2 = dp2px(30);
        float baseTop2 = dp2px(30);
        float barWidth = defaultBarWidth;
        float oneLeft = baseLeft2;
        float baseTop = baseTop2;
        float baseRight = oneLeft + barWidth;
        rectF.left = oneLeft;
        rectF.top = baseTop;
        rectF.right = baseRight;
        rectF.bottom = 0;
        float currLeft;
        for (int i = 0; i < sectionList.size(); i++) {
            List<BasketballScoreDiff.ScoreDiff> list = sectionList.get(i);
            BasketballScoreDiff.ScoreDiff scoreDiff;
            for (int j = 0; j < list.size(); j++) {
                currLeft = tt;
                scoreDiff = list.get(j);
                int origScoreDiff = scoreDiff.getDiff();
                int dataSize = list.size();
                if (dataSize > 0) {
                    // Example: an 80px column with 40 points gives 2px, which is below 3dp, so the
                    // bars are 2px wide; with 10 points the 3dp width is kept.
                    float currWidth = grid_x_width / dataSize;
                    if (currWidth < tt) {
                        currLeft = currWidth;
                    }
                }

                // Advancing oneLeft makes the bars adjacent, since each left edge is the previous
                // left edge plus the step.
                float left = oneLeft + currLeft;
                oneLeft = left;
                float right = left + currLeft;
                rectF.left = left;
                rectF.right = right;
                // 分差限制在 ±25 以内
                int originScoreDiff = origScoreDiff >= 25 ? 25 : origScoreDiff;
                originScoreDiff = originScoreDiff <= -25 ? -25 : originScoreDiff;
                // Height is 3.4dp per point, so at density 2 a 10-point diff gives 10 × 7.3 =
                // 73px; positive diffs give positive y, which is below the middle line.
                float top = originScoreDiff * dp2px(3.5f - 0.1f);
                rectF.top = top;

                //绘制矩形
                if (top > 0) {
                    // For a positive diff the rect would run from y 0 down to top, so rectF1 swaps
                    // those edges to keep top numerically smaller than bottom.
                    mPaintRect.setShader(linearGradient2);
                    rectF1.left = rectF.left;
                    rectF1.top = rectF.bottom;
                    rectF1.right = rectF.right;
                    rectF1.bottom = rectF.top;
                    canvas.drawRect(rectF1, mPaintRect);
                } else {
                    // A zero or negative diff is drawn as is, upward from the middle line; a zero
                    // diff gives a zero-height rect.
                    mPaintRect.setShader(linearGradient1);
                    canvas.drawRect(rectF, mPaintRect);
                }
            }
            // The next section starts one bar width left of column i+1's edge, so with a 3dp step
            // its first bar begins exactly on that edge; the first section instead starts at the
            // 30dp margin, one step in.
            float tempLeft = baseLeft2 - barWidth + (i + 1) * grid_x_width;
            oneLeft = tempLeft;
        }

    }

    /**
     * The defaults match setData's fallback of three y labels and four column labels, with counts
     * equal to the list sizes, so the view can draw before setData is called.
     */
    private void init() {

        //刻度线高度
        grid_y_height = dp2px(18);
        //刻度线宽度
        grid_x_width = dp2px(70);
        defaultBarWidth = dp2px(3);
        yLabels.add("5");
        yLabels.add("10");
        yLabels.add("15");
        xLabels.add("第一节");
        xLabels.add("第二节");
        xLabels.add("第三节");
        xLabels.add("第四节");

        //初始化实线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(dp2px(1));
        linePaint.setColor(Color.parseColor("#e9eaeb"));

        mPaintRect = new Paint();
        mPaintRect.setAntiAlias(true);
        mPaintRect.setStrokeWidth(dp2px(1));

        //初始化文字画笔
        labelsPaint = new Paint();
        labelsPaint.setAntiAlias(true);
        labelsPaint.setTextSize(dp2px(10));
        labelsPaint.setTextAlign(Paint.Align.CENTER);
        labelsPaint.setColor(Color.parseColor("#999999"));


        // Bars grow from the middle line up to the ±25 clamp used in drawValue.
        float maxBar = 25 * dp2px(3.5f - 0.1f);
        // Gradients are in canvas coordinates after the translate, so they start at the middle
        // line and span to the largest clamped bar; MIRROR repeats them reversed beyond that.
        linearGradient1 = new LinearGradient(0, 0, 0, -maxBar,
                Color.parseColor("#ffd1a1"), Color.parseColor("#e8af73"), Shader.TileMode.MIRROR);

        linearGradient2 = new LinearGradient(0, 0, 0, maxBar,
                Color.parseColor("#bcbcff"), Color.parseColor("#6969f1"), Shader.TileMode.MIRROR);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawValue uses the translation and the column width that
        // drawGridBackground sets.
        drawGridBackground(canvas);
        drawValue(canvas);
    }

    /**
     * Rebuilds the labels, counts and sections, then invalidates. The y labels depend only on the
     * larger maximum lead; for example, leads of 12 and 18 give 18 > 15, so five labels up to 25.
     */
    public void setData(BasketballScoreDiff basketballScoreDiff) {//比分走势图
        int type = basketballScoreDiff.getPeriodType();//2 上下半场
        int maxLeadHost = basketballScoreDiff.getMaxLeadHost();
        int maxLeadGuest = basketballScoreDiff.getMaxLeadGuest();
        int mMaxLeadHost = Math.max(maxLeadHost, maxLeadGuest);//大的那个

        yLabels.clear();
        if (mMaxLeadHost > 15) {//5，10，15，20，25
            yLabels.add("5");
            yLabels.add("10");
            yLabels.add("15");
            yLabels.add("20");
            yLabels.add("25");
        } else {//5,10,15
            yLabels.add("5");
            yLabels.add("10");
            yLabels.add("15");
        }
        grid_y_count = yLabels.size();

        diffs = basketballScoreDiff.getList();
        // Cleared before regrouping so that repeated calls do not pile up sections.
        if (sectionList != null && !sectionList.isEmpty()) {
            sectionList.clear();
        }
        if (diffs.size() > 0) {
            // 按 statusName 将连续的数据分段
            Map<String, List<BasketballScoreDiff.ScoreDiff>> map = new LinkedHashMap<>();
            List<BasketballScoreDiff.ScoreDiff> list = new ArrayList<>();
            // When the status name changes, a copy of the finished run is stored and the working
            // list is cleared for reuse.
            String comp = diffs.get(0).getStatusName();
            for (int i = 0; i < diffs.size(); i++) {
                BasketballScoreDiff.ScoreDiff temp = diffs.get(i);
                String otherName = temp.getStatusName();
                if (!comp.equals(otherName)) {
                    List<BasketballScoreDiff.ScoreDiff> tempList = new ArrayList<>();
                    tempList.addAll(list);
                    map.put(comp, tempList);
                    list.clear();
                    comp = otherName;
                }
                list.add(temp);
            }
            // The last run is stored without copying. Because the map is keyed by name, a name
            // that reappears after another replaces its earlier run while keeping its first
            // position.
            map.put(comp, list);
            // 放到 sectionList 集合里,于 map结构数据相同,只是预先放入细节
            xLabels.clear();
            if (!map.isEmpty()) {
                for (Map.Entry<String, List<BasketballScoreDiff.ScoreDiff>> entry : map.entrySet()) {
                    sectionList.add(entry.getValue());
                    String key = entry.getKey();
                    if (!xLabels.contains(key)) {
                        xLabels.add(key);
                    }
                }
            }
            int xLabelCount = xLabels.size();
            // Type 2 falls back to two half labels unless more than two names appear; otherwise
            // four quarter labels are used unless more than four appear, and five names keep all
            // five as columns.
            if (type == 2) {
                if (xLabelCount > 2) {
                    grid_x_count = xLabels.size();
                } else {
                    xLabels.clear();
                    xLabels.add("上半场");
                    xLabels.add("下半场");
                    grid_x_count = xLabels.size();
                }
            } else {
                if (xLabelCount > 4) {
                    grid_x_count = xLabels.size();
                } else {
                    xLabels.clear();
                    xLabels.add("第一节");
                    xLabels.add("第二节");
                    xLabels.add("第三节");
                    xLabels.add("第四节");
                    grid_x_count = xLabels.size();
                }
            }
        } else {
            // With no points only the labels are reset; sectionList is already empty, so only the
            // grid is drawn.
            if (type == 2) {
                xLabels.clear();
                xLabels.add("上半场");
                xLabels.add("下半场");
                grid_x_count = xLabels.size();
                invalidate();
                return;
            }
            xLabels.clear();
            xLabels.add("第一节");
            xLabels.add("第二节");
            xLabels.add("第三节");
            xLabels.add("第四节");
            grid_x_count = xLabels.size();
        }

        invalidate();

    }
}
