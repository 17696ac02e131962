/*
 * Pull-to-refresh header view that inflates its own layout, spins an image while the user drags,
 * and scales a container in proportion to the pull distance. onMoving drives both: it starts the
 * spin once the pull passes 10% and sets the scale from offset over the threshold height. onFinish
 * stops the spin and sets a flag that blocks restarting until the header collapses back to 10% or
 * less.
 */
package com.yb.ballworld.baselib.base.recycler.header;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnevio.sports.ImageLoadListener;
import com.belnevio.sports.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.yb.ballworld.baselib.R;

public class CommonRefreshHeader extends InternalAbstract 
        implements ImageLoadListener {
    private ViewGroup container;
    private ObjectAnimator rotateAnimator;
    /**
     * True between startAnimation and stopAnimation; keeps onMoving from restarting the animator
     * on every move event.
     */
    private boolean animating;
    /**
     * Set by onFinish and cleared only when percent falls to 0.1 or below, so a header that is
     * closing after a refresh does not spin again.
     */
    private boolean finishing;

    public CommonRefreshHeader(Context context) {
        this(context, null);
    }

    public CommonRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected CommonRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_new_refresh_header, this, true);
        container =  findViewById(R.id.layout_container);
        ImageView ivAnim = findViewById(R.id.ivRefreshHeader);
        initAnimator(ivAnim);


    }

    /**
     * Builds a rotation from 0 to 359 degrees over 1200 ms that repeats at constant speed until
     * stopAnimation; if the layout lacks the image, rotateAnimator stays null and start and stop
     * skip it.
     */
    private void initAnimator(ImageView ivAnim) {
        if(ivAnim == null) return;
        rotateAnimator = ObjectAnimator.ofFloat(
                ivAnim,
                "rotation",
                0.0f, 359.0f)
                .setDuration(1200);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
    }



    private void startAnimation(){
        animating = true;
        if (rotateAnimator != null){
            rotateAnimator.start();
        }
    }

    private void stopAnimation(){
        animating = false;
        if (rotateAnimator != null){
            rotateAnimator.end();
            rotateAnimator.cancel();
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int duration, int percent) {
        super.onStartAnimator(refreshLayout, duration, percent);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Marks finishing before stopping, so the move events that follow while the header
        // retracts cannot restart the spin; returns the base class's value.
        finishing = true;
        stopAnimation();
        return super.onFinish(layout, success);
    }


    @Override
    public void onMoving(boolean e, float percent, int offset, int threHeight, int maxDragHeight) {
        super.onMoving(e, percent, offset, threHeight, maxDragHeight);
        // Starts the spin once per pull, and not while a finished header is collapsing.
        if (!animating && !finishing){
            if (percent >= 0.1f){
               startAnimation();
            }
        }
        // scale the header with the pull distance, clamped to [0, 1]
        float scale = offset * 1.0f / threHeight ;
        // Example: offset 30 over threHeight 60 gives 0.5 and is kept; offset 90 gives 1.5 and
        // becomes 1.
        if (scale > 1){
            scale = 1f;
        }
        if (scale < 0){
            scale = 0;
        }
        container.setScaleX(scale);
        container.setScaleY(scale);

        // A nearly closed header resets the finish flag so the next pull can spin again, and stops
        // any spin still running.
        if (percent <= 0.1f){
            finishing = false;
            if (animating){
                stopAnimation();
            }
        }
    }

}
