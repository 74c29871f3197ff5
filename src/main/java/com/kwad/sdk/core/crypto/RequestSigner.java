/*
 * Signs outgoing requests: the URL path, a separator, the sorted query and the post body are
 * joined into one string, signed by SignatureUtils with the app Context, and stored in the
 * caller's header map. A missing Context, empty input, a null result or a thrown error all give an
 * empty signature.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.sign.SignatureUtils;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Arrays;
import java.util.Map;

import app.util.text.builder.StringBuilderUtil;
import app.crypto.StringDecryptor;

public final class RequestSigner {

    public static void addSignature(String url, Map<String, String> headers, String postBody) {
        String inputString = generateInputString(url, postBody);
        String signature = sign(inputString);
        headers.put(NativeStringLoader.load(new byte[]{}, 146), signature);
    }

    private static String sign(String data) {
        final Context context = ServiceProvider.get(ContextService.class).getContext();
        // The empty string is still written as the header value by addSignature.
        if (null == context || TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            String sign = SignatureUtils.doSign(context, data);
            return sign == null ? "" : sign;
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
        return "";
    }

    private static String generateInputString(String url, String postBody) {
        Uri uri = Uri.parse(url);
        StringBuilder builder = new StringBuilder().append(uri.getPath())
                .append(StringDecryptor.decrypt(new byte[]{}, 199)).append(getSortedQuery(uri.getQuery()));
        return StringBuilderUtil.build(new byte[]{}, 21, builder, postBody);
    }

    private static String getSortedQuery(String query) {
        if (TextUtils.isEmpty(query)) {
            return emptyIfNull(query);
        }

        String[] queryParams = query.split(StringDecryptor.decrypt(new byte[]{}, 82));
        // Sorting makes the signature independent of parameter order: "b=2" and "a=1" in either
        // order join with "a=1" first, since whole "name=value" pieces are compared in String
        // order.
        Arrays.sort(queryParams);
        return TextUtils.join(NativeStringLoader.load(new byte[]{}, 211), queryParams);
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
