/*
 * Callback for a picker choice, reporting the chosen EventData and three option indices.
 */
package com.belnevio.sports;

/**
 * 选择器选择回调
 */
public interface OnPickerSelectListener {
    void onSelected(EventData selectLeagueData, int option1, int option2, int option3);
}
