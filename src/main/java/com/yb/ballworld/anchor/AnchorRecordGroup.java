package com.yb.ballworld.anchor;

import java.io.Serializable;

/**
 * 主播空间的直播录像分组。
 */
public class AnchorRecordGroup implements Serializable {

}
