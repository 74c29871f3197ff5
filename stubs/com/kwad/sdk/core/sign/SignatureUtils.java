// Stands for the Kuaishou ad SDK's request signer: the SDK's signing key is not bundled, so signing fails.
package com.kwad.sdk.core.sign;

import android.content.Context;

public final class SignatureUtils {
    public static String doSign(Context context, String data) {
        throw new IllegalStateException("no signing key");
    }
}
