/*
 * Controls a UPnP media renderer over DLNA through the CyberGarage UPnP library. play sets the
 * video URI on the AVTransport service and then starts playback, stop halts it, and setVolume goes
 * through the RenderingControl service. Each method returns false when a service or action is
 * missing, when a control request fails, or when an exception is caught and printed. An optional
 * ControllerListener is told whether the SetAVTransportURI or Stop action was found.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.text.TextUtils;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.Service;

/**
 * DLNA投屏控制类
 */
public class DlnaController{

    private final String avTransportUrn = "urn:schemas-upnp-org:service:AVTransport:1";

    private final String renderingControlUrn = "urn:schemas-upnp-org:service:RenderingControl:1";

    private ControllerListener listener;

    /**
     * Created with the no-argument constructor, so the controller must be built on a thread that
     * has a Looper, and posted notifications run on that thread.
     */
    private Handler handler = new Handler();

    public DlnaController() {
    }

    // 通知设置视频地址的动作是否可用
    private void notifyListener(Device device, Action action) {
        // Reads the field once so that the null check and the call use the same reference.
        ControllerListener l = listener;
        if (l != null) l.onSetUri(device, action != null);
    }

    /**
     * 投屏播放视频
     * @param device
     * @param videoUrl
     * @return
     */
    public boolean play(Device device, String videoUrl) {
        try {
            Service avTransportService = device.getService(avTransportUrn);

            if (avTransportService == null) return false;

            Action setAvTransportUriAction = avTransportService.getAction("SetAVTransportURI");

            // Posted before the null check on the action, so the listener also hears about a
            // missing action, and it runs asynchronously, possibly after play has returned.
            if (listener != null) handler.post(() -> notifyListener(device, setAvTransportUriAction));

            if (setAvTransportUriAction == null) return false;

            Action playAction = avTransportService.getAction("Play");

            if (playAction == null || TextUtils.isEmpty(videoUrl)) return false;
            // The URI is sent first and Play is sent only if that request succeeds; Speed "1" asks
            // for normal rate.
            setAvTransportUriAction.setArgumentValue("InstanceID", 0);
            setAvTransportUriAction.setArgumentValue("CurrentURI", videoUrl);
            setAvTransportUriAction.setArgumentValue("CurrentURIMetaData", 0);
            boolean setAvTransportUriResult = setAvTransportUriAction.postControlAction();
            if (!setAvTransportUriResult) return false;
            playAction.setArgumentValue("InstanceID", 0);
            playAction.setArgumentValue("Speed", "1");
            boolean playResult = playAction.postControlAction();
            return playResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置音量
     * @param device
     * @param vol
     * @return
     */
    public boolean setVolume(Device device, int vol) {
        try {
            Service renderService = device.getService(renderingControlUrn);
            if (renderService == null) return false;
            Action volAction = renderService.getAction("SetVolume");
            if (volAction == null) return false;
            volAction.setArgumentValue("InstanceID", "0");
            volAction.setArgumentValue("Channel", "Master");
            // Scales by ten, so a vol of 5 is sent as DesiredVolume 50.
            volAction.setArgumentValue("DesiredVolume", vol * 10);
            return volAction.postControlAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 停止投屏播放
     * @param device
     * @return
     */
    public boolean stop(Device device) {
        try {
            Service avTransportService = device.getService(avTransportUrn);
            if (avTransportService == null) return false;

            Action stopAction = avTransportService.getAction("Stop");

            // Unlike in play, this notification runs synchronously on the calling thread, before
            // the action is posted.
            if (listener != null) listener.onStop(device, stopAction != null);

            if (stopAction == null) return false;
            stopAction.setArgumentValue("InstanceID", 0);
            return stopAction.postControlAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface ControllerListener{
        void onStop(Device d, boolean result);
        void onSetUri(Device d, boolean result);
    }

    public void setOnControllerListener(ControllerListener l) {
        listener = l;
    }
}
