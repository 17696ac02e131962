/*
 * Serializable holder exposing a single count through its getter.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;
import java.util.List;

/**
 * 赛事下正在直播的主播：数量与各场比赛。
 */
public class AnchorHotInfo implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }
}
