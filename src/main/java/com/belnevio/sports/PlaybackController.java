/*
 * Contract for binding an ActionListener2, resetting, and seeking to a start position.
 */
package com.belnevio.sports;

public interface PlaybackController {
    void bind(ActionListener2 listener);

    void reset();

    void seek(long startPosition);
}
