/*
 * Reads and writes a JavaBackTraceElement as JSON: one string field for the declaring class and
 * three boolean flags, each under a key returned by a decoder call. The public interface methods
 * cast the model and delegate to the private static helpers. Absent values read as empty or false,
 * and only non-empty strings and true flags are written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JavaBackTraceElementJson
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonobject)
  {
    fillFromJson((JavaBackTraceElement)model, jsonobject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonobject)
  {
    return toJson((JavaBackTraceElement)model, jsonobject);
  }
  
  private static void fillFromJson(JavaBackTraceElement javabacktraceelement, JSONObject jsonObject)
  {
    // With a null object the element is left unchanged.
    if (jsonObject == null) {
      return;
    }
    javabacktraceelement.mDeclaringClass = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[] {}, 234));
    if (JSONObject.NULL.toString().equals(javabacktraceelement.mDeclaringClass)) {
      javabacktraceelement.mDeclaringClass = "";
    }
    // optBoolean gives false when the key is missing or holds something other than a boolean or
    // the strings true/false, so absent flags read as false.
    javabacktraceelement.mIsTitle = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[] {}, 100));
    javabacktraceelement.mIsCausedBy = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[] {}, 27));
    javabacktraceelement.mIsNative = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[] {}, 59));
  }
  
  private static JSONObject toJson(JavaBackTraceElement javabacktraceelement, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if ((javabacktraceelement.mDeclaringClass != null) && (!javabacktraceelement.mDeclaringClass.equals(""))) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 155), javabacktraceelement.mDeclaringClass);
    }
    // A false flag produces no key, and optBoolean on an absent key gives false.
    if (javabacktraceelement.mIsTitle) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 119), javabacktraceelement.mIsTitle);
    }
    if (javabacktraceelement.mIsCausedBy) {
      JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[] {}, 204), javabacktraceelement.mIsCausedBy);
    }
    if (javabacktraceelement.mIsNative) {
      JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[] {}, 78), javabacktraceelement.mIsNative);
    }
    return jsonObject;
  }
}
