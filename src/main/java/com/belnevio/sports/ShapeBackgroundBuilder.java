package com.belnevio.sports;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * 代码生成shape背景的工具
 */
public class ShapeBackgroundBuilder {
    /**
     * 形状 shape
     */
    private int shape = -1;
    /**
     * Until setSolidColor is called, applySolidColor skips setColor; it is only consulted when no
     * gradient is set.
     */
    private int solidColor = -1;
    private boolean solidColorSet;
    /**
     * stroke, 描边
     */
    private int strokeWidth = -1;
    /**
     * Used as-is whenever strokeWidth >= 0, so a stroke set without a color gets -1 as its color
     * value.
     */
    private int strokeColor = -1;
    /**
     * 0 for both dash values gives a solid stroke line.
     */
    private float dashWidth = 0;
    private float dashGap = 0;
    /**
     * 圆角半径，不为 0 时优先于各角的半径
     */
    private float cornerRadius = 0;
    /**
     * 圆角半径
     */
    private float cornerTopLeft = 0;
    /**
     * 圆角半径
     */
    private float cornerTopRight = 0;
    /**
     * 圆角半径
     */
    private float cornerBottomLeft = 0;
    /**
     * 圆角半径
     */
    private float cornerBottomRight = 0;
    /**
     * 按下时的背景
     */
    private int pressedColor;
    /**
     * 未启用时的背景色
     */
    private int disabledColor;
    /**
     * 已启用时的背景色
     */
    private int enabledColor;
    /**
     * 默认为false，即true为Selector选择器，false为普通GradientDrawable背景
     */
    private boolean stateful;
    /**
     * 渐变角度
     */

    private int gradientOrientation = -1;
    /**
     * 渐变中心点
     */
    private int gradientCenterX;
    /**
     * The gradient center, radius, type and level are read only when gradientOrientation is not
     * -1.
     */
    private int gradientCenterY;
    private int gradientRadius;
    private int gradientType;
    private boolean useLevel;

    /**
     * 渐变中间色，未设置时不使用
     */
    private int centerColor = -1;
    private boolean centerColorSet;
    /**
     * Start and end colors default to 0, so a gradient with only an orientation set is drawn with
     * 0 as both colors.
     */
    private int endColor;
    private int startColor;

    /**
     * 固定宽高
     */
    private int width = -1;
    /**
     * -1 means unsized. If only one side is set, the other is still passed to setSize as -1.
     */
    private int height = -1;

    /**
     * 设置图形样式。
     *
     * @param shape 0 矩形, 1 椭圆, 2 线型, 3 环形
     * @return this
     */
    public ShapeBackgroundBuilder setShape(int shape) {
        // The values match GradientDrawable.RECTANGLE, OVAL, LINE and RING (0 to 3). Any other
        // value leaves the drawable's own default shape. Corner radii are applied only after
        // setShape(0) has been called.
        this.shape = shape;
        return this;
    }

    /**
     * @param stateful true if you need use selector. defaults false
     * @return this
     */
    public ShapeBackgroundBuilder setStateful(boolean stateful) {
        // When true, build produces three drawables, for pressed, disabled and default, and paints
        // them with the state colors.
        this.stateful = stateful;
        return this;
    }


