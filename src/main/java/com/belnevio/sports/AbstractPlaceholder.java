/*
 * Abstract subclass of PlaceholderBase that declares no members of its own.
 */
package com.belnevio.sports;

public abstract class AbstractPlaceholder extends PlaceholderBase {}
