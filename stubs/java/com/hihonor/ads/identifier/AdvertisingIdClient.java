// Stand-in for the Honor advertising id SDK (not served): no Honor id service here, so there is no id.
package com.hihonor.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    public static final class Info {
        public String id;
        public boolean isLimit;
    }

    /** null: the device has no Honor advertising id. */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }
}
