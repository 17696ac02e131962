// Stand-in for RongCloud IM (not served): told when the server navigation succeeded.
package io.rong.imlib.navigation;

public interface NavigationObserver {

    void onSuccess(String description);
}
