/*
 * Stores one static source string for the whole process, with no validation; null is accepted.
 */
package com.qq.e.ads.cfg;

public class SDKSrcConfig {

    public static String sdkSrc;

    public static String getSdkSrc() {
        return sdkSrc;
    }

    public static void setSdkSrc(String sdkSrc) {
        SDKSrcConfig.sdkSrc = sdkSrc;
    }
}
