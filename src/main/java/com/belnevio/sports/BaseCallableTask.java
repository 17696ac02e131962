/*
 * Abstract Callable that only passes its pool priority to ScheduledTaskBase.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;

public abstract class BaseCallableTask extends ScheduledTaskBase implements Callable {
    protected BaseCallableTask(int poolPriority) {
        super(poolPriority);
    }
}
