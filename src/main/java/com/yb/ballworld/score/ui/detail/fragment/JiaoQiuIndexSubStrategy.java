/*
 * Inherits all of RQIndexSubStrategy's behaviour but reports index type 9.
 */
package com.yb.ballworld.score.ui.detail.fragment;

public class JiaoQiuIndexSubStrategy extends RQIndexSubStrategy {
    @Override
    public int getIndexType() {
        return 9;
    }
}
