package com.belnevio.sports;

import java.io.OutputStream;

/**
 * An interface for writing data to an output stream.
 *
 * @param <T> The type of the data that will be written.
 */
public interface StreamEncoder<T> {

  /**
   * Writes the given data to the given output stream.
   *
   * @param data The data to write.
   * @param os The OutputStream to write the data to.
   * @return true if the write was successful.
   */
  boolean write(T data, OutputStream os);

  /**
   * @return the id of this encoder
   */
  String getId();
}
