/*
 * Reads a device identifier from a separate system service package. getServiceIntent names the
 * exact component to bind. The converter turns the returned IBinder into an IDeviceIdService, and
 * query calls getDeviceId on it.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class SamsungDeviceIdSupplier extends DeviceSupplierBase<IDeviceIdService> {

    public SamsungDeviceIdSupplier() {
        super("com.samsung.android.deviceidservice");
    }

    @Override
    public ServiceBinderHelper.BinderConverter<IDeviceIdService, String> getBinderConverter() {
        return new ServiceBinderHelper.BinderConverter<IDeviceIdService, String>() {
            @Override
            public IDeviceIdService asInterface(IBinder binder) {
                int transactionCode = IDeviceIdService.IDeviceIdServiceStub.TRANSACTION_GET_ID;
                IDeviceIdService service;
                if (binder == null) {
                    service = null;
                } else {
                    // queryLocalInterface returns the service object itself when it lives in the
                    // same process. Otherwise a Proxy sends calls across the binder. A null binder
                    // yields a null service.
                    IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    service = localInterface instanceof IDeviceIdService
                            ? (IDeviceIdService) localInterface
                            : new IDeviceIdService.IDeviceIdServiceStub.Proxy(binder);
                }
                return service;
            }

            @Override
            public String query(IDeviceIdService service) throws RemoteException {
                // A RemoteException from the remote call propagates to the caller.
                return service.getDeviceId();
            }
        };
    }

    @Override
    public Intent getServiceIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        return intent;
    }
}
