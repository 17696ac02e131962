/*
 * Item type provider that always reports item type 0.
 */
package com.belnevio.sports;

public class DefaultListItem implements ItemTypeProvider2 {
    @Override
    public int getItemType() {
        return 0;
    }
}
