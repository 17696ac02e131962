/*
 * Declares a factory that makes ResourceReadyListener instances from two boolean flags.
 */
package com.belnevio.sports;

public interface FlagBasedFactory<R> {

    ResourceReadyListener<R> create(boolean isFirstResource, boolean isFromMemoryCache);
}
