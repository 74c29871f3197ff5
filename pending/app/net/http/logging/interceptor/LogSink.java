package app.net.http.logging.interceptor;

import logutil.platform.output.PlatformLogger;

public interface LogSink {
  void log(int priority, String tag, String message);
  LogSink DEFAULT = new LogSink() {
    @Override
    public void log(int priority, String tag, String message) {
      PlatformLogger.INSTANCE.log(message, priority, null);
    }
  };
}
