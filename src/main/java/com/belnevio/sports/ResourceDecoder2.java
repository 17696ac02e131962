package com.belnevio.sports;

import java.io.IOException;

/**
 * An interface for decoding resources of a specific type into a resource of another type.
 */
public interface ResourceDecoder2<T, Z> {

    /**
     * 解码指定的资源
     * @param source 要解码的资源
     * @param width 宽度
     * @param height 高度
     * @return 解码后的资源
     * @throws IOException 如果解码过程中发生错误
     */
    DecodedResource<Z> decode(T source, int width, int height) throws IOException;

    /**
     * 解码器的标识
     */
    String getId();
}
