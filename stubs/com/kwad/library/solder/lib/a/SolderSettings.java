// Stands for the Kuaishou ad SDK's Solder settings: whether a download first lands in a temporary file.
package com.kwad.library.solder.lib.a;

public class SolderSettings {
    private final boolean downloadToTemp;

    public SolderSettings(boolean downloadToTemp) {
        this.downloadToTemp = downloadToTemp;
    }

    public boolean EF() {
        return downloadToTemp;
    }
}
