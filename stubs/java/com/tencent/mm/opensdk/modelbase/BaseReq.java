// Stand-in for the WeChat open SDK (not served): a request to WeChat; getType() tells its kind.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
