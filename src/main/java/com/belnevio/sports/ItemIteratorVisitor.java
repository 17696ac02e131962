/*
 * Declares one hook that is handed a ListIterator over TreeNode items.
 */
package com.belnevio.sports;

import java.util.ListIterator;

interface ItemIteratorVisitor {

    void visitItems(ListIterator<TreeNode> iterator);

}
