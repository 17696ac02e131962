/*
 * Subclasses supply the play URL and the view ids. The progress methods default to storing
 * nothing, so only subclasses that override them can resume playback.
 */
package com.yb.ballworld.information.ui.community.bean;

/**
 * 列表里的视频怎么播：从一行的数据取播放地址和封面，行里放播放器的容器与封面层的 id。
 */
public abstract class PlayInfo {

    /** 这一行的播放地址；没有视频时为空 */
    public abstract String getPlayUrl(Object item);

    /** 行里放播放器的容器 */
    public abstract int getContainerId();

    /** 行里的封面层（NewsPrepareView） */
    public abstract int getPrepareViewId();

    /** 记下某地址播到的位置（默认不记） */
    public void saveProgress(String url, long position) {
    }

    /** 某地址上次播到的位置（默认从头） */
    public long getProgress(String url) {
        return 0;
    }
}
