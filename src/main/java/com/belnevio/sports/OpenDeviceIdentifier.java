/*
 * Client side of a Binder interface that reads the OAID string and a tracking-limited flag from
 * another process. Proxy wraps a remote IBinder and turns each method into one transaction: it
 * writes the interface token, calls transact with code 1 or 2, lets readException rethrow any
 * error the service reported, then reads the result. Both parcels are obtained per call and
 * recycled in a finally block, so they are released even when the call throws.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdentifier extends  IInterface {
    abstract class Stub extends Binder implements OpenDeviceIdentifier {
        public static class Proxy implements OpenDeviceIdentifier {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // This empty default is not returned on failure, because the method then throws;
                // readString can also yield null if the service wrote null.
                String imei = "";
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Flag 0 makes the call wait for the reply, and the reply starts with an
                    // exception header that readException checks before the string is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    imei = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return imei;
            }

            @Override
            public boolean isOaidTrackingLimited() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true, so both 1 and -1 report tracking as limited.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
        public static final int TRANSACTION_NONE = 0;
        public Stub() {
        }
    }

   String getOaid() throws RemoteException;

    boolean isOaidTrackingLimited() throws RemoteException;

}
