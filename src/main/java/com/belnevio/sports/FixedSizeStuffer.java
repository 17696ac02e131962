/*
 * Danmaku stuffer that gives every item the same fixed size, set at construction.
 */
package com.belnevio.sports;

import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * 固定大小的弹幕（带三个标签项的那种）：不按文字量，每条都占给定的宽高。
 */
public class FixedSizeStuffer extends BaseCacheStuffer {
    private final int width;
    private final int height;

    public FixedSizeStuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        danmaku.paintWidth = width;
        danmaku.paintHeight = height;
    }
}
