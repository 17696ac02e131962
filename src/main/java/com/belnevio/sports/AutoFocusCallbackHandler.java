/*
 * Relays a camera auto-focus result to a handler as a message carrying the boxed success flag,
 * sent after a 1500 ms delay; each setHandler call arms one delivery.
 */
package com.belnevio.sports;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {
    private static final String TAG = AutoFocusCallbackHandler.class.getSimpleName();

    private Handler handler;
    private int messageWhat;

    public void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.messageWhat = message;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Handler messageHandler = this.handler;
        if (messageHandler != null) {
            Message message = messageHandler.obtainMessage(this.messageWhat, Boolean.valueOf(success));
            this.handler.sendMessageDelayed(message, 1500L);
            // Clearing the handler means each setHandler call yields at most one message; later
            // callbacks only log until the handler is set again.
            this.handler = null;
            return;
        }
        Log.d(TAG, "Got auto-focus callback, but no handler for it");
    }
}
