/*
 * Reads and writes a photo item's base metadata (ids, titles, counts, times, watermark settings
 * and flags) between a BaseInfo and a JSONObject. The JsonParser2 methods cast the model and
 * delegate to readFields and writeFields, which look up each field under a key decoded at that
 * call. Reading turns JSON null strings into "" and falls back to 0 or false, and writing skips
 * fields equal to those fallbacks. The two watermark fields are the exception and are always
 * written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class PhotoBaseInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readFields((BaseInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeFields((BaseInfo) jsonModel, jsonObject);
  }

  private static void readFields(BaseInfo baseInfo, JSONObject jsonObject) {
    // With a null source nothing is assigned, so every field keeps its prior value.
    if (jsonObject == null) {
      return;
    }
    baseInfo.photoId = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 123));
    baseInfo.sdkExtraData =
        jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 135));
    // optString returns a JSON null as the text "null"; this check, and each one like it below,
    // maps that to "".
    if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
      baseInfo.sdkExtraData = "";
    }
    baseInfo.title = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 151));
    if (JSONObject.NULL.toString().equals(baseInfo.title)) {
      baseInfo.title = "";
    }
    baseInfo.photoDescribeSize =
        jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 254));
    baseInfo.photoTitleSize =
        jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 243));
    baseInfo.shareUrl = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 158));
    if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
      baseInfo.shareUrl = "";
    }
    // The fallback here is not 0 but a number parsed from decoded text. Integer.valueOf throws
    // NumberFormatException if that text is not a decimal integer, and because the argument is
    // evaluated before the lookup, this happens on every read, even when the key is present.
    baseInfo.waterMarkPosition =
        jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 100),
            Integer.valueOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 14))
                .intValue());
    // Same pattern as the position: the default duration is parsed from decoded text with
    // Long.valueOf before the lookup runs.
    baseInfo.waterMarkShowDuration = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 41),
        Long.valueOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 113)).longValue());
    baseInfo.recoExt = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 189));
    if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
      baseInfo.recoExt = "";
    }
    baseInfo.likeCount = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 91));
    baseInfo.commentCount =
        jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 165));
    baseInfo.viewCount = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 31));
    baseInfo.createTime = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 253));
    baseInfo.videoDesc = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 91));
    if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
      baseInfo.videoDesc = "";
    }
    baseInfo.playTimes = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 212));
    baseInfo.videoUrlCacheTime =
        jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 2));
    baseInfo.contentSourceType =
        jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 254));
    // optBoolean gives false when the key is missing or its value cannot be read as a boolean.
    baseInfo.toolbarDisable =
        jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 226));
  }

  private static JSONObject writeFields(BaseInfo baseInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Numeric fields are written only when non-zero, so a 0 count or time is absent from the
    // output and reads back as 0 anyway.
    if (baseInfo.photoId != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 209), baseInfo.photoId);
    }
    // Strings are skipped when null or empty, which covers values that were a JSON null on read.
    if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 18), baseInfo.sdkExtraData);
    }
    if (baseInfo.title != null && !baseInfo.title.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 201), baseInfo.title);
    }
    if (baseInfo.photoDescribeSize != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 123), baseInfo.photoDescribeSize);
    }
    if (baseInfo.photoTitleSize != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 164), baseInfo.photoTitleSize);
    }
    if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 159), baseInfo.shareUrl);
    }
    // There is no default check here: both watermark values are always written, because their read
    // fallback is decoded text rather than 0.
    JsonUtils
        .putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 139), baseInfo.waterMarkPosition);
    JsonUtils
        .putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 40),
            baseInfo.waterMarkShowDuration);
    if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 54), baseInfo.recoExt);
    }
    if (baseInfo.likeCount != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 37), baseInfo.likeCount);
    }
    if (baseInfo.commentCount != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 50), baseInfo.commentCount);
    }
    if (baseInfo.viewCount != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 202), baseInfo.viewCount);
    }
    if (baseInfo.createTime != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 234), baseInfo.createTime);
    }
    if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 100), baseInfo.videoDesc);
    }
    if (baseInfo.playTimes != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 180), baseInfo.playTimes);
    }
    if (baseInfo.videoUrlCacheTime != 0) {
      JsonUtils
          .putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 213),
              baseInfo.videoUrlCacheTime);
    }
    if (baseInfo.contentSourceType != 0) {
      JsonUtils
          .putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 79),
              baseInfo.contentSourceType);
    }
    // Only true is written, since false matches the read fallback.
    if (baseInfo.toolbarDisable) {
      JsonUtils
          .putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 41), baseInfo.toolbarDisable);
    }
    return jsonObject;
  }
}
