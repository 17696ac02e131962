/*
 * Defines a Binder IPC callback that carries two ints, together with the stub and proxy that
 * marshal it. asInterface returns the object itself when the binder is local and implements this
 * interface. Otherwise it wraps the binder in a proxy that writes the interface token and both
 * ints into a Parcel and calls transact with code 1.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MirrorChangeListener extends IInterface {
    void onMirrorChange(int openStatus, int oldMinature) throws RemoteException;

    abstract class MirrorChangeStub extends Binder implements MirrorChangeListener {
        public static MirrorChangeListener asInterface(IBinder obj) {
            // A null binder gives a null listener rather than a proxy.
            if (obj == null) {
                return null;
            }
            // This descriptor must match the token the proxy writes, or the lookup and the remote
            // side will not recognise the call.
            IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.AIMirrorChangeListener");
            if (iin != null && iin instanceof MirrorChangeListener) {
                return (MirrorChangeListener) iin;
            }
            return new MirrorChangeProxy(obj);
        }

        private static class MirrorChangeProxy implements MirrorChangeListener {
            private IBinder remote;

            MirrorChangeProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onMirrorChange(int openStatus, int screenMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIMirrorChangeListener");
                    _data.writeInt(openStatus);
                    _data.writeInt(screenMode);
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
