// Stand-in for AppLog SDK com.bytedance.applog.log.IAppLogLogger.
package com.bytedance.applog.log;

public interface IAppLogLogger {
    void debug(String message, Object... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);

    void error(int category, String message);

    void error(int category, String message, Throwable t);

    void error(int category, String message, Throwable t, Object[] args);
}
