/*
 * Builds and writes back the three IpInfo lists of an HttpDnsInfo. Reading walks each JSON array
 * and creates one IpInfo per slot. Each IpInfo parses its own element, so the per-entry format
 * lives in IpInfo and not here. Writing gives each whole list to JsonUtils.putValue, and that
 * helper converts the items.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    readFields((HttpDnsInfo) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeFields((HttpDnsInfo) object, jsonObject);
  }

  /**
   * With a non-null object, each list is replaced by a fresh ArrayList, which drops any earlier
   * contents. A missing or non-array key leaves that list empty rather than null.
   */
  private static void readFields(HttpDnsInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    object.recommendList = new ArrayList<>();
    JSONArray recommendListArray =
        jsonObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 25));
    if (recommendListArray != null) {
      for (int i = 0; i < recommendListArray.length(); i++) {
        HttpDnsInfo.IpInfo recommendListItem = new HttpDnsInfo.IpInfo();
        // optJSONObject returns null for a slot that is not an object. The item is still created
        // and added, so the list size matches the array length. For example, an array of three
        // entries gives three IpInfo items.
        recommendListItem.parseJson(recommendListArray.optJSONObject(i));
        object.recommendList.add(recommendListItem);
      }
    }
    object.backUpList = new ArrayList<>();
    JSONArray backUpListArray =
        jsonObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 58));
    if (backUpListArray != null) {
      for (int i = 0; i < backUpListArray.length(); i++) {
        HttpDnsInfo.IpInfo backUpListItem = new HttpDnsInfo.IpInfo();
        backUpListItem.parseJson(backUpListArray.optJSONObject(i));
        object.backUpList.add(backUpListItem);
      }
    }
    object.otherList = new ArrayList<>();
    JSONArray otherListArray =
        jsonObject.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 48));
    if (otherListArray != null) {
      for (int i = 0; i < otherListArray.length(); i++) {
        HttpDnsInfo.IpInfo otherListItem = new HttpDnsInfo.IpInfo();
        otherListItem.parseJson(otherListArray.optJSONObject(i));
        object.otherList.add(otherListItem);
      }
    }
  }

  /**
   * Unlike the scalar parsers, the lists are written with no null or emptiness check, so an empty
   * list is passed to putValue as well.
   */
  private static JSONObject writeFields(HttpDnsInfo object, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 161),
        object.recommendList);
    JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 55),
        object.backUpList);
    JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 106),
        object.otherList);
    return jsonObject;
  }
}
