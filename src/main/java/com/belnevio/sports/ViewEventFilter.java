/*
 * Callback for click and long-click on a view, each returning a boolean.
 */
package com.belnevio.sports;

import android.view.View;

public interface ViewEventFilter {

    boolean handleLongClick(View view);

    boolean handleClick(View view);

}
