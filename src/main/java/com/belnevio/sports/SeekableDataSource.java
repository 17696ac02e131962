/*
 * Byte source with length, buffered read and seek, each throwing SignatureException.
 */
package com.belnevio.sports;

public interface SeekableDataSource {
    void close() throws SignatureException;

    long length() throws SignatureException;

    int read(byte[] buffer) throws SignatureException;

    void seek(long position) throws SignatureException;
}
