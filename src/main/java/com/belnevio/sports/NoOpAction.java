/*
 * PopupContainer implementation whose run method does nothing.
 */
package com.belnevio.sports;

public class NoOpAction implements PopupContainer {
    @Override
    public void run() { }
}
