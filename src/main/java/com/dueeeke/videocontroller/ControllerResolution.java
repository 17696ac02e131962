package com.dueeeke.videocontroller;

/**
 * 播放器控制栏里的一档清晰度：显示名、播放地址，以及是否为当前选中的一档。
 */
public class ControllerResolution {
    private String name;
    private String url;
    private boolean selectStatus;

    public ControllerResolution(String name, String url, boolean selectStatus) {
        this.name = name;
        this.url = url;
        this.selectStatus = selectStatus;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }
}
