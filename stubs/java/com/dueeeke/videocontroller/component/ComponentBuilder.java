// Stand-in for the DKVideoPlayer fork (not served): builds the set of control pieces a live room's player uses (the app's anchor pieces plus the error layer).
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videocontroller.component.anchor.AnchorBackView;
import com.dueeeke.videocontroller.component.anchor.AnchorCompleteView;
import com.dueeeke.videocontroller.component.anchor.AnchorDanmuSettingView;
import com.dueeeke.videocontroller.component.anchor.AnchorLiveControlView;
import com.dueeeke.videoplayer.controller.IControlComponent;

public final class ComponentBuilder {

    private ComponentBuilder() {
    }

    /** 直播间播放器的控制组件：返回、直播控制条、播完、弹幕设置、出错 */
    public static IControlComponent[] anchorComponent(Context context) {
        return new IControlComponent[]{
                new AnchorBackView(context),
                new AnchorLiveControlView(context),
                new AnchorCompleteView(context),
                new AnchorDanmuSettingView(context),
                new ErrorView(context)
        };
    }
}
