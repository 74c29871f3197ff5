package com.o.pay.storage;

import com.pay.core.PaySdk;

public class StoragePathTask implements Runnable {
    public final PaySdk host;
    public final String url;

    public StoragePathTask(PaySdk host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public void run() {
        this.host.downloadFile(this.host.getContext().getFilesDir().getPath(), this.url);
    }
}
