/*
 * Finds and caches the name of the current process and uses that cached name to build per-process
 * variants of directory names. getCurrentProcessName fills the shared volatile cache, while
 * appendProcessSuffix only reads it. getCurrentProcessName must therefore run first, or names come
 * back without a suffix.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.Iterator;
import java.util.List;

import app.crypto.Base64DecryptorKt;

public final class ProcessUtil {
    /**
     * Shared cache written by getCurrentProcessName; null or empty means the name is not yet
     * known.
     */
    public static volatile String processName;

    /**
     * Returns the cached name when it is non-empty. On API 28 and above it asks
     * Application.getProcessName(); earlier versions scan the running app processes for the entry
     * whose pid equals this process's pid. A null list or no match returns null and leaves the
     * cache empty, so a later call tries again. Errors on single entries are skipped.
     */
    public static synchronized String getCurrentProcessName(Context context) {
        String cachedName = processName;
        if (!TextUtils.isEmpty(cachedName)) {
            return cachedName;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            String currentName = Application.getProcessName();
            processName = currentName;
            return currentName;
        }
        int myPid = Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(
                Base64DecryptorKt.decodeBase64(new byte[] {}, 49))).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
        while (iterator.hasNext()) {
            try {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                if (runningAppProcessInfo.pid == myPid) {
                    String currentName = runningAppProcessInfo.processName;
                    processName = currentName;
                    return currentName;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    // Appends a suffix derived from the cached process name, so each process gets its own name
    public static synchronized String appendProcessSuffix(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        String cachedName = processName;
        if (TextUtils.isEmpty(cachedName)) {
            return name;
        }
        // Whether the cached name ends with one fixed suffix decides if a separator goes between
        // the name and the digest.
        boolean endsWith = cachedName.endsWith(Base64DecryptorKt.decodeBase64(new byte[] {}, 69));
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(endsWith ? "" : NativeStringLoader.decodeString(new byte[] {95}, 64));
        sb.append(FileDigest.stringDigest(cachedName));
        return sb.toString();
    }
}
