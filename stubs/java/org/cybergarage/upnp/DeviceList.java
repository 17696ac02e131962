// Stand-in for CyberLink UPnP (not served): the devices a control point knows.
package org.cybergarage.upnp;

import java.util.ArrayList;

public class DeviceList extends ArrayList<Device> {
}