    /**
     * Sets the color to be used to fill the shape.
     * 内容区域填充色。
     *
     * @param solidColor 填充色
     * @return this
     */
    public ShapeBackgroundBuilder setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        this.solidColorSet = true;
        return this;
    }

    /**
     * Sets the color to be used for the stroke line.
     * 描边色
     *
     * @param strokeColor A color value in the form 0xAARRGGBB.
     * @return this
     * @see #setStrokeWidth(int)
     * @see #setDashGap(float)
     * @see #setDashWidth
     */
    public ShapeBackgroundBuilder setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * Sets the length of a single dash. If dashLength is <= 0, then a solid line
     * is used.
     *
     * @param dashWidth A float indicating the length of a single dash. If &le; 0,
     *                  a solid line is rendered.
     * @return this
     */
    public ShapeBackgroundBuilder setDashWidth(float dashWidth) {
        this.dashWidth = dashWidth;
        return this;
    }

    /**
     * Sets how much space to add between dashes to form solid, dashed, or
     * dotted lines. This method has no effect if dashWidth is &le; 0.
     *
     * @param dashGap A float indicating the gap between two dashes.
     * @return this
     */
    public ShapeBackgroundBuilder setDashGap(float dashGap) {
        this.dashGap = dashGap;
        return this;
    }

    /**
     * Sets the width of the stroke line.
     *
     * @param strokeWidth A negative value means no stroke line.
     * @return this
     * @see #setStrokeColor(int)
     * @see #setDashWidth(float)
     * @see #setDashGap(float)
     */
    public ShapeBackgroundBuilder setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    /**
     * 直接快速build drawable
     *
     * @return 背景 drawable
     */
    public Drawable build() {
        // The plain drawable is built with state 0, so applyStateColor adds no state color to it.
        return stateful ? buildStateList() : buildDrawable(0);
    }

    /**
     * 直接快速apply
     *
     * @param view 目标 View
     */
    public void applyBackground(View view) {
        // Builds the same drawable as build() and replaces the view's background on every call.
        Drawable drawable = stateful ? buildStateList() : buildDrawable(0);
        view.setBackground(drawable);
    }

    /**
     * Specifies the radius for all four corners. Takes precedence over the
     * radii of the single corners.
     *
     * @see #setCornerBottomLeft
     * @see #setCornerBottomRight
     * @see #setCornerTopLeft
     * @see #setCornerTopRight
     */
    public ShapeBackgroundBuilder setCornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    /**
     * Specifies the radius for the top left corner. Note that this value, like
     * the radii set for all four corners, defaults to 0
     *
     * @see #setCornerRadius
     */
    public ShapeBackgroundBuilder setCornerTopLeft(float radius) {
        cornerTopLeft = radius;
        return this;
    }

    /**
     * Specifies the radius for the top right corner. Note that this value, like
     * the radii set for all four corners, defaults to 0
     *
     * @see #setCornerRadius
     */
    public ShapeBackgroundBuilder setCornerTopRight(float radius) {
        cornerTopRight = radius;
        return this;
    }

    /**
     * Specifies the radius for the bottom left corner. Note that this value,
     * like the radii set for all four corners, defaults to 0
     *
     * @see #setCornerRadius
     */
    public ShapeBackgroundBuilder setCornerBottomLeft(float radius) {
        cornerBottomLeft = radius;
        return this;
    }

    /**
     * Specifies the radius for the bottom right corner. Note that this value,
     * like the radii set for all four corners, defaults to 0
     *
     * @see #setCornerRadius
     */
    public ShapeBackgroundBuilder setCornerBottomRight(float radius) {
        cornerBottomRight = radius;
        return this;
    }

    /**
     * 渐变
     *
     * @param gradientOrientation 渐变角度：0、45、90、135、180、225、270、315
     * @return this
     */
    public ShapeBackgroundBuilder setGradientOrientation(int gradientOrientation) {
        this.gradientOrientation = gradientOrientation;
        return this;
    }

    public ShapeBackgroundBuilder setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        this.centerColorSet = true;
        return this;

    }

    public ShapeBackgroundBuilder setGradientCenterX(int gradientCenterX) {
        this.gradientCenterX = gradientCenterX;
        return this;
    }

    public ShapeBackgroundBuilder setGradientCenterY(int gradientCenterY) {
        this.gradientCenterY = gradientCenterY;
        return this;
    }

    public ShapeBackgroundBuilder setEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    public ShapeBackgroundBuilder setGradientRadius(int gradientRadius) {
        this.gradientRadius = gradientRadius;
        return this;
    }

    public ShapeBackgroundBuilder setStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public ShapeBackgroundBuilder setGradientType(int gradientType) {
        this.gradientType = gradientType;
        return this;
    }

    public ShapeBackgroundBuilder setUseLevel(boolean useLevel) {
        this.useLevel = useLevel;
        return this;
    }

    /**
     * 禁用色
     *
     * @param disabledColor 颜色值
     * @return this
     */
    public ShapeBackgroundBuilder setDisabledColor(int disabledColor) {
        this.disabledColor = disabledColor;
        return this;
    }

    /**
     * 启用状态色
     *
     * @param enabledColor 颜色值
     * @return this
     */
    public ShapeBackgroundBuilder setEnabledColor(int enabledColor) {
        this.enabledColor = enabledColor;
        return this;
    }

    /**
     * 按下时颜色
     *
     * @param pressedColor 颜色值
     * @return this
     */
    public ShapeBackgroundBuilder setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        return this;
    }

    public ShapeBackgroundBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public ShapeBackgroundBuilder setHeight(int height) {
        this.height = height;
        return this;
    }


    /**
     * -1 and unknown values leave the shape GradientDrawable starts with.
     */
    private void applyShape(GradientDrawable drawable) {
        if (shape != -1) {
            switch (shape) {
                case 0:
                    drawable.setShape(GradientDrawable.RECTANGLE);//矩形
                    break;
                case 1:
                    drawable.setShape(GradientDrawable.OVAL);//椭圆
                    break;
                case 2:
                    drawable.setShape(GradientDrawable.LINE);//线型
                    break;
                case 3:
                    drawable.setShape(GradientDrawable.RING);//环形
                    break;
            }
        }
    }

    private void applySize(GradientDrawable drawable) {
        // Example: width 100 with height unset calls setSize(100, -1).
        if (width > 0 || height > 0) {
            drawable.setSize(width, height);
        }
    }

    private void applySolidColor(GradientDrawable drawable) {
        if (solidColorSet) {
            drawable.setColor(solidColor);
        }
    }

    /**
     * Order matters here. The color fill or gradient comes first, and the state color comes last
     * so it overwrites the fill for stateful builds. Each call returns a new drawable, so the
     * state-list entries share nothing.
     */
    private GradientDrawable buildDrawable(int state) {
        GradientDrawable drawable = new GradientDrawable();
        applyShape(drawable);
        applyGradient(drawable);
        applyStroke(drawable);
        applyCornerRadii(drawable);
        applySize(drawable);
        applyStateColor(drawable, state);
        return drawable;
    }

    /**
     * 渐变角度转方向，角度从左到右为 0，逆时针增加
     */
    private GradientDrawable.Orientation toOrientation(int gradientOrientation) {
        // Only the eight listed angles map to a value; any other angle returns null. Example: 45
        // gives BL_TR, bottom-left to top-right.
        GradientDrawable.Orientation orientation = null;
        switch (gradientOrientation) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        return orientation;
    }

    /**
     * StateListDrawable uses the first entry whose states match, so the order here decides which
     * drawable is shown.
     */
    private StateListDrawable buildStateList() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Pressed applies only to an enabled view; a disabled view falls through to the next
        // entry.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, buildDrawable(android.R.attr.state_pressed));
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, buildDrawable(-android.R.attr.state_enabled));
        // The empty state set matches every state, so it must stay last or it would hide the
        // entries below it.
        stateListDrawable.addState(new int[]{}, buildDrawable(android.R.attr.state_enabled));
        return stateListDrawable;
    }

    private void applyStroke(GradientDrawable drawable) {
        // Width 0 still calls setStroke; only a negative width skips the stroke.
        if (strokeWidth >= 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * 渐变色设置，未设置渐变时使用填充色
     *
     * @param drawable 目标 drawable
     */
    private void applyGradient(GradientDrawable drawable) {
        // A gradient replaces the solid fill. solidColor is ignored whenever an orientation is
        // set.
        if (gradientOrientation != -1) {
            drawable.setOrientation(toOrientation(gradientOrientation));
            // An unset centerColor selects the two-color form.
            if (!centerColorSet) {
                drawable.setColors(new int[]{startColor, endColor});
            } else {
                drawable.setColors(new int[]{startColor, centerColor, endColor});
            }

            // Only radial gradients use gradientRadius. Types other than 0 to 2 leave the
            // drawable's current gradient type.
            switch (gradientType) {
                case 0:
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    break;
                case 1:
                    drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    drawable.setGradientRadius(gradientRadius);
                    break;
                case 2:
                    drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    break;
            }
            drawable.setUseLevel(useLevel);
            // The center is set only when both coordinates are nonzero. A zero on either axis
            // keeps the drawable's own center.
            if (gradientCenterX != 0 && gradientCenterY != 0) {
                drawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }
        } else {
            applySolidColor(drawable);
        }
    }

    /**
     * 圆角，仅对矩形生效
     *
     * @param drawable 目标 drawable
     */
    private void applyCornerRadii(GradientDrawable drawable) {
        // Compared with GradientDrawable.RECTANGLE (0). The default shape of -1 therefore gets no
        // corners, even though it draws as a rectangle.
        if (shape == GradientDrawable.RECTANGLE) {
            // A nonzero uniform radius wins, and the per-corner values are then ignored.
            if (cornerRadius != 0) {
                drawable.setCornerRadius(cornerRadius);
            } else if (cornerTopLeft != 0 || cornerTopRight != 0 || cornerBottomRight != 0 || cornerBottomLeft != 0) {
                // setCornerRadii takes x/y pairs clockwise from the top left. Example: top left 8
                // and the rest 0 gives {8,8,0,0,0,0,0,0}.
                float[] radius = new float[]{
                        cornerTopLeft,
                        cornerTopLeft,

                        cornerTopRight,
                        cornerTopRight,

                        cornerBottomRight,
                        cornerBottomRight,

                        cornerBottomLeft,
                        cornerBottomLeft,

                };
                drawable.setCornerRadii(radius);
            }
        }
    }

    /**
     * 状态色
     *
     * @param drawable 目标 drawable
     * @param state    状态，0 表示无状态
     */
    private void applyStateColor(GradientDrawable drawable, int state) {
        // Non-stateful builds keep the fill from applySolidColor or applyGradient.
        if (stateful) {
            // State 0 is the value build() passes for the plain drawable.
            if (state == 0) {
                return;
            }
            int color;
            switch (state) {
                // The disabled entry is keyed by the negated enabled attribute, the same value
                // buildStateList passes.
                case android.R.attr.state_pressed:
                    color = pressedColor;
                    break;
                case android.R.attr.state_enabled:
                    color = enabledColor;
                    break;
                case -android.R.attr.state_enabled:
                    color = disabledColor;
                    break;
                default:
                    return;
            }
            // Colors that were never set are 0.
            drawable.setColor(color);
        }
    }

}
