/*
 * Remote log callback in the Android Binder style. The nested stub is the local object and
 * registers itself under this interface's name, and asInterface turns a received IBinder back into
 * a LogListener.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏 SDK 日志回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface LogListener extends IInterface {

    abstract class LogListenerStub extends Binder implements LogListener {
        public LogListenerStub() {
            attachInterface(this, LogListener.class.getName());
        }

        public static LogListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, LogListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
