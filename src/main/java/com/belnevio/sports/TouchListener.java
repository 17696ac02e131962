/*
 * Binder interface with a local stub: the stub attaches itself under the interface's class name
 * and returns itself as its own binder, while asInterface delegates to RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 接收端触控事件回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface TouchListener extends IInterface {

    abstract class TouchListenerStub extends Binder implements TouchListener {
        public TouchListenerStub() {
            attachInterface(this, TouchListener.class.getName());
        }

        public static TouchListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, TouchListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
