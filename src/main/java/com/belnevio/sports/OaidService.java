/*
 * Binder interface with one remote call that returns a string, plus a client-side proxy that
 * marshals that call over an IBinder. The proxy writes the interface token and sends transaction
 * 3. It then rethrows any exception the remote side reported and reads back the string.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {
    public String getOaid() throws RemoteException;

    public static abstract class OaidServiceStub extends Binder implements OaidService {
        public static final int FLAG_NONE;

        static {
            FLAG_NONE = 0;
        }

        public static class OaidServiceProxy implements OaidService {
            public IBinder remote;

            public OaidServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                String result = null;
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Flags of 0 make this a blocking call that waits for the reply.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or readException throws, which
                    // returns them to the pool.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
