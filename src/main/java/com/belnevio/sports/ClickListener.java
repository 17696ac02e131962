/*
 * Callback interface with a single no-argument onClick notification.
 */
package com.belnevio.sports;

public interface ClickListener
{
  void onClick();
}
