package app.base.common.core.util.log;

import android.util.Log;

/** Logcat logging: static calls under a given tag, and writers bound to one tag. */
public class Logger {
    private static final String TAG = Logger.class.getSimpleName();

    /** Writes each message to logcat under the tag it was made for. */
    public static class LogWriter {
        private final String tag;

        public LogWriter(String tag) {
            this.tag = tag;
        }

        public void d(Object message) { Log.d(tag, String.valueOf(message)); }
        public void debug(Object message) { d(message); }
        public void i(Object message) { Log.i(tag, String.valueOf(message)); }
        public void info(Object message) { i(message); }
        public void log(Object message) { i(message); }
        public void write(Object message) { i(message); }
        public void write(Object label, Object message) { i(String.valueOf(label) + message); }
        public void w(Object message) { Log.w(tag, String.valueOf(message)); }
        public void warn(Object message) { w(message); }
        public void warning(Object message) { w(message); }
        public void e(Object message) { Log.e(tag, String.valueOf(message)); }
        public void error(Object message) { e(message); }
    }

    public static class Printer extends LogWriter {
        public Printer(String tag) {
            super(tag);
        }
    }

    public static LogWriter getLogger(String tag) { return new LogWriter(tag); }
    public static LogWriter forTag(String tag) { return new LogWriter(tag); }
    public static LogWriter forName(String tag) { return new LogWriter(tag); }
    public static LogWriter getLogWriter(String tag) { return new LogWriter(tag); }
    public static LogWriter getWriter(String tag) { return new LogWriter(tag); }
    public static LogWriter createLogWriter(String tag) { return new LogWriter(tag); }
    public static Printer tag(String tag) { return new Printer(tag); }

    public static void d(String tag, Object message) { Log.d(tag, String.valueOf(message)); }
    public static void d(Object message) { d(TAG, message); }
    public static void d(String tag, Object label, Object message) { d(tag, String.valueOf(label) + message); }
    public static void debug(String tag, Object message) { d(tag, message); }
    public static void logDebug(String tag, Object message) { d(tag, message); }
    public static void logDebug(Object message) { d(TAG, message); }
    public static void logDebugMessage(String tag, Object message) { d(tag, message); }
    public static void v(Object message) { Log.v(TAG, String.valueOf(message)); }
    public static void i(String tag, Object message) { Log.i(tag, String.valueOf(message)); }
    public static void info(String tag, Object message) { i(tag, message); }
    public static void logi(String tag, Object message) { i(tag, message); }
    public static void log(String tag, Object message) { i(tag, message); }
    public static void log(Object message) { i(TAG, message); }
    public static void logInfo(Object message) { i(TAG, message); }
    public static void w(Object message) { Log.w(TAG, String.valueOf(message)); }
    public static void logWarning(String tag, Object message) { Log.w(tag, String.valueOf(message)); }
    public static void e(String tag, Object message) { Log.e(tag, String.valueOf(message)); }
    public static void error(String tag, Object message) { e(tag, message); }
    public static void logError(String tag, Object message) { e(tag, message); }
    public static void logError(Object message) { e(TAG, message); }
    public static void printStackTrace(Throwable t) { Log.e(TAG, Log.getStackTraceString(t)); }
    public static void printStackTraceOnly(Throwable t) { printStackTrace(t); }
}
