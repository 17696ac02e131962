package com.belnevio.sports;

import java.io.File;

/**
 * 一种数据到一种资源的整套编解码：原始数据怎么进缓存、资源怎么进缓存、从原始数据或缓存文件怎么解码。
 *
 * @param <T> 原始数据类型
 * @param <Z> 解码出的资源类型
 */
public interface LoadProvider<T, Z> {
    StreamEncoder<T> getSourceEncoder();

    ResourceEncoder<Z> getEncoder();

    ResourceDecoder2<T, Z> getSourceDecoder();

    ResourceDecoder2<File, Z> getCacheDecoder();
}
