// Stands for the Kuaishou ad SDK's mobile id step status: whether the step went well and what it was.
package com.kwad.sdk.mobileid;

public class MobileIdStatus {
    public final boolean success;
    public final String message;

    public MobileIdStatus(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
