/*
 * Declares a named node whose children are attached from two passed lists.
 */
package com.belnevio.sports;

import java.util.List;

public interface TreeNode {

    String getName();

    void attachChildren(List< TreeNode > menuPids,List<TreeNode> menuList);
}
