/*
 * Maps an InstallActivateReminderConfigItem.InstallActivateReminderConfig to and from org.json:
 * four int settings covering notice counts and notice timing. parseJson gives each field a default
 * for a missing key. toJson always writes all four values, even when they are zero. A config that
 * has been written out therefore reads back from its own values rather than from the defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;

public final class InstallActivateReminderConfigParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        parseFields((InstallActivateReminderConfigItem.InstallActivateReminderConfig) data, json);
    }

    private static void parseFields(InstallActivateReminderConfigItem.InstallActivateReminderConfig data, org.json.JSONObject json) {
        // A null json keeps the config's current values. The cast in parseJson runs before this
        // check, so a wrong model type fails even when json is null.
        if (json == null) {
            return;
        }

        {
            // Each field falls back to an int parsed from a decoded string when its key is missing
            // or not numeric; new Integer throws NumberFormatException if that string is not an
            // integer.
            data.noticeTotalCount = json.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 145), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 192)));
        }

        {
            data.perAppNoticeCount = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 172), new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 248)));
        }

        {
            data.noticeAppearTime = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 42), new Integer(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 144)));
        }

        {
            data.noticeContinueTime = json.optInt(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 56), new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 0)));
        }

    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel data, org.json.JSONObject json) {
        return buildJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) data, json);
    }

    private static org.json.JSONObject buildJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig data, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }

        // There is no zero check here, unlike the string and id mappings: a setting of 0 is
        // written explicitly and reads back as 0, not as the default.
        com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 72), data.noticeTotalCount);
        com.kwad.sdk.utils.JsonUtils.putValue(json, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 241), data.perAppNoticeCount);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 2), data.noticeAppearTime);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 66), data.noticeContinueTime);
        return json;
    }
}
