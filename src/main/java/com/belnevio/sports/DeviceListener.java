/*
 * Declares the cast-device callback as an Android Binder interface whose nested abstract stub is
 * the local Binder to subclass.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏设备回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface DeviceListener extends IInterface {

    abstract class DeviceListenerStub extends Binder implements DeviceListener {
        public DeviceListenerStub() {
            // Attaching under the interface's class name lets queryLocalInterface with that
            // descriptor return this same object in-process.
            attachInterface(this, DeviceListener.class.getName());
        }

        public static DeviceListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, DeviceListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
