/*
 * Extends the app-compat text view with a background built from XML attributes and with compound
 * drawables sized per side. The constructor reads every attribute once, keeping a resource id
 * where one was given and a literal value otherwise, then calls applySkin. applySkin rebuilds the
 * background through createBg and createBgSelector, re-reads the current compound drawables and
 * resizes them through their DrawableSlot sizes, then lets the optional helper refresh. Color and
 * drawable lookups go through the skin helpers while the helper exists, and through ContextCompat
 * when its setup threw. Drawables given by URL are handed to a pluggable ImageLoader.
 */
package com.yb.ballworld.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.belnevio.sports.CompatPowerTextHelper;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.Skinnable;
import com.belnevio.sports.SkinDrawableLoader;
import com.yb.ballworld.baselib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Skinnable so that applySkin is the one entry point that rebuilds the background and
 * the drawables; it must only run after the four slots exist.
 */
public class PowerTextView extends AppCompatTextView implements Skinnable {
    public static final String TAG = "PowerTextView";
    /**
     * Zero marks a missing resource id: the attributes default to it, checkResourceId returns it
     * for framework ids, and createBg compares against it.
     */
    public static final int INVALID_ID = 0;
    /**
     * Side indices used both for the drawables array and for the array returned by
     * getCompoundDrawables, whose order is left, top, right, bottom;
     * applyCompoundDrawablesRelativeResource depends on the two matching.
     */
    static final int LEFT = 0;
    static final int TOP = 1;
    static final int RIGHT = 2;
    static final int BOTTOM = 3;
    /**
     * Tested against the unpadded hex form of an id: framework ids such as 0x01080000 print as
     * 1080000 and match, while app ids such as 0x7f0a0001 print as 7f0a0001 and do not.
     */
    protected static final String SYSTEM_ID_PREFIX = "1";
    /**
     * One slot per side, filled by initDrawables in the constructor before applySkin reads them;
     * every drawable setter and applyCompoundDrawablesRelativeResource dereferences all four.
     */
    private final DrawableSlot[] drawables = new DrawableSlot[4];
    private ImageLoaderFactory imageLoaderFactory;
    /**
     * Cached loader, replaced on each lookup while a factory is set.
     */
    private ImageLoader imageLoader;
    /**
     * Null when its creation or init threw; every lookup then falls back to ContextCompat, and the
     * text appearance and skin hooks are skipped.
     */
    private CompatPowerTextHelper compatPowerTextHelper;

    /**
     * Zero when no background resource was recorded; createBg reloads it only while bgShapeType is
     * -1.
     */
    private int mBackgroundResId;// 背景资源
    /**
     * -1 when the attribute is absent, meaning the existing background is kept; any other value is
     * passed to GradientDrawable.setShape.
     */
    private int bgShapeType;// shape
    /**
     * Radii are in pixels, with -1 meaning unset; any per-corner radius overrides bgRadius.
     */
    private float bgRadius;
    private float bgTopLeftRadius;
    private float bgTopRightRadius;
    private float bgBottomLeftRadius;
    private float bgBottomRightRadius;
    /**
     * Each color or drawable attribute is held either as a resource id, resolved again on every
     * build so it follows the skin, or, when the id is 0, as the value read once from XML.
     */
    private int bgSolidResId;
    private ColorStateList bgSolid;
    private Orientation bgGradientAngle;
    private int bgStartColorResId;
    private int bgStartColor;
    private int bgCenterColorResId;
    private int bgCenterColor;
    private int bgEndColorResId;
    private int bgEndColor;
    /**
     * Needed because the default read value -1 is itself a valid color, opaque white 0xFFFFFFFF,
     * so it cannot mark a missing attribute.
     */
    private boolean hasBgStartColor;
    private boolean hasBgCenterColor;
    private boolean hasBgEndColor;
    /**
     * Stroke width in pixels; the stroke is drawn only when it is above 0, and a dash of 0 gives a
     * solid line.
     */
    private int bgStroke;
    private int bgStrokeColorResId;
    private ColorStateList bgStrokeColor;
    private int bgStrokeDash;
    private int bgStrokeGap;
    /**
     * Ring geometry, used only when bgShapeType is RING and the device runs Android Q or later;
     * the two ratios apply only when above 0.
     */
    private int bgInnerRadius;
    private int bgThickness;
    private float bgInnerRadiusRatio;
    private float bgThicknessRatio;
    /**
     * State drawables for createBgSelector, which checks them in the order pressed, focused,
     * selected, checkable, checked, enabled.
     */
    private int bgPressedResId;
    private Drawable bgPressed;
    private int bgCheckedResId;
    private Drawable bgChecked;
    private int bgCheckableResId;
    private Drawable bgCheckable;
    private int bgSelectedResId;
    private Drawable bgSelected;
    private int bgFocusedResId;
    private Drawable bgFocused;
    private int bgEnabledResId;
    private Drawable bgEnabled;

