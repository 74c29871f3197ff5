// Stands for the Kuaishou ad SDK's string format helper.
package com.kwad.sdk.utils;

import java.util.Locale;

public final class FormatUtil {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
