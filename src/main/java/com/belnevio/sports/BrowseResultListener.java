/*
 * Binder interface that delivers browse results, an int plus a list of LelinkServiceInfo, across
 * processes. asInterface returns a same-process implementation when there is one, or wraps the
 * binder in Proxy2, which turns each call into a parcel transaction.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface BrowseResultListener extends IInterface {

    public static abstract class Stub extends Binder implements BrowseResultListener {


        public static BrowseResultListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor must match the token Proxy2 writes; an object registered locally
            // under it is returned directly, with no parceling.
            IInterface localInterface = iBinder.queryLocalInterface("com.hpplay.sdk.source.AIBrowseResultListener");
            if (localInterface == null || !(localInterface instanceof BrowseResultListener)) {
                return new Proxy2(iBinder);
            }
            return (BrowseResultListener) localInterface;
        }


        private static class Proxy2 implements BrowseResultListener {

            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onBrowseResult(int i, List<LelinkServiceInfo> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AIBrowseResultListener");
                    data.writeInt(i);
                    data.writeTypedList(list);
                    // Transaction code 1 with flags 0 is a blocking two-way call; readException
                    // rethrows any exception the receiving side wrote into the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onBrowseResult(int i, List<LelinkServiceInfo> list) throws RemoteException;
}
