// Stands for the Kuaishou ad SDK's video preload listener.
package com.kwad.components.ad.preload;

public interface PreloadListener {
    void onPreloadSuccess();

    void onPreloadFailed();
}
