/*
 * Receives user online-status codes for the IM layer. The client and message service are held
 * through WeakReferences, so this listener does not keep them alive. If either has been collected,
 * onValue returns without even logging. Otherwise the code goes to the service's logDebug only
 * when the client's platform is RY, and it is logged in every case that passes the checks.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;
import com.pelrorex.douqiu.xmsport.service.IMMessageService;

import java.lang.ref.WeakReference;

public class OnlineStatusListener implements ValueCallback2 {
    WeakReference<BaseAccountManager> imClientRef;
    WeakReference<IMMessageService> messageServiceRef;

    public OnlineStatusListener(BaseAccountManager imClient, IMMessageService messageService) {

        imClientRef = new WeakReference<>(imClient);
        messageServiceRef = new WeakReference<>(messageService);
    }

    @Override
    public void onValue(int code) {
        // Each get() can return null once the referent is collected, which is why both references
        // are checked before use.
        if (imClientRef == null || imClientRef.get() == null) {
            return;
        }
        if (messageServiceRef == null || messageServiceRef.get() == null) {
            return;
        }
        if (imClientRef.get().getPlatformType() == BaseAccountManager.IM_TYPE_RY) {
            messageServiceRef.get().logDebug(code);
        }
        Logan.d("IMMessageService", "user online status code:" + code);
    }
}
