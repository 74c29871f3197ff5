package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.packages.storage.PackageReporter;
import com.kwad.sdk.packages.model.AdPackageInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.oo.nativeutil.NativeStringLoader;

public final class DownloadStarter {
    public static void startDownload(AdPackageInfo packageInfo, @NonNull DownloadCallback downloadCallback) {
        Logger2.d(NativeStringLoader.decodeString(new byte[]{}, 105), new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 138)).append(packageInfo.packageUrl).toString());
        downloadCallback.onStart(packageInfo);
        packageInfo.setDownloadStartTime(System.currentTimeMillis());
        PackageReporter.reportStatus(packageInfo, 1);
        r.aW(ServiceProvider.getContext());
        r.BS();
        r.bT(packageInfo.packageUrl).i(packageInfo).bR(packageInfo.downloadPath).bt(true).a(new com.kwad.framework.filedownloader.m() {

            @Override // com.kwad.framework.filedownloader.m
            public final void b(com.kwad.framework.filedownloader.a task) {
                super.b(task);
                if (task.AT() == -3) {
                    downloadCallback.onCancel(packageInfo);
                    return;
                }
                downloadCallback.onFailed(packageInfo);
                PackageReporter.reportError(packageInfo, 0, 1, new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 240)).append(task.AT()).toString());
            }

            @Override // com.kwad.framework.filedownloader.m
            public final void a(com.kwad.framework.filedownloader.a task, Throwable error) {
                super.a(task, error);
                PackageReporter.reportError(packageInfo, 0, 1, error.getMessage());
                downloadCallback.onFailed((AdPackageInfo) task.getTag());
            }
        }).start();
    }

    public interface DownloadCallback {
        void onCancel(AdPackageInfo packageInfo);

        void onFailed(AdPackageInfo packageInfo);

        void onStart(AdPackageInfo packageInfo);
    }
}
