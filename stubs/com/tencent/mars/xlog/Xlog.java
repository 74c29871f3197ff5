// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), whose native library cannot load on the JVM:
// the appender's config, and how long its log files are kept.
package com.tencent.mars.xlog;

public class Xlog {

    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    long maxAliveSeconds;

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }
}
