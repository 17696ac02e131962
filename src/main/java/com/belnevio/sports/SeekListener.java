/*
 * Binder-based remote interface with no methods of its own. The stub attaches itself under the
 * interface's class name, and asInterface leaves the conversion of a received IBinder to
 * RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏播放进度跳转回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface SeekListener extends IInterface {

    abstract class SeekListenerStub extends Binder implements SeekListener {
        public SeekListenerStub() {
            // Registering under the class name lets queryLocalInterface return this object
            // directly within the same process.
            attachInterface(this, SeekListener.class.getName());
        }

        public static SeekListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, SeekListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
