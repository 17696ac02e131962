/*
 * Container that plays a short one-shot stamp effect: each playStampAnimation call adds a fresh
 * centred image, scales it up briefly, then removes it when the animation ends. Overlapping calls
 * each get their own image and animator set. createScaleAnimator is a static helper that builds a
 * linear float-property animator, used here for both axes.
 */
package com.yb.ballworld.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yb.ballworld.main.R;

public class LuckPkgStampAnimView extends RelativeLayout {
    public LuckPkgStampAnimView(Context context) {
        this(context, null);
    }

    public LuckPkgStampAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckPkgStampAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * propertyName must name a float property with a setter on target, such as scaleX; with the
     * linear interpolator the value moves evenly from start to end over duration milliseconds,
     * after waiting delay milliseconds.
     */
    public static ObjectAnimator createScaleAnimator(View target, String propertyName,
                                                     float start,
                                                     float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, propertyName, start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * 播放印戳点击缩放动画，动画结束后移除印戳。
     */
    public void playStampAnimation() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.drawable.ic_lucky_box_bt_click);
        // getDimension returns pixels for dp_143; the value is truncated to int and used for both
        // width and height.
        int size = (int) getContext().getResources()
                .getDimension(R.dimen.dp_143);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.addRule(CENTER_IN_PARENT);
        iv.setLayoutParams(layoutParams);
        addView(iv);
        AnimatorSet animSet = new AnimatorSet();
        // Both axes grow from 1 to 1.1 over 50 ms with no delay and play together, so the image
        // enlarges uniformly by 10%.
        long duration1 = 50;
        ObjectAnimator animator1 = createScaleAnimator(iv, "scaleX", 1f, 1.1f, duration1, 0);
        ObjectAnimator animator2 = createScaleAnimator(iv, "scaleY", 1f, 1.1f, duration1, 0);
        animSet.play(animator1).with(animator2);

        animSet.start();
        // When the set ends, the image added above is taken out again, so repeated taps do not
        // leave extra views behind.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeViewInLayout(iv);
            }
        });
    }
}
