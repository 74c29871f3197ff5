/*
 * Encrypts data with an RSA public key given as Base64 text. The key is decoded as an X.509 key
 * spec, a cipher is initialised for encryption, and the input is cut into blocks sized from the
 * modulus, each encrypted by its own doFinal call and concatenated.
 */
package com.kwad.sdk.core.crypto;

import com.kwad.sdk.core.log.Logger2;
import com.oo.nativeutil.NativeStringLoader;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class RsaEncryptor {

    public static byte[] rsaEncrypt(byte[] text, String key)
            throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException {
        // A null or empty key gives null, while errors inside the block loop give an empty array.
        if (key == null || key.isEmpty()) {
            return null;
        }
        RSAPublicKey publicKey = loadPublicKey(key);
        Cipher cipher = Cipher.getInstance(NativeStringLoader.load(new byte[]{}, 193));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // For a 2048-bit key, blockSize is 256 - 66 = 190 bytes.
        int modulusLength = publicKey.getModulus().bitLength();
        // leave room for the padding overhead in each block
        int blockSize = modulusLength / 8 - 66;
        return cryptChunked(text, cipher, blockSize);
    }

    private static byte[] cryptChunked(byte[] originalData, Cipher cipher, int blockSize) {
        try (ByteArrayOutputStream bout = new ByteArrayOutputStream()) {
            int bytesLeft = originalData.length;
            int blockNumber = 0;
            // With 400 bytes and blockSize 190, blocks of 190, 190 and 20 are encrypted, then 400
            // - 3*190 is negative and the loop stops; each block's output is 256 bytes, giving
            // 768. Empty input encrypts nothing and returns an empty array.
            while (bytesLeft - blockNumber * blockSize > 0) {
                int bytes2crypt = Math.min(bytesLeft - blockNumber * blockSize, blockSize);
                byte[] tmpBytes = cipher.doFinal(originalData, blockNumber * blockSize, bytes2crypt);
                bout.write(tmpBytes, 0, tmpBytes.length);
                blockNumber += 1;
            }
            return bout.toByteArray();
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return new byte[0];
    }

    private static RSAPublicKey loadPublicKey(String publicKeyStr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The basic java.util.Base64 decoder rejects line breaks and URL-safe characters with an
        // unchecked IllegalArgumentException, which rsaEncrypt does not declare.
        final byte[] keyBytes = java.util.Base64.getDecoder().decode(publicKeyStr);
        // generate public key
        final java.security.spec.X509EncodedKeySpec keySpec = new java.security.spec.X509EncodedKeySpec(keyBytes);
        final KeyFactory keyFactory = KeyFactory.getInstance(NativeStringLoader.load(new byte[]{}, 7));
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }
}
