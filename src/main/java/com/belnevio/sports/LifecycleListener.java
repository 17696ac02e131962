/*
 * Callbacks for start, stop, destroy and view-destruction lifecycle events.
 */
package com.belnevio.sports;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();

    void onDestroyView();
}
