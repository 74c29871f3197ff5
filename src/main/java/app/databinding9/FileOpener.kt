/*
 * Hands a file to another app for viewing. show logs the incoming path and reduces a file-scheme
 * Uri to a plain path. It then gets a content Uri from resolveUri and starts an activity whose
 * intent carries that Uri, a type and a read grant.
 */
package app.databinding9

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import app.crypto.decodeBase64
import app.common.log.impl.core.output.Logger2
import java.io.File

class FileOpener : Messenger {

    /**
     * 将给定的路径字符串解析为Uri对象.
     *
     * @param context 上下文对象，用于获取FileProvider使用的应用包名.
     * @param path 文件的路径字符串.
     * @return 通过FileProvider获取的Uri对象.
     */
    private fun resolveUri(context: Context, path: String): Uri {
        // 根据给定的路径创建一个File对象.
        val file = File(path)
        // 条件恒为真，始终使用FileProvider.getUriForFile方法.
        return if (true)
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for the provider with this authority.
            FileProvider.getUriForFile(
                context,
                context.packageName + decodeBase64(byteArrayOf(), 226),
                file,
            )
        else
            Uri.fromFile(file)
    }

    override fun show(context: Context, path: String) {
        Logger2.log("${decodeBase64(byteArrayOf(), 205)}$path")
        var finalFileUri: String = path

        val file = try {
            Uri.parse(path).toFile(); // 原始路径是 Uri 类型
        } catch (ignore: Exception) {
            null; // 原始路径是普通文件路径
        }
        file?.let {
            finalFileUri = file.absolutePath;
        }

        val intent = Intent(decodeBase64(byteArrayOf(), 24));
        val uri = resolveUri(context, finalFileUri)
        intent.setDataAndType(uri, decodeBase64(byteArrayOf(), 230));
        // setFlags replaces every flag already set, so it must run before addFlags or the new-task
        // flag would be lost.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 读取权限
        // Needed when context is not an Activity; without it, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 在新任务中启动
        context.startActivity(intent);
    }
}
