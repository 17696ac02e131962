/*
 * An ErrorCallback bound to a DeviceInfoReporter. handleError passes the owner and error to
 * DeviceInfoReporter.safeLogError, while accepted values and throwables go through
 * ErrorCallbackDispatch.
 */
package com.belnevio.sports;

public final class ResultConsumer2 implements ErrorCallback {
    public final DeviceInfoReporter owner;

    public ResultConsumer2(DeviceInfoReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void handleError(RequestError error) {
        DeviceInfoReporter.safeLogError(this.owner, error);
    }

    @Override
    public void accept(Object value) throws Exception {
        ErrorCallbackDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ErrorCallbackDispatch.dispatchError(this, throwable);
    }
}
