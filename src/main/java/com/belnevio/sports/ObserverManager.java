package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 预加载：countListeners 在后台开始取一份数据并给出一个请求 id；页面打开后用这个 id 挂上监听
 * （addCallback），数据到了（或已经到了）就在主线程交给它；removeCallback 丢掉这份数据。
 */
public final class ObserverManager {
    private static final ObserverManager INSTANCE = new ObserverManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ExecutorService worker = Executors.newCachedThreadPool();
    private final Map<Integer, Task> tasks = new HashMap<>();
    private int nextId = 1;

    private static final class Task {
        boolean done;
        Object result;
        DataListener2<Object> listener;
    }

    private ObserverManager() {
    }

    public static ObserverManager getInstance() {
        return INSTANCE;
    }

    /** 开始预加载，返回请求 id */
    public synchronized <E> int countListeners(ListCallback<E> loader) {
        final int id = nextId++;
        final Task task = new Task();
        tasks.put(id, task);
        worker.execute(() -> {
            Object result;
            try {
                result = loader.call();
            } catch (RuntimeException e) {
                result = null;
            }
            DataListener2<Object> listener;
            synchronized (ObserverManager.this) {
                task.done = true;
                task.result = result;
                listener = task.listener;
            }
            if (listener != null) {
                final Object r = result;
                MAIN.post(() -> listener.onDataArrived(r));
            }
        });
        return id;
    }

    /** 挂上监听；没有这个 id 的预加载时返回 false */
    @SuppressWarnings("unchecked")
    public synchronized <T> boolean addCallback(int id, DataListener2<T> listener) {
        Task task = tasks.get(id);
        if (task == null) {
            return false;
        }
        task.listener = (DataListener2<Object>) listener;
        if (task.done) {
            final Object r = task.result;
            MAIN.post(() -> listener.onDataArrived((T) r));
        }
        return true;
    }

    public synchronized boolean removeCallback(int id) {
        return tasks.remove(id) != null;
    }
}
