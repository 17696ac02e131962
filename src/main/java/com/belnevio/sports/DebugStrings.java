/*
 * Holds mutable static label strings for debug screens, such as copy and refresh notices, the
 * in-app packet capture title, and the labels for a request's method, URL, headers and body and a
 * response's status, headers and body.
 */
package com.belnevio.sports;

/**
 * 调试用
 */
public class DebugStrings {
    public static String copyText = "copy";
    public static String actionText = "Action";
    public static String refreshDoneText = "数据刷新完成";
    public static String copySuccessText = "复制成功";
    public static String captureTitleText = "APP内抓包";
    public static String clearCaptureSuccessText = "清除抓包数据成功";
    public static String paramSettingsText = "参数设置";
    public static String loadingText = "正在加载，请稍后...";

    public static String requestMethodLabel = "请求方式";
    public static String requestUrlLabel = "请求URL";
    public static String requestHeaderLabel = "请求Header";
    public static String requestBodyLabel = "请求体";
    public static String responseStatusLabel = "响应状态";
    public static String responseHeaderLabel = "响应Header";
    public static String responseBodyLabel = "响应体";
}
