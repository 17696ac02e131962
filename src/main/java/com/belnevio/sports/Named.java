/*
 * Single-method contract for objects that report a name string.
 */
package com.belnevio.sports;

public interface Named {
  String getName();
}
