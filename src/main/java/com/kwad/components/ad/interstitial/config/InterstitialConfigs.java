/*
 * Declares the interstitial settings as static config items, each built from a decoded key string
 * and a default value: eight integer items and one boolean item. The static block creates all of
 * them when the class loads. SdkConfigManager calls the empty init, and that call is what makes
 * the items exist.
 */
package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class InterstitialConfigs {
    public static IntConfigItem showLimitPerDay;
    public static IntConfigItem closeLimitPerDay;
    public static IntConfigItem minShowInterval;
    public static IntConfigItem retryCount;
    public static IntConfigItem maxCacheSize;
    public static IntConfigItem preloadEnabled;
    public static BoolConfigItem enableAdStyle;
    public static IntConfigItem showDelay;

    public static IntConfigItem minBetweenShows;

    static {
        // The second constructor argument is the item's default value; across these items the
        // defaults range from 0 to 999, and the boolean item defaults to false.
        showLimitPerDay = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 253), 0);
        closeLimitPerDay = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 156), 0);
        minShowInterval = new IntConfigItem(Base64DecryptorKt.decodeBase64(new byte[]{}, 127), 1);
        retryCount = new IntConfigItem(Base64DecryptorKt.decodeBase64(new byte[]{}, 151), 0);
        maxCacheSize = new IntConfigItem(Base64DecryptorKt.decodeBase64(new byte[]{}, 177), 999);
        preloadEnabled = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 200), 0);
        enableAdStyle = new BoolConfigItem(NativeStringLoader.decodeString(new byte[]{}, 148), false);
        showDelay = new IntConfigItem(Base64DecryptorKt.decodeBase64(new byte[]{}, 5), 0);
        minBetweenShows = new IntConfigItem(Base64DecryptorKt.decodeBase64(new byte[]{}, 34), 3);
    }

    // Empty on purpose: calling it loads the class and so creates the config items above.
    @InvokeBy(invokerClass = SdkConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
