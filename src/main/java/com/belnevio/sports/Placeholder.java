/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package com.belnevio.sports;

public final class Placeholder {
}
