package com.solvonix;

import app.assetloader.LogUtil;

/** Reports the crash client's generated logs. */
public class LogReporter {
    public static void reportEvent(String logType) {
        LogUtil.logDebug(LogReporter.class.getSimpleName(), logType);
    }
}
