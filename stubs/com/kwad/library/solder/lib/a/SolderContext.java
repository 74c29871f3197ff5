// Stands for the Kuaishou ad SDK's Solder context of an update: the plugin storage, the settings and the update listener.
package com.kwad.library.solder.lib.a;

public class SolderContext {
    private final PluginStorage storage;
    private final SolderSettings settings;
    private final PluginUpdateListener listener;

    public SolderContext(PluginStorage storage, SolderSettings settings, PluginUpdateListener listener) {
        this.storage = storage;
        this.settings = settings;
        this.listener = listener;
    }

    public PluginStorage DZ() {
        return storage;
    }

    public SolderSettings DW() {
        return settings;
    }

    public PluginUpdateListener Ea() {
        return listener;
    }
}
