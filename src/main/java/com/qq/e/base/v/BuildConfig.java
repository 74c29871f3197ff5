package com.qq.e.base.v;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = Base64DecryptorKt.decodeBase64(new byte[]{}, 8);
    public static final String BUILD_TYPE = NativeStringLoader.decodeString(new byte[]{}, 48);
    public static final boolean DEBUG = false;
}
