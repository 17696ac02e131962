/*
 * Adds to RefreshHeader a boolean-returning setRetained method, limited by RestrictTo to library
 * and subclass callers.
 */
package com.belnevio.sports;

import androidx.annotation.RestrictTo;

public interface RetainableFlag extends RefreshHeader {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setRetained(boolean retained);

}
