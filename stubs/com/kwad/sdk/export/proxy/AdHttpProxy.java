// Stands for the Kuaishou ad SDK's HTTP proxy: downloads a URL into a stream.
package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.OutputStream;

public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream outputStream, long maxLength, boolean headerFlag,
            AdHttpResponseListener listener) throws IOException;
}
