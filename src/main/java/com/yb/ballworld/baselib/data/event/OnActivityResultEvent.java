/*
 * Carries the three activity-result values unchanged and immutably. data may be null, just as
 * onActivityResult can receive it.
 */
package com.yb.ballworld.baselib.data.event;

import android.content.Intent;

/**
 * 主页 onActivityResult 的结果，经事件总线转给子页面。
 */
public class OnActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public OnActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
