/*
 * Provides its lookup key, and everything else comes from BaseTkHandler.
 */
package com.kwad.components.core.innerEc.live.bridge;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;

import com.oo.nativeutil.NativeStringLoader;

public final class LiveTabHandler extends BaseTkHandler {

    @Override
    public String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 10);
    }
}
