package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏选项回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface OptionListener extends IInterface {

    abstract class OptionListenerStub extends Binder implements OptionListener {
        public OptionListenerStub() {
            attachInterface(this, OptionListener.class.getName());
        }

        public static OptionListener asInterface(IBinder binder) {
            return RemoteBinders.asInterface(binder, OptionListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
