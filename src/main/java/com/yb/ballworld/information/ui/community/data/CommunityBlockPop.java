/*
 * A single flag that says whether the user is currently banned.
 */
package com.yb.ballworld.information.ui.community.data;

/**
 * 封禁弹窗：用户当前是否已被禁言
 */
public class CommunityBlockPop {
    private boolean isBanned;

    public boolean isBanned() {
        return isBanned;
    }
}
