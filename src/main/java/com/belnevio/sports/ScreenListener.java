/*
 * Binder interface for a single play-event callback that carries a flag and five strings.
 * asInterface returns the local object when the binder belongs to this process and implements
 * ScreenListener; otherwise it wraps the binder in Proxy, which packs the arguments into a Parcel
 * under the interface token and sends them as transaction 1, recycling both parcels afterward.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ScreenListener extends IInterface {

    abstract class ScreenListenerStub extends Binder implements ScreenListener
    {

        public static ScreenListener asInterface(IBinder obj) {
            // A null binder gives null rather than a Proxy, so callers must check the result.
            if (obj == null) {
                return null;
            }
            IInterface localIInterface = obj.queryLocalInterface("com.hpplay.sdk.source.AICloudMirrorPlayListener");
            // The instanceof test keeps a local object registered under the same descriptor but of
            // another type from being cast.
            if (localIInterface != null && localIInterface instanceof ScreenListener) {
                return (ScreenListener) localIInterface;
            }
            return new ScreenListener.ScreenListenerStub.Proxy(obj);
        }

        private static class Proxy implements ScreenListener {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onPlayEvent(boolean result1, String result2, String result3, String result4, String result5, String result6) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AICloudMirrorPlayListener");
                    // Fields go out in the order the receiving side must read them: the boolean as
                    // int 1 or 0, then the five strings, any of which may be null.
                    data.writeInt((result1 ? 1 : 0));
                    data.writeString(result2);
                    data.writeString(result3);
                    data.writeString(result4);
                    data.writeString(result5);
                    data.writeString(result6);
                    // Flag 0 makes this a blocking call that waits for the reply, and
                    // readException rethrows any exception the receiver reported.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

    void onPlayEvent(boolean param1, String param2, String param3, String param4, String param5, String param6) throws RemoteException;

}
