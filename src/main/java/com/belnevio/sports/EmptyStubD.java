package com.belnevio.sports;

/**
 * 空占位类D
 */
public final class EmptyStubD {
}
