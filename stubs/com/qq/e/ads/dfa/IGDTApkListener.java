// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.dfa.IGDTApkListener.
package com.qq.e.ads.dfa;

public interface IGDTApkListener {
    void onApkLoad(GDTApk apk);
}
