// Stands for the Kuaishou ad SDK's ABI helper: whether this process runs 64-bit (arm64).
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Process;

public final class AbiUtil {
    public static boolean isArm64(Context context) {
        return Process.is64Bit();
    }
}
