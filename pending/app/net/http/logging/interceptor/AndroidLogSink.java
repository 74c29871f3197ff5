package app.net.http.logging.interceptor;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import android.util.Log;

import app.logging.core.api.output.factory.LogFactory.Logger2;

public class AndroidLogSink implements LogSink {
  @Override
  public void log(int priority, String tag, String message) {
    Logger2.LogWriter logWriter = Logger2.getLogWriter(decodeString(new byte[]{}, 134) + tag);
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
