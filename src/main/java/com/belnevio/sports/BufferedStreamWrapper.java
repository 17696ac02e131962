/*
 * BufferedInputStream whose internal buffer is the caller's array, so streams can reuse one
 * preallocated buffer.
 */
package com.belnevio.sports;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * 用调用方给的字节数组做缓冲区的带缓冲输入流（可 mark/reset，用来先看文件头再从头解码）。
 */
public class BufferedStreamWrapper extends BufferedInputStream {

    public BufferedStreamWrapper(InputStream in, byte[] buffer) {
        super(in, buffer.length);
        // Replaces the array the superclass allocated for the same length.
        this.buf = buffer;
    }
}
