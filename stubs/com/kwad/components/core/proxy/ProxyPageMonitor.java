// Stands for the Kuaishou ad SDK's monitor of its proxy pages: holds the listeners.
package com.kwad.components.core.proxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProxyPageMonitor {
    private static final ProxyPageMonitor INSTANCE = new ProxyPageMonitor();
    private final List<ProxyPageListener> listeners = new CopyOnWriteArrayList<>();

    public static ProxyPageMonitor getInstance() {
        return INSTANCE;
    }

    public void addListener(ProxyPageListener listener) {
        listeners.add(listener);
    }
}
