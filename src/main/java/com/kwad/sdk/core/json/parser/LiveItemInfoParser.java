/*
 * Copies a LiveItemInfo model to and from a JSONObject: the public pair casts the generic
 * JsonModel and hands off to private static methods that read or write one field per key. Key
 * names are not literals; each comes from NativeStringLoader.decodeString or
 * Base64DecryptorKt.decodeBase64 at run time. Parsing fills absent or unreadable values with
 * org.json defaults, and toJson skips any field still at such a default, so a default field
 * produces no key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.model.LiveItemInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveItemInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    // The cast throws ClassCastException for any JsonModel that is not a LiveItemInfo; toJson
    // below behaves the same way.
    parseJson((LiveItemInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((LiveItemInfo) jsonModel, jsonObject);
  }

  private static void parseJson(LiveItemInfo liveItemInfo, JSONObject jsonObject) {
    // A null object leaves every field as it was rather than resetting it to defaults.
    if (jsonObject == null) {
      return;
    }

    liveItemInfo.text = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 129));
    // An absent key reads as "" and a JSON null reads as "null", so both end up as ""; a genuine
    // string value "null" is flattened too. Every string field below uses the same guard.
    if (JSONObject.NULL.toString().equals(liveItemInfo.text)) {
      liveItemInfo.text = "";
    }

    // optLong returns 0 when the key is absent or its value cannot be read as a number, e.g.
    // "abc"; a numeric string such as "12" is coerced to 12.
    liveItemInfo.itemValue = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 22));

    liveItemInfo.subText = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 161));
    if (JSONObject.NULL.toString().equals(liveItemInfo.subText)) {
      liveItemInfo.subText = "";
    }

    liveItemInfo.action = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 185));

    liveItemInfo.extraText = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 30));
    if (JSONObject.NULL.toString().equals(liveItemInfo.extraText)) {
      liveItemInfo.extraText = "";
    }

    // optBoolean yields false when the key is absent, and also accepts the strings "true" or
    // "false" in any letter case.
    liveItemInfo.enabled = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 3));

    liveItemInfo.visible = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 92));

    liveItemInfo.description = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 108));
    if (JSONObject.NULL.toString().equals(liveItemInfo.description)) {
      liveItemInfo.description = "";
    }

    liveItemInfo.selected = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 81));

    liveItemInfo.extraValue = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 59));

    liveItemInfo.highlighted = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 94));

    liveItemInfo.remark = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 60));
    if (JSONObject.NULL.toString().equals(liveItemInfo.remark)) {
      liveItemInfo.remark = "";
    }
  }

  private static JSONObject toJson(LiveItemInfo liveItemInfo, JSONObject jsonObject) {
    // Without a target object, a fresh JSONObject is created and returned; otherwise the caller's
    // object is filled and returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Only non-empty strings are written, so null or "" produces no key; e.g. a JSON null that
    // parsing turned into "" is omitted here.
    if (liveItemInfo.text != null && !liveItemInfo.text.equals("")) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 182), liveItemInfo.text);
    }
    // Zero counts as unset: an itemValue of 0 writes nothing, while 5 writes 5.
    if (liveItemInfo.itemValue != 0) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 20), liveItemInfo.itemValue);
    }
    if (liveItemInfo.subText != null && !liveItemInfo.subText.equals("")) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 146), liveItemInfo.subText);
    }
    if (liveItemInfo.action != 0) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 170), liveItemInfo.action);
    }
    if (liveItemInfo.extraText != null && !liveItemInfo.extraText.equals("")) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 1), liveItemInfo.extraText);
    }
    // Booleans are written only when true, so false leaves the key out and a reader using
    // optBoolean gets false either way.
    if (liveItemInfo.enabled) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 9), liveItemInfo.enabled);
    }
    if (liveItemInfo.visible) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 140), liveItemInfo.visible);
    }
    if (liveItemInfo.description != null && !liveItemInfo.description.equals("")) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 218), liveItemInfo.description);
    }
    if (liveItemInfo.selected) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 238), liveItemInfo.selected);
    }
    if (liveItemInfo.extraValue != 0) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 105), liveItemInfo.extraValue);
    }
    if (liveItemInfo.highlighted) {
      JsonUtils.putValue(
          jsonObject, NativeStringLoader.decodeString(new byte[]{}, 38), liveItemInfo.highlighted);
    }
    if (liveItemInfo.remark != null && !liveItemInfo.remark.equals("")) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 46), liveItemInfo.remark);
    }
    return jsonObject;
  }
}
