/*
 * Copies the three long timing fields of an action-bar model to and from a JSONObject. The public
 * JsonParser2 methods cast the generic JsonModel to the action-bar type and hand it to private
 * static helpers. Reading uses optLong, so a missing or unreadable key gives 0. Writing skips any
 * field equal to 0, so a zero field and an absent key look the same in the output. Every key name
 * comes from a decoding call at run time, not from a literal.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonParser2 {
    /**
     * A null jsonObject leaves the model as it was; otherwise all three fields are overwritten,
     * with 0 for any key that is absent.
     */
    private static void fromJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        actionBarInfo.translateBtnShowTime = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 2));
        actionBarInfo.lightBtnShowTime = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 118));
        actionBarInfo.cardShowTime = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 183));
    }

    /**
     * Passing null builds a new object; passing an existing one adds keys to it and returns that
     * same instance, so several models can be merged into one object.
     */
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (actionBarInfo.translateBtnShowTime != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 120), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 246), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 39), actionBarInfo.cardShowTime);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jsonObject);
    }
}
