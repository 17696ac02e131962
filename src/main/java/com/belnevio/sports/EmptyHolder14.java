package com.belnevio.sports;

/**
 * 空Holder
 */
public final class EmptyHolder14 {
}
