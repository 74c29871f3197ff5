/*
 * Converts an AdStyleInfo to and from a JSONObject: five nested models, a text field and a
 * boolean. The interface methods cast the shared model type and delegate to private static
 * helpers. Parsing builds each nested model anew and lets it read its own child object. Writing
 * hands each nested model back to putJsonModel, and emits the text only when non-empty and the
 * boolean only when true.
 */
package com.kwad.sdk.core.b.a;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class av implements d_2 {
    @Override
    public final void a(b_2 instance, JSONObject object) {
        a((AdStyleInfo) instance, object);
    }

    @Override
    public final JSONObject b(b_2 instance, JSONObject json) {
        return b((AdStyleInfo) instance, json);
    }

    private static void a(AdStyleInfo styleInfo, JSONObject jsonObject) {
        // A null source leaves all fields untouched, nested models included.
        if (jsonObject == null) {
            return;
        }
        styleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        styleInfo.playDetailInfo.parseJson(jsonObject.optJSONObject(
                Base64DecryptorKt.decodeBase64(new byte[]{}, 142)));
        styleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        styleInfo.playEndInfo.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 231)));
        styleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        styleInfo.feedAdInfo.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 122)));
        styleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        styleInfo.adBrowseInfo.parseJson(jsonObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 107)));
        styleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        styleInfo.extraDisplayInfo.parseJson(jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 226)));
        styleInfo.playableExtraData = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 6));
        // optString can return the text "null" when the stored value is JSON null. Mapping it to
        // an empty string makes the writer omit the key, so a null never comes back as that
        // literal word.
        if ("null".equals(styleInfo.playableExtraData)) {
            styleInfo.playableExtraData = "";
        }
        // A missing key gives false, the same value the writer leaves out.
        styleInfo.slideClick = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 148));
    }

    private static JSONObject b(AdStyleInfo styleInfo, JSONObject json) {
        json = json == null ? new JSONObject() : json;
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 186),
                styleInfo.playDetailInfo);
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 112), styleInfo.playEndInfo);
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 34), styleInfo.feedAdInfo);
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 130), styleInfo.adBrowseInfo);
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 114),
                styleInfo.extraDisplayInfo);
        // Both null and empty skip the key. For example, playableExtraData "" writes nothing, and
        // re-reading with optString gives "" again, so the round trip is stable.
        if (styleInfo.playableExtraData != null && !"".equals(styleInfo.playableExtraData)) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 106),
                    styleInfo.playableExtraData);
        }
        if (styleInfo.slideClick) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 173),
                    styleInfo.slideClick);
        }
        return json;
    }
}
