/*
 * Client side of a remote device id lookup. Proxy wraps the remote IBinder. Each getDeviceId call
 * writes the interface descriptor, sends the first call transaction, rethrows any exception from
 * the remote side, then reads the reply string.
 */
package com.belnevio.sports;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 设备 id 服务的 AIDL 接口（远端由系统服务实现）；Proxy 负责把调用编组到远端 Binder。
 */
public interface IDeviceIdService extends IInterface {

    String getDeviceId() throws RemoteException;

    final class IDeviceIdServiceStub {
        public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
        public static final int TRANSACTION_GET_ID = IBinder.FIRST_CALL_TRANSACTION;

        private IDeviceIdServiceStub() {
        }

        public static class Proxy implements IDeviceIdService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking two-way call, so reply holds the result when
                    // transact returns.
                    remote.transact(TRANSACTION_GET_ID, data, reply, 0);
                    // This must come before readString: the reply starts with an exception header,
                    // and it is rethrown here as a local exception.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
