package com.belnevio.sports;

/**
 * Receives updates via {@link #onTextReceived(String)} and {@link #onEventReceived(HttpResponse)}.
 */
public interface ActionCallback2 {

  /**
   * Text updates.
   * @param text the received text
   */
  void onTextReceived(String text);

  /**
   * Event updates.
   * @param event the received event
   */
  void onEventReceived(HttpResponse event);
}
