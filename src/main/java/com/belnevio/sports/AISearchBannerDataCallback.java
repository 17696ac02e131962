/*
 * Binder callback that carries one string, the banner JSON, between processes. Stub is the
 * receiving side: its onTransact unpacks transaction 1 and calls onBannerData. asInterface returns
 * the local object when caller and implementation share a process. Otherwise it wraps the binder
 * in Proxy2, which writes the descriptor token and the string into a Parcel and sends transaction
 * 1. Both sides must use the same descriptor string and transaction code.
 */
package com.belnevio.sports;

import android.os.RemoteException;

/**
 * banner数据回调
 */
public interface AISearchBannerDataCallback extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements AISearchBannerDataCallback {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object directly to in-process callers.
            attachInterface(this, "com.hpplay.sdk.source.AISearchBannerDataCallback");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.hpplay.sdk.source.AISearchBannerDataCallback");
                    return true;
                case 1:
                    // Rejects a parcel whose interface token doesn't match the one Proxy2 writes
                    // first.
                    data.enforceInterface("com.hpplay.sdk.source.AISearchBannerDataCallback");
                    onBannerData(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static AISearchBannerDataCallback asInterface(android.os.IBinder iBinder) {
            if ((iBinder == null)) {
                return null;
            }
            android.os.IInterface iin = iBinder.queryLocalInterface("com.hpplay.sdk.source.AISearchBannerDataCallback");
            if (((iin != null) && (iin instanceof AISearchBannerDataCallback))) {
                return (AISearchBannerDataCallback) iin;
            }
            // A remote binder, or one whose local interface is of another type, is reached through
            // the proxy.
            return new Proxy2(iBinder);
        }

        private static class Proxy2 implements AISearchBannerDataCallback {
            private android.os.IBinder mRemote;

            Proxy2(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onBannerData(String data) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AISearchBannerDataCallback");
                    _data.writeString(data);
                    // Flags 0 make this a blocking two-way call, and readException rethrows an
                    // exception the remote side wrote into the reply.
                    mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels come from a shared pool and go back to it in finally, even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * 回调banner数据
     */
    void onBannerData(String json) throws android.os.RemoteException;
}
