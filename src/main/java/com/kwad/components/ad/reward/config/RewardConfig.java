/*
 * Declares the reward-ad remote config items as static fields, each built from a key and a default
 * value. There are ten int items, five boolean items, two string items and one float item. The
 * empty init method exists so that calling it forces the class to initialize, which runs every
 * field initializer below.
 */
package com.kwad.components.ad.reward.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import app.crypto.StringDecoder;

import stringguard.runtime.codec.bytes.ByteStringDecoder;

/**
 * Remote config items used by reward ads.
 */
public final class RewardConfig {
    /**
     * The fields are public, static and not final, so any code can replace an item. The item
     * objects are created when the class is first initialized.
     */
    public static IntConfigItem autoCloseDialogCount = new IntConfigItem(StringDecoder.decode(new byte[]{}, 94), 0);

    /**
     * The int items default to 0, except this one (15), rewardBoxWidthDisplayPercentage (3000) and
     * rewardBoxHeightType (1).
     */
    public static IntConfigItem emulatorDialogInterval = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 73), 15);

    public static IntConfigItem videoPlayTimeoutInterval = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 208), 0);

    /**
     * All five boolean items default to false.
     */
    public static BoolConfigItem enableServerCallback = new BoolConfigItem(StringDecoder.decode(new byte[]{}, 87), false);

    public static StringConfigItem webCardBackgroundColor = new StringConfigItem(StringDecoder.decode(new byte[]{}, 149), "");

    public static StringConfigItem webLoadingText = new StringConfigItem(StringDecoder.decode(new byte[]{}, 108), "");

    public static IntConfigItem reminderAlertInterval = new IntConfigItem(StringDecoder.decode(new byte[]{}, 11), 0);

    public static IntConfigItem needFetchNewAdCount = new IntConfigItem(StringDecoder.decode(new byte[]{}, 140), 0);

    public static IntConfigItem rewardBoxWidthType = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 83), 0);

    public static IntConfigItem rewardBoxWidthDisplayPercentage = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 171), 3000);

    public static IntConfigItem rewardBoxHeightType = new IntConfigItem(StringDecoder.decode(new byte[]{}, 251), 1);

    /**
     * This is the only float item, with default 0.0. The width percentage above is an int item
     * with default 3000, so width and height values are read through different item types.
     */
    public static FloatConfigItem rewardBoxHeightPercentage = new FloatConfigItem(ByteStringDecoder.decode(new byte[]{}, 253), 0.0F);

    public static BoolConfigItem tkRewardBoxButtonOnleftWindow = new BoolConfigItem(StringDecoder.decode(new byte[]{}, 75), false);

    public static IntConfigItem videoPlayResultConfig = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 245), 0);

    public static BoolConfigItem tkRewardBoxDiffWindowLocate = new BoolConfigItem(StringDecoder.decode(new byte[]{}, 65), false);

    public static IntConfigItem fullScreenSampleThreshold = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 251), 0);

    public static BoolConfigItem enableLoadingPageCancelEnable = new BoolConfigItem(ByteStringDecoder.decode(new byte[]{}, 60), false);

    public static BoolConfigItem enablePreCache = new BoolConfigItem(ByteStringDecoder.decode(new byte[]{}, 125), false);

    // Called by the config list initializer so that the items above get registered.
    @InvokeBy(
            invokerClass = SdkConfigManager.class,
            methodId = "initConfigList")
    public static void init() {
    }
}
