// Stand-in for the Lebo cast SDK (not served): the SDK's play request: how the device is reached, that
// device's name and the device the code's device manager found for it.
package com.hpplay.sdk.source.bean;

import com.hpplay.sdk.source.browse.data.BrowserInfo;

public class PlayRequest {
    public BrowserInfo browserInfo;
    public String deviceName;
    public Object device;
}
