// Stands for the Kuaishou ad SDK's offline-component listener of a so plugin load.
package com.kwad.components.offline.api.core.soloader;

public interface SoLoadListener {
    void onLoaded();

    void onFailed(int code, Throwable error);
}
