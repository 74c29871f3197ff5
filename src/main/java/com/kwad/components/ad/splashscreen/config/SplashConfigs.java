/*
 * Declares splash-screen settings as static config items, each pairing a key returned by a loader
 * call with a default value. The empty init is invoked from SdkConfigManager's initConfigList;
 * calling a static method makes the class initialize, which builds all six fields.
 */
package com.kwad.components.ad.splashscreen.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class SplashConfigs {
   public static IntConfigItem splashTimeout = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 133), 5000);
   public static StringConfigItem splashSkipText = new StringConfigItem(NativeStringLoader.decodeString(new byte[]{}, 27), "");
   /**
    * Unlike the other items, the default value also comes from a loader call rather than a
    * literal.
    */
   public static StringConfigItem splashAdUrl = new StringConfigItem(NativeStringLoader.decodeString(new byte[]{}, 71), NativeStringLoader.decodeString(new byte[]{}, 113));
   /**
    * Skip starts enabled and preload starts disabled; these two keys come from decodeBase64.
    */
   public static BoolConfigItem splashSkipEnabled = new BoolConfigItem(Base64DecryptorKt.decodeBase64(new byte[]{}, 90), true);
   public static BoolConfigItem splashPreloadEnabled = new BoolConfigItem(Base64DecryptorKt.decodeBase64(new byte[]{}, 98), false);
   public static IntConfigItem splashRetryInterval = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 148), 500);

   // Called from SdkConfigManager's "initConfigList" via @InvokeBy
   @InvokeBy(
      invokerClass = SdkConfigManager.class,
      methodId = "initConfigList"
   )
   public static void init(){
   }
}
