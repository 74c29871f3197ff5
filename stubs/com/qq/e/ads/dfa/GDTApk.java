// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.dfa.GDTApk (a downloaded APK).
package com.qq.e.ads.dfa;

public class GDTApk {
}
