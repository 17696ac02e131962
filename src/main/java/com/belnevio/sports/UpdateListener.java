/*
 * Remote callback interface. Its stub registers itself under the interface name so that callers in
 * the same process can get the object back directly.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏 SDK 升级回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface UpdateListener extends IInterface {

    abstract class UpdateListenerStub extends Binder implements UpdateListener {
        public UpdateListenerStub() {
            // Registering the descriptor lets Binder's queryLocalInterface return this object
            // instead of a proxy within the same process.
            attachInterface(this, UpdateListener.class.getName());
        }

        public static UpdateListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, UpdateListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
