/*
 * Holds a list of ColorList entries; ColorList itself declares no fields or methods.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;
import java.util.List;

public class ChatTxtColor implements Serializable {
    private List<ColorList> list;

    public List<ColorList> getList() {
        return list;
    }

    public static class ColorList implements Serializable {
    }
}
