// Stand-in for Tencent Mars xlog's Log (com.tencent.mars.xlog), whose native library cannot load on the JVM:
// log files older than the Xlog's alive time are removed on open; lines at or above the open appender's level are kept and written as text to <logdir>/<prefix>.xlog on flush
// and close; with the console open they also go to logcat.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Log {

    private static Xlog imp;
    private static boolean consoleOpen;
    private static int level;
    private static File file;
    private static final List<String> pending = new ArrayList<>();

    public static void setLogImp(Xlog logImp) {
        imp = logImp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        Log.level = level;
        File dir = new File(logDir);
        dir.mkdirs();
        File[] old = dir.listFiles();
        if (imp != null && imp.maxAliveSeconds > 0 && old != null) {
            long oldest = System.currentTimeMillis() - imp.maxAliveSeconds * 1000;
            for (File f : old) if (f.lastModified() < oldest) f.delete();
        }
        file = new File(dir, namePrefix + ".xlog");
    }

    public static synchronized void appenderClose() {
        appenderFlushSync(true);
        file = null;
    }

    public static synchronized void appenderFlushSync(boolean isSync) {
        if (file == null || pending.isEmpty()) return;
        try (FileWriter out = new FileWriter(file, true)) {
            for (String line : pending) out.write(line);
            pending.clear();
        } catch (IOException ignored) {
            // the lines stay for the next flush
        }
    }

    public static void v(String tag, String msg) {
        write(android.util.Log.VERBOSE, 0, "V", tag, msg);
    }

    public static void d(String tag, String msg) {
        write(android.util.Log.DEBUG, 1, "D", tag, msg);
    }

    public static void i(String tag, String msg) {
        write(android.util.Log.INFO, 2, "I", tag, msg);
    }

    public static void w(String tag, String msg) {
        write(android.util.Log.WARN, 3, "W", tag, msg);
    }

    public static void e(String tag, String msg) {
        write(android.util.Log.ERROR, 4, "E", tag, msg);
    }

    private static synchronized void write(int priority, int xlogLevel, String mark, String tag, String msg) {
        if (consoleOpen) android.util.Log.println(priority, tag, msg);
        if (file != null && xlogLevel >= level) pending.add(mark + "/" + tag + ": " + msg + "\n");
    }
}
