/*
 * Each nested class only passes its tag to its superclass constructor, and Logger and Logger2
 * extend the nested LogWriter, so every object made here is an instance of it. Every factory
 * method builds a new object per call, so two calls with the same tag give two distinct writers.
 */
package app.logging.core.api.output.factory;

/** Makes logcat writers bound to one tag, under the names its callers give them. */
public class LogFactory {
    public static class LogWriter extends app.base.common.core.util.log.Logger.LogWriter {
        public LogWriter(String tag) { super(tag); }
    }

    public static class Logger extends LogWriter {
        public Logger(String tag) { super(tag); }
    }

    public static class Logger2 extends LogWriter {
        public Logger2(String tag) { super(tag); }

        public static Logger2 create(String tag) { return new Logger2(tag); }
    }

    public static LogWriter createWriter(String tag) { return new LogWriter(tag); }
    public static Logger2 getLogWriter(String tag) { return new Logger2(tag); }
    public static Logger getLogger(String tag) { return new Logger(tag); }
}
