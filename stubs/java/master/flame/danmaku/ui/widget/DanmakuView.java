// Stand-in for DanmakuFlameMaster (not served): a plain danmaku view. After prepare it reports prepared; once
// started its clock runs (paused while paused), and each danmaku added shows from its entry time for
// BaseDanmaku.DURATION: a scrolling one crosses the view right to left on its line (lines are limited by the
// context's maximum for its type), a top one stays centred at the top. A tap on a danmaku goes to the click
// listener with the danmaku hit, a tap elsewhere as a view click.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Danmakus danmakus = new Danmakus();
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final Map<BaseDanmaku, Boolean> reported = new HashMap<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long startedAt;
    private long pausedAt;
    private int nextLine;

    public DanmakuView(Context context) {
        super(context);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only switches the Android View drawing cache; in the library this flag turns on its own
     * danmaku bitmap cache instead.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        setDrawingCacheEnabled(enable);
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context == null ? DanmakuContext.create() : context;
        IDanmakus initial = parser == null ? null : parser.getDanmakus();
        // Initial danmaku are taken only when the parser returns this stub's Danmakus; any other
        // IDanmakus is ignored, whereas the library loads whatever the parser gives.
        if (initial instanceof Danmakus) {
            for (BaseDanmaku d : ((Danmakus) initial).snapshot()) {
                addDanmaku(d);
            }
        }
        prepared = true;
        post(() -> {
            if (callback != null && prepared) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    public void restart() {
        removeAllDanmakus(true);
        if (started) {
            start();
        }
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void resume() {
        if (paused) {
            startedAt += SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public void seekTo(Long ms) {
        if (started && ms != null) {
            startedAt = (paused ? pausedAt : SystemClock.uptimeMillis()) - ms;
            invalidate();
        }
    }

    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - startedAt;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Hides the whole view with GONE; the library's hide only stops drawing the danmaku and leaves
     * the view visible, and its show resumes that drawing.
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null) {
            return;
        }
        config.cacheStuffer.measure(danmaku, paint, false);
        Integer max = config.maximumLines == null ? null : config.maximumLines.get(danmaku.type);
        int line = max != null && max > 0 ? nextLine % max : nextLine;
        nextLine++;
        synchronized (lines) {
            lines.put(danmaku, line);
        }
        danmakus.addItem(danmaku);
        invalidate();
    }

    /** 屏幕上正在显示的弹幕 */
    public Danmakus getCurrentVisibleDanmakus() {
        Danmakus shown = new Danmakus();
        long now = getCurrentTime();
        for (BaseDanmaku d : danmakus.snapshot()) {
            if (started && d.isShownAt(now)) {
                shown.addItem(d);
            }
        }
        return shown;
    }

    public void clearDanmakusOnScreen() {
        long now = getCurrentTime();
        Danmakus keep = new Danmakus();
        for (BaseDanmaku d : danmakus.snapshot()) {
            if (d.isShownAt(now)) {
                releaseOne(d);
            } else {
                keep.addItem(d);
            }
        }
        danmakus.clear();
        for (BaseDanmaku d : keep.snapshot()) {
            danmakus.addItem(d);
        }
        invalidate();
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        long now = getCurrentTime();
        Danmakus keep = new Danmakus();
        for (BaseDanmaku d : danmakus.snapshot()) {
            if (!isClearDanmakusOnScreen && d.isShownAt(now)) {
                keep.addItem(d);
            } else {
                releaseOne(d);
            }
        }
        danmakus.clear();
        for (BaseDanmaku d : keep.snapshot()) {
            danmakus.addItem(d);
        }
        invalidate();
    }

    public void release() {
        removeAllDanmakus(true);
        prepared = false;
        started = false;
        paused = false;
    }

    private void releaseOne(BaseDanmaku d) {
        synchronized (lines) {
            lines.remove(d);
        }
        reported.remove(d);
        if (config.cacheStufferProxy != null) {
            config.cacheStufferProxy.releaseResource(d);
        }
    }

    private float left(BaseDanmaku d, long now) {
        if (d.type == BaseDanmaku.TYPE_FIX_TOP) {
            return (getWidth() - d.paintWidth) / 2f;
        }
        float progress = Math.min(1f, (now - d.getTime()) * config.scrollSpeedFactor / BaseDanmaku.DURATION);
        return getWidth() - progress * (getWidth() + d.paintWidth);
    }

    private float top(BaseDanmaku d) {
        Integer line;
        synchronized (lines) {
            line = lines.get(d);
        }
        return getPaddingTop() + (d.type == BaseDanmaku.TYPE_FIX_TOP ? 0 : (line == null ? 0 : line) * d.paintHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        List<BaseDanmaku> shown = getCurrentVisibleDanmakus().snapshot();
        for (BaseDanmaku d : shown) {
            if (config.cacheStufferProxy != null) {
                config.cacheStufferProxy.prepareDrawing(d, false);
            }
            config.cacheStuffer.drawDanmaku(d, canvas, left(d, now), top(d), paint);
            if (reported.put(d, Boolean.TRUE) == null && callback != null) {
                callback.danmakuShown(d);
            }
        }
        if (!shown.isEmpty() && !paused) {
            postInvalidateOnAnimation();
        } else if (callback != null) {
            callback.drawingFinished();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || clickListener == null) {
            return event.getAction() == MotionEvent.ACTION_DOWN && clickListener != null;
        }
        long now = getCurrentTime();
        Danmakus hit = new Danmakus();
        for (BaseDanmaku d : getCurrentVisibleDanmakus().snapshot()) {
            float l = left(d, now);
            float t = top(d);
            if (event.getX() >= l && event.getX() <= l + d.paintWidth && event.getY() >= t && event.getY() <= t + d.paintHeight) {
                hit.addItem(d);
            }
        }
        return hit.size() > 0 ? clickListener.onDanmakuClick(hit) : clickListener.onViewClick(this);
    }
}
