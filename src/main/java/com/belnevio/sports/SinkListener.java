/*
 * Binder interface with no methods of its own; SinkListenerStub is the local Binder side, and its
 * asInterface delegates to RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 接收端（Sink）事件回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface SinkListener extends IInterface {

    abstract class SinkListenerStub extends Binder implements SinkListener {
        public SinkListenerStub() {
            // Registers this object under the interface name, so a same-process lookup by that
            // descriptor gets this object back.
            attachInterface(this, SinkListener.class.getName());
        }

        public static SinkListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, SinkListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
