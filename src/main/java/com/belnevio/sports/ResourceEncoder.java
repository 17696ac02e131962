/*
 * Declares an encoder for resources of type T that is identified by a string id.
 */
package com.belnevio.sports;

import java.io.OutputStream;

/**
 * 把解码好的资源写进磁盘缓存的输出流。
 */
public interface ResourceEncoder<T> {

    String getId();
}
