/*
 * Holds the buffering and line-length logic shared by block-based byte-to-text codecs. Subclasses
 * supply processBlock and isInAlphabet and write their output into a Context2 buffer, which grows
 * through ensureBufferSize. decode calls processBlock twice, once with the data and once with
 * length -1, then copies the output out with readResults. All per-call state lives in the
 * Context2, so a fresh context per call lets one codec instance be reused.
 */
package com.belnevio.sports;

import java.util.Arrays;

public abstract class BaseNCodec {
   static class Context2 {
        byte[] buffer;//保存数据
        int pos;//下次要写入的位置
        int readPos;//下次要读取的位置
        boolean eof;//是否已经操作完毕
        int currentLinePos;//当前行的长度
        int modulus;//模数
        int ibitWorkArea;
        long lbitWorkArea;

        @Override
        public String toString() {
            return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, " +
                            "modulus=%s, pos=%s, readPos=%s]", this.getClass().getSimpleName(), Arrays.toString(buffer),
                    currentLinePos, eof, ibitWorkArea, lbitWorkArea, modulus, pos, readPos);
        }
    }

    /**
     * 块原始的每一组长度
     */
    private final int unencodedBlockSize;
    /**
     * 块编码后每一组长度
     */
    private final int encodedBlockSize;
    /**
     * 一行长度
     */
    protected final int lineLength;
    /**
     * 块分隔符长度
     */
    private final int chunkSeparatorLength;

    /**
     * 用来填充编码数据组而补齐的字符
     */
    protected final byte pad;


    @Deprecated
    protected final byte defaultPad = '=';


    protected BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength,
                         final int chunkSeparatorLength) {
        this(unencodedBlockSize, encodedBlockSize, lineLength, chunkSeparatorLength, (byte) '=');
    }

    protected BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength, final int chunkSeparatorLength, final byte pad) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // lineLength, chunkSeparatorLength都大于0，才能使用 lineLength，否则使用 0
        final boolean useChunking = lineLength > 0 && chunkSeparatorLength > 0;
        // Rounds the line length down to a whole number of encoded blocks. For example, 78 with a
        // block size of 4 becomes 76, and 76 stays 76. It is 0 whenever chunking is off.
        this.lineLength = useChunking ? (lineLength / encodedBlockSize) * encodedBlockSize : 0;
        this.chunkSeparatorLength = chunkSeparatorLength;
        this.pad = pad;
    }

    /**
     * The first call allocates the default 8192 bytes and resets both positions. Later calls
     * double the array and copy the old contents, keeping pos and readPos as they were.
     */
    private byte[] resizeBuffer(final Context2 context) {
        if (context.buffer == null) {
            context.buffer = new byte[getDefaultBufferSize()];
            context.pos = 0;
            context.readPos = 0;
        } else {
            final byte[] b = new byte[context.buffer.length * 2];
            System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
            context.buffer = b;
        }
        return context.buffer;
    }


    //返回可用于读取的字节数。
    int available(final Context2 context) {
        // Unread bytes lie between readPos and pos. With no buffer the result is 0.
        return context.buffer != null ? context.pos - context.readPos : 0;
    }


    /**
     * Returns true at the first byte that is the pad or in the alphabet. A null array gives false.
     */
    protected boolean containsAlphabetOrPad(final byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (final byte element : arrayOctet) {
            //pad 是填充字符
            if (pad == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }

    abstract void processBlock(final byte[] src, int from, int len, Context2 context);


    public byte[] decodeString(final String pArray) {
        return decode(StringUtils2.toBytes(pArray));
    }

    //解码编码后的输入到新的字节数组。
    public byte[] decode(final byte[] pArray) {
        // Null or empty input is returned as the same reference, with no decoding.
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final Context2 context = new Context2();
        processBlock(pArray, 0, pArray.length, context);
        // This second call passes length -1 after all the input, so processBlock implementations
        // get a separate end-of-input call.
        processBlock(pArray, 0, -1, context);
        // A fresh context starts with readPos 0, so pos is the whole decoded length. If nothing
        // was ever written, the result is an empty array.
        final byte[] result = new byte[context.pos];
        readResults(result, 0, result.length, context);
        return result;
    }


    protected byte[] ensureBufferSize(final int size, final Context2 context){
        // Resizes when there is no buffer, or when fewer than size bytes remain past pos. Each
        // resize either allocates the default size or doubles once.
        if ((context.buffer == null) || (context.buffer.length < context.pos + size)){
            return resizeBuffer(context);
        }
        return context.buffer;
    }

    protected int getDefaultBufferSize() {
        return 8192;
    }


    /**
     * Copies at most bAvail of the available bytes and returns the count. Once everything has been
     * read, the buffer is dropped. With no buffer it returns -1 if eof is set, otherwise 0.
     */
    int readResults(final byte[] b, final int bPos, final int bAvail, final Context2 context) {
        //数据好就直接读出来
        if (context.buffer != null) {
            final int len = Math.min(available(context), bAvail);
            System.arraycopy(context.buffer, context.readPos, b, bPos, len);
            if ((context.readPos += len) >= context.pos) {
                context.buffer = null;
            }
            return len;
        } else {
            return context.eof ? -1 : 0;
        }
    }


    protected abstract boolean isInAlphabet(byte octet);

}
