/*
 * Three yes/no checks on a Disposable: hide, select and show.
 */
package com.belnevio.sports;

public interface ItemPredicate {
    boolean canHide(Disposable disposable);

    boolean canSelect(Disposable disposable);

    boolean canShow(Disposable disposable);
}
