/*
 * Scrolls a RecyclerView on its own in small steps and ignores touch input. start sets the running
 * flags and posts a task that, every 50 ms while both flags hold, nudges the list and posts itself
 * again. stop clears the running flag and removes the queued post, which ends the loop. The task
 * holds the view weakly, so a queued post does not keep the view alive.
 */
package com.yb.ballworld.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    AutoPollTask autoPollTask;

    private static final long TIME_AUTO_POLL = 50;

    private boolean running;

    private boolean canRun;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false means the list never consumes touches, so a drag cannot interrupt the
        // automatic scroll.
        return false;
    }

    public void start() {
        // Removing any queued post first keeps repeated start calls from running two loops at
        // once.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null && view.running && view.canRun) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                //最后一个可见条目的位置
                if (lastPosition == Integer.MAX_VALUE - 1) {
                    //滚动到指定位置
                    view.scrollToPosition(0);
                }
                // At 2 pixels per 50 ms, the list moves about 40 pixels per second on each axis.
                view.scrollBy(2, 2);
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
