/*
 * Installs the plugin bundled in the app assets. It checks that the expected asset name is listed,
 * clears legacy plugin directories, and writes the version and signature to versionFile. It then
 * copies the asset to pluginFile, either verbatim or XOR-decoded with the configured key, and
 * applies the read-only step. versionFile is written before the plugin bytes, and
 * PluginRecord.load later checks that pair against the file's digest.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;
import com.oo.nativeutil.NativeStringLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import app.crypto.StringCodec;

/**
 * 内置插件安装器。
 *
 * <p>从 APK assets 目录拷贝内置插件到目标文件，并写入 version/sig 文件。</p>
 */
public class PluginInstaller {

	/**
	 * 将 assets 中的插件文件拷贝到 pluginFile，并把 version/sig 写入 versionFile。
	 *
	 * @param context 应用上下文
	 * @param pluginFile 目标插件文件
	 * @param versionFile version/sig 文件
	 * @throws Throwable 拷贝或校验失败时抛出
	 */
	public static void copyAssetPlugin(final Context context, final File pluginFile, final File versionFile) throws Throwable {
		AssetManager am = context.getAssets();
		boolean success = false;
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			final String dir = StringCodec.decode(new byte[]{}, 36);
			final String[] pkgs = am.list(dir);
			// binarySearch returns a negative value when the plugin name is not found in the
			// listing, which aborts the install with the listing in the message.
			if (Arrays.binarySearch(pkgs, NativeStringLoader.decodeString(new byte[]{}, 221)) < 0) {
				final String separator = StringCodec.decode(new byte[]{}, 231);
				// Joins the listed names for the log, or uses a fallback text when the directory
				// is empty.
				final String str = (pkgs != null && pkgs.length > 0) ? TextUtils.join(separator, pkgs) : NativeStringLoader.decodeString(new byte[]{}, 160);
				final String msg = StringCodec.decode(new byte[]{}, 37) + str;
				GDTLogger.e(msg);
				throw new Exception(msg);
			}

			final String assetPluginPath = dir + File.separator + NativeStringLoader.decodeString(new byte[]{}, 221);
			// A null signature becomes empty so the version file still has two fields.
			final String sig = Sig.ASSET_PLUGIN_SIG != null ? Sig.ASSET_PLUGIN_SIG : "";

			PluginFileManager.cleanLegacyPluginDirs(context);

			// Writes "version, separator, signature", which PluginRecord.load splits into exactly
			// two parts.
			PluginFileManager.writeStringToFile(SDKStatus.getBuildInPluginVersion() + NativeStringLoader.decodeString(new byte[]{}, 69) + sig, versionFile);

			String assetPluginXorKey = CustomPkgConstants.getAssetPluginXorKey();

			if (TextUtils.isEmpty(assetPluginXorKey)) {
				// 无 XOR：直接拷贝
				success = PluginFileManager.copyStreamToFile(am.open(assetPluginPath), pluginFile);
			} else {
				// 有 XOR：跳过前 64 字节后逐字节异或
				inputStream = am.open(assetPluginPath);

				// Makes an existing read-only target writable before it is overwritten.
				if (!pluginFile.canWrite()) {
					pluginFile.setWritable(true);
				}

				fileOutputStream = new FileOutputStream(pluginFile);

				byte[] keyBytes = assetPluginXorKey.getBytes(Charset.forName(NativeStringLoader.decodeString(new byte[]{}, 57)));
				byte[] buffer = new byte[1024];
				int bytesRead;
				// totalRead counts across all buffers, so the 64-byte prefix spans reads; keyIndex
				// advances only on decoded bytes.
				int totalRead = 0;
				int keyIndex = 0;
				final int keyLen = keyBytes.length;

				while ((bytesRead = inputStream.read(buffer)) > 0) {
					for (int i = 0; i < bytesRead; i++) {
						// 忽略前 64 字节，后面的字节逐个与 key 循环异或
						if (totalRead++ >= 64) {
							byte keyByte = keyBytes[keyIndex % keyLen];
							buffer[i] ^= keyByte;
							keyIndex++;
						}
					}
					fileOutputStream.write(buffer, 0, bytesRead);
				}
				success = true;
			}

			if (success) {
				// The final result depends on the read-only step succeeding.
				success = PluginFileManager.setReadOnlyIfNeeded(pluginFile, context);
			}
		} catch (Throwable e) {
			GDTLogger.e(StringCodec.decode(new byte[]{}, 138), e);
			// Logs and rethrows; the finally block still closes both streams.
			throw e;
		} finally {
			if (inputStream != null) {
				try { inputStream.close(); } catch (IOException e) {}
			}
			if (fileOutputStream != null) {
				try { fileOutputStream.close(); } catch (IOException e) {}
			}
		}
		// Reached when the copy or the read-only step returned false without throwing.
		if (!success) {
			throw new Exception(NativeStringLoader.decodeString(new byte[]{}, 92));
		}
	}

}
