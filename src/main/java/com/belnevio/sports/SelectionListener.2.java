package com.belnevio.sports;

public interface SelectionListener {
  /**
   * Single callback carrying a mapped report and a flag.
   */
  void onSelected(PlaybackErrorReport mapped, boolean rendererTrackSelections);
}
