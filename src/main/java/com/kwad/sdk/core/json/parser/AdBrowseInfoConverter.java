/*
 * Converts an ad browse setting, made of two integers and one string, between its model and an
 * org.json object. The public parseJson and toJson cast the generic JsonModel to
 * AdStyleInfo.AdBrowseInfo and hand it to private static helpers, so passing any other model type
 * throws ClassCastException. Every JSON key comes from a decoder call at run time rather than from
 * a string literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AdBrowseInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdStyleInfo.AdBrowseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.AdBrowseInfo) jsonModel, jsonObject);
    }

    /**
     * A null source returns at once and leaves every field as it was. Otherwise each field is
     * overwritten, so a missing key resets the integers to 0 through optInt and the string to
     * empty through optString.
     */
    private static void parseJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 116));
        adBrowseInfo.adBrowseDuration = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 52));
        adBrowseInfo.rewardDescription = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 110));
        // optString turns a JSON null into the text "null". This check stores that as empty, and a
        // real "null" string is cleared the same way.
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    /**
     * A field at its default (0, or a null or empty string) is not written, so a fresh model gives
     * an empty object. A caller's object is filled in place and returned; null gets a new one.
     */
    private static JSONObject toJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {

        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adBrowseInfo.enableAdBrowse != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 47), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 78), adBrowseInfo.adBrowseDuration);
        }
        if (adBrowseInfo.rewardDescription != null && !adBrowseInfo.rewardDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 221), adBrowseInfo.rewardDescription);
        }
        return jsonObject;
    }
}
