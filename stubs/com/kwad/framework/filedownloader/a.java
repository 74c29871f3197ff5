// Stands for the Kuaishou ad SDK's file download task: downloads its URL to its path on a worker thread
// through the SDK's ProxyDownloader (a file already there is kept unless a fresh download is asked for); a failure reaches the listener, a finished file has status -3.
package com.kwad.framework.filedownloader;

import com.kwad.sdk.core.network.http.ProxyDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class a {
    private final String url;
    private String path;
    private Object tag;
    private boolean forceReDownload;
    private m listener = new m();
    private volatile int status;

    a(String url) {
        this.url = url;
    }

    public a i(Object tag) {
        this.tag = tag;
        return this;
    }

    public a bR(String path) {
        this.path = path;
        return this;
    }

    public a bt(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public a a(m listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public int AT() {
        return status;
    }

    public int start() {
        status = 1;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
        return url == null ? 0 : url.hashCode();
    }

    private void download() {
        if (!forceReDownload && new File(path).length() > 0) {
            status = -3;
            return;
        }
        ProxyDownloader.DownloadResult result = new ProxyDownloader.DownloadResult();
        boolean done;
        try (OutputStream out = new FileOutputStream(path)) {
            done = ProxyDownloader.downloadToStream(url, out, result, -1, false, null);
        } catch (IOException e) {
            status = -1;
            listener.a(this, e);
            return;
        }
        if (done) {
            status = -3;
        } else {
            status = -1;
            listener.a(this, new IOException(result.msg));
        }
    }
}
