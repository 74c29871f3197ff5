/*
 * Holds a timestamp and a count as a JSON model, with a static date format built from a decoded
 * pattern; the class has no methods that use them.
 */
package com.kwad.components.ad.interstitial.record;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.JsonModel;
import com.oo.nativeutil.NativeStringLoader;

import java.text.SimpleDateFormat;

@KsJson
public class InterstitialRecord extends JsonModel {
    public long timestamp = -1;
    public int count = 0;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(NativeStringLoader.decodeString(new byte[]{}, 100));
}
