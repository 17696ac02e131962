// Stand-in for the DKVideoPlayer fork (not served): the controller layer over the player; it holds the control pieces, passes them states and progress, shows/hides them (fading out after a while) and keeps the lock.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.observable.VideoObservable;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseVideoController extends FrameLayout {

    private static final int FADE_OUT_MILLIS = 4000;

    protected ControlWrapper mControlWrapper;
    protected VideoObservable mVideoObservable;
    private final Set<IControlComponent> components = new LinkedHashSet<>();
    private boolean showing;
    private boolean locked;
    private boolean enableOrientation;
    private boolean adaptCutout;
    private int playState;
    private final Animation showAnim;
    private final Animation hideAnim;

    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            hideInner();
        }
    };

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper != null && playState == 3) {
                int duration = (int) mControlWrapper.getDuration();
                int position = (int) mControlWrapper.getCurrentPosition();
                for (IControlComponent component : new ArrayList<>(components)) {
                    component.setProgress(duration, position);
                }
                postDelayed(this, 1000);
            }
        }
    };

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showAnim = new AlphaAnimation(0f, 1f);
        showAnim.setDuration(300);
        hideAnim = new AlphaAnimation(1f, 0f);
        hideAnim.setDuration(300);
        initView();
    }

    /** 控制层自己的布局；0 为没有 */
    protected abstract int getLayoutId();

    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    // ---------------------------------------------------------------- player and pieces

    public void setMediaPlayer(MediaPlayerControl mediaPlayer, VideoObservable videoObservable) {
        setMediaPlayer(mediaPlayer, videoObservable, null);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer, VideoObservable videoObservable, IDanmuController danmuController) {
        mVideoObservable = videoObservable;
        mControlWrapper = new ControlWrapper(mediaPlayer, this, danmuController);
        for (IControlComponent component : components) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... controlComponents) {
        for (IControlComponent component : controlComponents) {
            if (component == null || !components.add(component)) {
                continue;
            }
            if (mControlWrapper != null) {
                component.attach(mControlWrapper);
            }
            View view = component.getView();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // 组件放在控制层自身的按钮下面
                addView(view, 0);
            }
        }
    }

    // ---------------------------------------------------------------- states

    public void setPlayState(int playState) {
        this.playState = playState;
        for (IControlComponent component : new ArrayList<>(components)) {
            component.onPlayStateChanged(playState);
        }
        removeCallbacks(progressTick);
        switch (playState) {
            case 0:
                locked = false;
                showing = false;
                removeCallbacks(fadeOut);
                break;
            case 3:
                post(progressTick);
                break;
            case 5:
                locked = false;
                showing = false;
                removeCallbacks(fadeOut);
                break;
            default:
                break;
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : new ArrayList<>(components)) {
            component.onPlayerStateChanged(playerState);
        }
        if (enableOrientation) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            int orientation = playerState == 11 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            if (activity != null) {
                activity.setRequestedOrientation(orientation);
            }
            // The cutout argument is always 0 in this stub, and adaptCutout is only stored, never
            // read; the library's controller measures the display cutout and passes that height to
            // adjustView when cutout adaptation is turned on.
            adjustView(orientation, 0);
        }
    }

    /** 屏幕方向变了：调整各组件 */
    protected void adjustView(int currentOrientation, int cutout) {
        for (IControlComponent component : new ArrayList<>(components)) {
            component.adjustView(currentOrientation, cutout);
        }
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    /** 是否为刘海留出距离 */
    public void setAdaptCutout(boolean adaptCutout) {
        this.adaptCutout = adaptCutout;
    }

    // ---------------------------------------------------------------- show and hide

    protected void show(Animation anim) {
        showing = true;
        for (IControlComponent component : new ArrayList<>(components)) {
            component.show(anim);
        }
    }

    protected void hide(Animation anim) {
        showing = false;
        for (IControlComponent component : new ArrayList<>(components)) {
            component.hide(anim);
        }
    }

    public void showInner() {
        if (!showing) {
            show(showAnim);
        }
        startFadeOut();
    }

    public void hideInner() {
        removeCallbacks(fadeOut);
        if (showing) {
            hide(hideAnim);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void startFadeOut() {
        removeCallbacks(fadeOut);
        postDelayed(fadeOut, FADE_OUT_MILLIS);
    }

    // ---------------------------------------------------------------- lock

    public void toggleLockState() {
        locked = !locked;
        onLockStateChanged(locked);
        for (IControlComponent component : new ArrayList<>(components)) {
            component.onLockStateChanged(locked);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    // ---------------------------------------------------------------- danmaku settings

    public void showDanmuSetting(boolean show) {
        for (IControlComponent component : new ArrayList<>(components)) {
            if (component instanceof IDanmuSettingComponent) {
                ((IDanmuSettingComponent) component).showSetting(show);
            }
        }
    }

    public void onDanmuStateChange(int state) {
        for (IControlComponent component : new ArrayList<>(components)) {
            if (component instanceof IDanmuSettingComponent) {
                ((IDanmuSettingComponent) component).onDanmuStateChange(state);
            }
        }
    }

    // ---------------------------------------------------------------- back

    /** 全屏时退出全屏并回竖屏 */
    protected boolean stopFullScreen() {
        if (mControlWrapper == null || !mControlWrapper.isFullScreen()) {
            return false;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mControlWrapper.stopFullScreen();
        return true;
    }

    public boolean onBackPressed() {
        return false;
    }
}
