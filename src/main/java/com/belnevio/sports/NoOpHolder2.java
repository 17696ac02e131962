/*
 * Final class with no members; it holds no state or behaviour.
 */
package com.belnevio.sports;

public final class NoOpHolder2 {
}
