/*
 * Carries the outcome of a follow toggle: whether following now holds and the target's fan count,
 * both read-only.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 关注或取消关注作者的结果：现在是否已关注、对方的粉丝数。
 */
public class AttentionResult implements Serializable {
    private boolean isAttention;
    private int fansCount;

    public boolean isAttention() {
        return isAttention;
    }

    public int getFansCount() {
        return fansCount;
    }
}
