/*
 * Declares a binder interface with one call, sendPass, which delivers a PassBean. Stub.asInterface
 * returns the local implementation when the binder lives in the same process. Otherwise it wraps
 * the binder in a Proxy that marshals the bean into a Parcel and runs a synchronous transaction.
 * The descriptor string must match on both sides for local lookup and the interface token check to
 * work.
 */
package com.belnevio.sports;

public interface PassCallback extends android.os.IInterface {
    void sendPass(com.hpplay.sdk.source.bean.PassBean bean) throws android.os.RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements com.belnevio.sports.PassCallback {
        public static com.belnevio.sports.PassCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Returns the in-process object directly when queryLocalInterface finds one
            // implementing this interface, which avoids marshalling.
            android.os.IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.AISendPassCallback");
            if (((iin != null) && (iin instanceof com.belnevio.sports.PassCallback))) {
                return ((com.belnevio.sports.PassCallback) iin);
            }
            return new Stub.Proxy(obj);
        }

        private static class Proxy implements com.belnevio.sports.PassCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void sendPass(com.hpplay.sdk.source.bean.PassBean bean) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AISendPassCallback");
                    // Writes a presence flag of 1 or 0 ahead of the bean, so the receiving side
                    // can tell a null bean from a written one.
                    if ((bean != null)) {
                        _data.writeInt(1);
                        bean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Transaction code 1 identifies sendPass. Flag 0 makes the call wait for the
                    // reply.
                    mRemote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels came from the pool through obtain and are returned in finally,
                    // even when the transaction throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
