/*
 * Adds an expanded flag to DataModel; items start expanded until setExpanded(false) is called.
 */
package com.belnevio.sports;

public abstract class ExpandableItem extends DataModel {

    private boolean isExpanded = true;

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

}
