// Stand-in for AppLog (Volcengine/ByteDance analytics) SDK com.bytedance.applog.ILogger.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
