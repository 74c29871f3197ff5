// Stands for the Kuaishou ad SDK's OkHttp proxy; without the SDK's OkHttp setup it downloads as the default one does.
package com.kwad.sdk.core.network.proxy;

public class CustomHttpProxy extends DefaultHttpProxy {
}
