// Stands for the Kuaishou ad SDK's interface for signing requests and ciphering their bodies.
package com.kwad.sdk.core.crypto;

import java.util.Map;

public interface ResponseCipher {
    void sign(String url, Map<String, String> headers, String postBody);

    String encrypt(String text);

    String getResponseData(String encoded);

    void putHeaders(Map<String, String> headers);
}
