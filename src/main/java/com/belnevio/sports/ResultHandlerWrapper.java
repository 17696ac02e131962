/*
 * Forwards onReceive, getStatus and reset to a ServiceCallback that ResultHandlerFactory builds
 * once from the activity, request code and login callback.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;

public class ResultHandlerWrapper implements ServiceCallback {
    private ServiceCallback delegate;

    public ResultHandlerWrapper(Activity activity, int requestCode, LoginCallback loginCallback) {
        this.delegate = ResultHandlerFactory.create(activity, requestCode, loginCallback);
    }

    @Override
    public void onReceive(Intent data) {
        // The field is read once, so the null check and the call use the same reference.
        ServiceCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceive(data);
        }
    }

    @Override
    public int getStatus() {
        ServiceCallback delegate = this.delegate;
        if (delegate != null) {
            return delegate.getStatus();
        }
        // A null delegate from the factory yields -1 instead of an exception.
        return -1;
    }

    @Override
    public void reset() {
        ServiceCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.reset();
        }
    }
}
