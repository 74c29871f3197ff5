package app.assetloader;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;

import com.oo.nativeutil.NativeStringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * AssetPathResolver.java
 *
 * 文件路径解析工具类
 *
 */
public final class AssetPathResolver {

    private static final String LOG_TAG = Base64DecryptorKt.decodeBase64(new byte[]{}, 0);

    // 缓冲区大小
    private static final int BUFFER_SIZE = 8192;

    private AssetPathResolver() {}

////////////////////文件读取///////////////////

    /**
     * 直接加载 utf-8 编码的文本文件
     *
     * @param filePath 文件路径
     *
     * @return 文本内容，加载失败时返回空字符串
     */
    public static String readFile(String filePath) {
        // 检查文件是否存在
        if (!isFile(filePath)) {
            return "";
        }

        try (FileInputStream fis = new FileInputStream(filePath);
             InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
             BufferedReader reader = new BufferedReader(isr, BUFFER_SIZE)) {

            return readAllLines(reader);

        } catch (IOException e) {
            StringBuilder logMsg = new StringBuilder();
            String message = TextBuilder.appendDecoded(new byte[]{}, 48, logMsg, filePath);
            LogUtil.logDebugThrowable(Base64DecryptorKt.decodeBase64(new byte[]{}, 145), message, e);
            return "";
        }
    }

    /**
     * 通过类加载器加载 utf-8 编码的文本资源
     *
     * @param fileName 资源名
     *
     * @return 文本内容，加载失败时返回空字符串
     */
    public static String readResource(String fileName, Context context) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return "";
        }

        try (InputStream is = context.getClassLoader().getResourceAsStream(fileName)) {
            if (is == null) {
                return "";
            }
            try (InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8); BufferedReader reader = new BufferedReader(isr, BUFFER_SIZE)) {
                return readAllLines(reader);
            }
        } catch (IOException e) {
            StringBuilder logMsg = new StringBuilder();
            String message = TextBuilder.appendDecoded(new byte[]{}, 165, logMsg, fileName);
            LogUtil.logDebugThrowable(Base64DecryptorKt.decodeBase64(new byte[]{}, 139), message, e);
        }

        return "";
    }

    /**
     * 按行读取指定输入流的所有内容并拼接，去掉最后一个字符
     *
     * @param reader 字符输入流
     *
     * @return 文本内容
     */
    private static String readAllLines(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append(NativeStringLoader.decodeString(new byte[]{}, 110));
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 读取assets文件内容
     *
     * @param assetName assets中的相对路径
     *
     * @return 文本内容，加载失败时返回空字符串
     */
    public static String readAsset(String assetName, Context context) {
        if (context == null || TextUtils.isEmpty(assetName)) {
            return "";
        }

        try (InputStream is = context.getAssets().open(assetName)) {
            try (InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8); BufferedReader reader = new BufferedReader(isr, BUFFER_SIZE)) {
                return readAllLines(reader);
            }
        } catch (IOException e) {
            StringBuilder logMsg = new StringBuilder();
            String message = TextBuilder.joinDecoded(new byte[]{}, 146, logMsg, assetName);
            LogUtil.logDebugThrowable(Base64DecryptorKt.decodeBase64(new byte[]{}, 164), message, e);
        }

        return "";
    }

    /**
     * 检查assets中是否存在指定文件
     *
     * @param assetName assets中的相对路径
     *
     * @return 能打开时返回 true
     */
    public static boolean assetExists(String assetName, Context context) {
        if (!TextUtils.isEmpty(assetName) && context != null) {
            AssetManager assets = context.getAssets();
            try {
                InputStream is = assets.open(assetName);
                if (is != null) {
                    is.close();
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

////////////////////文件夹文件存储路径///////////////////

    /**
     * 获取应用内部文件存储路径
     *
     * @param context 上下文
     *
     * @return 路径字符串
     */
    public static String getFilesDirPath(Context context) {
        return null == context ? "" : context.getFilesDir().getAbsolutePath();
    }

    /**
     * 获取应用外部文件存储路径
     *
     * @param context 上下文
     *
     * @return 路径字符串
     */
    public static String getExternalFilesDirPath(Context context) {
        if (null == context) {
            return "";
        }

        File externalDir = context.getExternalFilesDir(null);
        return externalDir == null ? "" : externalDir.getAbsolutePath();
    }

////////////////////文件夹文件验证///////////////////

    /**
     * 检查路径是否指向实际存在的文件夹
     *
     * @param dirPath 路径字符串
     */
    public static boolean isDirectory(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.exists() && dir.isDirectory();
    }

    /**
     * 检查路径是否指向实际存在且不为空的文件夹
     *
     * @param dirPath 路径字符串
     */
    public static boolean hasFiles(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }

        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }

        File[] files = dir.listFiles();
        return files != null && files.length > 0;
    }

    /**
     * 检查路径是否指向实际存在的文件
     *
     * @param filePath 路径字符串
     */
    public static boolean isFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File f = new File(filePath);
        return f.exists() && f.isFile();
    }

    /////////////////////文件操作///////////////////

    /**
     * 删除文件或目录（递归删除目录内容）
     *
     * @param path 路径
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteRecursive(new File(path));
    }

    /**
     * 创建新文件
     *
     * @param filePath 文件路径
     */
    public static boolean createFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        if (isFile(filePath)) {
            return false;
        }

        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            if (!parent.mkdirs()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append(NativeStringLoader.decodeString(new byte[]{}, 255))
                        .append(parent.getAbsolutePath());
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 46), logMsg.toString());
                return false;
            }
        }

        try {
            return file.createNewFile();
        } catch (IOException e) {
            StringBuilder logMsg = new StringBuilder();
            String message = TextBuilder.appendDecoded(new byte[]{}, 181, logMsg, filePath);
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 240), message, e);
            return false;
        }
    }

    /**
     * 写入文本文件（UTF-8编码，覆盖模式）
     *
     * @param filePath 目标文件路径
     * @param content  要写入的内容
     *
     */
    public static void writeFile(String filePath, String content) {
        if (TextUtils.isEmpty(filePath) || null == content) {
            return;
        }

        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            if (!parent.mkdirs()) {
                StringBuilder logMsg = new StringBuilder();
                logMsg.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 246))
                        .append(parent.getAbsolutePath());
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 87), logMsg.toString());
                return;
            }
        }

        try (FileOutputStream fos = new FileOutputStream(file, false)) {
            fos.write(content.getBytes(StandardCharsets.UTF_8));
            fos.flush();
        } catch (IOException e) {
            StringBuilder logMsg = new StringBuilder();
            String message = TextBuilder.appendDecoded(new byte[]{}, 161, logMsg, filePath);
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 149), message, e);
        }
    }

    /**
     * 递归删除文件或目录
     */
    private static boolean deleteRecursive(File file) {
        if (!file.exists()) {
            return true;
        }

        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteRecursive(child)) {
                        StringBuilder logMsg = new StringBuilder();
                        logMsg.append(NativeStringLoader.decodeString(new byte[]{}, 238))
                                .append(child.getAbsolutePath());
                        LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 228), logMsg.toString());
                        return false;
                    }
                }
            }
        }

        boolean deleted = file.delete();
        if (!deleted) {
            StringBuilder logMsg = new StringBuilder();
            logMsg.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 228))
                    .append(file.getAbsolutePath());
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 179), logMsg.toString());
        }
        return deleted;
    }

}
