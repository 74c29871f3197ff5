// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    // Umeng's device id comes from its server; the stand-in has none.
    public static String getUmengZID(Context context) {
        return "";
    }
}
