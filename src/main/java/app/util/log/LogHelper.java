package app.util.log;

import app.assetloader.LogUtil;

/** Logs a labelled value: the builder holds the label, the value and its suffix follow. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(StringBuilder builder, int value, String suffix) {
        String message = builder.append(value).append(suffix).toString();
        LogUtil.logDebugMessage(LogHelper.class.getSimpleName(), message);
    }
}
