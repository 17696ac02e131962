/*
 * Binder callback interface with no methods of its own. Stub attaches itself under DESCRIPTOR, so
 * a local instance can be passed to a remote service as a Binder.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * OAID 服务的回调接口（AIDL 形式）；本地实现继承 Stub，作为 Binder 交给远端服务。
 */
public interface IOAIDCallback extends IInterface {

    String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDCallBack";

    abstract class Stub extends Binder implements IOAIDCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
