// Stands for the Kuaishou ad SDK's Solder plugin directory names: where a plugin's dex files go and where its file is unpacked.
package com.kwad.library.solder.lib.plugin;

public class PluginDirs {
    private final String id;

    public PluginDirs(String id) {
        this.id = id;
    }

    public String EA() {
        return id + "_dex";
    }

    public String EB() {
        return id + "_extract";
    }
}
