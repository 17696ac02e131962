/*
 * Declares one method that binds a FloatingActionButton to a target object.
 */
package com.belnevio.sports;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public interface FabBinder {
    void bind(FloatingActionButton fab, Object target);
}
