package com.belnevio.sports;

import lecho.lib.hellocharts.model.PointValue;

/**
 * 折线图的一个数据点（x, y）。
 */
public class zk3 extends PointValue {

    public zk3(float x, float y) {
        super(x, y);
    }
}
