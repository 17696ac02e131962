/*
 * Binder interface that delivers a pin code string across processes. Stub is the receiving side:
 * it registers itself under the descriptor and, in onTransact, turns transaction 1 into a call to
 * onPinCode. asInterface gives callers the local object when the binder lives in the same process,
 * otherwise a Proxy2 that writes the descriptor token and the string into a parcel and sends
 * transaction 1. Both sides must agree on the descriptor, the code 1 and the write/read order.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PinCodeListener extends IInterface {
    void onPinCode(String code) throws RemoteException;

    abstract class Stub extends Binder implements PinCodeListener {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object directly within the process, skipping parceling.
            attachInterface(this, "com.hpplay.sdk.source.AICreatePinCodeListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.hpplay.sdk.source.AICreatePinCodeListener");
                    return true;
                case 1:
                    // enforceInterface rejects a parcel whose token does not match the descriptor
                    // before the string is read.
                    data.enforceInterface("com.hpplay.sdk.source.AICreatePinCodeListener");
                    onPinCode(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static PinCodeListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.hpplay.sdk.source.AICreatePinCodeListener");
            // A null or foreign local interface means the binder is remote, so calls go through
            // the proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof PinCodeListener)) {
                return new Proxy2(iBinder);
            }
            return (PinCodeListener) queryLocalInterface;
        }

        private static class Proxy2 implements PinCodeListener {
            private IBinder mRemote2;

            Proxy2(IBinder remote) {
                mRemote2 = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote2;
            }

            @Override
            public void onPinCode(String code) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                obtain = Parcel.obtain();
                obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.hpplay.sdk.source.AICreatePinCodeListener");
                    obtain.writeString(code);
                    // Flags 0 makes a blocking call that waits for the reply; readException
                    // rethrows any exception the receiver wrote.
                    mRemote2.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

        }
    }
}
