// Stands for the Kuaishou ad SDK's OAID helper: closes what a reader opened.
package com.kwad.sdk.liteapi.oaid.helpers;

import java.io.Closeable;

public final class OaidInnerUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
