// Stand-in for CyberLink UPnP (not served): one call of a service action: set its input arguments,
// post it to the device, then read its output arguments.
package org.cybergarage.upnp;

import java.util.HashMap;
import java.util.Map;

public class Action {

    private final Service service;
    private final String name;
    private final Map<String, String> arguments = new HashMap<>();

    Action(Service service, String name) {
        this.service = service;
        this.name = name;
    }

    public void setArgumentValue(String name, String value) {
        arguments.put(name, value);
    }

    public void setArgumentValue(String name, int value) {
        setArgumentValue(name, Integer.toString(value));
    }

    public String getArgumentValue(String name) {
        return arguments.get(name);
    }

    /** Runs the action on the device; false when the device refused it (bad or missing arguments, wrong state). */
    public boolean postControlAction() {
        return service.getDevice().perform(name, arguments);
    }
}
