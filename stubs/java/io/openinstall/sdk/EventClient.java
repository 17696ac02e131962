// Stand-in for the OpenInstall SDK (not served): its event client. Install attribution is not rebuilt:
// events handed to addEvent() are dropped and flush() has nothing to send.
package io.openinstall.sdk;

public class EventClient {

    /** event: the code's own event object. */
    public void addEvent(Object event) {
    }

    public void flush() {
    }
}
