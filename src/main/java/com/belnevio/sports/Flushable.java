/*
 * Declares one flush operation that can fail with an IOException.
 */
package com.belnevio.sports;

import java.io.IOException;

public interface Flushable {
  void flush( ) throws IOException;
}
