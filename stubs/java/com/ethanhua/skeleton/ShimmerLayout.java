// Stand-in for Skeleton's ShimmerLayout (not served): a frame that sweeps a light band across its children while the shimmer runs (startShimmerAnimation, stopShimmerAnimation).
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shimmerColor = 0x4DFFFFFF;
    private int shimmerAngle = 20;
    private int duration = 1500;
    private ValueAnimator animator;
    private float progress = -1f;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are not read in this stub, so color, angle and duration start at the
        // fixed defaults above; the library's layout takes them from its shimmer XML attributes.
        setWillNotDraw(false);
    }

    public void setShimmerColor(int color) {
        shimmerColor = color;
        invalidate();
    }

    /** 光带倾斜角度（度） */
    public void setShimmerAngle(int angle) {
        // Any angle is accepted in this stub; the library's setter throws IllegalArgumentException
        // for angles outside -45 to 45.
        shimmerAngle = angle;
        invalidate();
    }

    public void setShimmerAnimationDuration(int durationMillis) {
        duration = durationMillis;
        if (animator != null) {
            animator.setDuration(durationMillis);
        }
    }

    /** 开始闪光 */
    public void startShimmerAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        animator.setDuration(duration);
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /** 停止闪光 */
    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        progress = -1f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress < 0f || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        float x = -band + progress * (getWidth() + band);
        float dy = (float) Math.tan(Math.toRadians(shimmerAngle)) * getHeight();
        int transparent = shimmerColor & 0x00FFFFFF;
        paint.setShader(new LinearGradient(x, 0, x + band, dy,
                new int[]{transparent, shimmerColor, transparent}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
