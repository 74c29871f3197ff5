// Stands for the Kuaishou ad SDK's video cache proxies; each mode here reads the video's head through the SDK's proxy and keeps nothing.
package com.kwad.sdk.core.videocache.proxy;

import android.content.Context;

import com.kwad.sdk.core.network.http.ProxyDownloader;
import com.kwad.sdk.core.videocache.VideoProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

public final class VideoProxyFactory {
    public static VideoProxy createProxy(Context context, int type, int mode) {
        return createDefaultProxy(context);
    }

    public static VideoProxy createDefaultProxy(Context context) {
        return new VideoProxy() {
            @Override
            public boolean isCached(String url) {
                return false;
            }

            @Override
            public boolean cacheVideo(String url, int bytes, ProxyDownloader.DownloadResult result, AdHttpResponseListener listener) {
                return ProxyDownloader.downloadToStream(url, null, result, bytes, false, listener);
            }
        };
    }
}
