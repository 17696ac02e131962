// Stand-in for the DKVideoPlayer fork (not served): the player view; it hands the URL to the (stand-in) engine, keeps the play and player states, tells the controller and listeners, and moves itself to full screen.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IDanmuController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.observable.VideoObservable;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

public class DKVideoView extends FrameLayout implements MediaPlayerControl, AbstractPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /** 播放状态与播放器状态的监听 */
    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    protected final FrameLayout mPlayerContainer;
    private final View videoBgView;
    protected BaseVideoController mVideoController;
    protected final VideoObservable mVideoObservable = new VideoObservable();
    private PlayerFactory<? extends AbstractPlayer> playerFactory = IjkPlayerFactory.create();
    protected AbstractPlayer mMediaPlayer;
    private final List<OnStateChangeListener> stateListeners = new ArrayList<>();

    private String url;
    private int playState = STATE_IDLE;
    private int playerState = PLAYER_NORMAL;
    private boolean mute;
    private boolean fullScreen;
    private ViewGroup.LayoutParams normalParams;

    public DKVideoView(@NonNull Context context) {
        this(context, null);
    }

    public DKVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DKVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        // No render view is added in this stub, so the container holds only this black view, a
        // subclass's danmaku layer and the controller; the library's view adds a TextureView or
        // SurfaceView here to show the frames.
        videoBgView = new View(context);
        videoBgView.setBackgroundColor(Color.BLACK);
        mPlayerContainer.addView(videoBgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---------------------------------------------------------------- setup

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setPlayerFactory(PlayerFactory<? extends AbstractPlayer> factory) {
        playerFactory = factory == null ? IjkPlayerFactory.create() : factory;
    }

    /** 视频画面底下的背景 view */
    public View getVideoBgView() {
        return videoBgView;
    }

    public void setVideoController(@Nullable BaseVideoController controller) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            if (this instanceof IDanmuController) {
                controller.setMediaPlayer(this, mVideoObservable, (IDanmuController) this);
            } else {
                controller.setMediaPlayer(this, mVideoObservable);
            }
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayerState(playerState);
            controller.setPlayState(playState);
        }
    }

    public void setOnStateChangeListener(@NonNull OnStateChangeListener listener) {
        stateListeners.clear();
        stateListeners.add(listener);
    }

    // ---------------------------------------------------------------- play

    @Override
    public void start() {
        if (playState == STATE_IDLE || playState == STATE_START_ABORT || playState == STATE_ERROR || mMediaPlayer == null) {
            startPrepare();
        } else if (playState == STATE_PAUSED || playState == STATE_PREPARED || playState == STATE_PLAYBACK_COMPLETED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    private void startPrepare() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = playerFactory.createPlayer(getContext());
        mMediaPlayer.setPlayerEventListener(this);
        applyVolume();
        mMediaPlayer.setDataSource(url);
        setPlayState(STATE_PREPARING);
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && playState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mMediaPlayer != null && playState == STATE_PAUSED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (fullScreen) {
            stopFullScreen();
        }
        setPlayState(STATE_IDLE);
    }

    @Override
    public void replay(boolean resetPosition) {
        long position = resetPosition ? 0 : getCurrentPosition();
        startPrepare();
        mMediaPlayer.seekTo(position);
    }

    @Override
    public long getDuration() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(pos);
        }
    }

    public int getCurrentPlayState() {
        return playState;
    }

    @Override
    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    @Override
    public void setMute(boolean isMute) {
        mute = isMute;
        applyVolume();
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    public int[] getVideoSize() {
        return mMediaPlayer == null ? new int[]{0, 0}
                : new int[]{mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight()};
    }

    // ---------------------------------------------------------------- engine events

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    // ---------------------------------------------------------------- states

    protected void setPlayState(int state) {
        playState = state;
        if (mVideoController != null) {
            mVideoController.setPlayState(state);
        }
        mVideoObservable.notifyPlayState(state);
        for (OnStateChangeListener listener : new ArrayList<>(stateListeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    protected void setPlayerState(int state) {
        playerState = state;
        if (mVideoController != null) {
            mVideoController.setPlayerState(state);
        }
        for (OnStateChangeListener listener : new ArrayList<>(stateListeners)) {
            listener.onPlayerStateChanged(state);
        }
    }

    // ---------------------------------------------------------------- full screen

    @Override
    public boolean isFullScreen() {
        return fullScreen;
    }

    /** 把画面移到 Activity 的内容层最上面，铺满 */
    @Override
    public void startFullScreen() {
        if (fullScreen) {
            return;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        fullScreen = true;
        normalParams = mPlayerContainer.getLayoutParams();
        removeView(mPlayerContainer);
        // The library's view also hides the status and navigation bars when it enters full screen;
        // this stub only moves the container and leaves the bars as they are.
        content.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    @Override
    public void stopFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        if (mPlayerContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayerContainer.getParent()).removeView(mPlayerContainer);
        }
        addView(mPlayerContainer, normalParams != null ? normalParams
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }
}
