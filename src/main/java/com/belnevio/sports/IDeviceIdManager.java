/*
 * Binder interface with a single call, queryDeviceId. Stub.Proxy2 is the client side: it writes
 * the interface token and package name into a Parcel, runs transaction code 2 on the remote binder
 * and reads a string back.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdManager extends IInterface {
    String queryDeviceId(String packageName) throws RemoteException;

    public abstract class Stub extends Binder implements IDeviceIdManager {
        /**
         * Passed as the transact flags; 0 requests an ordinary two-way call that waits for the
         * reply.
         */
        public static final int NO_TRANSACTION = 0x00;

        public static class Proxy2 implements IDeviceIdManager {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String queryDeviceId(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // The service side checks this token before reading arguments, so it must
                    // match the descriptor the service declares.
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(packageName);
                    if (!this.remote.transact(2, data, reply, NO_TRANSACTION)) {
                        int transactionCode = Stub.NO_TRANSACTION;
                    }
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels were obtained from a pool and are recycled here even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
