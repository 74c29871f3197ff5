/*
 * Resolves a download's final and ".temp" file paths under a directory, creating that directory
 * when needed. It reports how many bytes are already on disk and writes byte ranges into an open
 * RandomAccessFile.
 */
package com.lorradex.storage;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.util.text.builder.StringBuilderUtil;

/**
 * <p> 文件存储工具类
 */
public class FileStore {
    /**
     * <p> 创建临时文件 </p>
     *
     * @param dirPath 父文件夹路径
     * @param name    文件名称,临时文件会自动追加.temp后缀
     */
    public static File tempFile(String dirPath, String name) {
        File dir = new File(dirPath);
        // A regular file at dirPath is deleted so that mkdirs can create a directory there;
        // neither call's result is checked.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File temp = new File(dir, StringBuilderUtil.concat(name, ".temp"));
        return temp;
    }


    /**
     * <p> 下载文件已下载的长度 </p>
     *
     * @param dirPath 父文件夹路径
     * @param name    文件名称
     * @return 返回已下载的长度, 如果没下载过返回0
     */
    public static long downloadedLength(String dirPath, String name) {
        // The finished file wins over a leftover temp file: a 500-byte target and a 200-byte temp
        // give 500.
        File target = targetFile(dirPath, name);
        if (target.exists()) {
            return target.length();
        }
        // Resolving either path can also create the directory as a side effect.
        File temp = tempFile(dirPath, name);
        if (temp.exists()) {
            return temp.length();
        }
        return 0L;

    }


    public static File targetFile(String dirPath, String name) {
        File dir = new File(dirPath);
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File temp = new File(dir, name);
        return temp;
    }

    /**
     * <p> 在指定位置写入数据,失败时返回false </p>
     */
    public static boolean writeAt(RandomAccessFile r, byte[] buffer,
                                  long start, int len) throws IOException {
        try {
            // Any Throwable from the seek or the write, including IOException, is caught and
            // returned as false.
            r.seek(start);
            r.write(buffer, 0, len);
            return true;
        } catch (Throwable ex) {
        }
        return false;

    }
}
