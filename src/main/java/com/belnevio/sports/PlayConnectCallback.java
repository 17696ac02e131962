/*
 * Responds to a cast connection status by building browser info for the target service, filling in
 * the request's device name and device, and starting playback through PlayManager. The play
 * request is changed in place on each status, so it holds the data from the latest connection.
 */
package com.belnevio.sports;

import android.content.Context;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.data.BrowserInfo;

public class PlayConnectCallback implements CastConnector.ConnectListener {

    private Context context;
    private LelinkPlayerInfo playerInfo;
    private com.hpplay.sdk.source.bean.PlayRequest mediaInfo;
    private LelinkServiceInfo serviceInfo;


    public PlayConnectCallback(Context context, com.hpplay.sdk.source.bean.PlayRequest mediaInfo,
                               LelinkPlayerInfo playerInfo, LelinkServiceInfo serviceInfo) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.playerInfo = playerInfo;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public void onConnectStatus(int status, boolean flag) {
        // Status 3 uses the type-specific factory with that status, and every other status uses
        // the default one. The boolean flag is not read.
        if (status == 3) {
            mediaInfo.browserInfo = BrowserInfoFactory.createByType(serviceInfo, status);
        } else {
            mediaInfo.browserInfo = BrowserInfoFactory.create(serviceInfo);
        }
        BrowserInfo browserInfo = mediaInfo.browserInfo;
        // Without browser info there is no device name, so playback is skipped with a warning.
        if (browserInfo == null) {
            ConsoleLogger.warn("PushConnectCallback", "startPlayMedia ignore,invalid browser info");
            return;
        }
        mediaInfo.deviceName = browserInfo.getName();
        mediaInfo.device = DeviceManager.getInstance().findDevice(serviceInfo);
        PlayManager.getInstance().play(context, mediaInfo, false);

    }


}
