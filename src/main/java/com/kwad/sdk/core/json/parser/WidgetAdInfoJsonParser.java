/*
 * Converts the widget part of an AdStyleInfo.PlayDetailInfo between the model and JSON: an icon
 * string, five label strings and an int type. parseJson and toJson cast the generic model and call
 * private static helpers that read or write each field in turn.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WidgetAdInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, jSONObject);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The icon follows the usual read: a missing key gives "", and the text "null" from a JSON
        // null is cleared to "".
        widgetAdInfo.widgetAdIcon = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
            widgetAdInfo.widgetAdIcon = "";
        }
        // The label reads pass a fallback to optString, so a missing key yields that decoded
        // default text instead of ""; a JSON null is not cleared here and comes through as the
        // text "null".
        widgetAdInfo.downloadStartLabel = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 37), new String(NativeStringLoader.decodeString(new byte[]{}, 120)));
        widgetAdInfo.downloadOngoingLabel = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 231), new String(Base64DecryptorKt.decodeBase64(new byte[]{}, 137)));
        widgetAdInfo.downloadResumeLabel = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 185), new String(Base64DecryptorKt.decodeBase64(new byte[]{}, 12)));
        widgetAdInfo.installAppLabel = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 247), new String(Base64DecryptorKt.decodeBase64(new byte[]{}, 47)));
        widgetAdInfo.openAppLabel = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 7), new String(Base64DecryptorKt.decodeBase64(new byte[]{}, 229)));
        // type defaults to 0 when absent, and 0 is also the value the writer skips.
        widgetAdInfo.type = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 244));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
        // A null target is replaced with a new object, which is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = widgetAdInfo.widgetAdIcon;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 210), widgetAdInfo.widgetAdIcon);
        }
        // Unlike the icon and type, the five labels are passed to putValue with no empty check, so
        // each is handed over even when it is empty.
        JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 142), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 64), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 253), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 101), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 64), widgetAdInfo.openAppLabel);
        if (widgetAdInfo.type != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 70), widgetAdInfo.type);
        }
        return jSONObject;
    }
}
