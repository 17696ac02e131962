/*
 * Gson-mapped response envelope that holds a numeric code, a message and a typed data payload;
 * only the payload can be replaced after parsing.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;


    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
