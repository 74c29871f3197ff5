// Stand-in for the SolarEngine SDK's init callback (0 = initialised).
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
