// Stands for the Kuaishou ad SDK's download listener: start, progress (true stops the copy) and end.
package com.kwad.sdk.export.proxy;

public interface AdHttpResponseListener {
    void onResponseStart();

    boolean onResponseProgress(long read, long total);

    void onResponseEnd();
}
