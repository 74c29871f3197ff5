// Stands for the Kuaishou ad SDK's video cache proxy: preloads the head of a video.
package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.network.http.ProxyDownloader;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

public interface VideoProxy {
    boolean isCached(String url);

    boolean cacheVideo(String url, int bytes, ProxyDownloader.DownloadResult result, AdHttpResponseListener listener);
}
