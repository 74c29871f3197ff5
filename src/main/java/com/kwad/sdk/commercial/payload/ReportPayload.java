package com.kwad.sdk.commercial.payload;

import app.crypto.Base64DecryptorKt;

/**
 * Mutable payload with version defaulting to 1 and the tag preset; label starts null and both
 * bounds start at 0.0.
 */
public class ReportPayload {
    public int version = 1;
    public String tag = Base64DecryptorKt.decrypt(new byte[]{}, 125);
    public String label;
    public double maxValue;
    public double minValue;
}
