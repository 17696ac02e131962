/*
 * Empty final class with no fields or methods, holding nothing.
 */
package com.belnevio.sports;

public final class ResourcePlaceholder {}
