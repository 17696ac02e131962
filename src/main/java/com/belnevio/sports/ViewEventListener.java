/*
 * Listener for selection changes, clicks and state changes, each reporting its view.
 */
package com.belnevio.sports;

import android.view.View;

public interface ViewEventListener {
    void onSelectionChanged(boolean selected, int position, View v);

    void onViewClicked(View v);

    void onStateChanged(int position, boolean selected, View view);
}
