// Stands for the Kuaishou ad SDK's result of writing a page's file to the device.
package com.kwad.sdk.core.local;

public enum LocalWriteResult {
    SUCCESS, FAIL, INVALID
}
