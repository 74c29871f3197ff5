/*
 * Computes hex digests of files and strings with MessageDigest. fileDigest streams a file into the
 * digest in 16 KB chunks, and toHex renders each digest byte as two entries from HEX_DIGITS, high
 * nibble first. fileDigest returns an empty string on any failure, which PluginSigVerifier.verify
 * rejects at once.
 */
package com.qq.e.comm.managers.plugin;

import com.oo.nativeutil.NativeStringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import app.crypto.StringCodec;

/**
 * 文件与字符串的摘要计算。
 */
public class FileDigest {

	/**
	 * Lookup table indexed by a nibble value from 0 to 15; toHex needs exactly 16 entries here.
	 */
	public static final String[] HEX_DIGITS = {
			StringCodec.decode(new byte[]{}, 76), NativeStringLoader.decodeString(new byte[]{}, 139), NativeStringLoader.decodeString(new byte[]{}, 112), StringCodec.decode(new byte[]{}, 238),
			NativeStringLoader.decodeString(new byte[]{}, 134), NativeStringLoader.decodeString(new byte[]{}, 177), NativeStringLoader.decodeString(new byte[]{}, 236), StringCodec.decode(new byte[]{}, 187),
			NativeStringLoader.decodeString(new byte[]{}, 254), StringCodec.decode(new byte[]{}, 225), NativeStringLoader.decodeString(new byte[]{}, 196), StringCodec.decode(new byte[]{}, 217),
			StringCodec.decode(new byte[]{}, 220), StringCodec.decode(new byte[]{}, 114), NativeStringLoader.decodeString(new byte[]{}, 64), StringCodec.decode(new byte[]{}, 3)
	};

	public static String toHex(final byte[] data) {
		final StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < data.length; ++i) {
			int i2 = data[i];
			// Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; byte -1 becomes
			// 255, giving indexes 15 and 15.
			if (i2 < 0) {
				i2 += 256;
			}
			// Splits the value into high and low nibble; 171 (0xAB) gives 10 and 11.
			final int i3 = i2 / 16;
			final int i4 = i2 % 16;

			stringBuffer.append(FileDigest.HEX_DIGITS[i3] + FileDigest.HEX_DIGITS[i4]);
		}
		return stringBuffer.toString();
	}

	public static String fileDigest(final File file) {
		if (file == null || !file.exists()) {
			// A null or missing file yields an empty string instead of an exception.
			return "";
		}
		FileInputStream dataFile = null;
		try {
			final MessageDigest instance = MessageDigest.getInstance(NativeStringLoader.decodeString(new byte[]{}, 19));
			dataFile = new FileInputStream(file);
			final byte[] array = new byte[16384];
			while (true) {
				final int read = dataFile.read(array);
				// read returns -1 at end of stream; a zero-length read also ends the loop.
				if (read <= 0) {
					break;
				}
				instance.update(array, 0, read);
			}
			return toHex(instance.digest());
		} catch (final Exception ex) {
			// An unavailable algorithm or an I/O error both collapse to an empty string.
			return "";
		} finally {
			if (dataFile != null) {
				try {
					dataFile.close();
				} catch (final Exception ex2) {
				}
			}
		}
	}

	public static String stringDigest(final String s) {
		String toHex = null;
		try {
			final String s2 = new String(s);
			// Pre-set so that a failure in getInstance or getBytes returns a copy of the input
			// rather than a digest; a null input fails in the constructor and returns null.
			toHex = s2;
			final MessageDigest instance = MessageDigest.getInstance(StringCodec.decode(new byte[]{}, 19));
			toHex = toHex(instance.digest(s2.getBytes(StringCodec.decode(new byte[]{}, 132))));
		} catch (final Exception ex) {
		}
		return toHex;
	}
}
