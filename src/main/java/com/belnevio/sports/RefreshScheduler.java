/*
 * Runs one app-wide loop on the main thread, about every 10 s, that drives the watermark and
 * live-time managers, reports activity, starts the push and IM services when needed and broadcasts
 * refresh events. startTicking must be called to begin. Each run of tickRunnable calls tick, then
 * dispatchRefreshEvents, then startTicking again to queue the next run. tick spaces its tasks by
 * counting ticks, while dispatchRefreshEvents spaces each event by comparing wall-clock time with
 * that event's own last-fired timestamp.
 */
package com.belnevio.sports;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dragonports.sports.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrorex.douqiu.xmsport.service.IMMessageService;
import com.pelrorex.douqiu.xmsport.service.PushMessageService;
import com.yb.ballworld.common.service.BaseService;
import com.yb.ballworld.score.util.WaterMarkMatchManager;

public class RefreshScheduler {
    private static RefreshScheduler instance;
    /**
     * Counts completed ticks; tick takes it modulo 6, 3 and 30 to space its tasks.
     */
    private int tickCount = 0;
    private final SportsApi disposables = new SportsApi();
    private final SupportApiClient delayer = new SupportApiClient();
    /**
     * Bound to the main looper, so tickRunnable and everything tick calls run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused = false;

    private long lastActiveTime = 0L;
    private long last10sRefresh = 0;
    private long last15sRefresh = 0;
    private long lastLoginRefresh = 0;
    private long last30sRefresh = 0;
    private long last60sRefresh = 0;
    /**
     * A value of 0 means the timer is not yet armed, and -1 means the stop event has been sent and
     * the check is off.
     */
    private long sensorIdleStart = 0;
    private long last300sRefresh = 0;
    private long last180sRefresh = 0;
    private long last5sRefresh = 0;
    private long last20sRefresh = 0;

    private Context appContext;