    public PowerTextView(@NonNull Context context) {
        this(context, null);
    }

    public PowerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PowerTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Helper setup is allowed to fail; any Throwable leaves the view working with plain
        // ContextCompat lookups.
        try {
            compatPowerTextHelper = new CompatPowerTextHelper(this);
            compatPowerTextHelper.init(attrs, defStyleAttr);
        } catch (Throwable th) {
            compatPowerTextHelper = null;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PowerTextView);

        // Slots must exist before applySkin runs at the end of the constructor, because it reads
        // all four.
        initDrawables(LEFT, typedArray, R.styleable.PowerTextView_drawableLeft_width, R.styleable.PowerTextView_drawableLeft_height);
        initDrawables(RIGHT, typedArray, R.styleable.PowerTextView_drawableRight_width, R.styleable.PowerTextView_drawableRight_height);
        initDrawables(TOP, typedArray, R.styleable.PowerTextView_drawableTop_width, R.styleable.PowerTextView_drawableTop_height);
        initDrawables(BOTTOM, typedArray, R.styleable.PowerTextView_drawableBottom_width, R.styleable.PowerTextView_drawableBottom_height);

        // Recorded only when present; a literal color background makes getResourceId return 0, so
        // nothing is reloaded later.
        if (typedArray.hasValue(R.styleable.PowerTextView_android_background)) {
            mBackgroundResId = typedArray.getResourceId(R.styleable.PowerTextView_android_background, 0);
        }
        // Absent dimensions come back as the -1 default, which the drawing code treats as unset.
        bgShapeType = typedArray.getInt(R.styleable.PowerTextView_bgShapeType, -1);
        bgRadius = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_radius, -1);
        bgTopLeftRadius = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_topLeftRadius, -1);
        bgTopRightRadius = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_topRightRadius, -1);
        bgBottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_bottomLeftRadius, -1);
        bgBottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_bottomRightRadius, -1);

        // getResourceId returns 0 for a literal such as #FF0000, which is then read directly; for
        // a reference only the id is kept and it is resolved in createBg.
        bgSolidResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_solid, 0);
        if (bgSolidResId == 0) {
            bgSolid = typedArray.getColorStateList(R.styleable.PowerTextView_bg_solid);
        }
        // The XML integer is matched against Orientation ordinals; the default 0 is TOP_BOTTOM.
        bgGradientAngle = getBgGradientAngle(typedArray.getInt(R.styleable.PowerTextView_bg_gradientAngle, 0));
        bgStartColorResId = typedArray.getResourceId(R.styleable.PowerTextView_bgStartColor, 0);
        // Read separately because both a resource id and a literal set it, and the literal may
        // equal the -1 default.
        hasBgStartColor = typedArray.hasValue(R.styleable.PowerTextView_bgStartColor);
        if (bgStartColorResId == 0) {
            bgStartColor = typedArray.getColor(R.styleable.PowerTextView_bgStartColor, -1);
        }
        bgCenterColorResId = typedArray.getResourceId(R.styleable.PowerTextView_bgCenterColor, 0);
        hasBgCenterColor = typedArray.hasValue(R.styleable.PowerTextView_bgCenterColor);
        if (bgCenterColorResId == 0) {
            bgCenterColor = typedArray.getColor(R.styleable.PowerTextView_bgCenterColor, -1);
        }
        bgEndColorResId = typedArray.getResourceId(R.styleable.PowerTextView_bgEndColor, 0);
        hasBgEndColor = typedArray.hasValue(R.styleable.PowerTextView_bgEndColor);
        if (bgEndColorResId == 0) {
            bgEndColor = typedArray.getColor(R.styleable.PowerTextView_bgEndColor, -1);
        }

        bgStroke = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_stroke, -1);
        bgStrokeColorResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_strokeColor, 0);
        if (bgStrokeColorResId == 0) {
            bgStrokeColor = typedArray.getColorStateList(R.styleable.PowerTextView_bg_strokeColor);
        }
        bgStrokeDash = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_strokeDash, 0);
        bgStrokeGap = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_strokeGap, 0);

        bgInnerRadius = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_innerRadius, -1);
        bgThickness = typedArray.getDimensionPixelSize(R.styleable.PowerTextView_bg_thickness, -1);

        bgInnerRadiusRatio = typedArray.getFloat(R.styleable.PowerTextView_bg_innerRadiusRatio, -1);
        bgThicknessRatio = typedArray.getFloat(R.styleable.PowerTextView_bg_thicknessRatio, -1);

        // Same id-or-literal split as the colors; a referenced drawable is loaded later in
        // createBgSelector so that the skin loader supplies it.
        bgPressedResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_pressed, 0);
        if (bgPressedResId == 0) {
            bgPressed = typedArray.getDrawable(R.styleable.PowerTextView_bg_pressed);
        }
        bgCheckedResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_checked, 0);
        if (bgCheckedResId == 0) {
            bgChecked = typedArray.getDrawable(R.styleable.PowerTextView_bg_checked);
        }
        bgCheckableResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_checkable, 0);
        if (bgCheckableResId == 0) {
            bgCheckable = typedArray.getDrawable(R.styleable.PowerTextView_bg_checkable);
        }
        bgSelectedResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_selected, 0);
        if (bgSelectedResId == 0) {
            bgSelected = typedArray.getDrawable(R.styleable.PowerTextView_bg_selected);
        }
        bgFocusedResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_focused, 0);
        if (bgFocusedResId == 0) {
            bgFocused = typedArray.getDrawable(R.styleable.PowerTextView_bg_focused);
        }
        bgEnabledResId = typedArray.getResourceId(R.styleable.PowerTextView_bg_enabled, 0);
        if (bgEnabledResId == 0) {
            bgEnabled = typedArray.getDrawable(R.styleable.PowerTextView_bg_enabled);
        }
        // Recycled before applySkin, since everything needed has already been copied into fields.
        typedArray.recycle();
        applySkin();
    }

    /**
     * Stores only the size for a side. Width and height default to 0; a drawable set on a side
     * without size attributes then keeps its intrinsic size.
     */
    private void initDrawables(int index, TypedArray typedArray, int attrWidth, int attrHeight) {
        DrawableSlot drawable = new DrawableSlot();
        drawable.width = typedArray.getDimensionPixelSize(attrWidth, 0);
        drawable.height = typedArray.getDimensionPixelSize(attrHeight, 0);
        drawables[index] = drawable;
    }

    /**
     * Builds the shape or the recorded background, wraps it in the state selector and installs it;
     * a null result leaves the current background in place.
     */
    private void applyBackground() {
        Drawable selector = createBgSelector(createBg());
        if (selector != null) {
            // Read before the background changes, so the values restored below are the ones the
            // caller set.
            int pl = getPaddingLeft();
            int pt = getPaddingTop();
            int pr = getPaddingRight();
            int pb = getPaddingBottom();
            ViewCompat.setBackground(this, selector);
            //重置padding,避免Background覆盖Padding
            setPadding(pl, pt, pr, pb);
        }
    }

    /**
     * When bgShapeType is -1 it returns the recorded background resource, loaded again through
     * the skin loader, or else the current background untouched. Otherwise it builds a
     * GradientDrawable from the bg* attributes, resolving color resource ids at call time so it
     * follows the skin.
     */
    public Drawable createBg() {
        if (bgShapeType == -1) {
            // Framework ids become 0 here and are written back, so later calls also fall back to
            // the current background.
            mBackgroundResId = checkResourceId(mBackgroundResId);
            return mBackgroundResId == 0 ? getBackground() : getDrawableCompat(mBackgroundResId);
        }
        Drawable drawable;
        // Colors are collected in start, center, end order with absent ones skipped; with only
        // start and end set, the gradient has two stops.
        List<Integer> gradients = new ArrayList<>(4);
        int colorRes;
        // A resource id wins over a literal; when the id check yields 0, the literal is used only
        // if the attribute was present.
        if ((colorRes = checkResourceId(bgStartColorResId)) != INVALID_ID) {
            colorRes = getColor(bgStartColorResId);
            gradients.add(colorRes);
        } else if (hasBgStartColor) {
            gradients.add(bgStartColor);
        }

        if ((colorRes = checkResourceId(bgCenterColorResId)) != INVALID_ID) {
            colorRes = getColor(bgCenterColorResId);
            gradients.add(colorRes);
        } else if (hasBgCenterColor) {
            gradients.add(bgCenterColor);
        }

        if ((colorRes = checkResourceId(bgEndColorResId)) != INVALID_ID) {
            colorRes = getColor(bgEndColorResId);
            gradients.add(colorRes);
        } else if (hasBgEndColor) {
            gradients.add(bgEndColor);
        }
        // 创建渐变
        int len = gradients.size();
        // With no gradient colors, any fill comes only from bgSolid below.
        if (len != 0) {
            int[] colors = new int[len];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = gradients.get(i);
            }
            drawable = new GradientDrawable(bgGradientAngle, colors);
        } else {
            drawable = new GradientDrawable();
        }
        ((GradientDrawable) drawable).setShape(bgShapeType);
        // 四个角的圆角
        float[] corners = getCorners();
        // Per-corner radii win over the single bgRadius; unset corners in the array stay 0, so
        // topLeft 8 alone gives a shape square on the other three corners.
        if (corners != null) {
            ((GradientDrawable) drawable).setCornerRadii(corners);
        } else if (bgRadius != -1) {
            ((GradientDrawable) drawable).setCornerRadius(bgRadius);
        }
        // 实心颜色
        if (bgSolidResId != 0) {
            // Re-resolved on every build so that a skin switch changes the fill; a framework id
            // yields null and clears the earlier value.
            bgSolid = getColorStateList(bgSolidResId);
        }
        if (bgSolid != null) {
            ((GradientDrawable) drawable).setColor(bgSolid);
        }
        // Carries over any color filter on the background currently shown, so a filter applied
        // earlier survives the rebuild.
        if (getBackground() != null) {
            ((GradientDrawable) drawable).setColorFilter(getBackground().getColorFilter());
        }
        // 边框颜色
        if (bgStroke > 0) {
            if (bgStrokeColorResId != 0) {
                bgStrokeColor = getColorStateList(bgStrokeColorResId);
            }
            ((GradientDrawable) drawable).setStroke(bgStroke, bgStrokeColor, bgStrokeDash, bgStrokeGap);
        }
        // The ring setters used here exist only from Android Q, so older devices draw the ring
        // with GradientDrawable's own defaults.
        if (bgShapeType == GradientDrawable.RING) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (bgThicknessRatio > 0) {
                    ((GradientDrawable) drawable).setThicknessRatio(bgThicknessRatio);
                }
                ((GradientDrawable) drawable).setThickness(bgThickness);
                ((GradientDrawable) drawable).setInnerRadius(bgInnerRadius);
                if (bgInnerRadiusRatio > 0) {
                    ((GradientDrawable) drawable).setInnerRadiusRatio(bgInnerRadiusRatio);
                }
            }
        }
        return drawable;
    }

    /**
     * Linear scan over the eight Orientation values; an out-of-range ordinal such as 8 falls back
     * to TOP_BOTTOM.
     */
    private Orientation getBgGradientAngle(int ordinal) {
        for (Orientation type : Orientation.values()) {
            if (type.ordinal() == ordinal) {
                return type;
            }
        }
        return Orientation.TOP_BOTTOM;
    }

    /**
     * Builds x/y radius pairs in setCornerRadii order: top-left, top-right, bottom-right,
     * bottom-left. It returns null when no corner is set, so the caller can fall back to bgRadius;
     * only bottomRight 12 gives {0,0,0,0,12,12,0,0}.
     */
    private float[] getCorners() {
        float[] corners = null;
        if (bgTopLeftRadius != -1) {
            corners = new float[8];
            corners[0] = bgTopLeftRadius;
            corners[1] = bgTopLeftRadius;
        }
        if (bgTopRightRadius != -1) {
            if (corners == null) {
                corners = new float[8];
            }
            corners[2] = bgTopRightRadius;
            corners[3] = bgTopRightRadius;
        }
        if (bgBottomRightRadius != -1) {
            if (corners == null) {
                corners = new float[8];
            }
            corners[4] = bgBottomRightRadius;
            corners[5] = bgBottomRightRadius;
        }
        if (bgBottomLeftRadius != -1) {
            if (corners == null) {
                corners = new float[8];
            }
            corners[6] = bgBottomLeftRadius;
            corners[7] = bgBottomLeftRadius;
        }
        return corners;
    }

    /**
     * When a factory is set it is asked for a new loader on every call; without one, the first
     * loader created is kept and reused.
     */
    private ImageLoader getImageLoader() {
        if (imageLoaderFactory != null) {
            imageLoader = imageLoaderFactory.createImageLoader();
        }
        if (imageLoader == null) {
            imageLoader = new DefaultImageLoader();
        }
        return imageLoader;
    }

    /**
     * Wraps the base drawable in a StateListDrawable when any state drawable exists, and otherwise
     * returns it as it is, possibly null. Each referenced id is loaded again through
     * getDrawableCompat so the skin applies; a framework id resolves to 0, and the field keeps its
     * earlier value.
     */
    public Drawable createBgSelector(Drawable drawable) {
        // The local shadows the field, so the stored id is never overwritten.
        int bgPressedResId = checkResourceId(this.bgPressedResId);
        if (bgPressedResId != 0) bgPressed = getDrawableCompat(bgPressedResId);
        StateListDrawable pressedSl = null;
        // Rules are added in priority order, and StateListDrawable shows the first rule whose
        // states all match, so a view that is pressed and focused shows bgPressed.
        if (bgPressed != null) {
            pressedSl = new StateListDrawable();
            pressedSl.addState(new int[]{android.R.attr.state_pressed}, bgPressed);
        }
        int bgFocusedResId = checkResourceId(this.bgFocusedResId);
        if (bgFocusedResId != 0) bgFocused = getDrawableCompat(bgFocusedResId);
        if (bgFocused != null) {
            if (pressedSl == null) {
                pressedSl = new StateListDrawable();
            }
            pressedSl.addState(new int[]{android.R.attr.state_focused}, bgFocused);
        }
        int bgSelectedResId = checkResourceId(this.bgSelectedResId);
        if (bgSelectedResId != 0) bgSelected = getDrawableCompat(bgSelectedResId);
        if (bgSelected != null) {
            if (pressedSl == null) {
                pressedSl = new StateListDrawable();
            }
            pressedSl.addState(new int[]{android.R.attr.state_selected}, bgSelected);
        }
        int bgCheckableResId = checkResourceId(this.bgCheckableResId);
        if (bgCheckableResId != 0) bgCheckable = getDrawableCompat(bgCheckableResId);
        if (bgCheckable != null) {
            if (pressedSl == null) {
                pressedSl = new StateListDrawable();
            }
            pressedSl.addState(new int[]{android.R.attr.state_checkable}, bgCheckable);
        }
        int bgCheckedResId = checkResourceId(this.bgCheckedResId);
        if (bgCheckedResId != 0) bgChecked = getDrawableCompat(bgCheckedResId);
        if (bgChecked != null) {
            if (pressedSl == null) {
                pressedSl = new StateListDrawable();
            }
            pressedSl.addState(new int[]{android.R.attr.state_checked}, bgChecked);
        }
        int bgEnabledResId = checkResourceId(this.bgEnabledResId);
        if (bgEnabledResId != 0) bgEnabled = getDrawableCompat(bgEnabledResId);
        // Enabled is the last state rule, so an enabled view matching none of the earlier states
        // shows bgEnabled, and the base drawable then appears only when the view is disabled.
        if (bgEnabled != null) {
            if (pressedSl == null) {
                pressedSl = new StateListDrawable();
            }
            pressedSl.addState(new int[]{android.R.attr.state_enabled}, bgEnabled);
        }
        if (pressedSl != null) {
            // The empty state set matches any state, so the base drawable is the fallback; it must
            // be added last, or it would shadow every rule after it.
            pressedSl.addState(new int[]{}, drawable);
        }
        return pressedSl != null ? pressedSl : drawable;
    }

    /**
     * Takes effect on the next URL setter call, because getImageLoader asks the factory each time.
     */
    public void setImageLoaderFactory(ImageLoaderFactory imageLoaderFactory) {
        this.imageLoaderFactory = imageLoaderFactory;
    }

    /**
     * Returns the drawable the view shows, so a tint or color filter set on it takes effect and
     * createBg can carry it over; a skin change reloads the recorded resource in createBg.
     */
    @Override
    public Drawable getBackground() {
        return super.getBackground();
    }

    /**
     * The resource is installed first, so createBg sees it through getBackground, and is then
     * recorded so later skin passes reload it; while a shape type is set, the recorded id is
     * ignored and the built shape replaces it.
     */
    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        mBackgroundResId = resId;
        applyBackground();
    }

    /**
     * Null clears the left side; the other three sides are sent again from their slots, so they
     * are kept.
     */
    public void setDrawableLeft(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables uses the bounds as they are, so the slot size set here decides
            // the drawn size; a side without a size keeps the drawable's intrinsic size.
            setSlotBounds(drawable, drawables[LEFT]);
        }
        drawables[LEFT].drawable = drawable;
        setCompoundDrawables(drawables[LEFT].drawable, drawables[TOP].drawable,
                drawables[RIGHT].drawable, drawables[BOTTOM].drawable);
    }

    /**
     * Delegates to the current ImageLoader; the view does nothing further after the call.
     */
    public void setDrawableLeft(String url) {
        getImageLoader().loadDrawableLeft(url, this);
    }

    /**
     * Same as the left setter, applied to the right slot.
     */
    public void setDrawableRight(Drawable drawable) {
        if (drawable != null) {
            setSlotBounds(drawable, drawables[RIGHT]);
        }
        drawables[RIGHT].drawable = drawable;
        setCompoundDrawables(drawables[LEFT].drawable, drawables[TOP].drawable,
                drawables[RIGHT].drawable, drawables[BOTTOM].drawable);
    }

    public void setDrawableRight(String url) {
        getImageLoader().loadDrawableRight(url, this);
    }

    public void setDrawableTop(Drawable drawable) {
        if (drawable != null) {
            setSlotBounds(drawable, drawables[TOP]);
        }
        drawables[TOP].drawable = drawable;
        setCompoundDrawables(drawables[LEFT].drawable, drawables[TOP].drawable,
                drawables[RIGHT].drawable, drawables[BOTTOM].drawable);
    }

    public void setDrawableTop(String url) {
        getImageLoader().loadDrawableTop(url, this);
    }

    public void setDrawableBottom(Drawable drawable) {
        if (drawable != null) {
            setSlotBounds(drawable, drawables[BOTTOM]);
        }
        drawables[BOTTOM].drawable = drawable;
        setCompoundDrawables(drawables[LEFT].drawable, drawables[TOP].drawable,
                drawables[RIGHT].drawable, drawables[BOTTOM].drawable);
    }

    public void setDrawableBottom(String url) {
        getImageLoader().loadDrawableBottom(url, this);
    }

    /**
     * Re-reads the compound drawables, from the helper when present and otherwise from the view,
     * sizes each by its slot and installs them again so the sizes take effect. For the view's own
     * getCompoundDrawables, the indices 0 to 3 are left, top, right, bottom, which matches LEFT,
     * TOP, RIGHT and BOTTOM.
     */
    private void applyCompoundDrawablesRelativeResource() {
        Drawable[] compoundDrawables;
        if (compatPowerTextHelper != null) {
            compoundDrawables = compatPowerTextHelper.getCompoundDrawables();
        } else {
            compoundDrawables = super.getCompoundDrawables();
        }
        // A null array leaves both the slots and the shown drawables unchanged.
        if (compoundDrawables == null) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            Drawable drawable = compoundDrawables[i];
            if (drawable != null) {
                setSlotBounds(drawable, drawables[i]);
            }
            drawables[i].drawable = compoundDrawables[i];
        }
        setCompoundDrawables(drawables[LEFT].drawable,
                drawables[TOP].drawable,
                drawables[RIGHT].drawable,
                drawables[BOTTOM].drawable);
    }

    /**
     * A size of 0 or less falls back to the intrinsic size on that axis: slot width 24 and height
     * 0 on a 48 by 48 icon give bounds 0,0,24,48.
     */
    private void setSlotBounds(Drawable drawable, DrawableSlot slot) {
        drawable.setBounds(0, 0, slot.width > 0 ? slot.width : drawable.getIntrinsicWidth(),
                slot.height > 0 ? slot.height : drawable.getIntrinsicHeight());
    }

    /**
     * Returns 0 for framework ids, so they are never routed through skin loading; 0 itself prints
     * as 0 and is returned unchanged.
     */
    private int checkResourceId(int resId) {
        if (Integer.toHexString(resId).startsWith(SYSTEM_ID_PREFIX)) {
            // 1xxxxxxx 的 id 都是系统 id，不做皮肤加 载
            return 0;
        }
        return resId;
    }

    /**
     * Does not filter ids itself, since createBg calls checkResourceId first; the skin lookup is
     * used only while the helper exists.
     */
    public int getColor(int colorResId) {
        if (compatPowerTextHelper != null) {
            return ColorUtils2.getColor(getContext(), colorResId);
        } else {
            return ContextCompat.getColor(getContext(), colorResId);
        }
    }

    /**
     * Returns null for 0 and for framework ids, which callers treat as no color.
     */
    public ColorStateList getColorStateList(int id) {
        id = checkResourceId(id);
        if (id == 0) {
            return null;
        }
        if (compatPowerTextHelper != null) {
            return ColorUtils2.getColorStateList(getContext(), id);
        } else {
            return ContextCompat.getColorStateList(getContext(), id);
        }
    }

    /**
     * Mutable per-side state; a width or height above 0 overrides the drawable's intrinsic size in
     * setSlotBounds.
     */
    public static class DrawableSlot {
        Drawable drawable;
        int height;
        int width;
    }

    public interface ImageLoaderFactory {
        ImageLoader createImageLoader();
    }

    /**
     * Each method receives the URL together with the view.
     */
    public interface ImageLoader {
        void loadDrawableBottom(String url, PowerTextView textView);

        void loadDrawableLeft(String url, PowerTextView textView);

        void loadDrawableRight(String url, PowerTextView textView);

        void loadDrawableTop(String url, PowerTextView textView);
    }

    /**
     * Returns the live slot, not a copy; changing its width or height affects the next sizing of a
     * drawable on that side.
     */
    public DrawableSlot getDrawablesLeft() {
        return drawables[LEFT];
    }

    public DrawableSlot getDrawablesTop() {
        return drawables[TOP];
    }

    public DrawableSlot getDrawablesRight() {
        return drawables[RIGHT];
    }

    public DrawableSlot getDrawablesBottom() {
        return drawables[BOTTOM];
    }

    /**
     * Skin lookup while the helper exists, ContextCompat otherwise; callers pass ids already
     * filtered by checkResourceId.
     */
    public Drawable getDrawableCompat(@DrawableRes int id) {
        if (compatPowerTextHelper != null) {
            return SkinDrawableLoader.getDrawable(getContext(), id);
        } else {
            return ContextCompat.getDrawable(getContext(), id);
        }
    }

    /**
     * The view applies the appearance first, then the helper makes its own pass over the same
     * style.
     */
    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (compatPowerTextHelper != null) {
            compatPowerTextHelper.applyTextAppearance(context, resid);
        }
    }

    @Override
    public void setTextAppearance(int resid) {
        // Routed through the two-argument form, so the helper hook also runs for this overload.
        setTextAppearance(getContext(), resid);
    }

    /**
     * Also runs at the end of the constructor; the background is rebuilt first, then the compound
     * drawables, then the helper refreshes.
     */
    @Override
    public void applySkin() {
        applyBackground();
        applyCompoundDrawablesRelativeResource();
        if (compatPowerTextHelper != null) {
            compatPowerTextHelper.refreshSkin();
        }
    }
}
