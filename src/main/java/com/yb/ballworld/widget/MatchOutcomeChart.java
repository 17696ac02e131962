/*
 * Draws icon drawables in rows of up to ten, spread across the measured width. Callers pass icon
 * ids through setIcons or setStringIcons. Each id is looked up in an override map filled by
 * setIconDrawable, and the default drawable is used when there is no entry. updateRects and
 * layoutIcons compute the icon rectangles lazily once a width exists, and onDraw retries that on
 * every pass. onMeasure and setIcons size the height to the number of rows.
 */
package com.yb.ballworld.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.belnevio.sports.Logger4;
import com.yb.ballworld.baselib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 赛事状态 比分
 */
public class MatchOutcomeChart extends View {

    /**
     * icons 可能的图标 10个一换行
     */
    private List<IconProvider> icons;

    /**
     * Holds two providers that both return -1, so with no ids given the view draws two default
     * icons.
     */
    private List<IconProvider> defaultIcons;

    /**
     * Comes from the default_icon attribute and is also stored under id -1. Any id without an
     * override is drawn with it.
     */
    private Drawable defaultDrawable;

    /**
     * icons 对应的 矩形 坐标
     */
    private Rect[] iconRects;

    /**
     * 默认的图标半径
     */
    private float iconRadius = 12;

    /**
     * 每行间距
     */
    private int lineSpace = 10;

    /**
     * 图标ID 对应的图标
     * id 为当前icon为图片
     * -1 为默认的图片ID
     */
    private final SparseArray<Drawable> iconOverrides = new SparseArray<Drawable>();

