/*
 * Maps a PatchAdInfo model to and from a JSONObject through the JsonParser2 interface, where
 * parseJson and toJson cast the generic model and hand it to two private static helpers. Reading
 * fills the listed fields from keys produced by decode calls. Missing or JSON-null strings become
 * empty strings, and missing numbers become zero. Writing mirrors this by leaving out empty
 * strings and zero numbers, so those defaults survive a round trip, while the two boolean flags
 * are always written. The parser keeps no state, so one instance can serve any number of models.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PatchAdInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any other model type, so this parser must only be
        // paired with PatchAdInfo.
        fillFromJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
        return writeJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
    }

    private static void fillFromJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        // A null object leaves the model untouched; it does not reset the fields to defaults.
        if (json == null) {
            return;
        }
        // optString returns "" for an absent key, but for an explicit JSON null it returns the
        // text "null", which the check below turns back into "". Every string field that follows
        // uses the same pattern, which also clears a value that really is the text null.
        patchAdInfo.weakStyleIcon = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
            patchAdInfo.weakStyleIcon = "";
        }
        patchAdInfo.weakStyleTitle = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 55));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
            patchAdInfo.weakStyleTitle = "";
        }
        patchAdInfo.weakStyleDownloadingTitle = json.optString(NativeStringLoader.decodeString(new byte[]{}, 148));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
            patchAdInfo.weakStyleDownloadingTitle = "";
        }
        patchAdInfo.weakStyleAdMark = json.optString(NativeStringLoader.decodeString(new byte[]{}, 10));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
            patchAdInfo.weakStyleAdMark = "";
        }
        // optLong and optInt return 0 when the key is absent or not numeric, and writeJson skips
        // zero, so 0 doubles as "not set" for these numbers.
        patchAdInfo.weakStyleAppearTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 83));
        // The fallback comes from new Boolean(String), which is true only when the decoded text
        // equals "true" ignoring case; any other text gives false.
        patchAdInfo.weakStyleEnableClose = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 143), new Boolean(NativeStringLoader.decodeString(new byte[]{}, 94)).booleanValue());
        patchAdInfo.typePortrait = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 124));
        patchAdInfo.strongStyleCardUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 82));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
            patchAdInfo.strongStyleCardUrl = "";
        }
        patchAdInfo.strongStyleAppearTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 239));
        patchAdInfo.strongStyleTitle = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 189));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
            patchAdInfo.strongStyleTitle = "";
        }
        patchAdInfo.strongStyleSubTitle = json.optString(NativeStringLoader.decodeString(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
            patchAdInfo.strongStyleSubTitle = "";
        }
        patchAdInfo.strongStyleAdMark = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 224));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
            patchAdInfo.strongStyleAdMark = "";
        }
        // Same fallback rule as the weak-style close flag: the default is the Boolean parse of a
        // decoded string, used only when the key is absent or not a boolean.
        patchAdInfo.strongStyleEnableClose = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 133), new Boolean(NativeStringLoader.decodeString(new byte[]{}, 31)).booleanValue());
        patchAdInfo.weakStyleShowTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 138));
        patchAdInfo.strongStyleShowTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 255));
    }

    private static JSONObject writeJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        // A null target makes the method allocate and return a fresh object; otherwise entries are
        // added to the caller's object, which is then returned.
        if (json == null) {
            json = new JSONObject();
        }
        String weakStyleIcon = patchAdInfo.weakStyleIcon;
        // Strings are written only when non-null and non-empty, which matches the read side: an
        // empty title is left out and reads back as "".
        if (weakStyleIcon != null && !weakStyleIcon.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 14), patchAdInfo.weakStyleIcon);
        }
        String weakStyleTitle = patchAdInfo.weakStyleTitle;
        if (weakStyleTitle != null && !weakStyleTitle.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 4), patchAdInfo.weakStyleTitle);
        }
        String weakStyleDownloadingTitle = patchAdInfo.weakStyleDownloadingTitle;
        if (weakStyleDownloadingTitle != null && !weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 2), patchAdInfo.weakStyleDownloadingTitle);
        }
        String weakStyleAdMark = patchAdInfo.weakStyleAdMark;
        if (weakStyleAdMark != null && !weakStyleAdMark.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 35), patchAdInfo.weakStyleAdMark);
        }
        // For example, a weakStyleAppearTime of 0 writes no key, and parsing that output calls
        // optLong on a missing key, which restores 0.
        if (patchAdInfo.weakStyleAppearTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 166), patchAdInfo.weakStyleAppearTime);
        }
        // Booleans have no "unset" value here, so both close flags are always written, whether
        // true or false.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 158), patchAdInfo.weakStyleEnableClose);
        if (patchAdInfo.typePortrait != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 158), patchAdInfo.typePortrait);
        }
        String strongStyleCardUrl = patchAdInfo.strongStyleCardUrl;
        if (strongStyleCardUrl != null && !strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 252), patchAdInfo.strongStyleCardUrl);
        }
        if (patchAdInfo.strongStyleAppearTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 90), patchAdInfo.strongStyleAppearTime);
        }
        String strongStyleTitle = patchAdInfo.strongStyleTitle;
        if (strongStyleTitle != null && !strongStyleTitle.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 191), patchAdInfo.strongStyleTitle);
        }
        String strongStyleSubTitle = patchAdInfo.strongStyleSubTitle;
        if (strongStyleSubTitle != null && !strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 230), patchAdInfo.strongStyleSubTitle);
        }
        String strongStyleAdMark = patchAdInfo.strongStyleAdMark;
        if (strongStyleAdMark != null && !strongStyleAdMark.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 143), patchAdInfo.strongStyleAdMark);
        }
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 108), patchAdInfo.strongStyleEnableClose);
        if (patchAdInfo.weakStyleShowTime != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 191), patchAdInfo.weakStyleShowTime);
        }
        if (patchAdInfo.strongStyleShowTime != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 207), patchAdInfo.strongStyleShowTime);
        }
        // Returns the object it filled, so a caller can pass null and use the result.
        return json;
    }
}
