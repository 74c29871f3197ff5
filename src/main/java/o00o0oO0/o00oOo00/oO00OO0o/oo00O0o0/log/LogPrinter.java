/*
 * Defines the sink AsyncLogger passes each event to, with level constants equal to
 * android.util.Log priorities.
 */
package o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log;

import android.util.Log;

/**
 * 日志打印接口
 */
public interface LogPrinter {
    int LEVEL_VERBOSE = Log.VERBOSE;
    int LEVEL_DEBUG = Log.DEBUG;
    int LEVEL_INFO = Log.INFO;
    int LEVEL_WARN = Log.WARN;
    int LEVEL_ERROR = Log.ERROR;
    int LEVEL_ASSERT = Log.ASSERT;

    void log(int level, String tag, String msg, Throwable tr);
}
