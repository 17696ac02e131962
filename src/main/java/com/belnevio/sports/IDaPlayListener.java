/*
 * Defines a binder interface for playback callbacks that carry a DaCastBean, so they can be
 * delivered across processes. asInterface returns the local implementation when the binder lives
 * in the same process; otherwise it wraps the binder in Proxy2. Proxy2 marshals each call into a
 * Parcel, sends it synchronously and rethrows any exception reported by the other side. Both sides
 * must agree on the interface token and on the transaction code each method uses.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.bean.DaCastBean;

public interface IDaPlayListener extends IInterface {
    void onPlayEnd(DaCastBean daCastBean) throws RemoteException;

    void onPlayError(DaCastBean daCastBean) throws RemoteException;

    void onPlayProgress(DaCastBean daCastBean) throws RemoteException;

    /**
     * Proxy2 writes the boolean after the bean, as 1 for true and 0 for false.
     */
    void onPlayState(DaCastBean daCastBean, boolean z) throws RemoteException;

    /**
     * Implementations extend this Binder subclass; its asInterface chooses between a local object
     * and a proxy.
     */
    abstract class Stub extends Binder implements IDaPlayListener {
        /**
         * Client-side wrapper around a remote listener: it holds the remote binder and turns each
         * method call into one transaction.
         */
        private static class Proxy2 implements IDaPlayListener {
            private IBinder remote;

            Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.hpplay.sdk.source.AIDaPlayListener
            public void onPlayState(DaCastBean data, boolean playState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    // A leading int of 1 means a bean follows and 0 means null, so the receiver
                    // can rebuild a null argument.
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(playState ? 1 : 0);
                    // Flags 0 make the call synchronous: transact waits for the reply, and
                    // readException then turns a failure reported by the remote side into an
                    // exception here.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels come from the shared pool and are recycled in finally, even
                    // when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as onPlayState without the boolean, under its own transaction code.
             */
            @Override // com.hpplay.sdk.source.AIDaPlayListener
            public void onPlayEnd(DaCastBean data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same bean-only layout, with a transaction code distinct from the other methods.
             */
            @Override // com.hpplay.sdk.source.AIDaPlayListener
            public void onPlayProgress(DaCastBean data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same bean-only layout, with a transaction code distinct from the other methods.
             */
            @Override // com.hpplay.sdk.source.AIDaPlayListener
            public void onPlayError(DaCastBean data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * A null binder yields null. A binder whose local interface for the token is an
         * IDaPlayListener is used directly with no marshalling; any other binder gets a new
         * Proxy2.
         */
        public static IDaPlayListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.AIDaPlayListener");
            if (iin == null || !(iin instanceof IDaPlayListener)) {
                return new Proxy2(obj);
            }
            return (IDaPlayListener) iin;
        }
    }
}
