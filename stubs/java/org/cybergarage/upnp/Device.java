// Stand-in for CyberLink UPnP (not served): the media renderer of this machine that ControlPoint.search()
// finds. It keeps a transport (URI, state) and a volume, and answers the AVTransport and RenderingControl
// actions on them; it shows nothing.
package org.cybergarage.upnp;

import java.util.Map;

public class Device {

    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    /** The one renderer a search finds. */
    static final Device LOCAL_RENDERER = new Device("uuid:0b1d2c3e-local-renderer", "Local TV (stand-in)");

    private final String udn;
    private final String friendlyName;
    private final Service avTransport;
    private final Service renderingControl;

    private String currentUri = "";
    private String transportState = "NO_MEDIA_PRESENT";
    private int volume = 50;

    private Device(String udn, String friendlyName) {
        this.udn = udn;
        this.friendlyName = friendlyName;
        this.avTransport = new Service(this, AV_TRANSPORT,
                "SetAVTransportURI", "Play", "Pause", "Stop", "GetTransportInfo", "GetMediaInfo");
        this.renderingControl = new Service(this, RENDERING_CONTROL, "SetVolume", "GetVolume");
    }

    public String getUDN() {
        return udn;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public Service getService(String serviceType) {
        if (AV_TRANSPORT.equals(serviceType)) {
            return avTransport;
        }
        if (RENDERING_CONTROL.equals(serviceType)) {
            return renderingControl;
        }
        return null;
    }

    /** Applies the action to the renderer's state; outputs are written back into args. */
    synchronized boolean perform(String action, Map<String, String> args) {
        // The renderer is emulated here: CyberLink posts the action to the remote device, which
        // decides the answer, while this stub checks and answers it itself and accepts only
        // InstanceID "0".
        if (!"0".equals(args.get("InstanceID"))) {
            return false;
        }
        switch (action) {
            case "SetAVTransportURI": {
                String uri = args.get("CurrentURI");
                if (uri == null || uri.isEmpty()) {
                    return false;
                }
                currentUri = uri;
                transportState = "STOPPED";
                return true;
            }
            case "Play":
                if (currentUri.isEmpty() || !"1".equals(args.get("Speed"))) {
                    return false;
                }
                transportState = "PLAYING";
                return true;
            case "Pause":
                if (!"PLAYING".equals(transportState)) {
                    return false;
                }
                transportState = "PAUSED_PLAYBACK";
                return true;
            case "Stop":
                if (currentUri.isEmpty()) {
                    return false;
                }
                transportState = "STOPPED";
                return true;
            case "GetTransportInfo":
                args.put("CurrentTransportState", transportState);
                return true;
            case "GetMediaInfo":
                args.put("CurrentURI", currentUri);
                return true;
            case "SetVolume": {
                Integer desired = parse(args.get("DesiredVolume"));
                if (!"Master".equals(args.get("Channel")) || desired == null || desired < 0 || desired > 100) {
                    return false;
                }
                volume = desired;
                return true;
            }
            case "GetVolume":
                args.put("CurrentVolume", Integer.toString(volume));
                return true;
            default:
                return false;
        }
    }

    private static Integer parse(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
