/*
 * Client side of a binder service used to register and unregister callbacks. Proxy2 writes the
 * interface token and the callback's binder into a Parcel, sends a synchronous transaction and
 * rethrows any exception the service reports.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOAIDService extends IInterface {
    void registerCallback(IOAIDCallback callback) throws RemoteException;

    void unregisterCallback(IOAIDCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IOAIDService {
        public static final int defaultCode;

        static {
            defaultCode = 0;
        }

        /**
         * Callers wrap a remote IBinder by constructing this class directly with it.
         */
        public static class Proxy2 implements IOAIDService {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(IOAIDCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // The callback must be an IOAIDCallback.Stub or null, because it is cast to
                    // Stub so its binder can be written; null writes a null binder.
                    data.writeStrongBinder(callback != null ? (IOAIDCallback.Stub) callback : null);
                    // Registration uses transaction code 3 and unregistration code 2, so the
                    // service must map the same codes.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int parseReply = IOAIDService.Stub.defaultCode;
                    }
                    // If the service reported an exception, it is thrown here on the caller's
                    // thread; the parcels are recycled afterwards in finally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IOAIDCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback != null ? (IOAIDCallback.Stub) callback : null);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int parseReply = IOAIDService.Stub.defaultCode;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
