package com.belnevio.sports;

/**
 * 下单应答：status 为 SUCCESS 时订单已建立，否则 message 是原因。
 */
public class PayOrder extends PayInfo {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
