package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间福袋分组（横幅数据携带）。成员由直播模块按调用补充。
 */
public class LuckyBoxGroup implements Serializable {
}
