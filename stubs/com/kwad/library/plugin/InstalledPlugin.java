// Stands for the Kuaishou ad SDK's record of an installed plugin.
package com.kwad.library.plugin;

public class InstalledPlugin {
    private final String version;

    public InstalledPlugin(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
