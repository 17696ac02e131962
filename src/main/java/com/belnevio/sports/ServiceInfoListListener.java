/*
 * Binder interface for passing a list of ServiceInfoParseBean objects to another process.
 * Stub.asInterface returns the local implementation when the binder lives in this process,
 * otherwise a Proxy2. The proxy writes the descriptor token and the list as a typed list, sends
 * transaction 1 and rethrows any exception the receiver reports.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.bean.ServiceInfoParseBean;

import java.util.List;

public interface ServiceInfoListListener extends IInterface {

    void onServiceInfoList(List<ServiceInfoParseBean> serviceInfoList) throws RemoteException;

    abstract class Stub extends Binder implements ServiceInfoListListener {
        public static ServiceInfoListListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.AIServiceInfoListParseListener");
            if (iin != null && iin instanceof ServiceInfoListListener) {
                return ((ServiceInfoListListener) iin);
            }
            return new Proxy2(obj);
        }

        private static class Proxy2 implements ServiceInfoListListener {
            private IBinder mRemote2;

            Proxy2(IBinder remote) {
                mRemote2 = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote2;
            }

            @Override
            public void onServiceInfoList(List<ServiceInfoParseBean> serviceInfoList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIServiceInfoListParseListener");
                    // writeTypedList parcels each bean through its own Parcelable writer, so the
                    // receiver must read the list back with the bean's CREATOR in the same order.
                    _data.writeTypedList(serviceInfoList);
                    mRemote2.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even if
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
