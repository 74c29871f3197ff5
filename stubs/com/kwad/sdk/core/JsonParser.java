// Stands for the Kuaishou ad SDK's JSON parser interface under another name.
package com.kwad.sdk.core;

public interface JsonParser extends JsonParser2 {
}
