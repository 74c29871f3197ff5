/*
 * Pairs a plugin file with its info file. load reads the info text as "version, separator,
 * signature", checks the plugin file's digest against that signature through PluginSigVerifier,
 * and only then sets version and signature.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.io.File;

/**
 * 插件记录：持有某一路径插件文件 + 校验信息（version、signature）。
 */
public class PluginRecord {

	/**
	 * Raw info text, set by load before any validation, so it can hold text that failed
	 * verification.
	 */
	public String content;
	public String signature;
	public int version;
	public final File pluginFile;
	public final File infoFile;

	public PluginRecord(final File pluginFile, final File infoFile) {
		this.pluginFile = pluginFile;
		this.infoFile = infoFile;
	}

	public String getContent() {
		return content;
	}

	/**
	 * 读取并校验 info 文件和插件文件，签名通过后才加载 version 与 signature。
	 */
	public boolean load(Context mAppContext, boolean needReadOnly) {
		try {
			if (infoFile.exists() && pluginFile.exists()) {
				content = PluginFileManager.readFileToString(infoFile);
				if (TextUtils.isEmpty(content)) {
					return false;
				}
				final String[] split = content.split(NativeStringLoader.decodeString(new byte[]{}, 131));
				// Any split other than exactly two parts rejects the record.
				if (split.length == 2) {
					String sig = split[1];
					String version = split[0];
					int versionInt = 0;
					try {
						// A non-numeric version leaves 0 and does not reject the record.
						versionInt = Integer.parseInt(version);
					} catch (Throwable t) {}

					if (PluginSigVerifier.getInstance().verifyFile(sig, pluginFile)) {
						this.signature = sig;
						this.version = versionInt;

						// 目标 SDK 34 及以上且需要只读时，尝试设置插件文件只读
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
								&& mAppContext != null
								&& mAppContext.getApplicationInfo() != null
								&& mAppContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
								&& needReadOnly) {
							// A file that is already neither writable nor executable passes if it
							// is readable; otherwise the result is whether setReadOnly succeeded.
							if (!pluginFile.canWrite() && !pluginFile.canExecute()) {
								return pluginFile.canRead();
							}
							return pluginFile.setReadOnly();
						}
						return true;
					}
				}
			}
		} catch (Throwable e) {
		}

		return false;
	}

}
