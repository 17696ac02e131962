/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.belnevio.sports;

public final class Placeholder52 {
}
