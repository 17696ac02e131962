/*
 * Declares a Binder-backed state listener with no methods of its own. Its nested stub attaches
 * itself under the interface's class name and leaves converting a raw IBinder back into the
 * interface to RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏播放状态回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface PlayerStateListener extends IInterface {

    abstract class PlayerStateListenerStub extends Binder implements PlayerStateListener {
        public PlayerStateListenerStub() {
            // Registers this object under the descriptor, so a lookup in the same process can find
            // the local object.
            attachInterface(this, PlayerStateListener.class.getName());
        }

        public static PlayerStateListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, PlayerStateListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
