/*
 * Binder client interface for querying an oaid from a remote service. Proxy2 wraps the service's
 * IBinder and performs one synchronous transaction per getOaid call. The Stub holds only the
 * transaction constant.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdInterface extends IInterface {
    String getOaid() throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceIdInterface {

        public static final int TRANSACTION_getOaid = 0;

        public static class Proxy2 implements IDeviceIdInterface {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // The code sent is TRANSACTION_getOaid + 1, which is 1. The reply must carry
                    // the remote exception status first, followed by the string.
                    remote.transact(Stub.TRANSACTION_getOaid + 1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

}
