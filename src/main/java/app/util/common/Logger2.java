/*
 * Tags and formats log messages and writes them to android.util.Log only when AppContext marks the
 * app debuggable. Before AppContext.init, or in non-debuggable builds, e, w and d do nothing.
 */
package app.util.common;

import android.util.Log;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public class Logger2 {
  public static LogSink sink = new NoOpLogSink();
  public static final Logger2 DEFAULT_LOGGER = new Logger2(NativeStringLoader.decode(new byte[]{}, 47));

  public final String tag;

  static {
    // 返回值未使用
    Base64DecryptorKt.decrypt(new byte[]{}, 72);
    NativeStringLoader.decode(new byte[]{}, 167);
  }

  public Logger2(String tag) {
    this.tag = tag;
  }

  public void e(String msg, Object... params) {
    // The check comes before format, so arguments are not formatted when logging is off.
    if (isLoggable()) {
      Log.e(tag, format(msg, params));
    }
  }

  public void w(String msg, Object... params) {
    if (isLoggable()) {
      Log.w(tag, format(msg, params));
    }
  }

  public void d(String msg, Object... params) {
    if (isLoggable()) {
      Log.d(tag, format(msg, params));
    }
  }

  public static boolean isLoggable() {
    return AppContext.debuggable;
  }

  public static String format(String msg, Object... params) {
    if (params != null) {
      for (int i = 0; i < params.length; i++) {
        Object param = params[i];
        if (param instanceof Throwable) {
          // Replaces each Throwable in the caller's own array with its stack trace text, so a %s
          // prints the full trace.
          params[i] = Log.getStackTraceString((Throwable) param);
        }
      }
      msg = String.format(msg, params);
    }
    return msg;
  }

  public static class NoOpLogSink implements LogSink {
    public NoOpLogSink() {
    }
  }

  public interface LogSink {
  }

}
