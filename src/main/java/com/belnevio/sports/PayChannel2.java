/*
 * Contract for a payment channel. It checks availability in a context and offers three ways to
 * start paying: by plan, by order id, or with full business details, each reporting through a
 * ShareCallback. It also handles cleanup and the delivery of new intents.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface PayChannel2 {

    boolean isAvailable(Context context);

    /**
     * 支付
     */
    void startPayWithPlan(int payType, ImageItem plan, Activity activity, ShareCallback callback);

    void startPayWithId(int payType, String orderId, Activity activity, ShareCallback callback);

    void startPay(int payType, String orderId, String businessType, String businessId,
                  ImageItem plan, Activity activity, ShareCallback callback);

    /**
     * 资源回收
     */
    void recycle();

    void onNewIntent(Intent intent);

}
