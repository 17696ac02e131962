/*
 * Static shortcuts that forward listener counting, adding and removing to the ObserverManager
 * singleton, returning its answers unchanged.
 */
package com.belnevio.sports;

public class ObserverHelper {

    public static <E> int countListeners(ListCallback<E> callback) {
        return ObserverManager.getInstance().countListeners(callback);
    }

    public static <T> boolean addCallback(int id, DataListener2<T> listener) {
        return ObserverManager.getInstance().addCallback(id, listener);
    }

    public static boolean removeCallback(int id) {
        return ObserverManager.getInstance().removeCallback(id);
    }

}
