/*
 * Provides a back-button overlay component for the anchor player. Each of the three constructors
 * inflates the same layout and installs the same click handler. In full screen, with a hosting
 * activity found, a click forces portrait and stops full screen; otherwise it forwards to the
 * listener from `setOnBackClickListener`. The control wrapper arrives through `attach`. Visibility
 * then follows the lock state and selected play states, and `hide` acts only in full screen, so
 * outside full screen the button stays visible.
 */
package com.dueeeke.videocontroller.component.anchor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.R;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class AnchorBackView extends FrameLayout implements IControlComponent {

    private RelativeLayout mTitleContainer;
    private ImageView back;
    /**
     * Set by `attach`; the click handler uses it without a null check, so `attach` must run before
     * the back button can be clicked.
     */
    private ControlWrapper mControlWrapper;
    /**
     * Optional; while `null`, clicks outside full screen do nothing.
     */
    private View.OnClickListener listener;

    public AnchorBackView(@NonNull Context context) {
        super(context);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_back_view_layout, this, true);
        mTitleContainer = findViewById(R.id.back_container);
        back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Both an activity and full screen are required for the exit path; if either is
                // missing, the click goes to the external listener instead.
                if (activity != null && mControlWrapper.isFullScreen()) {
                    // Portrait is requested before stopping full screen.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }else{
                    if(listener != null){
                        listener.onClick(view);
                    }
                }
            }
        });
    }

    public AnchorBackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Same setup as the single-argument constructor.
        super(context, attrs);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_back_view_layout, this, true);
        mTitleContainer = findViewById(R.id.back_container);
        back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }else{
                    if(listener != null){
                        listener.onClick(view);
                    }
                }
            }
        });
    }

    public AnchorBackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Same setup as the single-argument constructor.
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_back_view_layout, this, true);
        mTitleContainer = findViewById(R.id.back_container);
        back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }else{
                    if(listener != null){
                        listener.onClick(view);
                    }
                }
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
        // Portrait removes the side padding, while both landscape orientations pad each side by
        // `dp_26`. Any other orientation value leaves the padding unchanged.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mTitleContainer.setPadding(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            int paddingWidth = (int) (getResources().getDimension(R.dimen.dp_26));
            mTitleContainer.setPadding(paddingWidth, 0, paddingWidth, 0);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // error, idle, preparing, prepared, playing, playback completed, start abort
        int[] CAN_BACK_STATES = new int[]{
                -1,
                0,
                1,
                2,
                3,
                5,
                8,
        };

       // Makes the view visible only when `playState` is in the list and the player isn't in full
       // screen. For example, state 5 outside full screen shows it, and state 4 changes nothing.
       // The loop stops at the first match.
       for(int state : CAN_BACK_STATES) {
           if (state != playState){
              continue;
           }

           // With no wrapper attached yet, a matching state changes nothing.
           if(mControlWrapper != null && !mControlWrapper.isFullScreen()){
               setVisibility(VISIBLE);
           }
           break;
       }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Hidden while the controls are locked, and shown again on unlock.
        setVisibility(isLocked ? GONE : VISIBLE);
    }

    @Override
    public void show(Animation anim) {
        // Only a hidden view is shown, so the animation runs only on that transition.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }

    @Override
    public void hide(Animation anim) {
        if (getVisibility() == VISIBLE) {
            // Hides only when an animation is given and the player is in full screen; otherwise
            // the view stays visible.
            if(anim != null && mControlWrapper != null && mControlWrapper.isFullScreen()){
                setVisibility(GONE);
                startAnimation(anim);
            }
        }
    }

    /**
     * Receives back clicks made outside full screen.
     */
    public void setOnBackClickListener(OnClickListener listener){
        this.listener = listener;
    }
}
