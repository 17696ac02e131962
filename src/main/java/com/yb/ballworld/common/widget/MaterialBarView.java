/*
 * Draws a vertical bar chart of percentage entries. setData copies the entries and invalidates;
 * onDraw then spaces the bars evenly between side paddings and scales each bar's height by its
 * percent of the area between top and bottom padding. For every bar it draws a blurred glow at the
 * base, a name below, a percent text near the top, a full-height background track, a gradient fill
 * and a count text. Colours switch on whether the default skin is applied. All sizes come from
 * initPaints, which each constructor calls, and the software layer it sets lets the blur mask
 * render.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.material.entity.PercentContent;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class MaterialBarView extends View {
    /**
     * Owned list: setData clears and refills it, so later changes to the caller's list are not
     * reflected.
     */
    private List<PercentContent> bars = new ArrayList<>();
    /**
     * density is 0 when the field initializers below run, so they all start at 0; initPaints
     * assigns the real sizes.
     */
    private float density = 0;

    private int leftPadding = (int) (25 * density);
    private int rightPadding = (int) (25 * density);
    private int topPadding = (int) (20 * density);
    private int bottomPadding = (int) (20 * density);
    private int barWidth = (int) (36 * density);

    private void initPaints() {
        // density is the pixel size of one dp; if dp_1 resolves to 3px, barWidth is 60 and each
        // side padding is 81.
        density = getResources().getDimension(R.dimen.dp_1);

        leftPadding = (int) (27 * density);
        rightPadding = (int) (27 * density);
        topPadding = (int) (26 * density);
        bottomPadding = (int) (26 * density);
        barWidth = (int) (20 * density);

        //关闭硬件加速以支持模糊阴影
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        //相同横坐标下的文字
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        //柱子上的值文字
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        if (SkinManager.getInstance().isDefaultSkinApplied()){
            valuePaint.setColor(Color.parseColor("#66ffffff"));
        }else{
            valuePaint.setColor(Color.parseColor("#9BA7BD"));
        }
        valuePaint.setTextSize(10 * density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        //柱子画笔
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);

        //立体阴影画笔
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * Field initializers run before the constructor body, so these paints already exist when
     * initPaints configures them.
     */
    Paint textPaint = new Paint();
    Paint valuePaint = new Paint();
    Paint barPaint = new Paint();
    Paint glowPaint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        super.onDraw(canvas);
        // An empty list draws nothing at all, not even the white background.
        if (bars == null || bars.isEmpty()) {
            return;
        }
        if (!SkinManager.getInstance().isDefaultSkinApplied()){
            canvas.drawColor(Color.WHITE);
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        //画柱子
        int itemGapHeight = (viewHeight - topPadding - bottomPadding) / 5;//竖直平分
        int barsHeight = viewHeight - topPadding - bottomPadding;
        int itemBarGap;
        // With one bar the whole remaining width is the gap; with n bars it splits into n-1 gaps
        // so the outer bars sit at the paddings, e.g. width 600, paddings 81, three 60px bars:
        // (600-162-180)/2 = 129.
        if (bars.size() < 2) {
            itemBarGap = (viewWidth - leftPadding - rightPadding - bars.size() * barWidth);
        } else {
            itemBarGap = (viewWidth - leftPadding - rightPadding - bars.size() * barWidth) / (bars.size() - 1);
        }
        for (int i = 0; i < bars.size(); i++) {
            PercentContent bar = bars.get(i);
            float val = bar.getPercent();
            int realHeight;
            //如果数值 小于 阈值 强制显示一点（看起来有一个小点点）
            if (val <= 0.05f) {
                realHeight = (int) (4 * density);
            } else {
                realHeight = (int) (barsHeight * val);
            }
            // barX is the bar's centre: padding plus i bar widths and gaps plus half a bar, e.g.
            // i=1: 81+60+129+30 = 300.
            int barX = leftPadding + barWidth * i + itemBarGap * i + barWidth / 2;//从0 开始
            int barYTop = viewHeight - bottomPadding - realHeight;
            int barYBottom = viewHeight - bottomPadding;
            int barRadius = realHeight / 2;
            int barWidthRadius = barWidth / 2;

            //画柱子底部的模糊阴影
            glowPaint.setColor(bar.getPoint().y);
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(25, BlurMaskFilter.Blur.NORMAL);
            glowPaint.setMaskFilter(blurMaskFilter);
            // An 8dp oval centred on the bar base, softened by a radius-25 blur.
            canvas.drawOval(new RectF(barX - 4 * density, barYBottom + 4 * density, barX + 4 * density, barYBottom - 4 * density), glowPaint);

            //画横坐标下的文字
            //先算下高度
            Rect bounds = new Rect();
            // The bounds of a single character give a line height, used to place the name two line
            // heights below the base.
            textPaint.getTextBounds("场", 0, 1, bounds);

            if (SkinManager.getInstance().isDefaultSkinApplied()){
                textPaint.setColor(Color.parseColor("#66ffffff"));
            }else{
                textPaint.setColor(Color.parseColor("#9BA7BD"));
            }
            canvas.drawText(bar.getName(), barX, barYBottom + bounds.height() * 2, textPaint);

            //画柱子上面的占比文字
            if (SkinManager.getInstance().isDefaultSkinApplied()){
                textPaint.setColor(Color.parseColor("#66ffffff"));
            }else{
                textPaint.setColor(Color.parseColor("#B6BFCE"));
            }
            // The percent text sits at the same height above the top padding for every bar, not
            // above each bar's top.
            canvas.drawText(bar.getPercentName() + "%", barX, topPadding - bounds.height() * 0.8f, textPaint);

            //画背景柱子  从最底部 到最高（100比例）
            //先清除渐变影响
            barPaint.setShader(null);
            if (SkinManager.getInstance().isDefaultSkinApplied()){
                barPaint.setColor(Color.parseColor("#1e2734"));
            }else{
                barPaint.setColor(Color.parseColor("#eaf5ff"));
            }
            // The track always spans the full barsHeight, with half-width corner radii that round
            // both ends.
            RectF rect = new RectF(barX - barWidthRadius, barYBottom - barsHeight, barX + barWidthRadius, barYBottom);
            canvas.drawRoundRect(rect, barWidthRadius, barWidthRadius, barPaint);

            //画比例柱子 从底部到顶部
            LinearGradient linearGradient = new LinearGradient(barX, barYBottom, barX, barYTop,
                    new int[]{bar.getPoint().x, bar.getPoint().y}, null, Shader.TileMode.CLAMP);
            barPaint.setShader(linearGradient);
            // A bar shorter than it is wide cannot take full corner radii, so an oval is drawn
            // instead, with half-width sqrt(r² − (r − h/2)²); for r=30 and h=12 that is
            // sqrt(900−576) = 18, giving a 36×12 oval.
            if (realHeight >= barWidth) {
                canvas.drawRoundRect(new RectF(barX - barWidthRadius, barYTop, barX + barWidthRadius, barYBottom),
                        barWidthRadius, barWidthRadius, barPaint);
            } else {
                float offsetHeight = (float) Math.sqrt(Math.pow(barWidthRadius, 2) - Math.pow(barWidthRadius - realHeight / 2f, 2));
                canvas.drawOval(new RectF(barX - offsetHeight, barYTop, barX + offsetHeight, barYBottom), barPaint);
            }

            //画场数文字
            Rect textBounds = new Rect();
            valuePaint.setColor(bar.getContentColor());
            valuePaint.getTextBounds("场", 0, 1, textBounds);//获取文字高度
            valuePaint.setShadowLayer(4f, 2, 2, Color.parseColor("#80000000"));

            // Empty content shows 0; the fixed character is stripped from the content and drawn on
            // its own line below the number.
            String contentTemp = "";
            if (TextUtils.isEmpty(bar.getContent())) {
                contentTemp = "0";
            } else {
                contentTemp = bar.getContent();
            }
            contentTemp = contentTemp.replace("场", "");
            //柱子高度够放文字时画在柱子内，否则画在底部上方
            if (realHeight >= textBounds.height() * 3) {
                canvas.drawText(contentTemp, barX, barYTop + textBounds.height() * 1.4f, valuePaint);
                canvas.drawText("场", barX, barYTop + textBounds.height() * 2.4f, valuePaint);
            } else {
                canvas.drawText(contentTemp, barX, barYBottom - 22 * density - textBounds.height() * 2, valuePaint);
                canvas.drawText("场", barX, barYBottom - 22 * density - textBounds.height(), valuePaint);
            }
        }
    }

    public MaterialBarView(Context context) {
        super(context);
        initPaints();
    }

    public MaterialBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MaterialBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * A null list makes addAll throw after bars was already cleared.
     */
    public void setData(List<? extends PercentContent> contentList) {
        bars.clear();
        bars.addAll(contentList);
        invalidate();
    }
}
