/*
 * Holds shared SDK constants, with the key string decoded once at class load.
 */
package com.qq.e.comm.constants;

import app.crypto.Base64DecryptorKt;

public class Constants {

    public static final int NONE_ECPM = -1;

    public static final class KEYS {
        @Deprecated
        public static final String EXPOSED_CLICK_URL_KEY = Base64DecryptorKt.decode(new byte[]{}, 150);
    }
}
