/*
 * Receives log lines with an Android priority and tag; DEFAULT drops the tag and passes message
 * and priority to OkHttp's Platform.
 */
package app.net.http.logging.interceptor;

import okhttp3.internal.platform.Platform;

public interface LogSink {
  void log(int priority, String tag, String message);
  LogSink DEFAULT = new LogSink() {
    @Override
    public void log(int priority, String tag, String message) {
      Platform.get().log(message, priority, null);
    }
  };
}
