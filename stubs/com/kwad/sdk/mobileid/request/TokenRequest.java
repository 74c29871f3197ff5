// Stands for the Kuaishou ad SDK's operator token request.
package com.kwad.sdk.mobileid.request;

public class TokenRequest {
}
