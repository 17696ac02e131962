/*
 * Maps a decoded resource of one type to another, named by an id.
 */
package com.belnevio.sports;

public interface ResultMapper<Z, R> {
    String getId();

    DecodedResource<R> map(DecodedResource<Z> decodedResource);
}
