/*
 * Plain mutable holder for three parsed header values, read and written directly through public
 * fields.
 */
package com.belnevio.sports;

/**
 * 二进制文件头：字节序、节表偏移和每个表项的大小。
 */
public class FileHeader {
    public boolean bigEndian;
    public long tableOffset;
    public int entrySize;
}
