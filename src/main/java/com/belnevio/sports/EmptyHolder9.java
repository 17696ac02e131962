/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.belnevio.sports;

public final class EmptyHolder9 {
}
