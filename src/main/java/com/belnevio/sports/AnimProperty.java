/*
 * Plain constant holder with no behaviour; the private constructor prevents instances.
 */
package com.belnevio.sports;

/**
 * 几处共用的常量：属性动画的属性名、关注按钮的文字、更新通知标题、系统代理的属性名、启动图日期格式。
 */
public final class AnimProperty {
    /**
     * Property names handed to property animators to scale a view along the x and y axes.
     */
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";

    /**
     * Button labels for the three follow states: not followed, followed, and following each other.
     */
    public static final String FOLLOW_TEXT = "关注";
    public static final String FOLLOWED_TEXT = "已关注";
    public static final String MUTUAL_FOLLOWED_TEXT = "互相关注";

    /** 下载新版本时通知栏的标题 */
    public static final String UPDATE_NOTIFICATION_TITLE = "正在下载新版本";

    /** 系统代理（检测 VPN / 代理）的属性名；端口未设置时按 -1 处理 */
    public static final String PROXY_HOST_KEY = "http.proxyHost";
    public static final String PROXY_PORT_KEY = "http.proxyPort";
    public static final String DEFAULT_PROXY_PORT = "-1";

    /** 启动图起止时间的格式 */
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private AnimProperty() {
    }
}
