/*
 * Holds a response mapped by Gson from the JSON keys state, errCode and errMsg. Only the state is
 * set by the constructor. The error code and message are filled through setters, and there are
 * getters for state and message only.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class ApiResponse3 {
    @SerializedName("state")
    private int state;
    @SerializedName("errCode")
    private int errCode;
    @SerializedName("errMsg")
    private String errMsg;

    public ApiResponse3(int status) {
        this.state = status;
    }

    public int getState() {
        return this.state;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public void setErrCode(int code) {
        this.errCode = code;
    }

    public void setErrMsg(String err) {
        this.errMsg = err;
    }
}
