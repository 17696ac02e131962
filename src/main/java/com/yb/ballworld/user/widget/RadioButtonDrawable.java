/*
 * A RadioButton that draws left, top and right compound drawables at explicit pixel sizes instead
 * of their intrinsic sizes. Drawables and sizes come from the TextDrawable attributes at
 * inflation, and setters swap drawables at run time. onMeasure sizes each non-null drawable
 * through setBounds, and onDraw reattaches them with setCompoundDrawables, which honours those
 * bounds. No bottom drawable is ever set.
 */
package com.yb.ballworld.user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.belnevio.sports.DensityUtils;
import com.yb.ballworld.user.R;

@SuppressLint("AppCompatCustomView")
public class RadioButtonDrawable extends RadioButton {
   /**
    * Null means no drawable on that side; each width/height pair below is that side's size in
    * pixels.
    */
   private Drawable leftDrawable;
    private Drawable rightDrawable;
    private Drawable topDrawable;
    private int leftDrawableWidth;
    private int leftDrawableHeight;
    private int rightDrawableWidth;
    private int rightDrawableHeight;
    private int topDrawableWidth;
    private int topDrawableHeight;
    /**
     * Kept so the int setters can resolve drawable resource ids.
     */
    private Context context;
    /**
     * Without an AttributeSet nothing is loaded, so all drawables start null and all sizes 0.
     */
    public RadioButtonDrawable(Context context) {
        super(context);
        this.context = context;
    }

    public RadioButtonDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.loadAttributes(context,attrs);
    }

    public RadioButtonDrawable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.loadAttributes(context,attrs);
    }

    /**
     * Sizes are read only for sides whose drawable is given in XML and default to 20dp converted
     * to pixels; a side left out keeps width and height 0, so a drawable assigned to it later by a
     * setter gets 0x0 bounds. getDimensionPixelOffset truncates, e.g. 20.7px becomes 20.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawable);
        leftDrawable = typedArray.getDrawable( R.styleable.TextDrawable_leftDrawable);
        rightDrawable = typedArray.getDrawable( R.styleable.TextDrawable_rightDrawable);
        topDrawable = typedArray.getDrawable( R.styleable.TextDrawable_topDrawable);
        if (leftDrawable != null)
        {
            leftDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_leftDrawableWidth, DensityUtils.dp2px(20.0F));
            leftDrawableHeight = typedArray.getDimensionPixelOffset( R.styleable.TextDrawable_leftDrawableHeight, DensityUtils.dp2px(20.0F));

        }
        if (rightDrawable != null)
        {
            rightDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_rightDrawableWidth, DensityUtils.dp2px(20.0F));
            rightDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_rightDrawableHeight, DensityUtils.dp2px(20.0F));

        }
        if (topDrawable != null)
        {
            topDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableWidth, DensityUtils.dp2px(20.0F));
            topDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableHeight, DensityUtils.dp2px(20.0F));

        }
        // The TypedArray must be recycled only after every value has been read from it.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Passing the fields on each draw picks up any setter changes; the bottom slot is always
        // null.
        this.setCompoundDrawables(leftDrawable,topDrawable,rightDrawable,null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds are applied after super.onMeasure, so a drawable swapped in by a setter takes its
        // stored size on the next measure pass.
        if(leftDrawable!=null){
            leftDrawable.setBounds(0,0,leftDrawableWidth,leftDrawableHeight);
        }
        if(rightDrawable!=null){
            rightDrawable.setBounds(0,0,rightDrawableWidth,rightDrawableHeight);
        }
        if(topDrawable!=null){
            topDrawable.setBounds(0,0,topDrawableWidth,topDrawableHeight);
        }
    }

    /**
     * Despite its generic name this replaces the top drawable.
     */
    public void setDrawable(Drawable drawable){
        topDrawable=drawable;
        // invalidate schedules a redraw, and onDraw then reattaches the new drawable.
        invalidate();
    }

    public void setDrawableLeft(int res){
        // Resolves the id through the resources of the context kept at construction.
        leftDrawable=context.getResources().getDrawable(res);
        invalidate();
    }
    public void setDrawableLeft(Drawable drawable){
        leftDrawable=drawable;
        invalidate();
    }
    public void setDrawableRight(int res){
        rightDrawable=context.getResources().getDrawable(res);
        invalidate();
    }
    public void setDrawableRight(Drawable drawable){
        rightDrawable=drawable;
        invalidate();
    }
    public void setDrawableTop(int res){
        topDrawable=context.getResources().getDrawable(res);
        invalidate();
    }
}
