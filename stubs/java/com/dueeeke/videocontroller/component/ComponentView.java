// Stand-in for the DKVideoPlayer fork (not served): shared body of the stand-in control pieces (no such class in the library): holds the wrapper and builds plain views.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

public abstract class ComponentView extends FrameLayout implements IControlComponent {

    protected ControlWrapper mControlWrapper;

    protected ComponentView(Context context) {
        super(context);
    }

    /** From a layout: keeps the id and layout attributes written there. */
    protected ComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show(Animation anim) {
    }

    @Override
    public void hide(Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void adjustView(int orientation, int cutout) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 白字按钮 */
    protected TextView textButton(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(10), dp(6), dp(10), dp(6));
        return view;
    }

    /** 控制层显示时跟着显示 */
    protected void followControls(boolean show, Animation anim) {
        int target = show ? VISIBLE : GONE;
        if (getVisibility() != target) {
            setVisibility(target);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }
}
