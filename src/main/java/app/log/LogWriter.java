/*
 * Writes to Android's Log at info level, or at error level with a Throwable; write and writeResult
 * only forward to log, and String.valueOf turns a null message into the text null.
 */
package app.log;

import android.util.Log;

/** Writes tagged messages to logcat. */
public class LogWriter {
    public static void log(String tag, Object message) { Log.i(tag, String.valueOf(message)); }
    public static void write(String tag, Object message) { log(tag, message); }
    public static void writeResult(String tag, Object message) { log(tag, message); }
    public static void logError(String tag, Object message, Throwable error) { Log.e(tag, String.valueOf(message), error); }
}
