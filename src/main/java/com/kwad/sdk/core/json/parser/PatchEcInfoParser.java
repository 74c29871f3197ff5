/*
 * Converts the PatchEcInfo model nested in AdStyleInfo.PlayDetailInfo to and from a JSONObject:
 * nine string fields and one int field are read by parseJson and written by toJson. Both public
 * methods cast to PatchEcInfo before calling a private static helper, so a different JsonModel
 * throws ClassCastException. Reading fills every field from the object, and writing skips any
 * field still at its default, so empty strings and a zero int never appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class PatchEcInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jSONObject);
    }

    /**
     * Returns without change on a null object; otherwise each of the ten fields is replaced, so a
     * key missing from the JSON resets its field to "" or 0 rather than keeping an earlier value.
     */
    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        patchEcInfo.strongStyleItemId = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 100));
        // optString renders an explicit JSON null as the text "null"; each string field repeats
        // this check to store "" instead, which also clears a genuine string value equal to
        // "null".
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
            patchEcInfo.strongStyleItemId = "";
        }

        patchEcInfo.strongStylePicUrl = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 7));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
            patchEcInfo.strongStylePicUrl = "";
        }

        patchEcInfo.strongStyleItemUrl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
            patchEcInfo.strongStyleItemUrl = "";
        }

        patchEcInfo.strongStyleItemPrice = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 71));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
            patchEcInfo.strongStyleItemPrice = "";
        }

        patchEcInfo.strongStylePriceAfterComm = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 46));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
            patchEcInfo.strongStylePriceAfterComm = "";
        }

        patchEcInfo.strongStyleUserCommAmountBuying = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
            patchEcInfo.strongStyleUserCommAmountBuying = "";
        }

        patchEcInfo.strongStyleUserCommAmountSharing = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
            patchEcInfo.strongStyleUserCommAmountSharing = "";
        }

        patchEcInfo.nebulaKwaiLink = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 162));
        if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
            patchEcInfo.nebulaKwaiLink = "";
        }

        patchEcInfo.linkCode = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 160));
        if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
            patchEcInfo.linkCode = "";
        }

        // optInt gives 0 for a missing key or a value it cannot read as a number; this is the only
        // non-string field here.
        patchEcInfo.platformTypeCode = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 126));
    }

    /**
     * The caller's object is reused and returned when given, so keys already in it stay unless
     * overwritten; null makes a new object.
     */
    private static JSONObject toJsonFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        final String str = patchEcInfo.strongStyleItemId;
        // Each string is written only when non-null and non-empty, so a field cleared to "" during
        // parsing produces no key at all.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 188), patchEcInfo.strongStyleItemId);
        }

        final String str1 = patchEcInfo.strongStylePicUrl;
        if (str1 != null && !str1.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 29), patchEcInfo.strongStylePicUrl);
        }

        final String str2 = patchEcInfo.strongStyleItemUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 97), patchEcInfo.strongStyleItemUrl);
        }

        final String str3 = patchEcInfo.strongStyleItemPrice;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 207), patchEcInfo.strongStyleItemPrice);
        }

        final String str4 = patchEcInfo.strongStylePriceAfterComm;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 44), patchEcInfo.strongStylePriceAfterComm);
        }

        final String str5 = patchEcInfo.strongStyleUserCommAmountBuying;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 204), patchEcInfo.strongStyleUserCommAmountBuying);
        }

        final String str6 = patchEcInfo.strongStyleUserCommAmountSharing;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 32), patchEcInfo.strongStyleUserCommAmountSharing);
        }

        final String str7 = patchEcInfo.nebulaKwaiLink;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 53), patchEcInfo.nebulaKwaiLink);
        }

        final String str8 = patchEcInfo.linkCode;
        if (str8 != null && !str8.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 96), patchEcInfo.linkCode);
        }

        // Zero is the unset value for platformTypeCode and is left out, matching what parsing
        // yields for an absent key.
        if (patchEcInfo.platformTypeCode != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 9), patchEcInfo.platformTypeCode);
        }
        return jSONObject;
    }
}
