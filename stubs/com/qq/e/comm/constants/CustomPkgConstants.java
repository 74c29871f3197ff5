// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.constants.CustomPkgConstants; the stand-in SDK has one ad activity.
package com.qq.e.comm.constants;

public class CustomPkgConstants {

    public static String getADActivityName() {
        return "com.qq.e.ads.ADActivity";
    }

    public static String getPortraitADActivityName() {
        return getADActivityName();
    }

    public static String getLandscapeADActivityName() {
        return getADActivityName();
    }

    public static String getDownLoadServiceName() {
        return "com.qq.ads.comm.DownloadService";
    }

    public static String getAssetPluginXorKey() {
        return "";
    }
}
