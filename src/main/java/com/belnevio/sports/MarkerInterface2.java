/*
 * Interface with no methods. Implementing it adds only the type, not any behavior.
 */
package com.belnevio.sports;

public interface MarkerInterface2 {
}
