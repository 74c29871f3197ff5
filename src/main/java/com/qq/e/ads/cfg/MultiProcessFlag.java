/*
 * Keeps a static multi-process flag that only the first setMultiProcess call can set; later calls
 * log a warning.
 */
package com.qq.e.ads.cfg;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.util.GDTLogger;

/**
 * 设置多进程的Flag，只能设置一次，重复设置时会打印警告
 */
public class MultiProcessFlag {
    public static boolean multiProcess = false;
    public static boolean multiProcessSet = false;

    /**
     * 只能设置一次，之后无法修改
     */
    public static void setMultiProcess(boolean multiProcess) {
        // The lock depends on multiProcessSet, so even a first call passing false fixes the value.
        if (!multiProcessSet) {
            multiProcessSet = true;
            MultiProcessFlag.multiProcess = multiProcess;
        } else {
            GDTLogger.w(NativeStringLoader.decode(new byte[]{}, 121));
        }
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
