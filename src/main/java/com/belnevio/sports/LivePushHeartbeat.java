/*
 * Tries to send a text for the current ChatSessionManager session, and retries every 20 seconds on
 * failure until a send succeeds or stop() is called. start() posts a runnable on the main thread;
 * the pushing flag, set only by the success callback, makes start() and that runnable do nothing.
 * stop() cancels pending retries and sends a separate command for the same stream id. A single
 * shared instance is reached through getInstance().
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 直播推送注册，失败时20秒后重试
 */
public class LivePushHeartbeat {

    /**
     * Bound to the main Looper, so the runnable and all retries run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true only in the sendText success callback. It is cleared by a send failure, stop()
     * and setActive(false).
     */
    private boolean pushing;
    /**
     * Set by stop() and cleared by start(); a failure arriving after stop() schedules no retry.
     */
    private volatile boolean stopped;
    private static LivePushHeartbeat instance;

    public static LivePushHeartbeat getInstance() {
        if (instance == null) {
            synchronized (LivePushHeartbeat.class) {
                if (instance == null) {
                    instance = new LivePushHeartbeat();
                }
            }
        }
        return instance;
    }

    /**
     * The stream id is the current session converted with String.valueOf.
     */
    private String getStreamId() {
        return String.valueOf(ChatSessionManager.getInstance().getSession());
    }

    /**
     * Does nothing when ChatSessionManager is disabled, and then no retry is queued either. A
     * failure reposts heartbeatRunnable after 20000 ms, which repeats the whole check-and-send
     * step.
     */
    private void startPushing() {
        if (ChatSessionManager.getInstance().isEnabled()) {
            String streamId = getStreamId();
            ChatSessionManager.getInstance().sendText(streamId, new SendCallback() {
                @Override
                public void onSuccess() {
                    pushing = true;
                    Logan.i("0xLivePuhs", "onSuccess");
                }

                @Override
                public void onFail(int code) {
                    pushing = false;
                    Logan.i("onFail", "code=" + code);
                    if (!stopped) {
                        handler.postDelayed(heartbeatRunnable, 20 * 1000);
                    }
                }
            });
        }
    }

    /**
     * Sends the command only when ChatSessionManager is enabled; both results are ignored.
     */
    private void stopPushing() {
        if (ChatSessionManager.getInstance().isEnabled()) {
            String streamId = getStreamId();
            ChatSessionManager.getInstance().sendCommand(streamId, new SendCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(int code) {
                }
            });
        }
    }

    /**
     * Sets stopped first, so a failure callback still in flight schedules no new retry, and then
     * drops any retry already queued.
     */
    public void stop() {
        stopped = true;
        handler.removeCallbacks(heartbeatRunnable);
        stopPushing();
        pushing = false;
    }

    /**
     * Removing before posting leaves at most one copy of the runnable queued, however often
     * start() is called.
     */
    public void start() {
        stopped = false;
        if (isPushing()) {
            return;
        }
        handler.removeCallbacks(heartbeatRunnable);
        handler.post(heartbeatRunnable);
    }

    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {

            if (isPushing()) {
                return;
            }

            startPushing();

        }
    };

    public boolean isPushing() {
        return pushing;
    }


    /**
     * false only clears the pushing flag; it neither cancels queued retries nor sends the stop
     * command. true behaves exactly like start().
     */
    public void setActive(boolean active) {
        if (!active) {
            pushing = false;
        } else {
            start();
        }
    }
}
