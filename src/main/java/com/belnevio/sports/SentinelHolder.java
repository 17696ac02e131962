/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package com.belnevio.sports;

public final class SentinelHolder {
}
