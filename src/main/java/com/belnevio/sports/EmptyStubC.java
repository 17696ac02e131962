package com.belnevio.sports;

/**
 * 空占位类C
 */
public final class EmptyStubC {
}
