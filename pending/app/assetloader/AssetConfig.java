/*
 * AssetConfig is a process-wide singleton that, when first built, derives a hashed path from a
 * config key, reads the text stored there, decodes it to bytes and parses its lines into two
 * static maps. One map is flat and holds one value per section line; the other holds the prefixed
 * lines grouped under the section they follow. The public lookups then rewrite names or find
 * values through these maps, falling back to the input or an empty string when nothing matches.
 * reset clears both maps and the instance, so the next getInstance call loads everything again.
 */
package app.assetloader;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

import com.oo.nativeutil.NativeStringLoader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AssetConfig {
	/**
	 * Section name to the cleaned value from that section's own line; also the table that resolve
	 * and resolveName search.
	 */
	private static final Map<String, String> entries = new HashMap<>();
	/**
	 * Section name to that section's prefixed lines, stored with their full prefixed key.
	 */
	private static final Map<String, Map<String, String>> sections = new HashMap<>();
	/**
	 * Guards instance creation and reset, so that clearing the maps and nulling the instance
	 * happen together.
	 */
	private static final Object lock = new Object();
	private static final String storedText = NativeStringLoader.decodeString(new byte[]{}, 43);
	private static final String heldText = NativeStringLoader.decodeString(new byte[]{}, 98);
	private static final String keptText = Base64DecryptorKt.decodeBase64(new byte[]{}, 182);
	private static final String savedText = Base64DecryptorKt.decodeBase64(new byte[]{}, 86);
	/**
	 * Volatile so the unlocked first check in getInstance sees a fully built object.
	 */
	private static volatile AssetConfig instance;
	/**
	 * Result of load at construction time; false when the text was missing, could not be decoded
	 * or was empty.
	 */
	private final boolean enabled;

	private AssetConfig(@NonNull Context context) {
		this.enabled = this.load(context);
	}

	/**
	 * Reads line by line and keeps only lines that split into exactly two parts on the decoded
	 * separator. Appends to the static maps without clearing them, so reset must run before a
	 * reload. It returns true whenever the text is non-empty, even if no line matched.
	 */
	private boolean parseConfig(String entire) {
		if (TextUtils.isEmpty(entire)) {
			return false;
		}

		try (BufferedReader reader = new BufferedReader(
			new InputStreamReader(new ByteArrayInputStream(entire.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8)
		)) {
			String currentSection = "";
			String line;
			while((line = reader.readLine()) != null) {
				if (!TextUtils.isEmpty(line)) {
					String[] parts = line.split(NativeStringLoader.decodeString(new byte[]{}, 166));
					if (parts != null && parts.length == 2) {
						// A prefixed line before any section line fails this test and is treated
						// as a section line itself. Example: lines "S=x" then "<prefix>k=v" give
						// entries {S: x} and sections {S: {<prefix>k: v}}.
						if (parts[0].startsWith(Base64DecryptorKt.decodeBase64(new byte[]{}, 159)) && !TextUtils.isEmpty(currentSection)) {
							Map<String, String> sectionMap = sections.get(currentSection);
							if (sectionMap == null) {
								sectionMap = new HashMap<>();
								sections.put(currentSection, sectionMap);
							}

							// A repeated key within one section keeps only the last value.
							sectionMap.put(parts[0], parts[1]);
						} else {
							currentSection = parts[0].replaceAll(NativeStringLoader.decodeString(new byte[]{}, 166), "");
							entries.put(currentSection, parts[1].replaceAll(NativeStringLoader.decodeString(new byte[]{}, 133), ""));
						}
					}
				}
			}

			LogUtil.logDebugWithStack(
				NativeStringLoader.decodeString(new byte[]{}, 191),
				Base64DecryptorKt.decodeBase64(new byte[]{}, 161) + entries.size() + NativeStringLoader.decodeString(new byte[]{}, 188) + sections.size()
			);
			return true;
		} catch (IOException e) {
			LogUtil.logDebugThrowable(
				Base64DecryptorKt.decodeBase64(new byte[]{}, 203),
				Base64DecryptorKt.decodeBase64(new byte[]{}, 136),
				e
			);
			return false;
		}
	}

	/**
	 * Matches by substring, so a target contained anywhere in a listed name counts as found. Only
	 * the single decoded directory is listed, not its subdirectories.
	 */
	private boolean findAsset(@NonNull Context context, @NonNull String targetName) {
		AssetManager assetManager = context.getAssets();

		try {
			String[] assetFiles = assetManager.list(Base64DecryptorKt.decodeBase64(new byte[]{}, 110));
			// A missing or empty directory is reported as not found rather than as an error.
			if (assetFiles == null || assetFiles.length == 0) {
				return false;
			}

			int count = assetFiles.length;

			for(int i = 0; i < count; ++i) {
				String assetFile = assetFiles[i];
				LogUtil.logDebugWithStack(
					NativeStringLoader.decodeString(new byte[]{}, 227),
					Base64DecryptorKt.decodeBase64(new byte[]{}, 247) + assetFile
				);
				if (assetFile.contains(targetName)) {
					return true;
				}
			}

			return false;
		} catch (IOException e) {
			LogUtil.logDebugThrowable(
				NativeStringLoader.decodeString(new byte[]{}, 220),
				Base64DecryptorKt.decodeBase64(new byte[]{}, 181),
				e
			);
			return false;
		}
	}

	/**
	 * The context is used only to build the first instance and is not stored. After that it is
	 * ignored, so a null context throws only before the first successful call.
	 */
	public static AssetConfig getInstance(Context context) {
		if (instance == null) {
			synchronized(lock) {
				if (instance == null) {
					if (context == null) {
						throw new IllegalArgumentException(Base64DecryptorKt.decodeBase64(new byte[]{}, 191));
					}

					// Building from the application context means a short-lived context is never
					// used for the load.
					instance = context instanceof Application ? new AssetConfig(context) : new AssetConfig(context.getApplicationContext());
				}
			}
		}

		return instance;
	}

	public static void reset() {
		synchronized(lock) {
			entries.clear();
			sections.clear();
			instance = null;
		}
	}

	@NonNull
	private static String loadConfigText(@NonNull String targetName, @NonNull Context context) {
		// Guards against null despite the annotation. An empty result makes load report failure.
		if (context == null) {
			return "";
		} else {
			String text = AdListParser.readText(context, targetName);
			return text;
		}
	}

	@NonNull
	private String buildKeyPath(@NonNull String sectionName, @Nullable String fileName) {
		StringBuilder sb = new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 127));
		if (TextUtils.isEmpty(fileName)) {
			StringBuilderUtil.appendPrefixed(new byte[]{}, 46, sb, sectionName);
			sb.append(NativeStringLoader.decodeString(new byte[]{}, 231));
		} else {
			String[] parts = fileName.split(Base64DecryptorKt.decodeBase64(new byte[]{}, 120));
			if (parts.length != 2) {
				// With one part only the first branch runs. With three parts, the indexes 0, 1 and
				// 2 take the first, second and last-part branches.
				for(int i = 0; i < parts.length; ++i) {
					if (i == 0) {
						sb.append(parts[i]);
						sb.append(NativeStringLoader.decodeString(new byte[]{}, 250));
					} else if (i == 1) {
						sb.append(sectionName);
						sb.append(NativeStringLoader.decodeString(new byte[]{}, 50));
						sb.append(parts[i]);
						sb.append(NativeStringLoader.decodeString(new byte[]{}, 244));
					} else if (i == parts.length - 1) {
						sb.append(parts[i]);
						sb.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 157));
					} else {
						sb.append(parts[i]);
						sb.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 9));
					}
				}
			} else {
				sb.append(parts[0]);
				StringBuilderUtil.appendPrefixed(new byte[]{}, 92, sb, sectionName);
				sb.append(NativeStringLoader.decodeString(new byte[]{}, 67));
				sb.append(parts[1]);
				sb.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 123));
			}
		}

		return sb.toString();
	}

	@NonNull
	private String buildHashedPath(@NonNull String assetsPath) {
		// Example: a hash of "3fa9c" gives "3" + separator + "f" + separator + "a9c". A hash of
		// fewer than three characters gets the fixed fallback path.
		String hash = HashUtil.hashWithKey(assetsPath);
		StringBuilder resultBuilder = new StringBuilder();
		StringBuilderUtil.appendLabeled(new byte[]{}, 68, resultBuilder, assetsPath);
		String message = StringBuilderUtil.appendAndBuild(new byte[]{}, 109, resultBuilder, hash);
		LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 88), message);
		// The first two hash characters become nested directories, the rest the file name
		return TextUtils.isEmpty(hash) || hash.length() < 3 ? NativeStringLoader.decodeString(new byte[]{}, 170) : hash.charAt(0) + File.separator + hash.charAt(1) + File.separator + hash.substring(2);
	}

	/**
	 * Steps run in order: derive the hashed path, read the stored text, decode it into bytes, then
	 * parse it as UTF-8. Any empty result stops the chain and returns false, leaving the maps
	 * untouched.
	 */
	private boolean load(@NonNull Context context) {
		String encryptData = buildHashedPath(AdConfig.getConfigKey(context));
		StringBuilder sb = new StringBuilder();
		String message = StringBuilderUtil.labelAndBuild(new byte[]{}, 62, sb, encryptData);
		LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 121), message);
		String encryptText = loadConfigText(encryptData, context);
		if (TextUtils.isEmpty(encryptText)) {
			LogUtil.logWarning(
				Base64DecryptorKt.decodeBase64(new byte[]{}, 2),
				Base64DecryptorKt.decodeBase64(new byte[]{}, 211)
			);
			return false;
		} else {
			byte[] plainData = AdStatistics.decode(encryptText);
			if (plainData != null && plainData.length != 0) {
				String entire = new String(plainData, StandardCharsets.UTF_8);
				return this.parseConfig(entire);
			} else {
				LogUtil.logError(
					Base64DecryptorKt.decodeBase64(new byte[]{}, 238),
					Base64DecryptorKt.decodeBase64(new byte[]{}, 13)
				);
				return false;
			}
		}
	}

	public boolean isAssetAvailable(@NonNull Context context, @NonNull String assetsPath) {
		// Paths without the decoded marker are rejected before any lookup or asset scan.
		if (!TextUtils.isEmpty(assetsPath) && assetsPath.contains(NativeStringLoader.decodeString(new byte[]{}, 128))) {
			String resolvedName;
			String normalizedAssetsPath;
			String[] parts = assetsPath.split(Base64DecryptorKt.decodeBase64(new byte[]{}, 140));
			normalizedAssetsPath = assetsPath.replaceAll(NativeStringLoader.decodeString(new byte[]{}, 52), NativeStringLoader.decodeString(new byte[]{}, 26));
			// Two parts use the loose match in resolveName. The other branch reads parts[1] and
			// parts[2], so it needs at least three parts and uses an exact lookup.
			if (parts.length == 2) {
				resolvedName = this.resolveName(parts[0] + NativeStringLoader.decodeString(new byte[]{}, 14) + parts[1], false);
			} else {
				resolvedName = this.resolveName(parts[0] + NativeStringLoader.decodeString(new byte[]{}, 211) + parts[1] + NativeStringLoader.decodeString(new byte[]{}, 138) + parts[2], true);
			}

			StringBuilder sb = new StringBuilder();
			StringBuilderUtil.appendPrefixed(new byte[]{}, 167, sb, assetsPath);
			String message = StringBuilderUtil.appendAndBuild(new byte[]{}, 125, sb, resolvedName);
			LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 18), message);
			// A non-empty mapped name that differs from the normalized path counts as available
			// without touching the assets. Otherwise the asset directory is scanned for the
			// normalized path.
			return !TextUtils.isEmpty(resolvedName) && !resolvedName.equals(normalizedAssetsPath) ? true : this.findAsset(context, normalizedAssetsPath);
		} else {
			return false;
		}
	}

	@NonNull
	public String resolve(@NonNull String path) {
		// Unknown paths come back unchanged, so callers cannot tell a miss from an identity
		// mapping.
		String resolved = entries.get(path);
		return resolved != null ? resolved : path;
	}

	@NonNull
	public String resolveName(@NonNull String baseName, boolean isFullMatch) {
		StringBuilder sb = new StringBuilder();
		StringBuilderUtil.appendLabeled(new byte[]{}, 160, sb, baseName);
		String message = StringBuilderUtil.appendFlagAndBuild(new byte[]{}, 197, sb, isFullMatch);
		LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 85), message);
		if (isFullMatch) {
			String resolved = entries.get(baseName);
			return resolved != null ? resolved : baseName;
		} else {
			for (Map.Entry<String, String> entry : entries.entrySet()) {
				String fileName = entry.getKey();
				if (fileName.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 195)) && baseName.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 224))) {
					String[] parts1 = baseName.split(Base64DecryptorKt.decodeBase64(new byte[]{}, 242));
					String[] parts2 = fileName.split(Base64DecryptorKt.decodeBase64(new byte[]{}, 96));
					if (parts1.length >= 2 && parts2.length >= 2 && parts1[0].equals(parts2[0]) && parts1[1].equals(parts2[1])) {
						baseName = entry.getValue();
						break;
					}
				}
			}

			// Unchanged when no entry matched.
			return baseName;
		}
	}

	@NonNull
	public String findValue(@NonNull String sectionName, @NonNull String fileName) {
		if (!TextUtils.isEmpty(sectionName) && !TextUtils.isEmpty(fileName)) {
			Map<String, String> sectionMap = sections.get(sectionName);
			if (sectionMap == null) {
				return "";
			} else {
				for (Map.Entry<String, String> entry : sectionMap.entrySet()) {
					if (entry.getKey().contains(fileName)) {
						return entry.getValue();
					}
				}

				return "";
			}
		} else {
			return "";
		}
	}

	@NonNull
	public String getSectionValue(@NonNull String sectionName, @NonNull String key1, @Nullable String key2) {
		if (!TextUtils.isEmpty(sectionName) && !TextUtils.isEmpty(key1)) {
			Map<String, String> sectionMap = sections.get(sectionName);
			if (sectionMap == null) {
				return "";
			} else {
				String keyPath = buildKeyPath(key1, key2);
				StringBuilder sb = new StringBuilder();
				String message = StringBuilderUtil.labelAndBuild(new byte[]{}, 61, sb, keyPath);
				LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 253), message);
				String result = sectionMap.get(keyPath);
				return result != null ? result : "";
			}
		} else {
			return "";
		}
	}

	/**
	 * Reflects only the first load. A later reset followed by getInstance builds a new instance
	 * with its own flag.
	 */
	public boolean isEnabled() {
		return this.enabled;
	}
}
