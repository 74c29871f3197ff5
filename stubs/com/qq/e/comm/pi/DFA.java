// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.pi.DFA (downloaded-APK delegate).
package com.qq.e.comm.pi;

import android.content.Context;

import com.qq.e.ads.dfa.GDTApk;

public interface DFA {
    void loadGDTApk();

    void startInstall(Context context, GDTApk apk);
}
