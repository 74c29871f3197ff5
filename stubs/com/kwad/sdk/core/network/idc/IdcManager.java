// Stands for the Kuaishou ad SDK's data-center (IDC) switcher; with no IDC list a URL keeps its host.
package com.kwad.sdk.core.network.idc;

public final class IdcManager {
    private static final IdcManager INSTANCE = new IdcManager();

    public static IdcManager getInstance() {
        return INSTANCE;
    }

    public String resolve(String url) {
        return url;
    }
}
