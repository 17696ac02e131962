/*
 * Adapts an OaidReporter to ErrorCallback: handleError passes the stored reporter and the error to
 * OaidReporter.handleRequestError, while both accept overloads hand this forwarder and their
 * argument to ActionHelper.
 */
package com.belnevio.sports;

public final class ActionForwarder implements ErrorCallback {
    public final OaidReporter target;

    public ActionForwarder(OaidReporter oaidReporter) {
        this.target = oaidReporter;
    }

    @Override
    public final void handleError(RequestError requestError) {
        OaidReporter.handleRequestError(this.target, requestError);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ActionHelper.acceptValue(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ActionHelper.acceptThrowable(this, th);
    }
}
