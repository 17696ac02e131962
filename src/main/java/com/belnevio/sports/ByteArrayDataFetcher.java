/*
 * DataFetcher over an in-memory byte array; cleanup and cancel do nothing.
 */
package com.belnevio.sports;

import com.hpplay.glide.Priority;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * 从内存里的字节读图；id 是调用方给的键。
 */
public class ByteArrayDataFetcher implements DataFetcher<InputStream> {

    private final byte[] bytes;
    private final String id;

    public ByteArrayDataFetcher(byte[] bytes, String id) {
        this.bytes = bytes;
        this.id = id;
    }

    @Override
    public InputStream loadData(Priority priority) {
        // Each call returns a fresh stream positioned at the start; ByteArrayInputStream reads the
        // array itself without copying, so later changes to the array show through.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void cleanup() {
        // 内存流不用关
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void cancel() {
        // 读内存很快，没有可取消的
    }
}
