/*
 * Interface that adds no members of its own to RefreshHeader.
 */
package com.belnevio.sports;

public interface ImageLoadListener extends RefreshHeader {
}
