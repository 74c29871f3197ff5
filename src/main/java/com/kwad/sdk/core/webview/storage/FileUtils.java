/*
 * Builds paths under an app-private directory derived from the context's files directory, and
 * offers zip extraction and URL parsing helpers. Each path method first calls getOrCreateAppDir.
 * That method falls back to a path built from the package name when getFilesDir returns null, then
 * creates the directory with mkdirs. unzip writes entries under destDir and stops at the first
 * entry whose canonical path leaves it, as decided by isInsideDir.
 */
package com.kwad.sdk.core.webview.storage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.util.text.builder.StringBuilderUtil;
import app.crypto.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.utils.IoUtils;

public final class FileUtils {
    /**
     * Produces the same string as joinAppFilePath: the app directory, a separator, then fileName,
     * with no suffix added.
     */
    public static String joinAppDirPath(Context context, String fileName) {
        String orCreateAppDir = getOrCreateAppDir(context);
        if (TextUtils.isEmpty(orCreateAppDir)) {
            return null;
        }
        return StringBuilderUtil.appendAndBuild(StringBuilderUtil.newBuilder(orCreateAppDir), File.separator, fileName);
    }

    public static String resolveFilePath(Context context, String fileName) {
        String orCreateAppDir = getOrCreateAppDir(context);
        if (TextUtils.isEmpty(orCreateAppDir)) {
            return null;
        }
        StringBuilder sb = StringBuilderUtil.newBuilder(orCreateAppDir);
        sb.append(File.separator);
        sb.append(fileName);
        // Unlike joinAppDirPath, a decoded suffix is appended after fileName.
        return StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 70, sb);
    }

    public static String joinAppFilePath(Context context, String fileName) {
        String orCreateAppDir = getOrCreateAppDir(context);
        if (TextUtils.isEmpty(orCreateAppDir)) {
            return null;
        }
        return StringBuilderUtil.appendAndBuild(StringBuilderUtil.newBuilder(orCreateAppDir), File.separator, fileName);
    }

    public static String resolveNestedPath(Context context, String dirName) {
        String orCreateAppDir = getOrCreateAppDir(context);
        if (TextUtils.isEmpty(orCreateAppDir)) {
            return null;
        }
        StringBuilder sb = StringBuilderUtil.newBuilder(orCreateAppDir);
        String separator = File.separator;
        // dirName is wrapped in separators before the decoded suffix, giving app dir, separator,
        // dirName, separator, suffix.
        StringBuilderUtil.appendAll(sb, separator, dirName, separator);
        return StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 163, sb);
    }

    private static File getFilesDirectory(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            // The fallback path is built from a decoded prefix, the package name and a decoded
            // suffix; it is not created here.
            filesDir = new File(StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 144, new StringBuilder(StringDecoder.decode(new byte[]{}, 90)).append(context.getPackageName())));
        }
        return filesDir;
    }

    private static String getOrCreateAppDir(Context context) {
        File filesDirectory = getFilesDirectory(context);
        String appDir = StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 180, new StringBuilder().append(filesDirectory).append(File.separator));
        File file = new File(appDir);
        // The mkdirs result is not checked; the path string is returned whether or not the
        // directory now exists.
        if (!file.exists()) {
            file.mkdirs();
        }
        return appDir;
    }

    public static File getCacheFile(Context context) throws IOException {
        String orCreateAppDir = getOrCreateAppDir(context);
        if (TextUtils.isEmpty(orCreateAppDir)) {
            return null;
        }
        // The boolean from ensureDir is ignored; if the directory is still missing, createNewFile
        // below throws IOException.
        ensureDir(orCreateAppDir);
        File file = new File(orCreateAppDir, NativeStringLoader.decodeString(new byte[]{}, 152));
        if (!file.exists()) {
            // The file is created only when absent, so an existing file keeps its contents.
            file.createNewFile();
        }
        return file;
    }

    private static boolean ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // Returns the mkdirs result when the path is missing, and true when it already exists.
            return file.mkdirs();
        }
        return true;
    }

    public static void unzip(Context context, String zipPath, String destDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                break;
            }
            String name = nextEntry.getName();
            // The returned path is discarded; the call's only effect is to create the app
            // directory, repeated for each entry.
            getOrCreateAppDir(context);
            // stop at the first entry that resolves outside the destination directory
            if (isInsideDir(destDir, name)) {
                if (nextEntry.isDirectory()) {
                    // Directory entries whose name contains the decoded marker are skipped. Others
                    // lose their last character, which for zip directory names is the trailing
                    // slash, so "assets/img/" becomes "assets/img" before mkdirs.
                    if (!name.contains(NativeStringLoader.decodeString(new byte[]{}, 139))) {
                        name = name.substring(0, name.length() - 1);
                        new File(StringBuilderUtil.appendAndBuild(StringBuilderUtil.newBuilder(destDir), File.separator, name)).mkdirs();
                    }
                } else {
                    File file = new File(StringBuilderUtil.appendAndBuild(StringBuilderUtil.newBuilder(destDir), File.separator, name));
                    if (!file.exists()) {
                        // Parents are created because a file entry can come before its directory
                        // entry. getParentFile is never null, since the path always contains
                        // destDir and a separator.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // read returns -1 at the end of the current entry, not the whole archive,
                        // so the outer loop moves on to the next entry.
                        int read = zipInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        // Each 1024-byte chunk is flushed as soon as it is written.
                        fileOutputStream.flush();
                    }
                    IoUtils.closeQuietly(fileOutputStream);
                }
            } else {
                // This ends the whole extraction, so later entries are not written even if they
                // are inside destDir. Files already written stay on disk.
                break;
            }
        }
        IoUtils.closeQuietly(zipInputStream);
    }

    private static boolean isInsideDir(String dir, String name) throws IOException {
        // Canonical paths resolve "..". With dir "/data/x" and name "../y", target is "/data/y"
        // and base becomes "/data/x/", so the result is false.
        String base = new File(dir + File.separator).getCanonicalPath();
        String target = new File(dir + File.separator + name).getCanonicalPath();
        // Equality covers names that resolve to destDir itself, such as an empty name or ".".
        if (target.equals(base)) {
            return true;
        }
        if (!base.endsWith(File.separator)) {
            // The trailing separator stops a sibling such as "/data/xy" from matching the prefix
            // "/data/x".
            base = base + File.separator;
        }
        return target.startsWith(base);
    }

    public static String getUrlQueryParam(String url) {
        String value;
        try {
            // Uri.getQueryParameter returns null when the parameter is absent, so null is
            // possible. The empty string comes only from a thrown exception.
            value = Uri.parse(url).getQueryParameter(StringDecoder.decode(new byte[]{}, 206));
        } catch (Throwable unused) {
            Logger2.e(StringDecoder.decode(new byte[]{}, 90), new StringBuilder(StringDecoder.decode(new byte[]{}, 39)).append(url).toString());
            value = "";
        }
        return value;
    }

    public static String getFileNameFromUrl(String url) {
        String fileName = "";
        try {
            List<String> pathSegments = Uri.parse(url).getPathSegments();
            String lastSegment = null;
            if (pathSegments != null && pathSegments.size() > 0) {
                lastSegment = pathSegments.get(pathSegments.size() - 1);
            }
            if (!TextUtils.isEmpty(lastSegment) && lastSegment.contains(StringDecoder.decode(new byte[]{}, 105))) {
                // Only the last path segment is examined: for a path /a/b/c, only c. If the cut
                // marker is absent, indexOf gives -1 and substring throws, which the catch turns
                // into an empty result.
                return lastSegment.substring(0, lastSegment.indexOf(NativeStringLoader.decodeString(new byte[]{}, 118)));
            }
        } catch (Throwable unused) {
            Logger2.e(NativeStringLoader.decodeString(new byte[]{}, 204), new StringBuilder(StringDecoder.decode(new byte[]{}, 108)).append(url).toString());
        }
        return fileName;
    }
}