    public MatchOutcomeChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchOutcomeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatchOutcomeChart);
        int defId = typedArray.getResourceId(R.styleable.MatchOutcomeChart_default_icon, R.drawable.fb_grey);
        defaultDrawable = ResourcesCompat.getDrawable(getResources(), defId, null);
        // icon_size is the full icon width in pixels, 8 if unset, and half of it becomes the
        // radius used for every rectangle.
        iconRadius = typedArray.getDimensionPixelOffset(R.styleable.MatchOutcomeChart_icon_size, 8) / 2f;
        // This is registered before any draw so that the default id -1 resolves to the default
        // drawable.
        iconOverrides.put(-1, defaultDrawable);

        initDefaultIcons();
        icons = defaultIcons;

        lineSpace = typedArray.getDimensionPixelOffset(R.styleable.MatchOutcomeChart_line_space, 10);
        typedArray.recycle();

    }

    /**
     * 默认图标ID
     */
    private static int defaultIconId() {
        return -1;

    }

    private void initDefaultIcons() {
        defaultIcons = new ArrayList<>(3);
        for (int i = 0; i < 2; i++) {
            defaultIcons.add(MatchOutcomeChart::defaultIconId);
        }
    }

    private int parseIcon(String origin) {
        return parseNumber(origin);
    }

    /**
     * 图标数量变化时更新子的 rect
     *
     * @return true 表示需要更新
     */
    private boolean updateRects() {
        int size = icons.size();
        // Rects are rebuilt when the icon count changes or when no width was available before. A
        // new list of the same size keeps the old positions.
        if (iconRects == null || iconRects.length != size) {
            iconRects = new Rect[size];
            layoutIcons(size, 0f, 1);
            return true;
        }
        return false;
    }

    private void layoutIcons(int size, float offsetY, int line) {
        final int width = getMeasuredWidth();
        // With no width nothing can be placed, and nulling the array makes the next updateRects
        // call rebuild it.
        if (width <= 0) {
            Logger4.log("\u672a\u83b7\u53d6\u5230\u5bbd\u5ea6\u6570\u636e");
            iconRects = null;
            return;
        }
        // This is the span available for icon centres, from r to width - r. For example, width 200
        // and r 12 give 176.
        float iconCentX = width - (iconRadius * 2);
        float margin;
        // This is the index of this row's first rectangle in iconRects: row 1 starts at 0 and row
        // 2 at 10.
        int lineIndex = (line - 1) * 10;
        if (size == 1) {
            //一个子元素时候 居中处理
            float i = iconCentX / 2f + iconRadius;
            // The centre x above works out to width / 2. This branch also places a single leftover
            // icon on a later row: with 11 icons, index 10 is centred on row 2.
            float iconCentY = offsetY + iconRadius;
            Rect rect = new Rect((int) (i - iconRadius), (int) (iconCentY - iconRadius), (int) (i + iconRadius), (int) (iconCentY + iconRadius));
            iconRects[lineIndex + size - 1] = rect;
            return;
        } else if (this.iconRadius == 0) {
            Logger4.log("\u7ed8\u5236\u5931\u8d25\uff0c\u672a\u6210\u529f\u83b7\u53d6\u56fe\u6807\u534a\u5f84");
            return;
        }
        int lineMum;
        int otherMum;
        // A full row spreads 10 centres over 9 gaps, and the rest of the icons go to the next row
        // through the recursive call.
        if (size > 10) {
            float lineMargin = iconCentX / 9f;
            lineMum = 10;
            otherMum = size - 10;
            margin = lineMargin;
        } else {
            lineMum = size;
            otherMum = 0;
            // For example, width 200, r 12 and 5 icons give a margin of 44 and centres at 12, 56,
            // 100, 144 and 188.
            margin = iconCentX / (size - 1);
        }
        for (int i = 0; i < lineMum; i++) {
            float iconCentX2 = (i * margin) + iconRadius;
            float iconCentY = offsetY + iconRadius;
            Rect rect = new Rect((int) (iconCentX2 - iconRadius), (int) (iconCentY - iconRadius), (int) (iconCentX2 + iconRadius), (int) (iconCentY + iconRadius));
            iconRects[lineIndex + i] = rect;
        }

        if (otherMum != 0) {
            // Arguments are evaluated left to right, so offsetY uses line before the increment.
            // Row 2 starts at 2r + lineSpace and row 3 at twice that.
            layoutIcons(otherMum, (iconRadius * 2 + lineSpace) * line, ++line);
        }
    }

    /**
     * The change shows on the next draw, because no redraw is requested here.
     */
    public void setIconDrawable(int id, @DrawableRes int drawableId) {
        final Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableId, null);
        iconOverrides.put(id, drawable);
    }

    public void setIcons(List<IconProvider> icons) {
        this.icons = icons;
        boolean up = updateRects();
        if (up) {
            int height = getMeasuredHeight();
            // Expected height is 2r per row of 10 icons plus lineSpace between rows.
            int measuredHeight = expectedHeight();
            // A height of 0 means the view is not measured yet, and onMeasure will then apply
            // expectedHeight. Setting the layout params triggers a new layout at the row-based
            // height.
            if (height != 0 && measuredHeight != 0 && height != measuredHeight) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = measuredHeight;
                setLayoutParams(params);
            }
        }
        invalidate();
    }

    private int expectedHeight() {
        // rows is the icon count divided by 10 and rounded up, with a minimum of 1. For example,
        // 23 icons with r 12 and lineSpace 10 give 3 rows and 72 + 20 = 92 pixels.
        int rows = Math.max(1, (this.icons.size() + 9) / 10);
        return (int) (iconRadius * 2 * rows + lineSpace * (rows - 1));
    }

    /**
     * 设置图标
     */
    public void setStringIcons(List<String> iconIds) {
        if (iconIds == null || iconIds.size() == 0) {
            setIcons(defaultIcons);
            return;
        }
        List<IconProvider> icons = new ArrayList<>(iconIds.size());
        for (String s : iconIds) {
            // The string is parsed again on every getIconId call, which means once per draw rather
            // than once here.
            icons.add(() -> parseIcon(s));
        }
        setIcons(icons);
    }

    public int parseNumber(String origin) {
        if (!TextUtils.isEmpty(origin)) {
            try {
                return Integer.parseInt(origin.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // Null, empty or non-numeric text gives -123, which draws the default drawable unless an
        // override was registered for it.
        return -123;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Calling this on every draw places the rectangles once the view has a width. It does
        // nothing when the count is unchanged.
        updateRects();
        if (iconRects != null) {
            int size = icons.size();
            for (int i = 0; i < size; i++) {
                IconProvider provider = icons.get(i);
                // Ids with no entry, including the value from unparsable text, fall back to the
                // default drawable.
                Drawable icon = iconOverrides.get(provider.getIconId());
                if (icon == null)
                    icon = defaultDrawable;
                if (icon != null) {
                    icon.setBounds(iconRects[i]);
                    icon.draw(canvas);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int measureHeight;
        // Wrap-content style specs get the row-based height, and an exact spec keeps its size. In
        // both cases super receives an EXACTLY spec.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            measureHeight = expectedHeight();
        } else {
            measureHeight = size;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 提供图标ID
     */
    public interface IconProvider {
        int getIconId();
    }
}
