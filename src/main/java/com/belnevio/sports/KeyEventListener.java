/*
 * Binder interface for key event callbacks. Stub provides the local binder side and asInterface
 * obtains an instance from an IBinder through RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 接收端按键（弹幕）事件回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface KeyEventListener extends IInterface {

    abstract class Stub extends Binder implements KeyEventListener {
        public Stub() {
            // attachInterface registers this object under the interface name, so a lookup in the
            // same process can return it directly.
            attachInterface(this, KeyEventListener.class.getName());
        }

        public static KeyEventListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, KeyEventListener.class);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder.
            return this;
        }
    }
}
