/*
 * Two-callback contract for components that can be refreshed and destroyed.
 */
package com.belnevio.sports;

public interface Refreshable {
    void onDestroy();

    void onRefresh();
}
