// Stand-in for the NetEase IM SDK (not served): the set-up options the code fills in.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public boolean useXLog;
}
