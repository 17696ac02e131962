package com.belnevio.sports;

/**
 * 空占位类E
 */
public final class EmptyStubE {
}
