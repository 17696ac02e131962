/*
 * Declares a Binder-backed listener type with no methods of its own. The nested stub attaches
 * itself under the interface's class name and leaves turning a raw IBinder back into the interface
 * to RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏播放端连接回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface PlayerConnectListener extends IInterface {

    abstract class PlayerConnectListenerStub extends Binder implements PlayerConnectListener {
        public PlayerConnectListenerStub() {
            // Registers this object under the descriptor, so a lookup in the same process can find
            // the local object.
            attachInterface(this, PlayerConnectListener.class.getName());
        }

        public static PlayerConnectListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, PlayerConnectListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
