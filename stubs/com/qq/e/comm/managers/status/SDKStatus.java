// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.managers.status.SDKStatus; no plugin is built in.
package com.qq.e.comm.managers.status;

public class SDKStatus {

    public static String getSDKVersion() {
        return "0";
    }

    public static int getBuildInPluginVersion() {
        return 0;
    }
}
