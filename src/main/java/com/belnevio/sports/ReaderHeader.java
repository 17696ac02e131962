/*
 * Mutable header fields: the byte order, where the entries start, and each entry's size.
 */
package com.belnevio.sports;

/**
 * 二进制文件头：字节序、数据表偏移和每个表项的大小。
 */
public class ReaderHeader {
    public boolean bigEndian;
    public long dataOffset;
    public int entrySize;
}
