// Stand-in for the NetEase IM SDK (not served): an event observer, called on the main thread.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
