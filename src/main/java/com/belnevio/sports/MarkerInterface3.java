package com.belnevio.sports;

/**
 * Declares no methods; implementing it only marks a type.
 */
public interface MarkerInterface3 {}
