/*
 * Contract for a group row that exposes its child items and whether it is currently open.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 可展开的一组：它的子项和现在是否展开。
 */
public interface ExpandableGroupItem {
    List<?> getChildren();

    boolean isExpanded();
}
