/*
 * Maps the web-card settings of a play-end style (two layout types, a URL, card content, a play
 * count and two times) between JSON and an AdWebCardInfo model. parseJson copies each key with
 * org.json's defaults of 0 or empty text. toJson writes back only the non-zero, non-empty fields,
 * into the caller's object or a fresh one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/**
 * @description AdWebCardInfo解析器
 */
public final class AdWebCardInfoParser implements JsonParser {

  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    final AdStyleInfo.PlayEndInfo.AdWebCardInfo webCardInfo = (AdStyleInfo.PlayEndInfo.AdWebCardInfo) model;
    // A null json returns before any field is set, so the model keeps its earlier values.
    if (json == null) {
      return;
    }

    // Web 卡样式(横版)
    webCardInfo.typeLandscape = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 238));

    // Web 卡样式(竖版)
    webCardInfo.typePortrait = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 227));

    // Web 卡加载地址
    webCardInfo.cardUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 190));

    // optString returns a JSON null as the text "null". This check turns that, and a literal
    // "null" string, into empty text, which toJson then leaves out.
    if (JSONObject.NULL.toString().equals(webCardInfo.cardUrl)) {
      webCardInfo.cardUrl = "";
    }

    // Web 卡内容
    webCardInfo.cardData = json.optString(NativeStringLoader.decodeString(new byte[]{}, 109));

    // The same null-to-empty rule applies to the card content.
    if (JSONObject.NULL.toString().equals(webCardInfo.cardData)) {
      webCardInfo.cardData = "";
    }

    // Web 卡展示播放次数
    webCardInfo.cardShowPlayCount = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 88));

    // Web 卡展示时间
    webCardInfo.cardShowTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 228));

    // Web 卡延迟时间
    webCardInfo.cardDelayTime = json.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 42));
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject parentJson) {
    final AdStyleInfo.PlayEndInfo.AdWebCardInfo webCardInfo = (AdStyleInfo.PlayEndInfo.AdWebCardInfo) model;
    // A caller-supplied object is filled in place, and that same object is returned.
    if (parentJson == null) {
      parentJson = new JSONObject();
    }

    // Zero counts as unset: for example, typeLandscape 0 adds no key, while 2 adds one.
    if (webCardInfo.typeLandscape != 0L) {
      JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 51), webCardInfo.typeLandscape);
    }

    if (webCardInfo.typePortrait != 0L) {
      JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 40), webCardInfo.typePortrait);
    }

    // The null check comes before equals so a null field is skipped rather than throwing, and
    // empty text is skipped like null.
    if (webCardInfo.cardUrl != null && !webCardInfo.cardUrl.equals("")) {
      JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 17), webCardInfo.cardUrl);
    }

    if (webCardInfo.cardData != null && !webCardInfo.cardData.equals("")) {
      JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 70), webCardInfo.cardData);
    }

    // A play count of 0 is written as nothing, so it reads the same as a count that was never set.
    if (webCardInfo.cardShowPlayCount != 0) {
      JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 239), webCardInfo.cardShowPlayCount);
    }

    if (webCardInfo.cardShowTime != 0L) {
      JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 146), webCardInfo.cardShowTime);
    }

    if (webCardInfo.cardDelayTime != 0L) {
      JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 70), webCardInfo.cardDelayTime);
    }

    return parentJson;
  }
}
