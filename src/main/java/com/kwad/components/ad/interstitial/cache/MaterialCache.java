/*
 * Makes sure an interstitial ad's video material is cached before display and records how this was
 * done on the template. The amount to cache comes from DownloadConfig.getCacheSizeKb. A negative
 * size downloads the whole file into the disk cache, a positive size pre-caches that many KB
 * through a video proxy, and zero fetches nothing but still counts as success. Download start and
 * failures are sent to DownloadReporter, and failures also go to the real-time reporter.
 */
package com.kwad.components.ad.interstitial.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.DownloadReporter;
import com.kwad.components.ad.interstitial.report.realtime.InterstitialRealTimeReporter;
import com.kwad.sdk.core.config.DownloadConfig;
import com.kwad.sdk.core.diskcache.manager.DiskCacheManager;
import com.kwad.sdk.core.network.http.ProxyDownloader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoProxy;
import com.kwad.sdk.core.videocache.proxy.VideoProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

import app.crypto.Base64DecryptorKt;

public final class MaterialCache {

    /**
     * An empty material URL is reported as a failed download and returns false before any start
     * report or template stamping.
     */
    public static boolean cacheMaterial(@NonNull final AdTemplate adTemplate) {
        final String videoUrl = AdInfoHelper.getMaterialUrl(AdTemplateHelper.getAdInfo(adTemplate));
        if (TextUtils.isEmpty(videoUrl)) {
            DownloadReporter.getInstance().reportDownloadFailed(adTemplate,
                    Base64DecryptorKt.decrypt(new byte[]{}, 67));
            return false;
        }

        DownloadReporter.getInstance().reportDownloadStart(adTemplate);

        final int cacheSizeKb = DownloadConfig.getCacheSizeKb();
        boolean isCacheSucceed = false;
        // The message stays empty when nothing was downloaded, which happens for an already
        // complete file or a zero size.
        String msg = "";
        if (cacheSizeKb < 0) {
            // Negative size: cache the whole file on disk
            final File file = DiskCacheManager.getInstance().getCacheFile(videoUrl);
            // A complete file already in the disk cache counts as success without another
            // download.
            if (FileUtils.isFileComplete(file)) {
                isCacheSucceed = true;
            } else {
                final ProxyDownloader.DownloadResult downloadResult = new ProxyDownloader.DownloadResult();
                isCacheSucceed = DiskCacheManager.getInstance().download(videoUrl, downloadResult);
                msg = downloadResult.msg;
            }
            // The size is read from the file object obtained before the download, and it is 0 when
            // no cache file was returned.
            adTemplate.setDownloadSize(file != null ? file.length() : 0);
            adTemplate.setDownloadType(2);
        } else if (cacheSizeKb > 0) {
            // Positive size: cache the first cacheSizeKb KB through the video proxy
            final ProxyDownloader.DownloadResult downloadResult = new ProxyDownloader.DownloadResult();
            VideoProxy proxy;
            // Cache modes 1 and 2 build proxies with different final arguments, and any other mode
            // uses the default proxy.
            if (DownloadConfig.getVideoCacheMode() == 1) {
                proxy = VideoProxyFactory.createProxy(
                        ServiceProvider.getContext(), 1, 0);
            } else if (DownloadConfig.getVideoCacheMode() == 2) {
                proxy = VideoProxyFactory.createProxy(
                        ServiceProvider.getContext(), 1, 1);
            } else {
                proxy = VideoProxyFactory.createDefaultProxy(ServiceProvider.getContext());
            }
            // A URL the proxy already holds counts as success without caching again.
            if (!proxy.isCached(videoUrl)) {
                // The byte limit is computed in int arithmetic, so 512 KB gives 524288 bytes,
                // while the size stored below is computed as a long.
                isCacheSucceed = proxy.cacheVideo(videoUrl, cacheSizeKb * 1024, downloadResult, null);
            } else {
                isCacheSucceed = true;
            }
            msg = downloadResult.msg;

            adTemplate.setDownloadSize(cacheSizeKb * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            adTemplate.setDownloadSize(0);
            adTemplate.setDownloadType(1);
            isCacheSucceed = true;
        }

        // The download status is 1 on success and 2 on failure, and only failures are reported,
        // with the message from the download result.
        if (!isCacheSucceed) {
            adTemplate.setDownloadStatus(2);
            DownloadReporter.getInstance().reportDownloadFailed(adTemplate, msg);
            InterstitialRealTimeReporter.getInstance();
            InterstitialRealTimeReporter.reportErrorWithMaterial(msg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }
        return isCacheSucceed;
    }
}
