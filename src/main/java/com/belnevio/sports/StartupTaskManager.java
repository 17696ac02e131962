/*
 * Holds startup tasks grouped by an int stage in a process-wide singleton. register adds to a
 * stage's list, and run(stage) takes that whole list out and runs it in registration order.
 */
package com.belnevio.sports;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 分阶段的启动任务：各任务按阶段登记，run(阶段) 执行该阶段已登记的任务，每个任务只执行一次；
 * 阶段 1 为首页显示后（首页延时 1.5 秒调用）。
 */
public final class StartupTaskManager {

    private static final StartupTaskManager INSTANCE = new StartupTaskManager();

    private final SparseArray<List<Runnable>> tasks = new SparseArray<>();

    private StartupTaskManager() {
    }

    public static StartupTaskManager getInstance() {
        return INSTANCE;
    }

    /**
     * The same Runnable registered twice is kept twice and runs twice.
     */
    public synchronized void register(int stage, Runnable task) {
        List<Runnable> list = tasks.get(stage);
        if (list == null) {
            list = new ArrayList<>();
            tasks.put(stage, list);
        }
        list.add(task);
    }

    public void run(int stage) {
        List<Runnable> list;
        synchronized (this) {
            list = tasks.get(stage);
            // Removed under the lock so each batch runs once; a later register for this stage
            // starts a new list that runs only if run(stage) is called again.
            tasks.remove(stage);
        }
        if (list == null) {
            return;
        }
        // Runs outside the lock, so a task may register further tasks without deadlock.
        for (Runnable task : list) {
            try {
                task.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
