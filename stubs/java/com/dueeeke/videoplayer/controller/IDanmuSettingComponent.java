// Stand-in for the DKVideoPlayer fork (not served): a controller piece that shows the danmaku settings.
package com.dueeeke.videoplayer.controller;

public interface IDanmuSettingComponent extends IControlComponent {

    /** 弹幕模式：0 部分，1 全开，2 关闭 */
    void onDanmuStateChange(int state);

    void showSetting(boolean show);
}
