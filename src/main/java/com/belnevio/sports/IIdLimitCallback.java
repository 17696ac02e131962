/*
 * Receiving side of a Binder callback. Stub's onTransact dispatches on the transaction code and
 * checks the descriptor. It then reads the arguments in the order the sender wrote them, calls
 * basicTypes or onResult, and writes a no-exception marker when a reply parcel exists. Unknown
 * codes go to Binder's default handling.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 设备标识服务回调（OAID 是否受限）的 Binder 接口：服务端通过 onResult(mainErr, extra) 告知结果。
 * Stub 是接收端：按接口描述符和方法序号从 Parcel 读出参数后调用对应方法。
 */
public interface IIdLimitCallback extends IInterface {
    String DESCRIPTOR = "com.belnevio.sports.IIdLimitCallback";

    void basicTypes(int event, long duration, boolean succ, float fileSize, double speed, String errCode) throws RemoteException;

    void onResult(int mainErr, Bundle extra) throws RemoteException;

    abstract class Stub extends Binder implements IIdLimitCallback {
        /**
         * The two transaction codes must match the numbering the sending side uses, in declaration
         * order.
         */
        static final int TRANSACTION_basicTypes = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the descriptor query Binder uses to identify the interface; no method is
                // called.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_basicTypes:
                    data.enforceInterface(DESCRIPTOR);
                    // Read order must match the sender's write order: int, long, a boolean sent as
                    // an int (non-zero means true), float, double, then string.
                    basicTypes(data.readInt(), data.readLong(), data.readInt() != 0, data.readFloat(),
                            data.readDouble(), data.readString());
                    // reply is null for one-way calls, so the exception marker is written only
                    // when a caller waits for it.
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    return true;
                case TRANSACTION_onResult:
                    data.enforceInterface(DESCRIPTOR);
                    int mainErr = data.readInt();
                    // A leading int flags whether a Bundle follows. A value of 0 means the sender
                    // passed null, and onResult gets a null extra.
                    Bundle extra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    onResult(mainErr, extra);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
