// Stand-in for the DKVideoPlayer fork (not served): the danmaku mode toasts.
package com.dueeeke.videocontroller.constant;

public final class PlayerConstant {

    public static final String Had_Open_DanMu = "已开启弹幕";
    public static final String Had_Close_DanMu = "已关闭弹幕";
    public static final String Had_Open_Simple_DanMu = "已开启部分弹幕";

    private PlayerConstant() {
    }
}
