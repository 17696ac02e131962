/*
 * Declares one callback receiving a message's uuid and text content.
 */
package com.belnevio.sports;

public interface ChatMessageListener {

    void onMessage(String uuid, String msg);
}
