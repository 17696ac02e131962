// Stand-in for the SolarEngine analytics SDK (see SolarEngineManager): the set-up outcome.
package com.reyun.solar.engine;

public interface OnInitializationCallback {

    void onInitializationCompleted(int code);
}
