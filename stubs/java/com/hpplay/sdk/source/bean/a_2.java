// Stand-in for the Lebo cast SDK (not served): the SDK's (obfuscated) play request: how the device is
// reached (K), that device's name (h) and the device the code's device manager found for it (d).
package com.hpplay.sdk.source.bean;

import com.hpplay.sdk.source.browse.data.BrowserInfo;

public class a_2 {
    public BrowserInfo K;
    public String h;
    public Object d;
}
