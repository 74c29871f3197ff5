/*
 * Converts a CountConfigItem.ConfigItem to and from an org.json object. parseJson fills the item's
 * two int counts from the json, and toJson writes both counts back, even when they are zero. The
 * public methods only cast the generic JsonModel and hand off to private static helpers, so any
 * other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.config.item.CountConfigItem;

public final class ConfigItemParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        parseFields((CountConfigItem.ConfigItem) data, json);
    }

    /**
     * A null json leaves data unchanged. Otherwise each count takes the json value, or, when the
     * key is missing or not numeric, an int parsed from a decoded string; new Integer throws
     * NumberFormatException if that string is not a valid integer.
     */
    private static void parseFields(CountConfigItem.ConfigItem data, org.json.JSONObject json) {
        if (json == null) {
            return;
        }

        {
            data.primaryCount = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 224), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 149)));
        }

        {
            data.secondaryCount = json.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 38), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 42)));
        }

    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        return buildJson((CountConfigItem.ConfigItem) data, json);
    }

    /**
     * A given json is filled in place and returned as the same instance; only a null json gets a
     * fresh object.
     */
    private static org.json.JSONObject buildJson(CountConfigItem.ConfigItem data, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }

        com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 75), data.primaryCount);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 162), data.secondaryCount);
        return json;
    }
}
