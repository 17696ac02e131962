/*
 * Draws a percentage line chart whose axis is sized for seven points, six steps apart.
 * setChartData picks the win or the plain value series, and updateData parses the values as
 * integers, finds the maximum and maps each value to a y coordinate inside a 125dp plot band
 * starting 30dp from the top. onDraw then draws the axes, the x labels, the value texts, a
 * gradient-filled area under the line, the line itself and the dots. Points store only the left
 * offset and y; each point's horizontal position is added at draw time as stepWidth times its
 * index.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnevio.sports.LineChartData;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaterialLineChatView extends View {

    // 数值坐标
    static class ChartPoint {
        /**
         * x is always the left axis offset; the drawn x is x + stepWidth * index.
         */
        public float x;
        public float y;

        private ChartPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private Paint axisPaint;// 坐标轴画笔
    private Paint labelPaint;// 轴坐标文字画笔
    private Paint valuePaint;// 数值文字画笔
    private Paint linePaint;// 连接折线画笔
    private Paint dotPaint;// 折点画笔
    private Paint dotInnerPaint;// 折点外圈画笔
    private Paint fillPaint;// 阴影部分画笔
    private Rect textBounds = new Rect();
    /**
     * The initial value is replaced on every drawChart call.
     */
    private float stepWidth = 70;//每格的宽度
    private List<String> labels = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private List<ChartPoint> points = new ArrayList<>();
    /**
     * The index of the first occurrence of the largest value; it sets where the fill gradient
     * starts.
     */
    private int maxIndex;

    public MaterialLineChatView(Context context) {
        this(context, null);
    }

    public MaterialLineChatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialLineChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Converts dp to pixels by multiplying by the pixel size of dp_1.
     */
    private float toPx(int dp) {
        return dp * getResources().getDimension(R.dimen.dp_1);
    }

    private void drawChart(Canvas canvas) {
        canvas.translate(0,0);

        // Six steps fill the width between the 25dp margins, so indices 0 through 6 span the x
        // axis.
        stepWidth = (getWidth() - toPx(25 + 25)) / 6;
        float x = toPx(25);//纵坐标轴
        // The baseline is 30dp top plus 5 × 25dp, i.e. 155dp, the same as toPx(125 + 30) used for
        // the fill.
        float y = toPx(30) + toPx(25) * 5;
        canvas.drawLine(x, toPx(15), x, y, axisPaint);
        float startX = toPx(25);
        float startY = toPx(30) + toPx(25) * 5;
        float stopX = startX + stepWidth * 6;
        float stopY = startY;
        canvas.drawLine(startX, startY, stopX, stopY, axisPaint);

        // The bounds of a sample string supply one text height, used for every vertical text
        // offset.
        valuePaint.getTextBounds("0.60", 0, 4, textBounds);
        int textHeight = textBounds.height();

        float textX = toPx(25);
        //数值文字
        if (points.size() > 0) {
            // labels is indexed by point index, so it must have at least as many entries as values
            // or get throws IndexOutOfBoundsException.
            for (int i = 0; i < points.size(); i++) {
                //画坐标下面的文字
                canvas.drawText(labels.get(i), textX, y + textHeight + toPx(8), labelPaint);//文字底部放在y坐标点下面
                textX += stepWidth;//每格的宽度
            }

            //画折点上方的百分比文字
            for (int i = 0; i < points.size(); i++) {
                ChartPoint chartPoint = points.get(i);
                canvas.drawText(values.get(i) + "%", chartPoint.x + stepWidth * i, chartPoint.y - textHeight, valuePaint);
            }

            //画折线
            Path path = new Path();
            ChartPoint chartPoint = points.get(0);
            path.moveTo(chartPoint.x, chartPoint.y);

            //画阴影部分  设置渐变的阴影部分
            Path fillPath = new Path();
            // The fill outline starts on the baseline below the first point, follows the points,
            // and ends on the baseline at the right end of the axis; filling closes the shape.
            fillPath.moveTo(chartPoint.x, toPx(125 + 30));
            fillPath.lineTo(chartPoint.x, chartPoint.y);
            for (int i = 1; i < points.size(); i++) {
                chartPoint = points.get(i);
                path.lineTo(chartPoint.x + stepWidth * i, chartPoint.y);

                fillPath.lineTo(chartPoint.x + stepWidth * i, chartPoint.y);
            }
            fillPath.lineTo(toPx(25) + stepWidth * 6, toPx(125 + 30));
            // The gradient runs from the highest point's y down to the baseline, so the colour is
            // strongest at the peak and fades out at the axis.
            LinearGradient linearGradient = new LinearGradient(toPx(25), points.get(maxIndex).y, toPx(25), toPx(125 + 30),
                    new int[]{Color.parseColor("#bec5f8"),Color.parseColor("#00bec5f8")},
                    null, Shader.TileMode.REPEAT);
            fillPaint.setShader(linearGradient);
            canvas.drawPath(fillPath, fillPaint);
            // The fill is drawn before the line so the line stays on top.
            canvas.drawPath(path, linePaint);

            //画折点  先画蓝再画白
            for (int i = 0; i < points.size(); i++) {
                chartPoint = points.get(i);
                // A filled 3dp dot, then a white 4dp ring with a 3dp stroke drawn over its edge.
                canvas.drawCircle(chartPoint.x + stepWidth * i, chartPoint.y, toPx(3), dotPaint);
                canvas.drawCircle(chartPoint.x + stepWidth * i, chartPoint.y, toPx(4), dotInnerPaint);

            }
        }
    }

    private void initPaints() {
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(toPx(1));
        axisPaint.setColor(Color.parseColor("#33d2b79c"));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(toPx(2));
        linePaint.setColor(Color.parseColor("#77aeff"));
        linePaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.parseColor("#2679F4"));

        dotPaint.setStyle(Paint.Style.FILL);

        dotInnerPaint = new Paint();
        dotInnerPaint.setAntiAlias(true);
        dotInnerPaint.setStrokeWidth(toPx(3));
        dotInnerPaint.setColor(Color.parseColor("#ffffff"));
        dotInnerPaint.setStyle(Paint.Style.STROKE);
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(toPx(10));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        if (SkinManager.getInstance().isDefaultSkinApplied()){
            labelPaint.setColor(Color.parseColor("#99ffffff"));
        }else{
            labelPaint.setColor(Color.parseColor("#A8A6A3"));
        }
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(toPx(10));
        valuePaint.setTextAlign(Paint.Align.CENTER);

        valuePaint.setColor(Color.parseColor("#2679F4"));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(toPx(1));
        fillPaint.setColor(Color.parseColor("#ffffff"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    private void updateData(List<String> label, List<String> value) {
        // Null or empty input returns early and keeps the previous data.
        if (label == null || label.isEmpty() || value == null || value.isEmpty()) {
            return;
        }
        labels = label;
        values = value;
        //计算折线点位置
        points.clear();

        List<Integer> temp = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            // Integer.parseInt throws NumberFormatException for non-integer strings, so values
            // must be whole numbers.
            temp.add(Integer.parseInt(value.get(i)));
        }
        // By default 125dp represents 100 units.
        float heightPixForPercent = toPx(125) / 100;

        int max = Collections.max(temp);
        maxIndex = temp.indexOf(max);

        double multiple = 1;
        // Above 100, the scale grows to the next multiple of 100: a max of 230 gives multiple 3,
        // so 125dp covers 300, and 230 maps to 30dp + 70 × 125/300 dp ≈ 59.2dp.
        if(max > 100){
            double v = max * 1d / 100;
            multiple = Math.ceil(v);

            heightPixForPercent = (float) (toPx(125) / (100d * multiple));
        }

        for (int i = 0; i < temp.size(); i++) {
            Integer integer = temp.get(i);
            int valueTemp = integer;
            float xTemp = toPx(25);

            // Larger values get smaller y; without scaling, 40 gives 60 × 1.25dp + 30dp = 105dp.
            double v = 100 * multiple - valueTemp;
            float yTemp = (float) ((heightPixForPercent * v) + toPx(30));
            ChartPoint chartPoint = new ChartPoint(xTemp, yTemp);
            points.add(chartPoint);
        }
        invalidate();//刷新

    }

    public void setChartData(LineChartData chartData) {
        if (chartData == null) {
            return;
        }
        List<String> labels;
        List<String> values;
        // Only the value series depends on the type; both branches use the same labels.
        if ("win".equals(chartData.getType())) {
            labels = chartData.getLabels();
            values = chartData.getWinValues();
        } else {
            labels = chartData.getLabels();
            values = chartData.getValues();
        }
        updateData(labels, values);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //使用软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        drawChart(canvas);
    }


}
