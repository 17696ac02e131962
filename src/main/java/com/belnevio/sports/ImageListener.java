/*
 * Binder interface with only the base IInterface methods. ImageListenerStub registers itself under
 * the interface's class name and hands IBinder conversion to RemoteBinders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 投屏图片回调（远程接口，经 RemoteSdkInterface 登记）。
 */
public interface ImageListener extends IInterface {

    abstract class ImageListenerStub extends Binder implements ImageListener {
        public ImageListenerStub() {
            attachInterface(this, ImageListener.class.getName());
        }

        public static ImageListener asInterface(IBinder binder) {
            // Conversion from a raw IBinder is handed to RemoteBinders, together with this
            // interface type.
            return RemoteBinders.asInterface(binder, ImageListener.class);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
