// Stands for the Kuaishou ad SDK's Base64 codec (the same API as java.util.Base64).
package com.kwad.sdk.core.crypto;

import java.util.Base64;

public final class Base64Codec {
    public static Base64.Encoder getEncoder() {
        return Base64.getEncoder();
    }

    public static Base64.Decoder getDecoder() {
        return Base64.getDecoder();
    }
}
