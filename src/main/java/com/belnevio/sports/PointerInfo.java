/*
 * Decodes a byte array into fixed-size touch records, each kept as an object with public final
 * fields.
 */
package com.belnevio.sports;

import java.nio.ByteBuffer;

/**
 * 投屏接收端回传的一个触点：触点 id、动作和坐标。
 * 字节流里每个触点占 16 字节（大端）：int id、int action、float x、float y。
 */
public class PointerInfo {
    private static final int RECORD_SIZE = 16;

    public final int id;
    public final int action;
    public final float x;
    public final float y;

    public PointerInfo(int id, int action, float x, float y) {
        this.id = id;
        this.action = action;
        this.x = x;
        this.y = y;
    }

    /**
     * 按记录逐个解析；null 或不足一条记录的尾部被忽略。
     */
    public static PointerInfo[] parseAll(byte[] bytes) {
        if (bytes == null) {
            return new PointerInfo[0];
        }
        // ByteBuffer.wrap reads big-endian by default, which matches the record layout.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Integer division drops a partial tail: 40 bytes give 2 records, and the last 8 bytes are
        // never read.
        PointerInfo[] infos = new PointerInfo[bytes.length / RECORD_SIZE];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = new PointerInfo(buffer.getInt(), buffer.getInt(), buffer.getFloat(), buffer.getFloat());
        }
        return infos;
    }

    @Override
    public String toString() {
        return "PointerInfo{id=" + id + ", action=" + action + ", x=" + x + ", y=" + y + '}';
    }
}
