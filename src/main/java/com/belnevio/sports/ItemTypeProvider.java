/*
 * Single-method interface through which an item reports its integer type.
 */
package com.belnevio.sports;

public interface ItemTypeProvider {
    int getItemType();
}
