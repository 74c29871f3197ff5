/*
 * Implements ResponseCipher on top of the other crypto helpers: requests are signed through
 * RequestSigner, outgoing text is gzip-compressed, encrypted with secret key 0 and Base64-encoded,
 * and responses take the reverse steps. Each direction returns its input unchanged when a step
 * throws.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.SecretKeyProvider;
import com.kwad.sdk.utils.SignUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Map;

import app.crypto.StringDecryptor;

public final class ResponseCipherImpl implements ResponseCipher {

    /**
     * Package name followed by SignUtils.getSignMd5Str's result, built on the first call that has
     * a Context and reused afterwards.
     */
    private static String sPkgId;

    @Override
    public final void sign(String url, Map<String, String> map, String postBody) {
        RequestSigner.addSignature(url, map, postBody);
    }

    @Override
    public final String encrypt(String text) {
        try {
            String secretKey = SecretKeyProvider.getSecretKey(0);
            byte[] compressed = CryptoUtil.compress(text.getBytes());
            byte[] encryptedData = CryptoUtil.encrypt(secretKey.getBytes(NativeStringLoader.load(new byte[]{}, 184)), compressed);
            return new String(Base64Codec.getEncoder().encode(encryptedData), StringDecryptor.decrypt(new byte[]{}, 44));
        } catch (Exception e) {
        }
        // Reached only when a step throws; a cipher failure inside CryptoUtil.encrypt instead
        // yields an empty array, which encodes to an empty string.
        return text;
    }

    @Override
    public final String getResponseData(String encoded) {
        try {
            byte[] decrypted = CryptoUtil.decrypt(SecretKeyProvider.getSecretKey(0), Base64Codec.getDecoder().decode(encoded.getBytes()));
            byte[] decompressed = CryptoUtil.decompress(decrypted);
            return new String(decompressed, NativeStringLoader.load(new byte[]{}, 186));
        } catch (Exception ignore) {
        }
        // A failed decrypt returns an empty array, which makes decompress throw, so undecryptable
        // input comes back here unchanged.
        return encoded;
    }

    @Override
    public final void putHeaders(@NonNull Map<String, String> headers) {
        headers.put(StringDecryptor.decrypt(new byte[]{}, 55), buildPkgId());
        headers.put(NativeStringLoader.load(new byte[]{}, 122), StringDecryptor.decrypt(new byte[]{}, 117));
    }

    private static String buildPkgId() {
        if (!TextUtils.isEmpty(sPkgId)) {
            return sPkgId;
        }
        Context context = ServiceProvider.get(ContextService.class).getContext();
        // Leaving sPkgId unset lets a later call with a Context still build and cache the id.
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        String signMd5Str = SignUtils.getSignMd5Str(context);
        sPkgId = packageName + signMd5Str;
        return sPkgId;
    }
}
