package com.belnevio.sports;

/**
 * Implementers get tab switches and item picks as separate calls.
 */
public interface SelectionListener {
    void onTabChanged(int tabIndex);

    void onItemSelected(RemoteServerBean item);
}
