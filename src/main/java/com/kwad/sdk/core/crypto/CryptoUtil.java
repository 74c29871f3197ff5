/*
 * Byte-level helpers: gzip compression and decompression over in-memory streams, a symmetric
 * cipher round trip keyed by raw bytes, and a GCM encryption call. The public compress and
 * decompress wrap arrays in byte streams and delegate to private stream overloads, which close
 * only the gzip wrapper. The cipher methods swallow every exception and return an empty array,
 * while the gzip methods let IOException reach the caller.
 */
package com.kwad.sdk.core.crypto;

import com.kwad.sdk.crash.utils.IoUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.StringDecryptor;

public final class CryptoUtil {

    /**
     * Charset used by decrypt to turn its String key into bytes; the name is resolved when the
     * class loads.
     */
    public static final Charset UTF_8 = Charset.forName(StringDecryptor.decrypt(new byte[]{}, 178));

    public static byte[] compress(byte[] bytes) throws IOException {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = new ByteArrayInputStream(bytes);
            out = new ByteArrayOutputStream();
            compress(in, out);
            byte[] result = out.toByteArray();
            // Flushing a ByteArrayOutputStream has no effect, so taking result first loses
            // nothing; the private compress has already finished the gzip stream.
            out.flush();
            return result;
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
    }

    public static byte[] encrypt(byte[] key, byte[] text) {
        return transform(key, text,
                Cipher.ENCRYPT_MODE);
    }

    /**
     * Same transform as encrypt, but the key is text encoded with UTF_8; a failure returns an
     * empty array, which decompress then rejects because it has no gzip header.
     */
    public static byte[] decrypt(String key, byte[] text) {
        return transform(key.getBytes(UTF_8), text,
                Cipher.DECRYPT_MODE);
    }

    public static byte[] decompress(byte[] data) throws IOException {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = new ByteArrayInputStream(data);
            out = new ByteArrayOutputStream();
            decompress(in, out);
            byte[] result = out.toByteArray();
            out.flush();
            return result;
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * The key bytes act both as the key and, truncated to 12, as the nonce; a shorter key is
     * zero-padded by Arrays.copyOf. The payload uses the platform default charset.
     */
    public static byte[] encryptGcm(byte[] key, String payload) {
        try {
            // 前12位当IV使用
            Cipher cipher = Cipher.getInstance(NativeStringLoader.load(new byte[]{}, 70));
            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key, StringDecryptor.decrypt(new byte[]{}, 143)),
                    new GCMParameterSpec(128, Arrays.copyOf(key, 12)));
            return cipher.doFinal(payload.getBytes());
        } catch (Exception ignore) {

        }
        return new byte[0];
    }

    private static byte[] transform(byte[] secretKey, byte[] text,
                                    int mode) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(
                    secretKey, StringDecryptor.decrypt(new byte[]{}, 201));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{}, 40));
            cipher.init(mode, skeySpec);
            byte[] encrypted = cipher.doFinal(text);
            return encrypted;
        } catch (Exception e) {
            // do nothing
        }
        return new byte[0];
    }

    private static void compress(InputStream in, OutputStream out)
            throws IOException {
        GZIPOutputStream gzipOut = null;
        try {
            gzipOut = new GZIPOutputStream(out);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                gzipOut.write(buf, 0, len);
            }
            // finish writes the gzip trailer before the finally block closes the wrapper, which
            // also closes out; a closed ByteArrayOutputStream can still be read.
            gzipOut.finish();
            gzipOut.flush();
            // out.flush 交由外部去处理
        } finally {
            IoUtils.closeQuietly(gzipOut);
        }
    }

    private static void decompress(InputStream in, OutputStream out)
            throws IOException {
        GZIPInputStream gzipIn = null;
        try {
            // The constructor reads the gzip header immediately, so empty or non-gzip input fails
            // here with an IOException.
            gzipIn = new GZIPInputStream(in);
            byte[] buf = new byte[1024];
            int len;
            while ((len = gzipIn.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, len);
            }
            // out.flush 交由外部去处理
        } finally {
            IoUtils.closeQuietly(gzipIn);
        }
    }
}
