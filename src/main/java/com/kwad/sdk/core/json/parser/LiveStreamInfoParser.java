/*
 * Converts a LiveStreamInfo, made of two strings and a list of LiveItemInfo entries, to and from a
 * JSONObject. Each array element is parsed by its own LiveItemInfo.parseJson, and toJson hands the
 * whole list to JsonUtils.putValue. Key names come from the decode helpers at run time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.model.LiveItemInfo;
import com.kwad.components.core.innerEc.live.model.LiveStreamInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveStreamInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseJson((LiveStreamInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((LiveStreamInfo) jsonModel, jsonObject);
  }

  private static void parseJson(LiveStreamInfo liveStreamInfo, JSONObject jsonObject) {
    // On a null object the previous itemList is kept; any non-null object replaces it below.
    if (jsonObject == null) {
      return;
    }

    // optString yields the text "null" for a JSON null; store it as empty
    liveStreamInfo.streamText = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 131));
    if (JSONObject.NULL.toString().equals(liveStreamInfo.streamText)) {
      liveStreamInfo.streamText = "";
    }

    liveStreamInfo.liveStreamId =
        jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 92));
    if (JSONObject.NULL.toString().equals(liveStreamInfo.liveStreamId)) {
      liveStreamInfo.liveStreamId = "";
    }

    // The list is rebuilt on every parse, so an absent or non-array key leaves an empty list
    // rather than null or stale items.
    liveStreamInfo.itemList = new ArrayList<>();
    JSONArray jsonArray =
        jsonObject.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 128));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        LiveItemInfo liveItemInfo = new LiveItemInfo();
        // optJSONObject gives null for an element that is not an object, such as 3 or a JSON null,
        // but an item is still created and added for it; e.g. [{...}, 3] yields two items.
        liveItemInfo.parseJson(jsonArray.optJSONObject(i));
        liveStreamInfo.itemList.add(liveItemInfo);
      }
    }
  }

  private static JSONObject toJson(LiveStreamInfo liveStreamInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (liveStreamInfo.streamText != null && !liveStreamInfo.streamText.equals("")) {
      JsonUtils.putValue(
          jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 99), liveStreamInfo.streamText);
    }
    if (liveStreamInfo.liveStreamId != null && !liveStreamInfo.liveStreamId.equals("")) {
      JsonUtils.putValue(
          jsonObject,
          Base64DecryptorKt.decodeBase64(new byte[]{}, 25),
          liveStreamInfo.liveStreamId);
    }
    // Unlike the string fields, the list gets no emptiness check, so an empty list is passed to
    // putValue as well.
    JsonUtils.putValue(
        jsonObject, NativeStringLoader.decodeString(new byte[]{}, 164), liveStreamInfo.itemList);
    return jsonObject;
  }
}
