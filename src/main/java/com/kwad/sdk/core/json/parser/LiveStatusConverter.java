/*
 * Converts a live status model with one boolean and one integer to and from org.json, casting the
 * JsonModel to LiveStatus and delegating to static helpers. Keys come from decoder calls, and
 * false and 0 serve as the defaults that are never written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.base.LiveStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveStatusConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((LiveStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((LiveStatus) jsonModel, jsonObject);
    }

    /**
     * Missing keys, or values that cannot be converted, read as false through optBoolean and as 0
     * through optInt. A stored 2.9, for example, truncates to 2.
     */
    private static void parseJson(LiveStatus liveStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        liveStatus.statusFlag = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 193));
        liveStatus.statusValue = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 4));
    }

    /**
     * The flag is written only when true and the integer only when non-zero, so negative values
     * still appear. A null target gets a new object.
     */
    private static JSONObject toJson(LiveStatus liveStatus, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (liveStatus.statusFlag) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 18), liveStatus.statusFlag);
        }
        if (liveStatus.statusValue != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 0), liveStatus.statusValue);
        }
        return jsonObject;
    }
}
