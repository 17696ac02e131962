// Stand-in for the DKVideoPlayer fork (not served): the danmaku layer of a player view.
package com.dueeeke.videoplayer.controller;

public interface IDanmuController {

    void showDanmu();

    void hideDanmu();

    /** 最多显示的行数，0 为不限 */
    void setDanmuMaxLines(int maxLines);

    /** 字号（像素） */
    void setDanmuTextSize(float textSizePx);

    /** 透明度 0~1 */
    void setDanmuAlpha(float alpha);
}
