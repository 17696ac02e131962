// Stand-in for CyberLink UPnP (not served): one service of a device and the actions it offers.
package org.cybergarage.upnp;

import java.util.Arrays;
import java.util.List;

public class Service {

    private final Device device;
    private final String serviceType;
    private final List<String> actions;

    Service(Device device, String serviceType, String... actions) {
        this.device = device;
        this.serviceType = serviceType;
        this.actions = Arrays.asList(actions);
    }

    public Device getDevice() {
        return device;
    }

    /** A new action with no arguments set, or null when the service has no action of that name. */
    public Action getAction(String name) {
        return actions.contains(name) ? new Action(this, name) : null;
    }
}