    private RefreshScheduler(Context context) {
        appContext = context.getApplicationContext();
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // When paused is set, the run returns here without queueing another, so the loop
            // stops.
            if (paused) return;
            lastActiveTime = System.currentTimeMillis();
            tick();
            dispatchRefreshEvents();
            startTicking(); // 递归调度
        }
    };

    /**
     * The first call creates the instance; later calls return it and ignore their context
     * argument.
     */
    public static RefreshScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (RefreshScheduler.class) {
                if (instance == null) {
                    instance = new RefreshScheduler(context);
                }
            }
        }
        return instance;
    }

    public void startTicking() {
        paused = false;
        lastActiveTime = System.currentTimeMillis();
        // Removing any pending run first keeps at most one tick queued, so repeated calls restart
        // the 10 s wait instead of stacking loops.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 10000); // 每10秒执行一次
    }

    private void tick() {
        try {
            WaterMarkMatchManager.INSTANCE.addTime();
            LiveActiveTimeManager.instance.recordLookTime();

            // Tick 0 matches all three checks, so the first run reports activity, checks the
            // services and requests a score refresh. After that these repeat every 6, 3 and 30
            // ticks, roughly every 60 s, 30 s and 300 s.
            if (tickCount % 6 == 0) {
                delayer.reportActiveUser(new ResultCallback2<String>() {
                    @Override
                    public void onSuccess(String data) {}

                    @Override
                    public void onFailed(int code, String msg) {}
                });
            }

            if (tickCount % 3 == 0) {
                startPushServiceIfNeeded(appContext);
                startImServiceIfNeeded(appContext);
            }

            if (tickCount % 30 == 0) {
                requestScoreRefresh(300);
            }

        } catch (Exception e) {
            // An exception skips the rest of this tick's tasks, but the counter below still
            // advances.
            e.printStackTrace();
        }
        tickCount++;
    }

    public static void startPushServiceIfNeeded(Context context) {
        try {
            // Starts the service only when AppContext.isReady() and the service is not already
            // running; any exception is printed and swallowed.
            if (AppContext.isReady() && !PushMessageService.isRunning()) {
                BaseService.startServiceIfNotRunning(context, PushMessageService.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startImServiceIfNeeded(Context context) {
        try {
            if (AppContext.isReady() && !IMMessageService.isRunning()) {
                BaseService.startServiceIfNotRunning(context, IMMessageService.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestScoreRefresh(int duration) {
        // Nothing is sent when there is no logged-in user, and the response is ignored in every
        // case.
        if (UserManager.getUserInfo() == null) return;

        disposables.fetchTime(duration, new ResultCallback2<ApiResponse<String>>() {
            @Override
            public void onSuccess(ApiResponse<String> data) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    public static void refreshLoginState() {
        if (AppContext.isReady()) {
            DomainChecker.check(new ValueCallback3<PingResultBean>() {
                @Override
                public void onValue(PingResultBean result) {
                    // The domain is saved only when the result is non-null and both isNetState and
                    // isState are true.
                    if (result != null && result.isNetState() && result.isState()) {
                        DomainManager3.getInstance().saveDomain(result.getDomainBean());
                    }
                }
            }, new ValueCallback3<Void>() {
                @Override
                public void onValue(Void v) {
                }
            });
        }
    }

    private void dispatchRefreshEvents() {
        if (AppContext.isReady()) {
            // The timestamp checks run on a BackgroundScheduler io thread; the empty observer
            // discards the emitted string and any error.
            ApiObservable.create(new SubscribeAction<String>() {
                @Override
                public void subscribe(Emitter<String> emitter) throws Exception {
                    try {
                        // Events are checked only once per tick, so an interval that is not a
                        // multiple of the tick is rounded up to one. With ticks about 10 s apart,
                        // the 5 s event fires every tick and the 15 s event fires every second
                        // tick, about every 20 s.
                        if (System.currentTimeMillis() - last10sRefresh >= 10_000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_10S", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last10sRefresh = System.currentTimeMillis();
                        }

                        // last30sRefresh is used only by this check, apart from the 480 s login
                        // refresh at the end of this method.
                        if (System.currentTimeMillis() - last30sRefresh >= 30_000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_30S", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last30sRefresh = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - last15sRefresh >= 15_000) {
                            LiveEventBus.get("KEY_TimeToRefreshScoreDataDetial", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last15sRefresh = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - last60sRefresh >= 60_000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_60S", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last60sRefresh = System.currentTimeMillis();
                        }

                        // On the first pass this arms the timer by storing the current time. More
                        // than 30 minutes later it posts KEY_STOP_SENSOR once and sets -1, which
                        // turns this check off for the life of the instance.
                        if (System.currentTimeMillis() - sensorIdleStart > 1800_000 && sensorIdleStart != -1) {
                            if (sensorIdleStart == 0) {
                                sensorIdleStart = System.currentTimeMillis();
                            } else {
                                sensorIdleStart = -1L;
                                LiveEventBus.get("KEY_STOP_SENSOR", String.class).post("");
                            }
                        }

                        if (System.currentTimeMillis() - last300sRefresh >= 300_000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_300S", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last300sRefresh = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - last180sRefresh >= 180_000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_180S", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last180sRefresh = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - last5sRefresh >= 5_000) {
                            LiveEventBus.get("KEY_REFRESH_RATE_5S", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last5sRefresh = System.currentTimeMillis();
                        }

                        if (System.currentTimeMillis() - last20sRefresh >= 20_000) {
                            LiveEventBus.get("KEY_TimeToRefreshScoreData", SportsPlaceholder.class).post(new SportsPlaceholder());
                            last20sRefresh = System.currentTimeMillis();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    emitter.onNext(appContext.getString(R.string.touch_callback));
                }
            })
            .subscribeOn(BackgroundScheduler.io())
            .observeOn(BackgroundScheduler.io())
            .subscribe(new Observer2<String>() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(String value) {}

                @Override
                public void onError(Throwable e) {}

                @Override
                public void onComplete() {}
            });
        }

        // This block runs even when the app is not ready and is timed by lastLoginRefresh: it
        // fires on the first run, then on the first run at least 480 s later. refreshLoginState
        // checks readiness itself, so a not-ready pass still resets the timer.
        if (System.currentTimeMillis() - lastLoginRefresh >= 480_000 || lastLoginRefresh == 0) {
            lastLoginRefresh = System.currentTimeMillis();
            refreshLoginState();
        }
    }

    public boolean isRecentlyActive() {
        // While runs keep coming about 10 s apart this stays true; it turns false once more than
        // 15 s pass after the last run or start.
        return System.currentTimeMillis() - lastActiveTime <= 15_000;
    }

    public void refreshPendingScores() {
        // The result is the tick phase plus whole seconds since the last run: tickCount 7 with 4.5
        // s elapsed gives 1 + 4 = 5. A result of 0 sends nothing.
        int interval = (int) (tickCount % 3 + (System.currentTimeMillis() - lastActiveTime) / 1000);
        if (interval > 0) {
            requestScoreRefresh(interval);
        }
    }
}
