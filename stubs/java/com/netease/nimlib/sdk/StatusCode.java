// Stand-in for the NetEase IM SDK (not served): the login states of the stand-in.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0),
    NET_BROKEN(1),
    LOGINING(2),
    LOGINED(3),
    /** the server refused the account or token: the SDK will not log in again by itself */
    PWD_ERROR(4);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean wontAutoLogin() {
        return this == PWD_ERROR;
    }
}
