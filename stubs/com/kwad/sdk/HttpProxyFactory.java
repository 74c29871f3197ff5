// Stands for the Kuaishou ad SDK's factory of its switchable HTTP proxy.
package com.kwad.sdk;

import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

public final class HttpProxyFactory {
    public static AdHttpProxy createHttpProxy() {
        return new CustomHttpProxy();
    }
}
