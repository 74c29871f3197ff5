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

    /** The app's prefixed logger at each level, verbose to error. */
    static void logOne(String tag, String msg, Throwable tr) {
        app.log.base.PrefixedLogger.getInstance().log(LEVEL_VERBOSE, tag, msg, tr);
    }

    static void logTwo(String tag, String msg, Throwable tr) {
        app.log.base.PrefixedLogger.getInstance().log(LEVEL_DEBUG, tag, msg, tr);
    }

    static void logThree(String tag, String msg, Throwable tr) {
        app.log.base.PrefixedLogger.getInstance().log(LEVEL_INFO, tag, msg, tr);
    }

    static void logFour(String tag, String msg, Throwable tr) {
        app.log.base.PrefixedLogger.getInstance().log(LEVEL_WARN, tag, msg, tr);
    }

    static void logFive(String tag, String msg, Throwable tr) {
        app.log.base.PrefixedLogger.getInstance().log(LEVEL_ERROR, tag, msg, tr);
    }
}
