// Stand-in for the WeChat open SDK (not served): WeChat's answer; errCode 0 is success.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;

    public abstract int getType();

    public interface ErrCode {
        int ERR_USER_CANCEL = -2;
    }
}
