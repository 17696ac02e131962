/*
 * Declares one callback that receives event data together with a string.
 */
package com.belnevio.sports;

public interface ActionListener {
    void onAction(EventData eventData, String str);
}
