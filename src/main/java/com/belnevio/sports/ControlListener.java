/*
 * Binder plumbing for the remote control callback: the stub registers itself under the interface's
 * class name, and asInterface turns a received binder back into a ControlListener.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏控制回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface ControlListener extends IInterface {

    abstract class ControlListenerStub extends Binder implements ControlListener {
        public ControlListenerStub() {
            // attachInterface records this object under that descriptor, so queryLocalInterface
            // with the same name returns it directly.
            attachInterface(this, ControlListener.class.getName());
        }

        public static ControlListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, ControlListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
