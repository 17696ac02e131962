/*
 * Posts a refresh event on the score-data bus key once a minute, starting after a first one-minute
 * delay, but only while the app is in the foreground. The timer is started in setup and cancelled
 * in onDestroy.
 */
package com.yb.ballworld.common.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.SportsApi;
import com.belnevio.sports.SportsPlaceholder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Timer;
import java.util.TimerTask;

public class TimeToRefreshService extends BaseService {
    private Timer timer;
    private SportsApi helper = new SportsApi();
    /**
     * Counts timer ticks and is only touched on the Timer's own background thread.
     */
    private int refreshCount = 0;

    private TimerTask refreshTask = new TimerTask() {
        public void run() {

            try {
                switch(refreshCount % 2) {
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (AppContext.isForeground()) {
                LiveEventBus.get("KEY_TimeToRefreshScoreData", SportsPlaceholder.class).post(new SportsPlaceholder());
            }

            ++refreshCount;
        }
    };

    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDestroy() {
        // Cancelling before super.onDestroy stops the ticks before the base class starts the
        // service again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    public void setup() {
        if (timer == null) {
            timer = new Timer();
        }
        // setup runs once per instance from the final onCreate, so the single refreshTask is
        // scheduled only once. Scheduling the same TimerTask twice would throw.
        timer.schedule(refreshTask, 60000, 60000);
    }
}
