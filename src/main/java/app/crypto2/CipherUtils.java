/*
 * Decrypts byte arrays and streams with a symmetric cipher. The key string, algorithm names and
 * charset are decoded at run time by NativeStringLoader and Base64DecryptorKt. Both paths turn a
 * key string into exactly 16 bytes with toKeyBytes, reuse those bytes as the IV, and init the
 * Cipher with mode 2, which is Cipher.DECRYPT_MODE. decryptIfPresent passes null through and
 * otherwise calls decryptAes, which returns the whole plaintext or null. decryptToFile recreates
 * the target file, streams decrypted bytes into it, and returns the file or null.
 */
package app.crypto2;

import com.oo.nativeutil.NativeStringLoader;
import app.crypto.Base64DecryptorKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    /**
     * Resolved once when the class is loaded, before any method here runs.
     */
    private static final String PRIMARY_TEXT = NativeStringLoader.decodeString(new byte[] {}, 253);
    public static final String SECONDARY_TEXT = Base64DecryptorKt.decodeBase64(new byte[] {}, 10);
    public static final String TERTIARY_TEXT = NativeStringLoader.decodeString(new byte[] {}, 3);
    public static final String QUATERNARY_TEXT = NativeStringLoader.decodeString(new byte[] {}, 27);
    /**
     * toKeyBytes returns exactly this many bytes whatever the key string's length.
     */
    private static final int KEY_LENGTH = 16;

    public static byte[] decryptIfPresent(byte[] bArr, String str) {
        // A null array is returned as is, so callers get null both for missing input and for a
        // failed decryption.
        return bArr != null ? decryptAes(bArr, str) : bArr;
    }

    // Truncates or pads the key bytes to 16 bytes, padding with '0'.
    public static byte[] toKeyBytes(String str) throws UnsupportedEncodingException {
        // An unknown decoded charset name throws UnsupportedEncodingException, which decryptAes
        // catches.
        byte[] bytes = str.getBytes(NativeStringLoader.decodeString(new byte[] {}, 150));
        byte[] bArr = new byte[KEY_LENGTH];
        for (int i = 0; i < KEY_LENGTH; i++) {
            if (bytes.length > i) {
                bArr[i] = bytes[i];
            } else {
                // Example: key "abc" yields bytes a, b, c followed by thirteen bytes of 48; a
                // 20-byte key keeps only its first 16.
                bArr[i] = 48;
            }
        }
        return bArr;
    }

    private static byte[] decryptAes(byte[] data, String key) {
        try {
            byte[] keyBytes = toKeyBytes(key);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, NativeStringLoader.decodeString(
                new byte[] {}, 126));
            Cipher cipher = Cipher.getInstance(NativeStringLoader.decodeString(new byte[] {}, 187));
            // The same 16 key bytes serve as the IV, so a given key always implies the same IV.
            cipher.init(2, secretKeySpec, new IvParameterSpec(keyBytes));
            return cipher.doFinal(data);
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static File decryptToFile(InputStream inputStream, File file) {
        if (inputStream == null || file == null) {
            return null;
        }
        // Deletes a previous file at the path so createNewFile below starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        // Creates missing parent directories before the file; either branch returns null if
        // createNewFile throws.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException unused) {
                return null;
            }
        } else {
            try {
                file.createNewFile();
            } catch (IOException unused2) {
                return null;
            }
        }
        try {
            // Uses its own key string and takes its algorithm names from Base64DecryptorKt rather
            // than NativeStringLoader.
            byte[] keyBytes = toKeyBytes(NativeStringLoader.decodeString(new byte[] {}, 229));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, Base64DecryptorKt
                .decodeBase64(new byte[] {}, 218));
            Cipher cipher = Cipher.getInstance(Base64DecryptorKt.decodeBase64(new byte[] {}, 205));
            cipher.init(2, secretKeySpec, new IvParameterSpec(keyBytes));
            // Bytes are decrypted as they are read, and the final block is processed when the
            // stream reaches its end.
            CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Copies in 8192-byte chunks until read returns -1.
            byte[] bArr = new byte[8192];
            while (true) {
                int read = cipherInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Runs once the try is entered, on success or failure, and ignores any error from
                // close.
                inputStream.close();
            } catch (IOException unused3) {
            }
        }
    }
}
