// Stand-in for AppLog SDK com.bytedance.applog.log.ILogProcessor.
package com.bytedance.applog.log;

public interface ILogProcessor {
    void onLog(LogInfo logInfo);
}
