/*
 * Callback interface for tab changes, item selection and a selection that carries a playback error
 * report.
 */
package com.belnevio.sports;

public interface SelectionListener {
    void onTabChanged(int tabIndex);

    void onItemSelected(RemoteServerBean item);

    void onSelected(PlaybackErrorReport mapped, boolean rendererTrackSelections);
}
