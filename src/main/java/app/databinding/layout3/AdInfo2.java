/*
 * Exposes DEFAULT_FLAG as 0, and loading the class also runs one discarded decodeBase64 call.
 */
package app.databinding.layout3;

import app.crypto.StringDecoder;

public final class AdInfo2 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        StringDecoder.decodeBase64(new byte[]{}, 202);
    }
}
