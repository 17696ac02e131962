/*
 * LZW compressor for width × height byte pixels. start writes the minimum code size, encodes every
 * pixel, then writes a zero byte. encode keeps a hashed dictionary of prefix-plus-pixel strings
 * and emits variable-width codes through output, which packs them into bytes that writeByte
 * buffers into length-prefixed blocks of at most 254 bytes. When 4096 codes are in use,
 * flushWithClear empties the dictionary and emits the clear code.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.io.OutputStream;

class LzwEncoder {
    private int width;
    private int height;
    private byte[] pixels;
    private int minCodeSize;
    private int readPos;
    private int remaining;

    int maxBits = 12;
    int maxMaxCode = 4096;
    /**
     * A slot is empty while hashTable holds -1; otherwise it holds the key fcode and codeTable
     * holds the code assigned to it.
     */
    int[] hashTable = new int[5003];
    int[] codeTable = new int[5003];
    int hashSize = 5003;
    int maxCode;
    int freeEntry = 0;
    boolean clearFlag = false;
    int initCodeSize;
    int codeSize;
    int clearCode;
    int endCode;
    int curAccum = 0;
    int bitCount = 0;
    /**
     * masks[n] keeps the low n bits, e.g. masks[3] = 7.
     */
    int[] masks = new int[]{0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, '\uffff'};
    byte[] accumBuffer = new byte[256];
    int byteCount;

    LzwEncoder(int width, int height, byte[] pixels, int colorDepth) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.minCodeSize = Math.max(2, colorDepth);
    }

    private int nextPixel() {
        if (this.remaining == 0) {
            return -1;
        } else {
            --this.remaining;
            byte pix = this.pixels[this.readPos++];
            return pix & 255;
        }
    }

    final int maxCode(int nBits) {
        return (1 << nBits) - 1;
    }

    void writeByte(byte b, OutputStream outs) throws IOException {
        this.accumBuffer[this.byteCount++] = b;
        if (this.byteCount >= 254) {
            this.flushBuffer(outs);
        }

    }

    void flushWithClear(OutputStream outs) throws IOException {
        this.clearHash(this.hashSize);
        this.freeEntry = this.clearCode + 2;
        this.clearFlag = true;
        this.output(this.clearCode, outs);
    }

    void clearHash(int hsize) {
        for(int i = 0; i < hsize; this.hashTable[i++] = -1) {
            ;
        }

    }

    void encode(int initCodeSize, OutputStream outs) throws IOException {
        this.initCodeSize = initCodeSize;
        this.clearFlag = false;
        this.codeSize = this.initCodeSize;
        this.maxCode = this.maxCode(this.codeSize);
        // Example: minCodeSize 8 gives initCodeSize 9, clearCode 256, endCode 257, first free code
        // 258 and maxCode 511.
        this.clearCode = 1 << initCodeSize - 1;
        this.endCode = this.clearCode + 1;
        this.freeEntry = this.clearCode + 2;
        this.byteCount = 0;
        int ent = this.nextPixel();
        int hshift = 0;

        int hsize;
        for(hsize = this.hashSize; hsize < 65536; hsize *= 2) {
            ++hshift;
        }

        // With hashSize 5003 the loop doubles four times to reach 65536 or more, so hshift ends at
        // 4.
        hshift = 8 - hshift;
        hsize = this.hashSize;
        this.clearHash(hsize);
        this.output(this.clearCode, outs);

        label64:
        while(true) {
            int c;
            while((c = this.nextPixel()) != -1) {
                // fcode packs the pixel above the 12-bit prefix code, giving a distinct key for
                // each prefix and pixel pair.
                int fcode = (c << this.maxBits) + ent;
                // Both c shifted by 4 and ent stay below 4096, so their xor also stays below 4096,
                // inside the 5003-slot table.
                int i = c << hshift ^ ent;
                if (this.hashTable[i] == fcode) {
                    ent = this.codeTable[i];
                } else {
                    if (this.hashTable[i] >= 0) {
                        // secondary probe through the hash table on collision
                        int disp = hsize - i;
                        if (i == 0) {
                            disp = 1;
                        }

                        do {
                            if ((i -= disp) < 0) {
                                i += hsize;
                            }

                            if (this.hashTable[i] == fcode) {
                                ent = this.codeTable[i];
                                continue label64;
                            }
                        } while(this.hashTable[i] >= 0);
                    }

                    this.output(ent, outs);
                    ent = c;
                    if (this.freeEntry < this.maxMaxCode) {
                        this.codeTable[i] = this.freeEntry++;
                        this.hashTable[i] = fcode;
                    } else {
                        // Dictionary is full, so the table is emptied and the clear code is
                        // emitted.
                        this.flushWithClear(outs);
                    }
                }
            }

            this.output(ent, outs);
            this.output(this.endCode, outs);
            return;
        }
    }

    void start(OutputStream os) throws IOException {
        os.write(this.minCodeSize);
        this.remaining = this.width * this.height;
        this.readPos = 0;
        this.encode(this.minCodeSize + 1, os);
        os.write(0);
    }

    void flushBuffer(OutputStream outs) throws IOException {
        if (this.byteCount > 0) {
            outs.write(this.byteCount);
            outs.write(this.accumBuffer, 0, this.byteCount);
            this.byteCount = 0;
        }

    }

    void output(int code, OutputStream outs) throws IOException {
        // Keeps only the bits not yet written before placing the new code above them.
        this.curAccum &= this.masks[this.bitCount];
        if (this.bitCount > 0) {
            this.curAccum |= code << this.bitCount;
        } else {
            this.curAccum = code;
        }

        for(this.bitCount += this.codeSize; this.bitCount >= 8; this.bitCount -= 8) {
            this.writeByte((byte)(this.curAccum & 255), outs);
            this.curAccum >>= 8;
        }

        // Width changes apply from the next code: after a clear it returns to initCodeSize,
        // otherwise it grows by one once freeEntry passes maxCode, capped at 12 bits.
        if (this.freeEntry > this.maxCode || this.clearFlag) {
            if (this.clearFlag) {
                this.maxCode = this.maxCode(this.codeSize = this.initCodeSize);
                this.clearFlag = false;
            } else {
                ++this.codeSize;
                if (this.codeSize == this.maxBits) {
                    this.maxCode = this.maxMaxCode;
                } else {
                    this.maxCode = this.maxCode(this.codeSize);
                }
            }
        }

        if (code == this.endCode) {
            // End code: pad out any partial byte and flush the last block.
            while(this.bitCount > 0) {
                this.writeByte((byte)(this.curAccum & 255), outs);
                this.curAccum >>= 8;
                this.bitCount -= 8;
            }

            this.flushBuffer(outs);
        }

    }
}
