package com.belnevio.sports;

/**
 * Receives list positions when an entry is removed or selected.
 */
public interface IndexCallback {
    void onRemoved(int index);

    void onSelected(int index);
}
