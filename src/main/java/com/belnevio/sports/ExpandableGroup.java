package com.belnevio.sports;

import java.util.List;

/**
 * A parent row holding children of type T, together with its expanded flag.
 */
public interface ExpandableGroup<T>{

    /**
     * Returns the list of children for the parent.
     * @return The list of children.
     */
    List<T> getChildren();

    /**
     * Gets the expanded status of the parent.
     * @return The parent's expanded status.
     */
    boolean isExpanded();

    /**
     * Sets the expanded status of the parent.
     * @param expanded
     */
    void setExpanded(boolean expanded);

    int getChildCount();
}
