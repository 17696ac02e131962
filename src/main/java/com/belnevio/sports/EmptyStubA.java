package com.belnevio.sports;

/**
 * 空占位类A
 */
public final class EmptyStubA {
}
