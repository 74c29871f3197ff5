/*
 * Serializes a Backtrace, which holds an integer frame value and a list of BackTraceElement
 * frames. Reading builds one element per array entry and lets each element parse its own object,
 * while writing puts the list and the frame under their decoded keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.crash.message.Backtrace;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BacktraceParser implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readFields((Backtrace) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeFields((Backtrace) jsonModel, jsonObject);
  }

  private static void readFields(Backtrace backtrace, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // The list is replaced on every read, so frames from an earlier parse are dropped; when there
    // is no array the list stays empty, not null.
    backtrace.mBacktraces = new ArrayList<>();
    JSONArray jsonArray =
        jsonObject.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 77));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        BackTraceElement backTraceElement = new BackTraceElement();
        // optJSONObject returns null for an entry that is not an object, and that null is passed
        // on to the element's own parse.
        backTraceElement.parseJson(jsonArray.optJSONObject(i));
        backtrace.mBacktraces.add(backTraceElement);
      }
    }
    backtrace.mFrame = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 157));
  }

  private static JSONObject writeFields(Backtrace backtrace, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // The list is written with no empty check, unlike the frame, which is skipped when it is 0.
    JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 152), backtrace.mBacktraces);
    if (backtrace.mFrame != 0) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 75), backtrace.mFrame);
    }
    return jsonObject;
  }
}
