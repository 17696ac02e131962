/*
 * Drives casting of a drama through a CastPlayer. Each override forwards its arguments to one
 * player method, and every override that returns a boolean reports true. The player and state
 * fields come from BaseCastController. The listeners attached in the constructor are detached
 * again in disconnect.
 */
package com.belnevio.sports;

import android.content.Context;

import com.hpplay.sdk.source.bean.DramaInfoBean;

public class DramaCastController extends BaseCastController {

    public DramaCastController(Context mContext, com.hpplay.sdk.source.bean.PlayRequest playManager) {
        super(mContext);
        player = new CastPlayer(mContext, playManager);
        // Listeners are attached once per controller and removed only by disconnect.
        attachListeners();
    }

    @Override
    public boolean play(String deviceId) {
        player.play(deviceId);
        // play is the only method here that changes state; it sets it to 3 after the player call.
        state = 3;
        return true;
    }

    @Override
    public void disconnect(String deviceId) {
        // disconnect calls player.prepare before removing listeners, and the controller keeps its
        // player afterwards.
        player.prepare();
        detachListeners();
    }

    @Override
    public boolean pause(String deviceId) {
        player.onDeviceSelected(deviceId);
        return true;
    }

    @Override
    public boolean prepare(String deviceId) {
        player.onVideoUrlChanged(deviceId);
        return true;
    }

    @Override
    public boolean seekTo(String deviceId, int pos) {
        player.seekTo(pos);
        return true;
    }

    @Override
    public boolean setSource(String deviceId, String videoId) {
        player.onTrackChanged(deviceId, videoId);
        return true;
    }

    @Override
    public boolean setPlaylist(String displayName, DramaInfoBean[] datas, int index, int pageNum, int episodeCount) {
        player.onDramaList(displayName, datas, index, pageNum, episodeCount);
        return true;
    }

    @Override
    public boolean setUrl(String url) {
        player.setUrl(url);
        return true;
    }

    @Override
    public boolean setCoverUrl(String url) {
        player.setCoverUrl(url);
        return true;
    }

    @Override
    public boolean selectEpisode(String epId) {
        player.onMessage(epId);
        return true;
    }

    @Override
    public void setDeviceName(String name) {
        player.setDeviceName(name);
    }

    @Override
    public void onAppPause() {
        player.pauseAutoPlay();
    }

    @Override
    public void onAppResume() {
        player.resumeAutoPlay();
    }


}
