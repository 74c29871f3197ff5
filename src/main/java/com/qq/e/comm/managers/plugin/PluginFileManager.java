/*
 * Manages the plugin's private app directories: it keeps a version file in step with the running
 * SDK version, clears older plugin directories when that version changes, and moves, copies, reads
 * and writes plugin files. The directory names are fixed once, when the class is first
 * initialized, with a per-process suffix from ProcessUtil. That suffix is only present if
 * ProcessUtil's cached process name was already set at that moment. checkPluginVersion and
 * cleanLegacyPluginDirs log their errors instead of throwing.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import app.crypto.Base64DecryptorKt;

public class PluginFileManager {

    /**
     * Evaluated once when the class loads, so later changes to ProcessUtil.processName do not
     * alter it.
     */
    public static String pluginDirName =
            ProcessUtil.appendProcessSuffix(NativeStringLoader.decodeString(new byte[] {}, 129));

    public static String legacyPluginDirName =
            ProcessUtil.appendProcessSuffix(NativeStringLoader.decodeString(new byte[] {}, 179));

    /**
     * Compares the stored version text with SDKStatus.getSDKVersion() and does nothing on a match,
     * so cleanup runs only when a new or changed version is first seen. A missing file reads as
     * null and counts as a change. The new version is written before cleanup, so the next call
     * matches and skips cleanup even if this one failed partway.
     */
    public static void checkPluginVersion(Context context) {
        try {
            File versionFile = new File(
                    context.getDir(pluginDirName, Context.MODE_PRIVATE),
                    Base64DecryptorKt.decodeBase64(new byte[] {}, 34));
            if (TextUtils.equals(readFileToString(versionFile), SDKStatus.getSDKVersion())) {
                return;
            }
            writeStringToFile(SDKStatus.getSDKVersion(), versionFile);
            cleanLegacyPluginDirs(context);
        } catch (Throwable e) {
            GDTLogger.w(e.getMessage(), e);
        }
    }

    /**
     * The file sits directly inside the current plugin directory, which getDir creates if it is
     * absent.
     */
    public static File getPluginMarkerFile(Context context) {
        return new File(
                context.getDir(pluginDirName, Context.MODE_PRIVATE),
                NativeStringLoader.decodeString(new byte[] {}, 226));
    }

    public static File getPluginConfigFile(Context context) {
        return new File(
                context.getDir(pluginDirName, Context.MODE_PRIVATE),
                Base64DecryptorKt.decodeBase64(new byte[] {}, 156));
    }

    /**
     * If the keep-marker file exists in the current plugin directory, nothing is removed.
     * Otherwise the contents of the legacy directory and of one subdirectory of the current
     * directory are deleted. Both top directories remain because deleteRecursively is called with
     * false.
     */
    public static void cleanLegacyPluginDirs(Context context) {
        try {
            File currentPluginDir = context.getDir(pluginDirName, Context.MODE_PRIVATE);
            File keepMarker = new File(
                    currentPluginDir,
                    Base64DecryptorKt.decodeBase64(new byte[] {}, 255));
            if (keepMarker.exists()) {
                return;
            }
            deleteRecursively(context.getDir(legacyPluginDirName, Context.MODE_PRIVATE), false);
            deleteRecursively(
                    new File(currentPluginDir, NativeStringLoader.decodeString(new byte[] {}, 199)),
                    false);
        } catch (Throwable e) {
            GDTLogger.w(e.getMessage(), e);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns false when either argument is null, and false when the parent directory neither
     * exists nor can be created. Otherwise it copies in 16 KB chunks until the stream ends and
     * returns true. Any error is logged and rethrown. After the null check, the input stream is
     * closed on every path, so callers must not reuse it.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File targetFile) throws Throwable {
        FileOutputStream fileOutputStream = null;
        if (inputStream != null && targetFile != null) {
            try {
                File parentFile = targetFile.getParentFile();
                // A null parent means a bare relative name, which needs no directory to be
                // created.
                if (parentFile == null || parentFile.exists() || parentFile.mkdirs()) {
                    if (!targetFile.canWrite()) {
                        targetFile.setWritable(true);
                    }
                    fileOutputStream = new FileOutputStream(targetFile);
                    byte[] buffer = new byte[16384];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                } else {
                    GDTLogger.e(Base64DecryptorKt.decodeBase64(new byte[] {}, 138) + parentFile.getAbsolutePath());
                    return false;
                }
            } catch (Throwable e) {
                GDTLogger.e(NativeStringLoader.decodeString(new byte[] {}, 51), e);
                throw e;
            } finally {
                closeQuietly(inputStream);
                closeQuietly(fileOutputStream);
            }
            return true;
        }
        return false;
    }

    /**
     * Only directories are processed; null or a plain file passed in is left as is. Nested
     * directories are always removed after their contents, and the flag decides only the top one.
     * For a/b/c.txt and a/d.txt with false, c.txt, b and d.txt go and a stays. Individual delete
     * failures are ignored.
     */
    public static void deleteRecursively(File file, boolean deleteDirectory) {
        if (file == null || !file.isDirectory()) {
            return;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return;
        }
        for (File child : listFiles) {
            if (child.isDirectory()) {
                deleteRecursively(child, true);
            } else {
                child.delete();
            }
        }
        if (deleteDirectory) {
            file.delete();
        }
    }

    /**
     * Marks the file read-only only when the device runs API 34 or higher and the app targets 34
     * or higher, returning setReadOnly's result. Every other case, including a null context,
     * returns true and leaves the file unchanged.
     */
    public static boolean setReadOnlyIfNeeded(File file, Context context) {
        if (Build.VERSION.SDK_INT < 34 || context == null || context.getApplicationInfo() == null) {
            return true;
        }
        if (context.getApplicationInfo().targetSdkVersion >= 34) {
            return file.setReadOnly();
        }
        return true;
    }

    /**
     * Returns null for a null or missing file. Lines are joined without their line breaks, so
     * "1.0\n" yields "1.0" and "a\nb" yields "ab". This lets the comparison in checkPluginVersion
     * ignore trailing newlines.
     */
    public static String readFileToString(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }
        BufferedReader bufferedReader = null;
        String content;
        try {
            bufferedReader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), NativeStringLoader.decodeString(new byte[] {}, 148)));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            content = stringBuilder.toString();
        } catch (Throwable e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception closeError) {
                }
            }
            throw e;
        }
        try {
            bufferedReader.close();
        } catch (Exception e) {
        }
        return content;
    }

    /**
     * Creates missing parent directories without checking whether mkdirs succeeded. It replaces
     * any existing content, since the FileOutputStream opens without append.
     */
    public static void writeStringToFile(String content, File file) throws IOException {
        if (file == null) {
            throw new IOException(Base64DecryptorKt.decodeBase64(new byte[] {}, 193));
        }
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStreamWriter outputStreamWriter = null;
        try {
            outputStreamWriter = new OutputStreamWriter(
                    new FileOutputStream(file),
                    NativeStringLoader.decodeString(new byte[] {}, 69));
            outputStreamWriter.write(content);
        } finally {
            closeQuietly(outputStreamWriter);
        }
    }

    /**
     * Tries a rename first and copies the bytes if that fails, which leaves the source in place.
     * The read-only step runs only when setReadOnly is true and the move or copy succeeded. Any
     * error in the copy path yields false.
     */
    public static boolean moveOrCopyFile(File source, File target, Context context, boolean setReadOnly) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        if (source.renameTo(target)) {
            if (setReadOnly) {
                return setReadOnlyIfNeeded(target, context);
            }
            return true;
        }
        // Rename failed, fall back to copying the contents
        try {
            boolean copied = copyStreamToFile(new FileInputStream(source), target);
            if (!setReadOnly) {
                return copied;
            }
            return copied && setReadOnlyIfNeeded(target, context);
        } catch (Throwable e) {
            return false;
        }
    }
}
