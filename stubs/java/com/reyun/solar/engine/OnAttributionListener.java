// Stand-in for the SolarEngine analytics SDK (see SolarEngineManager): the attribution outcome.
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {

    void onAttributionSuccess(JSONObject attribution);

    void onAttributionFail(int code);
}
