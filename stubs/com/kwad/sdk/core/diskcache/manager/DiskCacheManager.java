// Stands for the Kuaishou ad SDK's disk cache: one file per URL in the app's cache folder, downloaded through the SDK's proxy.
package com.kwad.sdk.core.diskcache.manager;

import android.content.Context;

import com.kwad.sdk.core.network.http.ProxyDownloader;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.service.ServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DiskCacheManager {
    private static final DiskCacheManager INSTANCE = new DiskCacheManager();

    public static DiskCacheManager getInstance() {
        return INSTANCE;
    }

    public File getCacheFile(String url) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return null;
        }
        return new File(new File(context.getCacheDir(), "ksad_cache"), Integer.toHexString(url.hashCode()));
    }

    public boolean download(String url, ProxyDownloader.DownloadResult result) {
        File file = getCacheFile(url);
        if (file == null) {
            result.msg = "no cache folder";
            return false;
        }
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return ProxyDownloader.downloadToStream(url, out, result, -1, false, null);
        } catch (IOException e) {
            result.msg = e.getMessage();
            return false;
        } finally {
            IoUtils.closeQuietly(out);
        }
    }
}
