/*
 * Provides a replay overlay for the anchor player that appears when playback completes. Each
 * constructor inflates the same layout, starts hidden, and makes the replay icon call
 * `replay(true)` on the attached control wrapper. Visibility is driven only by
 * `onPlayStateChanged`: state 5 shows the overlay and raises it above its siblings, and any other
 * state hides it. The `show`, `hide` and lock callbacks are empty, so toggling the controller
 * overlay neither reveals nor hides this view.
 */
package com.dueeeke.videocontroller.component.anchor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.R;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

public class AnchorCompleteView extends FrameLayout implements IControlComponent {
    /**
     * Set by `attach`; the replay handler uses it without a null check, so `attach` must run
     * before the replay icon can be clicked.
     */
    private ControlWrapper mControlWrapper;
    public AnchorCompleteView(@NonNull Context context) {
        super(context);
        // Starts hidden until a completion state arrives.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_complete_view_layout, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.replay(true);
            }
        });
    }

    public AnchorCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Same setup as the single-argument constructor.
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_complete_view_layout, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.replay(true);
            }
        });
    }

    public AnchorCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Same setup as the single-argument constructor.
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_complete_view_layout, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.replay(true);
            }
        });
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public void adjustView(int orientation, int orientationDiff) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // playback completed
        if (playState == 5) {
            setVisibility(VISIBLE);
            // Moves this view to the top of its parent's drawing order, so it covers the
            // components added after it.
            bringToFront();
        } else {
            // Any other state hides it, so it disappears once a new play state follows completion,
            // as after a replay.
            setVisibility(GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void show(Animation anim) {

    }

    @Override
    public void hide(Animation anim) {

    }
}
