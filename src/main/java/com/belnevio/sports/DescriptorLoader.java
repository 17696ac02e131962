package com.belnevio.sports;

import java.io.File;

/**
 * 文件描述符到位图的整套编解码（名字按描述符和位图来叫）。
 *
 * @param <T> 原始数据类型
 * @param <Z> 解码出的资源类型
 */
public interface DescriptorLoader<T, Z> {
    StreamEncoder<T> getDescriptorEncoder();

    ResourceEncoder<Z> getBitmapEncoder();

    ResourceDecoder2<T, Z> getDescriptorDecoder();

    ResourceDecoder2<File, Z> getFileDecoder();
}
