package com.belnevio.sports;

import java.io.File;

/**
 * 一种数据到一种资源的编解码（按数据流和缓存文件来叫）：原始数据和资源怎么进缓存，
 * 从数据流或缓存文件怎么解码。
 *
 * @param <T> 原始数据类型
 * @param <Z> 解码出的资源类型
 */
public interface ResourceLoadProvider<T, Z> {
    StreamEncoder<T> getSourceEncoder();

    ResourceEncoder<Z> getEncoder();

    ResourceDecoder2<T, Z> getStreamDecoder();

    ResourceDecoder2<File, Z> getFileDecoder();
}
