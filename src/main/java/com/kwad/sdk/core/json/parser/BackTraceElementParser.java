/*
 * Copies a stack frame's fields between a BackTraceElement and a JSONObject. parseJson and toJson
 * cast the generic model and pass it to readFields or writeFields, and every key comes from a
 * decode call made where it is used. Reading fills missing values with empty strings, 0 and false,
 * and writing leaves out those same defaults, so a field that holds its default is absent from the
 * output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class BackTraceElementParser implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readFields((BackTraceElement) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeFields((BackTraceElement) jsonModel, jsonObject);
  }

  private static void readFields(BackTraceElement backTraceElement, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString yields "" for a missing key and the text "null" for a JSON null, so this check
    // turns the second case into "" too; a real string "null" is flattened the same way.
    backTraceElement.mLine = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 39));
    if (JSONObject.NULL.toString().equals(backTraceElement.mLine)) {
      backTraceElement.mLine = "";
    }
    backTraceElement.mMethodName = jsonObject.optString(NativeStringLoader.decodeString(new byte[]{}, 80));
    if (JSONObject.NULL.toString().equals(backTraceElement.mMethodName)) {
      backTraceElement.mMethodName = "";
    }
    backTraceElement.mFileName = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 18));
    if (JSONObject.NULL.toString().equals(backTraceElement.mFileName)) {
      backTraceElement.mFileName = "";
    }
    // A missing or non-numeric entry gives 0 for the long and int fields, and a missing flag gives
    // false.
    backTraceElement.mLineNumber = jsonObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 254));
    backTraceElement.mIndex = jsonObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 27));
    backTraceElement.mNeedClustering =
        jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 229));
  }

  private static JSONObject writeFields(BackTraceElement backTraceElement, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Null and empty strings are both left out, so an empty line and a missing one serialize the
    // same.
    if (backTraceElement.mLine != null && !backTraceElement.mLine.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 111), backTraceElement.mLine);
    }
    if (backTraceElement.mMethodName != null && !backTraceElement.mMethodName.equals("")) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 186), backTraceElement.mMethodName);
    }
    if (backTraceElement.mFileName != null && !backTraceElement.mFileName.equals("")) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 149), backTraceElement.mFileName);
    }
    if (backTraceElement.mLineNumber != 0) {
      JsonUtils
          .putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 174), backTraceElement.mLineNumber);
    }
    if (backTraceElement.mIndex != 0) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 137), backTraceElement.mIndex);
    }
    // Only true is written, because false is the read default.
    if (backTraceElement.mNeedClustering) {
      JsonUtils
          .putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 199), backTraceElement.mNeedClustering);
    }
    return jsonObject;
  }
}
