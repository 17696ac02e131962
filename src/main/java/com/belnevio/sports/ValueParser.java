/*
 * Reads one typed value from a Lottie JsonReader, with scale applied.
 */
package com.belnevio.sports;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * 从动画 JSON 里读一个值（坐标、颜色、数值），scale 是屏幕密度等缩放。
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
