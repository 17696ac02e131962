package com.belnevio.sports;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 按偏移读取定长数值的数据源：把 buffer 读满后按其字节序取值（4 字节取无符号 int，8 字节取 long）。
 */
public interface ByteSource {
    long read(ByteBuffer buffer, long offset) throws IOException;
}
