/*
 * Maps a native ad monitor report message to and from JSON: an int state, two container strings,
 * and int height and width. Reading fills each field with an org.json default when its key is
 * missing, zero for ints and an empty string for text. Writing skips any field that holds its
 * default. Because of this pairing, a message with all defaults becomes an empty object and reads
 * back unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.nativead.monitor.NativeAdMonitor;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class NativeReportMsgAdapter implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFromJson((NativeAdMonitor.NativeReportMsg) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeToJson((NativeAdMonitor.NativeReportMsg) model, json);
  }

  private static void readFromJson(NativeAdMonitor.NativeReportMsg nativeReportMsg, JSONObject json) {
    if (json == null) {
      return;
    }
    // optInt also returns 0 when the value cannot be turned into a number, so a malformed state
    // reads the same as an absent one.
    nativeReportMsg.state = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 33));
    nativeReportMsg.containerType = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 80));
    // optString returns a JSON null as the text "null", so that text is changed to an empty string
    // and the writer treats the field as unset.
    if (JSONObject.NULL.toString().equals(nativeReportMsg.containerType)) {
      nativeReportMsg.containerType = "";
    }
    nativeReportMsg.containerName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
    if (JSONObject.NULL.toString().equals(nativeReportMsg.containerName)) {
      nativeReportMsg.containerName = "";
    }
    nativeReportMsg.height = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 52));
    nativeReportMsg.width = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 52));
  }

  private static JSONObject writeToJson(NativeAdMonitor.NativeReportMsg nativeReportMsg, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Zero counts as unset, so a real state of 0 is never written. A reader still gets 0 back from
    // the missing key.
    if (nativeReportMsg.state != 0) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 141), nativeReportMsg.state);
    }
    if (nativeReportMsg.containerType != null && !nativeReportMsg.containerType.equals("")) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 89), nativeReportMsg.containerType);
    }
    if (nativeReportMsg.containerName != null && !nativeReportMsg.containerName.equals("")) {
      JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 254), nativeReportMsg.containerName);
    }
    if (nativeReportMsg.height != 0) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 126), nativeReportMsg.height);
    }
    if (nativeReportMsg.width != 0) {
      JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 6), nativeReportMsg.width);
    }
    return json;
  }
}
