// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.pi.POFactory (the plugin's delegate factory).
package com.qq.e.comm.pi;

import android.app.Activity;
import android.app.Service;

import com.qq.e.ads.dfa.IGDTApkListener;

public interface POFactory {
    ACTD getActivityDelegate(String type, Activity activity);

    SVSD getAPKDownloadServiceDelegate(Service service);

    DFA getGDTApkDelegate(IGDTApkListener listener);
}
