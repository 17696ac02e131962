/*
 * Task state named StateDone whose handle runs the base handling, then returns what the task's
 * notifyListener reports for the callback.
 */
package com.belnevio.sports;

public class DoneState extends TaskState {

    public DoneState(LoadTask<?> loadTask) {
        super(loadTask);
    }

    @Override
    public boolean handle(DataListener2 cb) {
        super.handle(cb);
        return this.task.notifyListener(cb);
    }

    @Override
    public String name() {
        return "StateDone";
    }
}
