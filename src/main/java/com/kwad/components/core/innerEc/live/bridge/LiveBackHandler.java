/*
 * Supplies only its own lookup key and inherits all call handling from BaseTkHandler.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;

import com.oo.nativeutil.NativeStringLoader;

public final class LiveBackHandler extends BaseTkHandler {
    @NonNull
    @Override
    public String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 61);
    }
}
