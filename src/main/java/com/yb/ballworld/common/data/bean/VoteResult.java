/*
 * Serializable response envelope of an int code, a message and a Vote payload.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class VoteResult implements Serializable {
    private int code;
    private String msg;
    /**
     * The Vote payload lives in this field, so getDate and setDate read and write the Vote itself.
     */
    private Vote date;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDate(Vote date) {
        this.date = date;
    }

    public Vote getDate() {
        return date;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
