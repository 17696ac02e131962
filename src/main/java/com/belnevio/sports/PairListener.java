package com.belnevio.sports;

import androidx.annotation.Nullable;

/**
 * 两种结果的回调：失败时（错误码，提示）走 onIntString，成功时（内容，标志）走 onStringInt。
 */
public interface PairListener {

    void onIntString(@Nullable Integer value, @Nullable String value2);

    void onStringInt(@Nullable String value, @Nullable Integer value2);
}
