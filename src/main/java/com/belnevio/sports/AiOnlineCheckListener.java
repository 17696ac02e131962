/*
 * Binder interface that carries one callback, onCheckResult, with an int count and a list of
 * LelinkServiceInfo across processes. Stub is the receiving side: onTransact unpacks transaction 1
 * and calls the local onCheckResult. Proxy2 is the sending side: it packs the same fields in the
 * same order and transacts on the remote binder. asInterface picks between the two, so callers can
 * use the interface without knowing whether the listener lives in their own process.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface AiOnlineCheckListener extends IInterface {

    public static abstract class Stub extends Binder implements AiOnlineCheckListener {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the object
            // itself, which is how asInterface avoids a proxy within one process.
            attachInterface(this, "com.hpplay.sdk.source.AIOnLineCheckListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.hpplay.sdk.source.AIOnLineCheckListener");
                    return true;
                case 1:
                    data.enforceInterface("com.hpplay.sdk.source.AIOnLineCheckListener");
                    // Reads the int before the list, matching the write order in
                    // Proxy2.onCheckResult; reordering either side would corrupt the call.
                    onCheckResult(data.readInt(), data.createTypedArrayList(LelinkServiceInfo.CREATOR));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy2 implements AiOnlineCheckListener {
            private IBinder remoteBinder;

            Proxy2(IBinder remoteBinder) {
                this.remoteBinder = remoteBinder;
            }

            @Override
            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void onCheckResult(int count, List<LelinkServiceInfo> serviceInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIOnLineCheckListener");
                    _data.writeInt(count);
                    _data.writeTypedList(serviceInfo);
                    // Flags 0 makes the call synchronous, so readException can rethrow any
                    // exception the remote side wrote into the reply.
                    remoteBinder.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static AiOnlineCheckListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.hpplay.sdk.source.AIOnLineCheckListener");
            if (((iin != null) && (iin instanceof AiOnlineCheckListener))) {
                return ((AiOnlineCheckListener) iin);
            }
            return new Proxy2(obj);
        }
    }

    void onCheckResult(int count, List<LelinkServiceInfo> serviceInfo) throws RemoteException;
}
