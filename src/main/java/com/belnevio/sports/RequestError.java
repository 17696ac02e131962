package com.belnevio.sports;

/**
 * 上报类请求（渠道归因、设备信息上报）的错误：与 ErrorInfo 同样把 Throwable 转成错误码与提示，
 * 交给 ErrorCallback.handleError。
 */
public class RequestError extends ErrorInfo {

    public RequestError(Throwable cause) {
        super(cause);
    }
}
