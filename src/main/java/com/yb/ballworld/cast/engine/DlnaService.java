/*
 * Unbound service (onBind returns null) that ties the DlnaController lifecycle to its own: init on
 * create and release on destroy. Each start command triggers a search while Wi-Fi is considered
 * available. A network receiver stops searching when Wi-Fi is disabled or disconnects, and marks
 * Wi-Fi available again when it reconnects. A volume receiver forwards the music-stream volume to
 * the controller while a device is connected.
 */
package com.yb.ballworld.cast.engine;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zalmebex.sncomponent.loglib.Logan;

public class DlnaService extends Service {

    /**
     * Starts as true, so the first start command searches before any broadcast arrives. It is set
     * false on a Wi-Fi disable or disconnect, and back to true only on a network CONNECTED state;
     * WIFI_STATE_ENABLED alone does not restore it.
     */
    private boolean wifiAvailable = true;
    private VolumeChangeReceiver volumeReceiver;
    private BroadcastReceiver networkReceiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DlnaController.getInstance().init();

        registerNetworkReceiver();
        registerVolumeReceiver();
    }

    private void registerVolumeReceiver() {
        // Returns early when the receiver is already registered, which keeps it from being
        // registered twice.
        if (volumeReceiver != null) {
            return;
        }
        volumeReceiver = new VolumeChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This volume action has no public constant, so it is written as a literal.
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, intentFilter);
    }

    private void registerNetworkReceiver() {
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }

                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    // A missing extra defaults to DISABLED, so such an intent is treated as Wi-Fi
                    // being turned off.
                    int networkState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                    if (networkState == WifiManager.WIFI_STATE_DISABLED) {
                        Logan.i("0xDLNA/search" + 0, "wifi=WIFI_STATE_DISABLED");
                        // stopSearch is called only on the change from available to unavailable,
                        // so repeated broadcasts do not call it again.
                        if (wifiAvailable) {
                            DlnaController.getInstance().stopSearch();
                        }
                        wifiAvailable = false;
                    } else if (networkState == WifiManager.WIFI_STATE_ENABLED) {
                        Logan.i("0xDLNA/search" + 0, "wifi=WIFI_STATE_ENABLED");
                    }
                }

                if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    // A network-state intent without NetworkInfo is ignored.
                    if (info == null) return;
                    if (NetworkInfo.State.DISCONNECTED.equals(info.getState())) {
                        Logan.i("0xDLNA/search" + 0, "wifi=DISCONNECTED");
                        if (wifiAvailable) {
                            DlnaController.getInstance().stopSearch();
                        }
                        wifiAvailable = false;
                    } else if (NetworkInfo.State.CONNECTED.equals(info.getState())) {
                        Logan.i("0xDLNA/search" + 0, "wifi=CONNECTED");
                        wifiAvailable = true;
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    private void unregisterVolumeReceiver() {
        if (volumeReceiver == null) {
            return;
        }
        unregisterReceiver(volumeReceiver);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver == null) {
            return;
        }
        unregisterReceiver(networkReceiver);
        // Clearing the field lets registerNetworkReceiver register a fresh receiver later.
        networkReceiver = null;
    }

    private static class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only music-stream changes pass this check. The volume is then read from AudioManager
            // rather than from the intent, so for example a stream index of 7 is forwarded as
            // setVolume(7).
            if ("android.media.VOLUME_CHANGED_ACTION".equalsIgnoreCase(intent.getAction()) && AudioManager.STREAM_MUSIC == intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Service.AUDIO_SERVICE);
                if (audioManager != null) {
                    if (DlnaController.getInstance().isConnected()) {
                        int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        DlnaController.getInstance().setVolume(currVolume);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both receivers are unregistered before the controller is released, so no broadcast
        // reaches a released controller through them.
        super.onDestroy();
        unregisterNetworkReceiver();
        unregisterVolumeReceiver();
        DlnaController.getInstance().release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When Wi-Fi has been lost and not yet reconnected, a start command does nothing beyond
        // the default handling.
        if (wifiAvailable) {
            DlnaController.getInstance().startSearch();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
