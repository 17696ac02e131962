/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.belnevio.sports;

public final class Reserved1 {
}
