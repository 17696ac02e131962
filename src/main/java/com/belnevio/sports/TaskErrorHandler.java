/*
 * Wraps a ResultCallback2 as a Consumer2. Both accept overloads pass this object and their
 * argument to ConsumerDispatch. onError hands the stored callback and the error to
 * MatchHttpApi.postAppointmentCancel2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;

public final class TaskErrorHandler implements Consumer2 {
    public final ResultCallback2 TaskErrorHandler;

    public TaskErrorHandler(ResultCallback2 param) {
        this.TaskErrorHandler = param;
    }

    @Override
    public void accept(Object param) throws Exception {
        ConsumerDispatch.dispatchAccept(this, param);
    }

    @Override
    public void accept(Throwable param) throws Exception {
        ConsumerDispatch.dispatchError(this, param);
    }

    @Override
    public final void onError(ErrorInfo param) {
        MatchHttpApi.postAppointmentCancel2(this.TaskErrorHandler, param);
    }
}
