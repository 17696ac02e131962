/*
 * Keeps all of RQIndexSubStrategy's behaviour but reports index type 3.
 */
package com.yb.ballworld.score.ui.detail.fragment;

/**
 * 大小指数
 */
public class DXIndexSubStrategy extends RQIndexSubStrategy{


    @Override
    public int getIndexType() {
        return 3;
    }
}
