/*
 * Singleton that parses an embedded public key once at construction. verify Base64-decodes the
 * signature, decrypts it with that key through a Cipher, and compares the trimmed plaintext with
 * the expected digest string. verifyFile supplies that digest from FileDigest.fileDigest. If the
 * key failed to load, every verification returns false.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.oo.nativeutil.NativeStringLoader;

import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.crypto.StringCodec;
import app.util.text.builder.StringBuilderUtil;

/**
 * 插件签名验证：使用公钥解密签名后与文件摘要比较。
 */
public class PluginSigVerifier {

	public static final byte[] MEMORY_FENCE_0 = {};
	public PublicKey publicKey;
	public final boolean keyLoaded;

	/**
	 * Holder idiom: the instance is built on the first getInstance call, and class initialization
	 * makes that happen once.
	 */
	public static final class InstanceHolder {
		public static final PluginSigVerifier INSTANCE = new PluginSigVerifier();
	}

	public static PluginSigVerifier getInstance() {
		return PluginSigVerifier.InstanceHolder.INSTANCE;
	}

	public PluginSigVerifier() {
		boolean loaded = false;
		try {
			// A parse failure leaves publicKey null and keyLoaded false.
			publicKey = parsePublicKey(StringCodec.decode(new byte[]{}, 98));
			loaded = true;
		} catch (Throwable e) {
			// ignore
		}
		keyLoaded = loaded;
	}

	public boolean verify(final String sig, final String digest) {
		// An empty digest, which fileDigest returns on any failure, never verifies.
		if (TextUtils.isEmpty(digest)) {
			return false;
		}
		if (!keyLoaded) {
			return false;
		}
		String decryptedDigest = null;
		if (publicKey != null) {
			final byte[] sigBytes = Base64.decode(sig, Base64.DEFAULT);
			try {
				final Cipher cipher = Cipher.getInstance(new String(MEMORY_FENCE_0, NativeStringLoader.decodeString(new byte[]{}, 35)));
				cipher.init(Cipher.DECRYPT_MODE, publicKey);
				final byte[] plainBytes = cipher.doFinal(sigBytes);
				// trim strips leading and trailing characters at or below space, such as zero
				// padding, before the comparison.
				decryptedDigest = new String(plainBytes, StringCodec.decode(new byte[]{}, 106)).trim();
			} catch (Throwable e) {
				// A decryption failure leaves null, which the equals check below never matches.
				decryptedDigest = null;
			}
		}

		final boolean sigOK = digest.equals(decryptedDigest);
		// 拼接校验详情
		final StringBuilder builder = new StringBuilder();
		StringBuilderUtil.appendBoolean(new byte[]{}, 132, builder, sigOK);
		StringBuilderUtil.appendString(new byte[]{}, 127, builder, digest);
		StringBuilderUtil.appendString(new byte[]{}, 87, builder, decryptedDigest);
		return sigOK;
	}

	public boolean verifyFile(final String sig, final File file) {
		if (file == null || !file.exists()) {
			return false;
		}
		final String digest = FileDigest.fileDigest(file);
		return verify(sig, digest);
	}

	/**
	 * Maps three specific failures to a plain Exception with its own message; other throwable
	 * types pass through unchanged.
	 */
	public final PublicKey parsePublicKey(final String encodedKey) throws Exception {
		try {
			final byte[] decode = Base64.decode(encodedKey, Base64.DEFAULT);
			final KeyFactory instance = KeyFactory.getInstance(StringCodec.decode(new byte[]{}, 45));
			return instance.generatePublic(new X509EncodedKeySpec(decode));
		} catch (final NoSuchAlgorithmException n) {
			throw new Exception(StringCodec.decode(new byte[]{}, 135));
		} catch (final InvalidKeySpecException n2) {
			throw new Exception(StringCodec.decode(new byte[]{}, 7));
		} catch (final NullPointerException n3) {
			throw new Exception(NativeStringLoader.decodeString(new byte[]{}, 118));
		}
	}
}
