/*
 * Carries a single public int, originSource, which defaults to 0.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class TabTypeIndex implements Serializable {
    public int originSource;
}
