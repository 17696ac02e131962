/*
 * Defines how a decoded resource is turned into a new one at a target size.
 */
package com.belnevio.sports;

/**
 * 对资源做变换（缩放、裁剪……），outWidth / outHeight 为目标尺寸；getId 区分不同变换（用于缓存键）。
 */
public interface Transformer<T> {
    DecodedResource<T> transform(DecodedResource<T> resource, int outWidth, int outHeight);

    String getId();
}
