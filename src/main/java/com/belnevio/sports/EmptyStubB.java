package com.belnevio.sports;

/**
 * 空占位类B
 */
public final class EmptyStubB {
}
