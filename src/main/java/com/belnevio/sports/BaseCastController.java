/*
 * Forms the shared base for cast controllers that wrap a BaseCastPlayer. Playback calls are
 * forwarded to the player. attachListeners installs one wrapper per player event; each wrapper
 * first records a state code and then forwards to whichever client listener is set at that moment.
 * Clients register through the setOn... methods, which only store the listener, so they may be
 * called before or after attaching. The player field is not set here, so a subclass must assign it
 * before setSourceInfo, seekTo, release, pause, setVolume, attachListeners or detachListeners run.
 * The remaining event callbacks do nothing and return false.
 */
package com.belnevio.sports;

import android.content.Context;

import com.hpplay.sdk.source.bean.DramaInfoBean;

public abstract class BaseCastController implements EventData {

    protected BaseCastPlayer player;
    protected Context context;
    protected com.hpplay.sdk.source.bean.PlayRequest mediaInfo;
    /**
     * State code shared by the wrappers: 0 before any event, 1 loading, 2 prepared, -1 error, 5
     * completed, 6 stopped, or else the raw position passed to the state-change callback. pause
     * checks it for 3.
     */
    protected int state = 0;
    protected ActionListener loadingListener;
    protected ResultListener2 preparedListener;
    protected ItemSelectListener stateChangeListener;
    protected OnPickerSelectListener infoListener;
    protected ErrorListener errorListener;
    protected ResultCallback7 completionListener;
    protected StopListener stopListener;

    public BaseCastController(Context context) {
        this.context = context;
    }

    @Override
    public boolean onDeviceSelected(String deviceName) {
        return false;
    }

    @Override
    public boolean onTrackChanged(String trackType, String language) {
        return false;
    }

    @Override
    public boolean onMessage(String message) {
        return false;
    }

    @Override
    public boolean onVideoUrlChanged(String videoUrl) {
        return false;
    }

    @Override
    public boolean onStatusChanged(String status, int reason) {
        return false;
    }

    @Override
    public boolean onNotify(String text) {
        return false;
    }

    @Override
    public void onDrama(String statusText) {

    }

    @Override
    public boolean onDramaList(String data, DramaInfoBean[] dramaList, int totalCount, int playableCount, int maxQuality) {
        return false;
    }


    @Override
    public boolean onCommand(String command) {
        return false;
    }

    @Override
    public void onFullScreenChanged(boolean fullscreen) {

    }

    @Override
    public void onLiveChanged(boolean isLive) {

    }

    @Override
    public void onAppPause() {

    }

    @Override
    public void onAppResume() {

    }

    public BaseCastPlayer getPlayer() {
        return player;
    }

    @Override
    public void setSourceInfo(com.hpplay.sdk.source.bean.PlayRequest mediaInfo) {
        // The request is kept in mediaInfo as well as handed to the player.
        this.mediaInfo = mediaInfo;
        player.setSourceInfo(mediaInfo);

    }

    @Override
    public void seekTo(int seconds) {
        player.onSeek(seconds);
    }

    @Override
    public void release() {
        // Only the player's onDestroy is called here; the wrappers stay set on the player unless
        // detachListeners is called.
        player.onDestroy();
    }

    /**
     * The player's start switches between playing and paused, so it is called only while playing
     * (state 3).
     */
    @Override
    public void pause() {
        if (state == 3) {
            player.start();
        }
    }

    @Override
    public void setVolume(int volume) {
        player.onProgress(volume);
    }


    /**
     * Each wrapper reads its listener field when the event fires, so a listener set later is still
     * reached. With a null listener, the wrapper only updates state.
     */
    protected void attachListeners() {
        player.setOnLoadingListener(new ActionListener() {
            @Override
            public void onAction(EventData player, String action) {
                state = 1;
                if (loadingListener != null) {
                    // The loading and info wrappers pass on the player argument they received. The
                    // prepared, state, error, completion and stop wrappers report this controller
                    // as the source instead.
                    loadingListener.onAction(player, action);
                }
            }
        });
        player.setOnPreparedListener(new ResultListener2() {
            @Override
            public void onResult(EventData player) {
                state = 2;
                if (preparedListener != null) {
                    preparedListener.onResult(BaseCastController.this);
                }
            }
        });
        player.setOnStateChangeListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(EventData player, int position) {
                // Whatever position the player reports becomes the state, so a later pause acts
                // only if the player last reported 3.
                state = position;
                if (stateChangeListener != null) {
                    stateChangeListener.onItemSelected(BaseCastController.this, position);
                }
            }
        });
        player.setOnInfoListener(new OnPickerSelectListener() {
            @Override
            public void onSelected(EventData player, int pid, int start, int end) {
                if (infoListener != null) {
                    infoListener.onSelected(player, pid, start, end);
                }

            }
        });
        player.setOnErrorListener(new ErrorListener() {
            @Override
            public void onError(EventData player, int errorType, int errorCode, String reason) {
                state = -1;
                if (errorListener != null) {
                    errorListener.onError(BaseCastController.this, errorType, errorCode, reason);
                }

            }
        });
        player.setOnCompletionListener(new ResultCallback7() {
            @Override
            public void onResult(EventData player) {
                state = 5;
                if (completionListener != null) {
                    completionListener.onResult(BaseCastController.this);
                }
            }
        });
        player.setOnStopListener(new StopListener() {
            @Override
            public void onStop(EventData player, Settings2 stopInfo) {
                state = 6;
                if (stopListener != null) {
                    stopListener.onStop(BaseCastController.this, stopInfo);
                }
            }
        });
    }

    /**
     * Clearing all seven player callbacks stops further state updates and forwarding. Client
     * listeners stored on this controller are kept.
     */
    protected void detachListeners() {
        player.setOnLoadingListener(null);
        player.setOnPreparedListener(null);
        player.setOnStateChangeListener(null);
        player.setOnInfoListener(null);
        player.setOnErrorListener(null);
        player.setOnCompletionListener(null);
        player.setOnStopListener(null);
    }

    @Override
    public void setOnCompletionListener(ResultCallback7 listener) {
        this.completionListener = listener;
    }

    @Override
    public void setOnErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnPickerSelectListener listener) {
        this.infoListener = listener;
    }

    @Override
    public void setOnLoadingListener(ActionListener listener) {
        this.loadingListener = listener;
    }

    @Override
    public void setOnPreparedListener(ResultListener2 listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnStateChangeListener(ItemSelectListener listener) {
        this.stateChangeListener = listener;
    }

    @Override
    public void setOnStopListener(StopListener listener) {
        this.stopListener = listener;
    }
}
