// Stands for the Kuaishou ad SDK's uaid request.
package com.kwad.sdk.mobileid.request;

public class UaidRequest {
}
