/*
 * Generic reply envelope holding code, msg and data. Only data has a setter; code and msg can only
 * be read here. toString prints all three fields.
 */
package com.belnevio.sports;

/**
 * 接口应答的外层：{"code":200,"msg":"...","data":...}，code 为 200 表示成功。
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
