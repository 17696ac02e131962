/*
 * Wraps a list of LivePackData entries; props stays null until something fills it.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;
import java.util.List;

public class BarrageList implements Serializable {
    private List<LivePackData> props;

    public List<LivePackData> getProps() {
        return props;
    }
}
