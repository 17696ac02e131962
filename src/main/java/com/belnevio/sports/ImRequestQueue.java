/*
 * Process-wide queue that runs ImRequest items one at a time, in arrival order, through
 * ImTaskFactory's default executor. enqueue adds an item and tries to start it. Each completion
 * callback delivers the result, clears currentTask and starts the next item, so a non-null
 * currentTask is what keeps a second request from starting. clear drops pending items and cancels
 * the running task.
 */
package com.belnevio.sports;

import android.os.AsyncTask;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ImRequestQueue {
    private static ImRequestQueue instance;
    private ConcurrentLinkedQueue<QueueItem> queue = new ConcurrentLinkedQueue<>();
    private AsyncTask currentTask = null;

    public static synchronized ImRequestQueue getInstance() {
        if (instance == null) {
            instance = new ImRequestQueue();
        }

        return instance;
    }

    private ImRequestQueue() {
    }

    /**
     * Synchronized so that a completion and an enqueue on different threads cannot both see
     * currentTask as null and start two tasks.
     */
    private synchronized void processNext() {
        if (this.currentTask == null) {
            final QueueItem item = this.queue.poll();
            if (item != null) {
                this.currentTask = ImTaskFactory.getDefault().execute(item.request, new ResultListener() {
                    @Override
                    public void onResult(ResultData result) {
                        // A null listener drops the result, but the queue still advances to the
                        // next item.
                        if (item != null && item.listener != null) {
                            item.listener.onResult(result);
                        }

                        ImRequestQueue.this.currentTask = null;
                        ImRequestQueue.this.processNext();
                    }
                });
            }
        }

    }

    public QueueItem enqueue(ImRequest request, ResultListener listener) {
        QueueItem item = new QueueItem();
        item.request = request;
        item.listener = listener;
        this.queue.offer(item);
        this.processNext();
        return item;
    }

    public void clear() {
        this.queue.clear();

        try {
            if (this.currentTask != null) {
                this.currentTask.cancel(true);
                this.currentTask = null;
            }
        } catch (Exception e) {
            ConsoleLogger.error("IMQueue", e);
        }

    }

    public static class QueueItem {
        public ResultListener listener;
        public ImRequest request;
    }

}
