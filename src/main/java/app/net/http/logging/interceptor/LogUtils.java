/*
 * Routes a log line to java.util.logging under a logger named by the tag: INFO maps to Level.INFO,
 * every other priority to Level.WARNING. The public constructor throws, so no instance can be
 * made.
 */
package app.net.http.logging.interceptor;

import android.util.Log;

import java.util.logging.Level;

public class LogUtils {
  public LogUtils() { throw new UnsupportedOperationException(); }

  public static void log(int priority, String tag, String message) {
    java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
    switch (priority) {
      case Log.INFO:
        logger.log(Level.INFO, message);
        break;
      case Log.DEBUG:
      default:
        logger.log(Level.WARNING, message);
        break;
    }
  }
}
