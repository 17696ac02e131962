/*
 * Extends the gesture video controller for a news-style layout with two extra controls: a lock
 * button and a start/pause button. `initView` wires both buttons to `onClick`, and
 * `addDefaultControlComponent` stacks the overlay components: complete, error, prepare and title
 * views, then either a live or a VOD control bar, then the gesture view. The player-state and
 * play-state callbacks decide whether each button is shown. `show`/`hide` and
 * `showInner`/`hideInner` keep the buttons in step with the overlay. The simple-portrait flag is
 * kept in a field and copied into the control wrapper's data store on every `setMediaPlayer`, so
 * it may be set before or after a player is attached.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.R;

import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.LiveControlView;
import com.dueeeke.videocontroller.component.news.NewsErrorView;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.dueeeke.videocontroller.component.news.NewsTitleView;
import com.dueeeke.videocontroller.component.news.NewsVodControlView;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.controller.IDanmuController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.observable.VideoObservable;
import com.dueeeke.videoplayer.util.PlayerLog;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class NewsVideoController extends GestureVideoController implements View.OnClickListener {
    protected ImageView mLockButton;
    protected ProgressBar mLoadingProgress;
    /**
     * 开始播放按钮和全屏时的播放按钮
     */
    protected ImageView mStartButton;

    public static boolean isMute = true;

    /**
     * Holds the simple-portrait flag until a control wrapper exists; it is pushed to the wrapper
     * again each time `setMediaPlayer` runs.
     */
    private boolean isSimpleMode;

    public NewsVideoController(@NonNull Context context) {
        this(context, null);
    }

    public NewsVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_news_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        setEnableOrientation(true);
        mLockButton = findViewById(R.id.lock);
        mLockButton.setOnClickListener(this);
        mLoadingProgress = findViewById(R.id.loading);
        // The loading spinner starts hidden.
        mLoadingProgress.setVisibility(GONE);
        mStartButton = findViewById(R.id.start);
        mStartButton.setOnClickListener(this);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayerControl, VideoObservable videoObservable) {
        super.setMediaPlayer(mediaPlayerControl, videoObservable);
        // This runs after `super` has attached the wrapper, because `setSimplePortraitMode` only
        // writes to the wrapper once one exists.
        setSimplePortraitMode(isSimpleMode);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayerControl, VideoObservable videoObservable, IDanmuController danmakuController) {
        super.setMediaPlayer(mediaPlayerControl, videoObservable, danmakuController);
        setSimplePortraitMode(isSimpleMode);
    }

    public void addDefaultControlComponent(String title, boolean isLive) {
        // Shows the mute button by default.
        addDefaultControlComponent(title, isLive, true);
    }

    public void addDefaultControlComponent(String title, boolean isLive, boolean showMuteButton) {
        CompleteView completeView = new CompleteView(getContext());
        NewsErrorView errorView = new NewsErrorView(getContext());
        NewsPrepareView prepareView = new NewsPrepareView(getContext());
        prepareView.setClickStart();
        NewsTitleView titleView = new NewsTitleView(getContext());
        titleView.setTitle(title);
        addControlComponent(completeView, errorView, prepareView, titleView);

        // A live stream gets the live control bar, while on-demand video gets the VOD bar with a
        // configurable mute button.
        if (isLive) {
            addControlComponent(new LiveControlView(getContext()));
        } else {
            NewsVodControlView vodControlView = new NewsVodControlView(getContext());
            vodControlView.setmMuteButtonVisible(showMuteButton);
            addControlComponent(vodControlView);
        }
        addControlComponent(new GestureView(getContext()));
        // Seeking is only allowed for on-demand video, so `isLive == true` gives
        // `setCanChangePosition(false)`.
        setCanChangePosition(!isLive);
    }

    @Override
    public void setPlayerState(int playerState) {
        super.setPlayerState(playerState);
        // Only player states 10 and 11 get extra handling here; any other value gets only the
        // superclass behaviour.
        switch (playerState) {
            case 10: // normal
                PlayerLog.e("PLAYER_NORMAL");
                // On return to normal mode the controller is reset to fill its `FrameLayout`
                // parent, and the lock button is hidden because it is only offered in full screen.
                setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mLockButton.setVisibility(GONE);
                break;
            case 11: // full screen
                PlayerLog.e("PLAYER_FULL_SCREEN");
                // In full screen, the lock button follows whether the overlay is currently
                // showing.
                if (isShowing()) {
                    mLockButton.setVisibility(VISIBLE);
                } else {
                    mLockButton.setVisibility(GONE);
                }
                break;
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            // Locking turns off gestures and puts the lock button in its selected drawable state;
            // unlocking reverses both. Each change shows a toast.
            setGestureEnabled(false);
            mLockButton.setSelected(true);
            Toast.makeText(getContext(), R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        } else {
            setGestureEnabled(true);
            mLockButton.setSelected(false);
            Toast.makeText(getContext(), R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void show(Animation anim) {
        super.show(anim);
        // The lock button is revealed only in full screen and only if it is hidden, so repeated
        // `show` calls don't restart its animation.
        if (mControlWrapper.isFullScreen() && mLockButton.getVisibility() == GONE) {
            mLockButton.setVisibility(VISIBLE);
            if (anim != null) {
                mLockButton.startAnimation(anim);
            }
        }
    }

    @Override
    protected void hide(Animation anim) {
        super.hide(anim);
        // In full screen, the lock button is hidden whatever its current visibility.
        if (mControlWrapper.isFullScreen()) {
            mLockButton.setVisibility(GONE);
            if (anim != null) {
                mLockButton.startAnimation(anim);
            }
        }
    }

    @Override
    protected void adjustView(int currentOrientation, int orientation) {
        super.adjustView(currentOrientation, orientation);
        // 24dp converted to pixels, the base side margin of the lock button.
        int i = PlayerUtils.dp2px(getContext(), 24);
        FrameLayout.LayoutParams params;
        switch (currentOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                params = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                // In landscape, the second argument is added to both side margins; for example, at
                // density 2, `i` is 48px and an argument of 30 gives 78px on each side. Portrait
                // and reverse landscape use the plain base margin, and any other orientation
                // leaves the params unchanged.
                params.setMargins(i + orientation, 0, i + orientation, 0);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                params = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                params.setMargins(i, 0, i, 0);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                params = (FrameLayout.LayoutParams) mLockButton.getLayoutParams();
                params.setMargins(i, 0, i, 0);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if(i == R.id.lock) {
            mControlWrapper.toggleLockState();
        }else if(i == R.id.start){
            // The playing state is read before toggling, so the icon reflects the new state: if
            // the video was playing, it is paused and the play icon is shown.
            boolean isPlaying = mControlWrapper.isPlaying();
            if(isPlaying){
                mControlWrapper.pause();
            }else {
                mControlWrapper.start();
            }

            changeStartButtonState(!isPlaying);
        }
    }

    public void hideInner(){
        // After the overlay hides, the start button is hidden too, except while paused (state 4),
        // so a paused video keeps a visible play control.
        super.hideInner();
        // keep the start button while paused
        if(mPlayState == 4){
            return;
        }

        mStartButton.setVisibility(GONE);
    }

    public void showInner(){
        super.showInner();
        // Before `setMediaPlayer` there is no wrapper, so the start button is left as it is.
        if(mControlWrapper != null){
            changeStartButtonState(mControlWrapper.isPlaying());
        }
    }

    /**
     * Always makes the button visible; `true` selects the pause icon, used while playing, and
     * `false` selects the play icon.
     */
    private void changeStartButtonState(boolean isShowPauseButton){
        mStartButton.setVisibility(VISIBLE);
        if(isShowPauseButton){
            mStartButton.setImageResource(R.drawable.player_click_pause_selector);
        }else {
            mStartButton.setImageResource(R.drawable.player_click_play_selector);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back only shows the overlay and a hint, and the press is consumed. In full
        // screen it leaves full screen; otherwise the superclass decides.
        if (isLocked()) {
            showInner();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    /**
     * The last play state passed to `setPlayState`; `hideInner` reads it to keep the button
     * visible while paused.
     */
    private int mPlayState;

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        mPlayState = playState;

        if (playState != 3 || playState != 4) {
            mStartButton.setVisibility(GONE);
        }

        switch (playState) {
            case 0:
                PlayerLog.e("STATE_IDLE");
                // Going idle clears the lock button's selected state.
                mLockButton.setSelected(false);
                break;
            case 1:
                PlayerLog.e("STATE_PREPARING");
                break;
            case 3:
                PlayerLog.e("STATE_PLAYING");
                break;
            case 4:
                PlayerLog.e("STATE_PAUSED");
                // Paused is the only state that re-shows the start button here.
                mStartButton.setVisibility(VISIBLE);
                break;
            case 2:
                PlayerLog.e("STATE_PREPARED");
                break;
            case -1:
                PlayerLog.e("STATE_ERROR");
                break;
            case 6:
                PlayerLog.e("STATE_BUFFERING");
                break;
            case 7:
                PlayerLog.e("STATE_BUFFERED");
                break;
            case 5:
                PlayerLog.e("STATE_PLAYBACK_COMPLETED");
                // On completion the lock button is hidden and deselected.
                mLockButton.setVisibility(GONE);
                mLockButton.setSelected(false);
                break;
        }
    }

    public void setSimplePortraitMode(boolean isSimpleMode){
        this.isSimpleMode = isSimpleMode;
        if(mControlWrapper != null){
            // The getter below reads the same key. Without a wrapper, only the field is updated,
            // and it reaches the wrapper on the next `setMediaPlayer`.
            mControlWrapper.setData("KEY_NEWS_SIMPLE_PORTRAIT_MODE____", isSimpleMode);
        }
    }

    public boolean isSimplePortraitMode(){
        if(mControlWrapper != null){
            Boolean isSimple = mControlWrapper.getData("KEY_NEWS_SIMPLE_PORTRAIT_MODE____", Boolean.class);
            // Once a wrapper exists its stored value wins: a missing entry yields `false` even if
            // the field is `true`.
            return isSimple == null ? false : isSimple;
        }else {
            return isSimpleMode;
        }
    }
}
