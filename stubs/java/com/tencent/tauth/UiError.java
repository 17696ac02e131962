// Stand-in for the QQ open SDK (not served): a failed QQ call.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;
}
