// Stand-in for the OpenInstall SDK (not served): its (obfuscated) event client. Install attribution is
// not rebuilt: events handed to d() are dropped and flush() has nothing to send.
package io.openinstall.sdk;

public class i {

    /** event: the code's own event object. */
    public void d(Object event) {
    }

    public void flush() {
    }
}
