/*
 * Returning an array lets one view get several animators that are played together.
 */
package com.belnevio.sports;

import android.animation.Animator;
import android.view.View;

/**
 * 给一个 View 生成进场动画（调用方设置时长后一起播放）。
 */
public interface AnimatorBuilder {
    Animator[] createAnimators(View view);
}
