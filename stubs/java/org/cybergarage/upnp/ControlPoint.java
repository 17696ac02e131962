// Stand-in for CyberLink UPnP (not served): a control point whose search finds the one media renderer of
// this machine (Device.LOCAL_RENDERER) instead of asking the network.
package org.cybergarage.upnp;

import org.cybergarage.upnp.device.DeviceChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ControlPoint {

    private final DeviceList devices = new DeviceList();
    private final List<DeviceChangeListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    public boolean start() {
        started = true;
        return true;
    }

    /** Forgets the devices found; each is reported as removed. */
    public void stop() {
        started = false;
        DeviceList gone;
        synchronized (devices) {
            gone = new DeviceList();
            gone.addAll(devices);
            devices.clear();
        }
        for (Device device : gone) {
            for (DeviceChangeListener l : listeners) {
                l.deviceRemoved(device);
            }
        }
    }

    /** Looks for renderers (only while started); a newly found one is reported as added. */
    public boolean search() {
        if (!started) {
            return false;
        }
        Device found = Device.LOCAL_RENDERER;
        boolean added;
        synchronized (devices) {
            added = !devices.contains(found);
            if (added) {
                devices.add(found);
            }
        }
        if (added) {
            for (DeviceChangeListener l : listeners) {
                l.deviceAdded(found);
            }
        }
        return true;
    }

    public DeviceList getDeviceList() {
        synchronized (devices) {
            DeviceList copy = new DeviceList();
            copy.addAll(devices);
            return copy;
        }
    }
}
