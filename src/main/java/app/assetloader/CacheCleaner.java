/*
 * Deletes the app's stored data. clearAppData clears the internal cache, the external cache (only
 * when the storage state matches a decoded string), two directories built around the package name,
 * the files directory, and then any caller-given paths. Each target goes to deleteFilesQuietly,
 * which walks the tree depth-first, deletes files at once, logs each path and result, and catches
 * exceptions per entry so one failure doesn't stop the rest.
 */
package app.assetloader;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

import com.oo.nativeutil.NativeStringLoader;

import java.io.File;

public class CacheCleaner {

    private static void clearFilesDir(Context context) {
        deleteFilesQuietly(context.getFilesDir());
    }

    private static void clearCacheDir(Context context) {
        deleteFilesQuietly(context.getCacheDir());
    }

    private static void clearDirectory(String targetDirPath) {
        deleteFilesQuietly(new File(targetDirPath));
    }

    private static void clearExternalCache(Context context) {
        // If the storage state differs from the decoded value, the external cache is left
        // untouched.
        if (Environment.getExternalStorageState().equals(NativeStringLoader.decodeString(new byte[]{}, 205))) {
            deleteFilesQuietly(context.getExternalCacheDir());
        }
    }

    private static void clearExternalPackageDir(Context context) {
        // The path is a decoded prefix, then the package name, then a decoded suffix appended by
        // StringBuilderUtil.
        StringBuilder sb = new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 130));
        sb.append(context.getPackageName());
        String cacheDirPath = StringBuilderUtil.appendDecoded(new byte[]{}, 69, sb);
        deleteFilesQuietly(new File(cacheDirPath));
    }

    private static void deleteDatabase(Context context, String databaseName) {
        // The boolean result of Context.deleteDatabase is discarded, so a missing database goes
        // unnoticed.
        context.deleteDatabase(databaseName);
    }

    private static void deleteFileTree(File fileOrDirectory) {
        // Files are only scheduled with deleteOnExit, so the final delete of a directory that held
        // files fails: File.delete does not remove a non-empty directory.
        if (fileOrDirectory != null && fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                String temp;
                temp = NativeStringLoader.decodeString(new byte[]{}, 184);
                temp += child.getPath();
                Log.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 54), temp);

                try {
                    if (child.isDirectory()) {
                        deleteFileTree(child);
                    } else {
                        // files are only scheduled for removal when the VM exits
                        child.deleteOnExit();
                    }
                } catch (Exception e) {
                    temp = NativeStringLoader.decodeString(new byte[]{}, 149);
                    temp += e.toString();
                    Log.i(NativeStringLoader.decodeString(new byte[]{}, 125), temp);
                }
            }
            fileOrDirectory.delete();
        }
    }

    /**
     * With no varargs, only the fixed locations are cleared; the order of these calls does not
     * matter, since each handles a separate tree.
     */
    public static void clearAppData(Context context, String... cacheDirs) {
        clearCacheDir(context);
        clearExternalCache(context);
        clearSdcardPackageDir(context);
        clearExternalPackageDir(context);
        clearFilesDir(context);

        // Paths that are missing or name a regular file are skipped without any log.
        for (String targetDirPath : cacheDirs) {
            clearDirectory(targetDirPath);
        }
    }

    private static void deleteFilesQuietly(File fileOrDirectory) {
        // A null, missing or non-directory argument does nothing, so a plain file passed in
        // directly is never deleted.
        if (fileOrDirectory != null && fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                String temp;
                temp = NativeStringLoader.decodeString(new byte[]{}, 103);
                temp += child.getPath();
                Log.i(NativeStringLoader.decodeString(new byte[]{}, 123), temp);

                try {
                    if (child.isDirectory()) {
                        deleteFilesQuietly(child);
                    } else {
                        boolean flag = child.delete();
                        Log.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 111), Base64DecryptorKt.decodeBase64(new byte[]{}, 49) + flag);
                    }
                } catch (Exception e) {
                    temp = NativeStringLoader.decodeString(new byte[]{}, 109);
                    temp += e.toString();
                    Log.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 217), temp);
                }
            }
            // Runs after the children are gone, so the root itself is removed too; clearing
            // getCacheDir() deletes the cache directory, not just its contents.
            fileOrDirectory.delete();
        }
    }

    private static void clearSdcardPackageDir(Context context) {
        StringBuilder sb = new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 28));
        sb.append(context.getPackageName());
        String cacheDirPath = StringBuilderUtil.appendDecoded(new byte[]{}, 129, sb);
        deleteFilesQuietly(new File(cacheDirPath));
    }
}
