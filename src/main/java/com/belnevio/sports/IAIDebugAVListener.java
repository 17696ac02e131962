/*
 * Binder interface with only the base IInterface methods. Stub registers itself under the
 * interface's class name and hands IBinder conversion to RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏音视频调试回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface IAIDebugAVListener extends IInterface {

    abstract class Stub extends Binder implements IAIDebugAVListener {
        public Stub() {
            attachInterface(this, IAIDebugAVListener.class.getName());
        }

        public static IAIDebugAVListener asInterface(IBinder binder) {
            // Conversion from a raw IBinder is handed to RemoteBinders, together with this
            // interface type.
            return RemoteBinders.asInterface(binder, IAIDebugAVListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
