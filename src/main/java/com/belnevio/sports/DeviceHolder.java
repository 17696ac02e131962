/*
 * Holder pairing a UPnP Device with a counter; the device is set only through the constructor and
 * stays null with the no-argument one, while the count can change.
 */
package com.belnevio.sports;

import org.cybergarage.upnp.Device;

public class DeviceHolder {
    private int count;
    private Device device;

    public DeviceHolder() {
    }

    public DeviceHolder(Device device) {
        this.device = device;
    }

    public int getCount() {
        return this.count;
    }

    public Device getDevice() {
        return this.device;
    }

    public void setCount(int i) {
        this.count = i;
    }
}
