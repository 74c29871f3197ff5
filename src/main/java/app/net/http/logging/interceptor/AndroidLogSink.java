/*
 * Writes each log line through a Logger writer named by a decoded prefix plus the tag; INFO goes
 * to info, while DEBUG and every other priority go to warn.
 */
package app.net.http.logging.interceptor;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import android.util.Log;

import app.base.common.core.util.log.Logger;

public class AndroidLogSink implements LogSink {
  @Override
  public void log(int priority, String tag, String message) {
    Logger.LogWriter logWriter = Logger.getLogWriter(decodeString(new byte[]{}, 134) + tag);
    switch (priority) {
      case Log.INFO:
        logWriter.info(message);
        break;
      case Log.DEBUG:
      default:
        logWriter.warn(message);
        break;
    }
  }
}
