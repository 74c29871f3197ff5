/*
 * Writes one event to logcat under a prefixed tag. It first decides whether to print it from a
 * static tag whitelist, a loggable flag and two Log.isLoggable checks. When the fallback tag is
 * loggable, it prepends the caller's class, method and line.
 */
package o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.List;

import app.crypto.Base64Decryptor;
import app.util.text.builder.StringBuilderUtil;

/**
 * LogCat 日志打印器
 *
 */

public class LogcatPrinter implements LogPrinter {
    private String tagPrefix;

    private String fallbackTag;
    /**
     * Static, so addTags affects every instance; only the keys are used, and each value is an
     * empty string.
     */
    private static HashMap<String, String> tagWhitelist;
    private boolean loggable = true;

    static {
        tagWhitelist = new HashMap<>();
    }

    /**
     * 设置logcat输出的TAG白名单
     *
     * @param tag logcat TAG
     */
    public static void addTags(List<String> tag) {
        // Null or empty lists are ignored, and repeated tags overwrite the same key.
        if (tag != null && tag.size() > 0) {
            for (int index = 0; index < tag.size(); index++) {
                tagWhitelist.put(tag.get(index), "");
            }
        }
    }

    public LogcatPrinter() {
        this.tagPrefix = Base64Decryptor.decrypt(new byte[]{}, 124);
        this.fallbackTag = NativeStringLoader.decode(new byte[]{}, 113);
    }

    public void setLoggable(boolean loggable) {
        this.loggable = loggable;
    }

    @Override
    public void log(int level, String tag, String msg, Throwable tr) {
        // A null or empty tag prints nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        // API 25 及以下日志标签长度不能超过 23
        if (Build.VERSION.SDK_INT <= 25 && tag.getBytes().length > 23) {
            // 使用通用标签,因为api的Log.isLoggable(标签) 要求不得大于23个字符
            tag = Base64Decryptor.decrypt(new byte[]{}, 59);
        }

        // 使用基础标签检查日志级别配置
        boolean needLog = Log.isLoggable(fallbackTag, level);
        // 使用具体标签检查日志级别配置
        boolean needLog2 = Log.isLoggable(tag, level);

        // Whitelisted tags always print; other tags print only if loggable is true or either
        // isLoggable check passes.
        if (tagWhitelist != null && !tagWhitelist.containsKey(tag)) {
            if (!loggable && !needLog && !needLog2) {
                // 不在白名单且日志级别未开启，不输出
                return;
            }
        }

        if (needLog) {
            // The frame index assumes a fixed call depth between getStackTrace and the logging
            // caller, so adding or removing a wrapper layer changes which frame is reported.
            StackTraceElement element = Thread.currentThread().getStackTrace()[5]; // 基于调用层级
            String className = element.getClassName();
            String methodName = element.getMethodName();
            int lineNumber = element.getLineNumber();
            // Keeps only the class name after the last occurrence of the loaded separator string;
            // if lastIndexOf returns -1, the whole name is kept.
            StringBuilder builder = StringBuilderUtil.newBuilder(className.substring(className.lastIndexOf(NativeStringLoader.decode(new byte[]{}, 138)) + 1));
            StringBuilderUtil.appendString(new byte[]{9}, 51, builder, methodName);
            StringBuilderUtil.appendInt(new byte[]{}, 123, builder, lineNumber);
            msg = StringBuilderUtil.appendMessage(new byte[]{}, 206, builder, msg);
        }

        // The prefix is added after the whitelist and isLoggable checks, so those checks see the
        // unprefixed tag.
        tag = StringBuilderUtil.wrap(new StringBuilder(), tagPrefix, tag);

        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, msg, tr);
                break;
            case Log.DEBUG:
                Log.d(tag, msg, tr);
                break;
            case Log.INFO:
                Log.i(tag, msg, tr);
                break;
            case Log.WARN:
                Log.w(tag, msg, tr);
                break;
            case Log.ERROR:
                Log.e(tag, msg, tr);
                break;
            // Levels outside VERBOSE to ERROR, ASSERT included, go to Log.i without the throwable.
            default:
                Log.i(tag, msg);
                break;
        }
    }
}
