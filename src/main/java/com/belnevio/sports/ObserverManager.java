package com.belnevio.sports;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 预加载：countListeners 在后台开始取一份数据并给出一个请求 id；页面打开后用这个 id 挂上监听
 * （addCallback），数据到了（或已经到了）就在主线程交给它；removeCallback 丢掉这份数据。
 * 每份数据是一个 LoadTask：加载中（LoadingState）先记下监听，有结果后（DoneState）马上交出。
 */
public final class ObserverManager {
    private static final ObserverManager INSTANCE = new ObserverManager();

    private final ExecutorService worker = Executors.newCachedThreadPool();
    private final Map<Integer, LoadTask<Object>> tasks = new HashMap<>();
    private int nextId = 1;

    private ObserverManager() {
    }

    public static ObserverManager getInstance() {
        return INSTANCE;
    }

    /** 开始预加载，返回请求 id */
    public synchronized <E> int countListeners(ListCallback<E> loader) {
        final int id = nextId++;
        final LoadTask<Object> task = new LoadTask<>();
        tasks.put(id, task);
        worker.execute(() -> {
            Object result;
            try {
                result = loader.call();
            } catch (RuntimeException e) {
                result = null;
            }
            task.complete(result);
        });
        return id;
    }

    /** 挂上监听；没有这个 id 的预加载时返回 false */
    @SuppressWarnings("unchecked")
    public synchronized <T> boolean addCallback(int id, DataListener2<T> listener) {
        LoadTask<Object> task = tasks.get(id);
        if (task == null) {
            return false;
        }
        task.listen((DataListener2<Object>) listener);
        return true;
    }

    public synchronized boolean removeCallback(int id) {
        LoadTask<Object> task = tasks.remove(id);
        if (task == null) {
            return false;
        }
        task.onCancel();
        return true;
    }
}
