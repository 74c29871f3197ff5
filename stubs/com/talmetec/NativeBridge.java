// Stand-in for the native bridge library com.talmetec.NativeBridge (native code, not served).
package com.talmetec;

public class NativeBridge {
    private static volatile boolean initialized;

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
