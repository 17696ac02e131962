/*
 * On each received broadcast, this receiver checks whether the active network is available and
 * passes that one boolean to every listener that is still reachable. Listeners are held by weak
 * references in a single set, so registering does not keep a listener alive. Callers manage the
 * set with addListener and removeListener. Before notifying, onReceive walks all networks and
 * reads each one's info, but that loop changes no state.
 */
package com.yb.ballworld.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class NetWorkStateReceiver extends BroadcastReceiver {
    /**
     * WeakReference does not override equals, so adding the same listener twice stores two
     * separate entries here.
     */
    private Set<WeakReference<OnNetworkChangeListener>> listeners = new HashSet<>();

    public void addListener(OnNetworkChangeListener onNetworkChangeListener) {
        listeners.add(new WeakReference<OnNetworkChangeListener>(onNetworkChangeListener));
    }

    public void removeListener(OnNetworkChangeListener onNetworkChangeListener) {
        try {
            if (listeners != null) {
                WeakReference<OnNetworkChangeListener> removeWeak = null;
                for (WeakReference<OnNetworkChangeListener> weak : listeners) {
                    // Matches on the identity of the referent. If several entries hold the same
                    // listener, only the last one found is removed.
                    if (weak != null && weak.get() == onNetworkChangeListener) {
                        removeWeak = weak;
                    }
                }
                if (removeWeak != null) {
                    listeners.remove(removeWeak);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] ns = connectivityManager.getAllNetworks();
        if (ns != null) {
            for (int i = 0; i < ns.length; i++) {
                try {
                    NetworkInfo n = connectivityManager.getNetworkInfo(ns[i]);
                    if (n != null) {
                        // status text is built but not used
                        new StringBuilder().append(n.getTypeName()).append(" connect is ").append(n.isConnected());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network counts as unavailable, so listeners get false when there is no
            // active network.
            boolean isAvailable = networkInfo != null && networkInfo.isAvailable();
            if (listeners != null) {
                // Each call has its own try block, so a listener that throws does not stop the
                // others from being notified. Entries whose referent has been collected are
                // skipped.
                for (WeakReference<OnNetworkChangeListener> weakReference : listeners) {
                    if (weakReference != null) {
                        try {
                            OnNetworkChangeListener listener = weakReference.get();
                            if (listener != null) {
                                listener.onNetworkChanger(isAvailable);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives true only when an active network exists and reports itself available.
     */
    public interface OnNetworkChangeListener {
        void onNetworkChanger(boolean connected);
    }
}
