// Stand-in for the UC crash SDK's client callback (com.uc.crashsdk.export.ICrashClient), used by Umeng's crash module.
package com.uc.crashsdk.export;

import java.io.File;

public interface ICrashClient {
    void onCrashRestarting(boolean isRestarting);
    File onBeforeUploadLog(File file);
    String onGetCallbackInfo(String category, boolean isCrash);
    void onAddCrashStats(String name, int key, int value);
    void onClientProcessLogGenerated(String name, File file, String logType);
    void onLogGenerated(File file, String logType);
}
