/*
 * Lets an implementing object report its item type as an int.
 */
package com.belnevio.sports;

public interface ItemTypeProvider2 {

    int getItemType();
}
