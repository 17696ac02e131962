/*
 * Declares the cast-device state callback as a Binder interface, built like DeviceListener, with
 * an abstract stub to subclass.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏设备状态回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface DeviceStateListener extends IInterface {

    abstract class DeviceStateListenerStub extends Binder implements DeviceStateListener {
        public DeviceStateListenerStub() {
            // The descriptor is this interface's class name, distinct from DeviceListener's, so
            // local lookups keep the two apart.
            attachInterface(this, DeviceStateListener.class.getName());
        }

        public static DeviceStateListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, DeviceStateListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
