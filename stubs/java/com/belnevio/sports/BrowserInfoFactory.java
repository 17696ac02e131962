// Stand-in for the cast SDK's builder of how a found receiver is reached (the Lebo SDK is not served): the
// reach info names the receiver it was built from; a receiver without a name cannot be reached (null).
package com.belnevio.sports;

import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.data.BrowserInfo;

public final class BrowserInfoFactory {
    private BrowserInfoFactory() {
    }

    public static BrowserInfo create(LelinkServiceInfo serviceInfo) {
        if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.getName())) {
            return null;
        }
        return new BrowserInfo(serviceInfo.getName());
    }

    /** 按连接类型建：每种类型都经同一个接收端到达 */
    public static BrowserInfo createByType(LelinkServiceInfo serviceInfo, int type) {
        return create(serviceInfo);
    }
}
